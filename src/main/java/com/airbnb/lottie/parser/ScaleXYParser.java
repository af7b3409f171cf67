/*
 * Supplies a stateless parser object that turns Lottie JSON into a ScaleXY from percentage values.
 * With the ciphers swapped relative to PointFParser, it parses ChaCha20Poly1305 keys, serializes
 * ChaCha20Poly1305 parameters and parses XChaCha20Poly1305 parameters from a key template. It also
 * builds a media3 DefaultVideoFrameProcessor factory by reflection and forwards a call to a zzcwi
 * target. No method touches instance state, so the six static instances behave alike and calls
 * need no order.
 */
package com.airbnb.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.zzcwi;
import com.google.android.gms.internal.ads.zzdbr;
import com.google.android.gms.internal.ads.zzdj;
import com.google.android.gms.internal.ads.zzfry;
import com.google.android.gms.internal.ads.zzgdu;
import com.google.android.gms.internal.ads.zzgdy;
import com.google.android.gms.internal.ads.zzgdz;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.internal.ads.zzgeq;
import com.google.android.gms.internal.ads.zzger;
import com.google.android.gms.internal.ads.zzgew;
import com.google.android.gms.internal.ads.zzgfn;
import com.google.android.gms.internal.ads.zzggk;
import com.google.android.gms.internal.ads.zzggn;
import com.google.android.gms.internal.ads.zzggo;
import com.google.android.gms.internal.ads.zzghc;
import com.google.android.gms.internal.ads.zzghd;
import com.google.android.gms.internal.ads.zzghh;
import com.google.android.gms.internal.ads.zzglx;
import com.google.android.gms.internal.ads.zzgma;
import com.google.android.gms.internal.ads.zzgmu;
import com.google.android.gms.internal.ads.zzgmv;
import com.google.android.gms.internal.ads.zzgof;
import com.google.android.gms.internal.ads.zzgrc;
import com.google.android.gms.internal.ads.zzgsc;
import com.google.android.gms.internal.ads.zzio;
import com.google.android.gms.internal.ads.zzuj;

import java.security.GeneralSecurityException;

import kotlin.TuplesKt;

public final class ScaleXYParser extends Object implements ValueParser, zzdbr, zzggo, zzgfn, zzggk, zzfry {
    public static final ScaleXYParser INSTANCE = new ScaleXYParser();
    public static final ScaleXYParser zza = new ScaleXYParser();
    public static final ScaleXYParser zza$1 = new ScaleXYParser();
    public static final ScaleXYParser zza$2 = new ScaleXYParser();
    public static final ScaleXYParser zza$3 = new ScaleXYParser();
    public static final ScaleXYParser zza$4 = new ScaleXYParser();

    @Override  // com.airbnb.lottie.parser.ValueParser
    public Object parse(JsonReader reader, float scale) throws zzuj {
        // Token 1 is handled as an array start: the array is opened before the reads and closed
        // after them, so the two numbers may come bare or wrapped in an array.
        boolean isArray = reader.peek$enumunboxing$() == 1;
        if(isArray) {
            reader.beginArray();
        }
        // Exactly two numbers are read. Any trailing values are skipped so that endArray finds the
        // closing bracket.
        float scaleX = (float)reader.nextDouble();
        float scaleY = (float)reader.nextDouble();
        while(reader.hasNext()) {
            reader.skipValue();
        }
        if(isArray) {
            reader.endArray();
        }
        // Inputs are percentages: [150, 50] with scale 1 gives ScaleXY(1.5, 0.5), and with scale 2
        // gives ScaleXY(3, 1).
        return new ScaleXY((scaleX / 100.0f) * scale, (scaleY / 100.0f) * scale);
    }

    @Override
    public AdLoadCallback zza(zzghh serialization) throws GeneralSecurityException {
        zzghc keySerialization = (zzghc)serialization;
        zzggn serializerRef = zzgee.zzc;
        if(!keySerialization.zza.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            // Lets the catch clause below compile.
            if(false) {
                throw (zzgsc)null;
            }
            zzglx keyProto = zzglx.zze(keySerialization.zzc, zzgrc.zza);
            if(keyProto.zza() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            zzgdy variant = zzgee.zzd(keySerialization.zze);
            return zzgdu.zza(variant, zzio.zzb(keyProto.zzf().zzA()), keySerialization.zzf);
        }
        catch(zzgsc e) {
            // Proto parse failures become GeneralSecurityException, and the cause is dropped.
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    @Override
    public zzghd zza(TuplesKt parameters) throws GeneralSecurityException {
        int variantCode;
        zzgdz chaChaParameters = (zzgdz)parameters;
        zzggn serializerRef = zzgee.zzc;
        zzgmu builder = zzgmv.zza();
        builder.zzb$1("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        builder.zzc$1(zzgma.zzc().zzau());
        zzgdy variant = chaChaParameters.zza;
        // Uses the same code table as the XChaCha20 serializer: the zza, zzb and zzc variants
        // become 2, 5 and 4, and any other variant throws.
        if(zzgdy.zza.equals(variant)) {
            variantCode = 2;
        }
        else if(zzgdy.zzb.equals(variant)) {
            variantCode = 5;
        }
        else if(zzgdy.zzc.equals(variant)) {
            variantCode = 4;
        }
        else {
            throw new GeneralSecurityException("Unable to serialize variant: " + variant.zzd);
        }
        builder.zza$enumunboxing$(variantCode);
        return zzghd.zzb((zzgmv)builder.zzal());
    }

    // Builds the media3 video frame processor factory reflectively.
    @Override
    public Object zza_5() {
        Object factory;
        try {
            // The failure is wrapped in IllegalStateException if the class, its no-argument
            // constructor or its build method is missing, or if any of them throws.
            Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builder = builderClass.getConstructor().newInstance();
            factory = builderClass.getMethod("build").invoke(builder);
        }
        catch(Exception e) {
            throw new IllegalStateException(e);
        }
        // getClass throws if build returned null. A result that is not a zzdj fails the cast, and
        // that failure is rewrapped as IllegalStateException.
        factory.getClass();
        try {
            return (zzdj)factory;
        }
        catch(Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public TuplesKt zza(zzghd serialization) throws GeneralSecurityException {
        zzggn serializerRef = zzgew.zzc;
        zzgmv template = serialization.zzb;
        if(!template.zzh().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters: " + template.zzh());
        }
        zzgof parametersProto;
        try {
            // Lets the catch clause below compile.
            if(false) {
                throw (zzgsc)null;
            }
            parametersProto = zzgof.zze(template.zzg(), zzgrc.zza);
        }
        catch(zzgsc e) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
        }
        if(parametersProto.zza() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        zzgeq variant = zzgew.zzd(template.zzf$enumunboxing$());
        return new zzger(variant);
    }

    @Override
    public void zza(Object target) {
        ((zzcwi)target).zzc$2();
    }
}
