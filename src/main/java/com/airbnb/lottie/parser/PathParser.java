/*
 * Collects unrelated single-method callbacks in one class that implements many interfaces, so
 * callers choose a behavior by the interface type they hold. It has no instance fields, so the
 * nine shared instances behave the same and the methods need no call order. The work covers
 * scaling a JSON point, reading and writing AES-GCM and AES-GCM-SIV parameters in their protobuf
 * forms, turning an IBinder into a service interface, and wrapping arguments in new holder
 * objects.
 */
package com.airbnb.lottie.parser;

import android.os.IBinder;
import android.os.IInterface;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.zzbna;
import com.google.android.gms.internal.ads.zzbuq;
import com.google.android.gms.internal.ads.zzcwy;
import com.google.android.gms.internal.ads.zzdbr;
import com.google.android.gms.internal.ads.zzfry;
import com.google.android.gms.internal.ads.zzgcv;
import com.google.android.gms.internal.ads.zzgcx;
import com.google.android.gms.internal.ads.zzgdc;
import com.google.android.gms.internal.ads.zzgdt;
import com.google.android.gms.internal.ads.zzgfn;
import com.google.android.gms.internal.ads.zzggk;
import com.google.android.gms.internal.ads.zzggn;
import com.google.android.gms.internal.ads.zzggo;
import com.google.android.gms.internal.ads.zzggs;
import com.google.android.gms.internal.ads.zzghc;
import com.google.android.gms.internal.ads.zzghd;
import com.google.android.gms.internal.ads.zzghh;
import com.google.android.gms.internal.ads.zzgir;
import com.google.android.gms.internal.ads.zzgll;
import com.google.android.gms.internal.ads.zzglo;
import com.google.android.gms.internal.ads.zzglu;
import com.google.android.gms.internal.ads.zzgmu;
import com.google.android.gms.internal.ads.zzgmv;
import com.google.android.gms.internal.ads.zzgo;
import com.google.android.gms.internal.ads.zzgpk;
import com.google.android.gms.internal.ads.zzgrc;
import com.google.android.gms.internal.ads.zzgrm;
import com.google.android.gms.internal.ads.zzgsc;
import com.google.android.gms.internal.ads.zzih;
import com.google.android.gms.internal.ads.zzio;
import com.google.android.gms.internal.ads.zzpu;
import com.google.android.gms.internal.ads.zzsz;
import com.google.android.gms.internal.ads.zzuj;
import com.google.android.play.core.internal.zzan;
import com.google.android.play.core.internal.zzs;
import com.google.android.play.core.internal.zzt;
import com.google.android.play.core.internal.zzu;

import java.security.GeneralSecurityException;

import kotlin.ExceptionsKt;
import kotlin.TuplesKt;

import org.json.JSONObject;

public final class PathParser implements ValueParser, zzdbr, zzbna, zzggo, zzgfn, zzggk, zzggs, zzfry, zzan {
    /**
     * Nine separate instances are built once in the static block. The class has no state, so
     * results do not depend on which instance a caller uses.
     */
    public static final PathParser INSTANCE;
	public static final PathParser zza;
	public static final PathParser zza$1;
	public static final PathParser zza$2;
	public static final PathParser zza$3;
	public static final PathParser zza$4;
	public static final PathParser zza$5;
	public static final PathParser zza$6;
	public static final PathParser zza$7;

    static {
        INSTANCE = new PathParser();
		zza = new PathParser();
		zza$1 = new PathParser();
		zza$2 = new PathParser();
		zza$3 = new PathParser();
		zza$4 = new PathParser();
		zza$5 = new PathParser();
		zza$6 = new PathParser();
		zza$7 = new PathParser();
    }

    /**
     * Passes the reader and scale unchanged to JsonUtils.jsonToPoint and returns its point.
     */
    @Override
    public Object parse(JsonReader reader, float scale) throws zzuj {
        return JsonUtils.jsonToPoint(reader, scale);
    }

	/**
	 * Builds a key from a serialization that must be a zzghc carrying the AesGcmKey type URL. Any
	 * other class fails the cast with ClassCastException. A wrong URL throws
	 * IllegalArgumentException rather than GeneralSecurityException.
	 */
	@Override
	public AdLoadCallback zza(zzghh serialization) throws GeneralSecurityException {
		zzghc protoSerialization = (zzghc) serialization;
		zzggn serializer = zzgdc.zzc;
		if (!protoSerialization.zza.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
			throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
		} else {
			zzgll keyProto;
			try {
				// keeps the checked catch below legal
				if (false) {
					throw (zzgsc) null;
				}
				keyProto = zzgll.zze(protoSerialization.zzc, zzgrc.zza);
			} catch (zzgsc e) {
				throw new GeneralSecurityException("Parsing AesGcmKey failed");
			}

			// Only version 0 gets through; a proto reporting version 1 stops here before any
			// builder is made.
			if (keyProto.zza() != 0) {
				throw new GeneralSecurityException("Only version 0 keys are accepted");
			} else {
                zzsz parametersBuilder = new zzsz((Object) null);
                // The size comes from the key proto. zzc and zzd are fixed at 12 and 16 whatever
                // the proto holds, and zza_2 is derived from the serialization's zze through
                // zzgdc.zzd.
                parametersBuilder.zzb$1$1(keyProto.zzf().zzd());
                parametersBuilder.zzc = 12;
                parametersBuilder.zzd = 16;
                parametersBuilder.zza_2 = zzgdc.zzd(protoSerialization.zze);
                zzgcx parameters = parametersBuilder.zze_6();

				// The key combines the parameters just built, zzio.zzb applied to the proto's
				// zzf().zzA() result, and the serialization's zzf.
				zzpu keyBuilder = new zzpu(20);
                keyBuilder.zza = parameters;
                keyBuilder.zzb = zzio.zzb(keyProto.zzf().zzA());
                keyBuilder.zzc = protoSerialization.zzf;
                return keyBuilder.zzd();
            }
        }
    }

