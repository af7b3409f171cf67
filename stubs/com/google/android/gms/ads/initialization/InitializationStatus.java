// Stand-in for the Google Mobile Ads SDK's InitializationStatus: the app only receives it, it reads nothing.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the real interface has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
