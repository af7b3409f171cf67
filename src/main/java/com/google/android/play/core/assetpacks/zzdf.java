package com.google.android.play.core.assetpacks;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Not part of Play Core: the views of the status screen's layout (fragment_main).
 */
public final class zzdf {
    public final ConstraintLayout zza;
    public final CardView zzb;
    public final TabLayout zzc;
    public final ViewPager zzd;

    public zzdf(ConstraintLayout root, CardView cardViewNativeStatus, TabLayout tab, ViewPager viewPagerFragment) {
        this.zza = root;
        this.zzb = cardViewNativeStatus;
        this.zzc = tab;
        this.zzd = viewPagerFragment;
    }
}
