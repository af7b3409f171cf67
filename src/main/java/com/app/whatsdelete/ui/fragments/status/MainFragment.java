/*
 * Hosts two tabs, Status and Saved, in a ViewPager paired with a TabLayout, and loads a native ad
 * once the view exists. onCreateView builds the view binding by hand, checking each required view.
 * onAttach stores the context that onViewCreated later passes to the ad loader, so that call order
 * matters. MainPager supplies pages and tab titles from two lists filled in step.
 */
package com.app.whatsdelete.ui.fragments.status;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.whatsdelete.ads_helper.AdsUtils;
import com.app.whatsdelete.ui.fragments.StatusFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R;
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.databinding.FragmentMainBinding;

public final class MainFragment extends Fragment {
    public static final int initState;
    public FragmentMainBinding binding;
    public Context context1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        // i2 always holds the ID currently being checked, so the exception below names the first
        // view that is missing. If tab is absent, the message ends with the resource name of
        // R.id.tab.
        int i2 = R.id.cardViewNativeStatus;
        CardView cardViewNativeStatus = inflate.findViewById(R.id.cardViewNativeStatus);
        if (cardViewNativeStatus != null) {
            i2 = R.id.tab;
            TabLayout tab = inflate.findViewById(R.id.tab);
            if (tab != null) {
                i2 = R.id.viewPagerFragment;
                ViewPager viewPagerFragment = inflate.findViewById(R.id.viewPagerFragment);
                if (viewPagerFragment != null) {
                    // The root is cast to ConstraintLayout, so a layout whose root is another type
                    // fails here with ClassCastException.
                    this.binding = new FragmentMainBinding(
                            (ConstraintLayout) inflate,
                            cardViewNativeStatus,
                            tab,
                            viewPagerFragment);
                    StatusFragment statusFragment = new StatusFragment();
                    SavedFragment savedFragment = new SavedFragment();
                    // The child fragment manager is used because the pages are nested inside this
                    // fragment.
                    MainPager mainPager = new MainPager(getChildFragmentManager());
                    mainPager.mFragments.add(statusFragment);
                    // Each title is added right after its fragment so that the same index in both
                    // lists refers to the same page.
                    mainPager.mFragmentsTitle.add("Status");
                    mainPager.mFragments.add(savedFragment);
                    mainPager.mFragmentsTitle.add("Saved");
                    binding.viewPagerFragment.setAdapter(mainPager);
                    // setupWithViewPager builds the tabs from the adapter's getPageTitle values.
                    binding.tab.setupWithViewPager(binding.viewPagerFragment);
                    return binding.getRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Skips ad loading when the fragment is no longer attached.
        if (isAdded()) {
            Context context = this.context1;
            // context1 is set in onAttach, which runs before onViewCreated, so this branch is the
            // normal path.
            if (context != null) {
                AdsUtils.loadNativeAd(context, requireContext().getResources().getString(R.string.native_ad), new StatusNativeAdCallback(5, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context1");
                throw null;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context1 = context;
    }

    static {
        initState = 0;
    }

    /**
     * Pager adapter backed by parallel lists of fragments and tab titles; the page count is the
     * fragment count, and each page's title is the one added with its fragment.
     */
    public static final class MainPager extends FragmentPagerAdapter {
        public final ArrayList<Fragment> mFragments;
        public final ArrayList<CharSequence> mFragmentsTitle;

        public MainPager(FragmentManager fm) {
            // Only the visible page reaches RESUMED; the other pages stop at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mFragments = new ArrayList<>();
            this.mFragmentsTitle = new ArrayList<>();
        }

        @Override
        public final Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException.
            return this.mFragments.get(position);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Needs a title at every index getCount allows, because getCount counts only
            // fragments.
            return this.mFragmentsTitle.get(position);
        }

        @Override
        public final int getCount() {
            return this.mFragments.size();
        }
    }
}
