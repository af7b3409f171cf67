// Stand-in for the Google Mobile Ads SDK's zzbu: the manager of a loaded interstitial (zzblk.zzc); zzJ sets
// its full-screen content callback.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbu {
    void zzJ(zzbb callback) throws RemoteException;
}
