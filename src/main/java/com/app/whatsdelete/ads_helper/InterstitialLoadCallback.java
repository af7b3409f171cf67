/*
 * Handles the result of an interstitial load through static state on InterstitialClass. Either
 * outcome first stores the ad, or null on failure. If InterstitialClass.timerCalled is set,
 * nothing more happens. Otherwise the ad dialog is closed and then one of two things happens. If
 * there is no ad, or stopInterstitial is set, AppUtils.performAction runs immediately. Otherwise
 * the ad is shown on mActivity, and InterstitialShowCallback is registered so the pending action
 * runs once the ad is dismissed or fails to show.
 */
package com.app.whatsdelete.ads_helper;

import android.app.Activity;
import android.os.RemoteException;

import com.app.whatsdelete.utils.AppUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzbb;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.zzblk;
import com.google.android.gms.internal.ads.zzgav;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends zzgav {
    @Override // com.google.android.gms.internal.ads.zzgav
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialClass.mInterstitialAd = null;
        // With timerCalled set, the result is only kept in mInterstitialAd; the dialog and the
        // pending action are left alone.
        if (InterstitialClass.timerCalled) {
            return;
        }
        AppUtils.closeAdDialog();
        AppUtils.performAction();
    }

    @Override // com.google.android.gms.internal.ads.zzgav
    public final void onAdLoaded(Object obj) {
        InterstitialClass.mInterstitialAd = (InterstitialAd) obj;
        if (InterstitialClass.timerCalled) {
            return;
        }
        AppUtils.closeAdDialog();
        InterstitialAd interstitialAd = InterstitialClass.mInterstitialAd;
        if (interstitialAd == null || InterstitialClass.stopInterstitial) {
            AppUtils.performAction();
            return;
        }
        Activity activity = InterstitialClass.mActivity;
        if (activity == null) {
            // Throws UninitializedPropertyAccessException when mActivity was never set.
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        interstitialAd.show(activity);
        InterstitialAd interstitialAd2 = InterstitialClass.mInterstitialAd;
        Intrinsics.checkNotNull(interstitialAd2);
        InterstitialShowCallback showCallback = new InterstitialShowCallback();
        zzblk shownAd = (zzblk) interstitialAd2;
        try {
            zzbu adManager = shownAd.zzc;
            // If the ad has no internal manager, the method returns without registering the show
            // callback.
            if (adManager == null) {
                return;
            }
            adManager.zzJ(new zzbb(showCallback));
        } catch (RemoteException e) {
            // A RemoteException is logged here and not rethrown.
            zze.zzl("#007 Could not call remote method.", e);
        }
    }
}
