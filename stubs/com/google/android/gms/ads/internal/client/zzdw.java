// Stand-in for the Google Mobile Ads SDK's ad-request parameters (zzdw), with the fields the app reads:
// zzg the birthday (none), zza the keywords, zzc the network extras, zzd and zzf further id sets.
package com.google.android.gms.ads.internal.client;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class zzdw {
    public Date zzg;
    public final Set<String> zza = new HashSet<>();
    public final Map<Class<?>, Object> zzc = new HashMap<>();
    public final Set<String> zzd = new HashSet<>();
    public final Set<String> zzf = new HashSet<>();
}
