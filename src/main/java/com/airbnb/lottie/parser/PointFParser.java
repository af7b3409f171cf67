/*
 * Supplies a stateless parser object that turns Lottie JSON into a scaled PointF, and through its
 * other interfaces converts key records into XChaCha20Poly1305 keys, serializes XChaCha20Poly1305
 * parameters into a key template, parses ChaCha20Poly1305 parameters from a template, returns a
 * Long read from zzol.zzb, logs signal JSON and forwards a call to a zzcwi target. No method reads
 * or writes instance state; each works only on its arguments and static values. Because of that,
 * the seven static instances behave alike and the methods need no call order. Type-URL mismatches
 * throw IllegalArgumentException, while proto and version failures throw GeneralSecurityException.
 */
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import androidx.work.BackoffPolicy$EnumUnboxingLocalUtility;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzcwi;
import com.google.android.gms.internal.ads.zzdbr;
import com.google.android.gms.internal.ads.zzffh;
import com.google.android.gms.internal.ads.zzgdy;
import com.google.android.gms.internal.ads.zzgdz;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.internal.ads.zzgem;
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
import com.google.android.gms.internal.ads.zzgma;
import com.google.android.gms.internal.ads.zzgmu;
import com.google.android.gms.internal.ads.zzgmv;
import com.google.android.gms.internal.ads.zzgoc;
import com.google.android.gms.internal.ads.zzgof;
import com.google.android.gms.internal.ads.zzgrc;
import com.google.android.gms.internal.ads.zzgsc;
import com.google.android.gms.internal.ads.zzio;
import com.google.android.gms.internal.ads.zzuj;
import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.internal.measurement.zzol;
import com.google.android.gms.measurement.internal.zzec;
import com.google.android.gms.measurement.internal.zzeg;

import java.security.GeneralSecurityException;
import java.util.List;

import kotlin.TuplesKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class PointFParser extends Object implements ValueParser, zzdbr, zzffh, zzggk, zzggo, zzgfn, zzec {
    /**
     * None of these fields holds state, so each behaves exactly like INSTANCE.
     */
    public static final PointFParser INSTANCE = new PointFParser();
    public static final PointFParser zza = new PointFParser();
    public static final PointFParser zza$1 = new PointFParser();
    public static final PointFParser zza$2 = new PointFParser();
    public static final PointFParser zza$3 = new PointFParser();
    public static final PointFParser zza$4 = new PointFParser();
    public static final PointFParser zza$5 = new PointFParser();

    @Override  // com.airbnb.lottie.parser.ValueParser
    public Object parse(JsonReader reader, float scale) throws zzuj {
        int token = reader.peek$enumunboxing$();
        PointF pointF;
        if(token == 1 || token == 3) {
            pointF = JsonUtils.jsonToPoint(reader, scale);
            return pointF;
        }
        if(token != 7) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + BackoffPolicy$EnumUnboxingLocalUtility.stringValueOf$7(token));
        }
        // Both coordinates are multiplied by scale, so values 10 and 20 with scale 2 give
        // PointF(20, 40).
        pointF = new PointF(((float)reader.nextDouble()) * scale, scale * ((float)reader.nextDouble()));
        // Any values after the first two are skipped, which leaves the reader at the end of the
        // current container.
        while(reader.hasNext()) {
            reader.skipValue();
        }
        return pointF;
    }

    @Override
    public AdLoadCallback zza(zzghh serialization) throws GeneralSecurityException {
        zzghc keySerialization = (zzghc)serialization;
        zzggn serializerRef = zzgew.zzc;
        if(!keySerialization.zza.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            // Lets the catch clause below compile.
            if(false) {
                throw (zzgsc)null;
            }
            zzgoc keyProto = zzgoc.zze(keySerialization.zzc, zzgrc.zza);
            // Only version 0 is accepted; any other version is rejected before the key bytes are
            // read.
            if(keyProto.zza() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            zzgeq variant = zzgew.zzd(keySerialization.zze);
            return zzgem.zza(variant, zzio.zzb(keyProto.zzf().zzA()), keySerialization.zzf);
        }
        catch(zzgsc e) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    @Override
    public zzghd zza(TuplesKt parameters) throws GeneralSecurityException {
        int variantCode;
        zzger xChaChaParameters = (zzger)parameters;
        zzggn serializerRef = zzgew.zzc;
        zzgmu builder = zzgmv.zza();
        builder.zzb$1("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        builder.zzc$1(zzgof.zzd().zzau());
        zzgeq variant = xChaChaParameters.zza;
        // The three known variants map to codes 2, 5 and 4. Any other variant cannot be written
        // and throws, naming its zzd field.
        if(zzgeq.zza.equals(variant)) {
            variantCode = 2;
        }
        else if(zzgeq.zzb.equals(variant)) {
            variantCode = 5;
        }
        else if(zzgeq.zzc.equals(variant)) {
            variantCode = 4;
        }
        else {
            throw new GeneralSecurityException("Unable to serialize variant: " + variant.zzd);
        }
        builder.zza$enumunboxing$(variantCode);
        return zzghd.zzb((zzgmv)builder.zzal());
    }

    @Override
    public Object zza() {
        // Returns the Long held by zzol.zzb, boxed as Object. The getClass call on zzoj.zza.zza()
        // only throws if that result is null.
        List unusedList = zzeg.zzaJ;
        ((zzol)zzoj.zza.zza()).getClass();
        return ((Long)zzol.zzb.zzb()).longValue();
    }

    @Override
    public Object zza_3(Object signals) throws JSONException {
        JSONObject json = (JSONObject)signals;
        zze.zza("GMS AdRequest Signals: ");
        zze.zza(json.toString(2));
        return json;
    }

    @Override
    public TuplesKt zza(zzghd serialization) throws GeneralSecurityException {
        zzggn serializerRef = zzgee.zzc;
        zzgmv template = serialization.zzb;
        if(!template.zzh().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters: " + template.zzh());
        }
        try {
            // Lets the catch clause below compile.
            if(false) {
                throw (zzgsc)null;
            }
            zzgma.zzd(template.zzg(), zzgrc.zza);
        }
        catch(zzgsc e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
        }
        zzgdy variant = zzgee.zzd(template.zzf$enumunboxing$());
        return new zzgdz(variant);
    }

    @Override
    public void zza(Object target) {
        ((zzcwi)target).zze();
    }
}
