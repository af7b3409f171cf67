/*
 * Casts owner to MainFragment and hands the loaded ad, that fragment's context1 and its native
 * card to AdsUtils.showNativeAd. requireContext throws unless the fragment is still attached when
 * the ad arrives.
 */
package com.app.whatsdelete.ui.fragments.status;

import com.app.whatsdelete.ads_helper.AdsUtils;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A loaded native ad's destination: 5 is the status screen's ad card.
 */
public final class StatusNativeAdCallback implements Function1<NativeAd, Unit> {
    public final int classId;
    public final Object owner;

    public StatusNativeAdCallback(int classId, Object owner) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public Unit invoke(NativeAd nativeAd) {
        MainFragment fragment = (MainFragment) owner;
        AdsUtils.showNativeAd(fragment.context1, fragment.binding.cardViewNativeStatus, nativeAd, fragment.requireContext(), 0);
        return Unit.INSTANCE;
    }
}
