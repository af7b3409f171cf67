package com.app.whatsdelete.ui.fragments.status;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.DataStoreFile;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.whatsdelete.MainActivity$$ExternalSyntheticLambda0;
import com.app.whatsdelete.ui.fragments.StatusFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.assetpacks.zzdf;

import kotlin.jvm.internal.Intrinsics;

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R;

/**
 * Hosts the Status and Saved tabs in a ViewPager and loads a native ad once the view exists.
 */
public final class MainFragment extends Fragment {
    public static final int initState;
    public zzdf binding;
    public Context context1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        // i2 tracks the ID of the view being looked up, so the exception below names the first one
        // missing.
        int i2 = R.id.cardViewNativeStatus;
        CardView findChildViewById3 = (CardView) inflate.findViewById(R.id.cardViewNativeStatus);
        if (findChildViewById3 != null) {
            i2 = R.id.tab;
            TabLayout findChildViewById4 = (TabLayout) inflate.findViewById(R.id.tab);
            if (findChildViewById4 != null) {
                i2 = R.id.viewPagerFragment;
                ViewPager findChildViewById5 = (ViewPager) inflate.findViewById(R.id.viewPagerFragment);
                if (findChildViewById5 != null) {
                    this.binding = new zzdf(
                            (ConstraintLayout) inflate,
                            findChildViewById3,
                            findChildViewById4,
                            findChildViewById5);
                    StatusFragment statusFragment = new StatusFragment();
                    SavedFragment savedFragment = new SavedFragment();
                    MainFragment$MainPager mainPager = new MainFragment$MainPager(getChildFragmentManager());
                    // Fragments and titles are added in pairs, so index 0 is Status and index 1 is
                    // Saved.
                    mainPager.mFragments.add(statusFragment);
                    mainPager.mFragmentsTitle.add("Status");
                    mainPager.mFragments.add(savedFragment);
                    mainPager.mFragmentsTitle.add("Saved");
                    zzdf savedStateRegistry = this.binding;
                    if (savedStateRegistry != null) {
                        ((ViewPager) savedStateRegistry.zzd).setAdapter(mainPager);
                        zzdf savedStateRegistry2 = this.binding;
                        if (savedStateRegistry2 != null) {
                            ((TabLayout) savedStateRegistry2.zzc).setupWithViewPager((ViewPager) savedStateRegistry2.zzd);
                            zzdf savedStateRegistry3 = this.binding;
                            if (savedStateRegistry3 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) savedStateRegistry3.zza;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                return constraintLayout;
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached only when one of the three required child views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Skips the ad load if the fragment is no longer added to its host.
        if (isAdded()) {
            Context context = this.context1;
            if (context != null) {
                DataStoreFile.loadNativeAd(context, requireContext().getResources().getString(R.string.native_ad), new MainActivity$$ExternalSyntheticLambda0(5, this));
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
        // Saved here because onAttach runs before onViewCreated, which needs it for the ad load.
        this.context1 = context;
    }

    static {
        initState = 0;
    }
}
