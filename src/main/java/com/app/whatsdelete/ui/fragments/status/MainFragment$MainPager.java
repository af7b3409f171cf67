package com.app.whatsdelete.ui.fragments.status;

import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.fragment.app.FragmentTransaction$Op;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter backed by parallel lists of fragments and tab titles; the page count is the
 * fragment count.
 */
public final class MainFragment$MainPager extends PagerAdapter {
    public BackStackRecord mCurTransaction = null;
    public Fragment mCurrentPrimaryItem = null;
    public final int mBehavior;
    public boolean mExecutingFinishUpdate;
    public final FragmentManagerImpl mFragmentManager;
    public final ArrayList mFragments;
    public final ArrayList mFragmentsTitle;

    public MainFragment$MainPager(FragmentManagerImpl fm) {
        this.mFragmentManager = fm;
        this.mBehavior = 1;
        this.mFragments = new ArrayList();
        this.mFragmentsTitle = new ArrayList();
    }

    @Override
    public final void destroyItem(Fragment fragment) {
        // One transaction is created lazily and reused, so several removals in one pass share it.
        if (this.mCurTransaction == null) {
            FragmentManagerImpl fragmentManager = this.mFragmentManager;
            fragmentManager.getClass();
            this.mCurTransaction = new BackStackRecord(fragmentManager);
        }
        BackStackRecord fragmentTransaction = this.mCurTransaction;
        fragmentTransaction.getClass();
        FragmentManagerImpl fragmentManager2 = fragment.mFragmentManager;
        // Detaching is allowed only for a fragment with no manager or with the same manager as the
        // transaction; otherwise it throws.
        if (fragmentManager2 == null || fragmentManager2 == fragmentTransaction.mManager) {
            fragmentTransaction.addOp(new FragmentTransaction$Op(6, fragment));
            // Clears the primary-item reference so a detached fragment is not treated as current.
            if (fragment.equals(this.mCurrentPrimaryItem)) {
                this.mCurrentPrimaryItem = null;
                return;
            }
            return;
        }
        throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // ViewPager needs a real ID, and -1 means the view has none.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final int getCount() {
        return this.mFragments.size();
    }
}
