// Stand-in for Play Billing's API outline zzg$$ExternalSyntheticApiModelOutline0: registers a receiver with
// the exported flag that Android 13 (API 33) and later require.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class zzg$$ExternalSyntheticApiModelOutline0 {
    private zzg$$ExternalSyntheticApiModelOutline0() {
    }

    public static Intent m(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
