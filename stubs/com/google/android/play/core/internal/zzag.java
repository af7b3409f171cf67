// Stand-in for Play Billing's acknowledge-purchase parameters (zzag, in a play.core package after R8):
// zza is the purchase token to acknowledge.
package com.google.android.play.core.internal;

public final class zzag {
    public String zza;
}
