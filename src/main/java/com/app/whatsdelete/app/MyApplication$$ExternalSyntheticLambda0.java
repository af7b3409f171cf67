package com.app.whatsdelete.app;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty callback: ad initialization status is never inspected.
 */
public final /* synthetic */ class MyApplication$$ExternalSyntheticLambda0 implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