	/**
	 * Works in the reverse direction to the reader above: builds a template holding the AesGcmKey
	 * type URL, a format message carrying parameters.zza, and a numeric variant code.
	 */
	@Override
	public zzghd zza(TuplesKt tuplesKt) throws GeneralSecurityException {
		zzgcx parameters = (zzgcx) tuplesKt;
		zzggn serializer = zzgdc.zzc;
		zzgmu templateBuilder = zzgmv.zza();
		templateBuilder.zzb$1("type.googleapis.com/google.crypto.tink.AesGcmKey");
		zzgrm formatBuilder = zzglo.zzd();
		int formatField = parameters.zza;
		formatBuilder.zzap();
		zzglo.zzg((zzglo) formatBuilder.zza, formatField);
		byte[] formatBytes = ((zzglo) formatBuilder.zzal()).zzau();
		templateBuilder.zzc$1(formatBytes);
		zzgcv firstVariant = zzgcv.zza;
		zzgcv variant = parameters.zzd;
		int variantCode;
		// The variant mapping is fixed: zzgcv.zza gives 2, zzgcv.zzb gives 5 and zzgcv.zzc gives
		// 4. For example, parameters whose zzd equals zzgcv.zzb produce code 5. Any other variant,
		// null included, throws with its string form in the message.
		if (firstVariant.equals(variant)) {
			variantCode = 2;
		} else if (zzgcv.zzb.equals(variant)) {
			variantCode = 5;
		} else {
			if (!zzgcv.zzc.equals(variant)) {
				throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
			}

			variantCode = 4;
		}

		templateBuilder.zza$enumunboxing$(variantCode);
		return zzghd.zzb((zzgmv) templateBuilder.zzal());
	}

	/**
	 * Each call returns a fresh zzih, so no two callers share the result.
	 */
	@Override
	public Object zza_5() {
		return new zzih();
	}

	/**
	 * A null binder yields null. Otherwise the binder is asked for a local object under the asset
	 * module service descriptor. A zzu found that way is returned directly; in every other case
	 * the binder is wrapped in a new zzs.
	 */
	@Override
	public Object zza(IBinder iBinder) {
		int clinit = zzt.$r8$clinit;
		zzu service;
		if (iBinder == null) {
			service = null;
		} else {
			IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
			if (localInterface instanceof zzu) {
				service = (zzu) localInterface;
			} else {
				service = new zzs(iBinder);
			}
		}

		return service;
	}

	/**
	 * Casts the callback to zzgir, which throws ClassCastException for other types, and wraps it
	 * in a new zzgpk.
	 */
	@Override
	public Object zza(AdLoadCallback callback) throws GeneralSecurityException {
		zzgir callbackImpl = (zzgir) callback;
		return new zzgpk(callbackImpl);
	}

	/**
	 * Each call wraps the given JSONObject in a new zzbuq.
	 */
	@Override
	public Object zza(JSONObject jsonObject) {
		return new zzbuq(jsonObject);
	}

	/**
	 * Reads AES-GCM-SIV parameters from the proto key inside a zzghd. The type URL is checked
	 * before any bytes are parsed, and a mismatch reports the URL it received. Unlike the AES-GCM
	 * reader, this method keeps the cause when parsing fails.
	 */
	@Override
	public TuplesKt zza(zzghd keyBytes) throws GeneralSecurityException {
		zzggn serializer = zzgdt.zzc;
		zzgmv protoKey = keyBytes.zzb;
		if (!protoKey.zzh().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
			throw new IllegalArgumentException(
					"Wrong type URL in call to AesGcmSivParameters.parseParameters: " + protoKey.zzh());
		}
		zzglu aesGcmSivKeyProto;
		try {
			// keeps the checked catch below legal
			if (false) {
				throw (zzgsc) null;
			}
			aesGcmSivKeyProto = zzglu.zzf(
					protoKey.zzg(), zzgrc.zza);
		} catch (zzgsc e) {
			throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
		}
		// As with the AES-GCM key, only version 0 is accepted.
		if (aesGcmSivKeyProto.zzc() != 0) {
			throw new GeneralSecurityException("Only version 0 parameters are accepted");
		}
		zzgo parametersBuilder = new zzgo(0);
		// The size comes from the proto's zza, and zzb comes from zzgdt.zzd applied to the key's
		// enum value.
		parametersBuilder.zza$2(aesGcmSivKeyProto.zza());
        parametersBuilder.zzb = zzgdt.zzd(protoKey.zzf$enumunboxing$());
		return parametersBuilder.zzc();
	}

	/**
	 * Casts the argument to zzcwy, which throws ClassCastException for other types, and hands zzp
	 * the result of ExceptionsKt.zzd(11, null, null).
	 */
	@Override
	public void zza(Object obj) {
		((zzcwy) obj).zzp(ExceptionsKt.zzd(11, null, null));
	}
}
