package com.app.whatsdelete.ui.fragments.status;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter backed by parallel lists of fragments and tab titles; the page count is the
 * fragment count, and each page's title is the one added with its fragment.
 */
public final class MainFragment$MainPager extends FragmentPagerAdapter {
    public final ArrayList mFragments;
    public final ArrayList mFragmentsTitle;

    public MainFragment$MainPager(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = new ArrayList();
        this.mFragmentsTitle = new ArrayList();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.mFragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.mFragmentsTitle.get(position);
    }

    @Override
    public final int getCount() {
        return this.mFragments.size();
    }
}
