/*
 * Collects many unrelated single-method callbacks in one class that has no instance fields, so
 * every static instance behaves the same and differs only in identity. It builds and runs
 * JavaScript calls on a WebView: zzb assembles the script and either defers it through the view's
 * handler or passes it to the static zzi. It converts key and parameter messages to and from
 * builder-made objects after checking a type URL string. It builds a zzl ad request from a zzdx
 * request, the shared request configuration and the call stack. It also updates card drawable
 * padding and shadow, finds text direction and rates codec names, and several methods just return
 * a fixed result or do nothing.
 */
package com.bumptech.glide.load;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.RoundRectDrawable;
import androidx.cardview.widget.RoundRectDrawableWithShadow;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextDirectionHeuristicsCompat$TextDirectionAlgorithm;
import androidx.core.text.TextDirectionHeuristicsCompat$TextDirectionHeuristicInternal;
import androidx.datastore.DataStoreFile;
import androidx.datastore.core.CorruptionHandler;
import androidx.work.impl.OperationImpl;

import com.airbnb.lottie.parser.JsonUtils;
import com.airbnb.lottie.parser.ValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.util.pool.FactoryPools$2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzo;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.internal.ads.zzaau;
import com.google.android.gms.internal.ads.zzabb;
import com.google.android.gms.internal.ads.zzabh;
import com.google.android.gms.internal.ads.zzabi;
import com.google.android.gms.internal.ads.zzafu;
import com.google.android.gms.internal.ads.zzagx;
import com.google.android.gms.internal.ads.zzahc;
import com.google.android.gms.internal.ads.zzbna;
import com.google.android.gms.internal.ads.zzbuq;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzcau;
import com.google.android.gms.internal.ads.zzcev;
import com.google.android.gms.internal.ads.zzcsc;
import com.google.android.gms.internal.ads.zzdbr;
import com.google.android.gms.internal.ads.zzelu;
import com.google.android.gms.internal.ads.zzfim;
import com.google.android.gms.internal.ads.zzfry;
import com.google.android.gms.internal.ads.zzgbj;
import com.google.android.gms.internal.ads.zzgbk;
import com.google.android.gms.internal.ads.zzgbm;
import com.google.android.gms.internal.ads.zzgbr;
import com.google.android.gms.internal.ads.zzgcl;
import com.google.android.gms.internal.ads.zzgfn;
import com.google.android.gms.internal.ads.zzggk;
import com.google.android.gms.internal.ads.zzggn;
import com.google.android.gms.internal.ads.zzggo;
import com.google.android.gms.internal.ads.zzggs;
import com.google.android.gms.internal.ads.zzghc;
import com.google.android.gms.internal.ads.zzghd;
import com.google.android.gms.internal.ads.zzghh;
import com.google.android.gms.internal.ads.zzghu;
import com.google.android.gms.internal.ads.zzgim;
import com.google.android.gms.internal.ads.zzgkn;
import com.google.android.gms.internal.ads.zzgkq;
import com.google.android.gms.internal.ads.zzgkw;
import com.google.android.gms.internal.ads.zzgkz;
import com.google.android.gms.internal.ads.zzglf;
import com.google.android.gms.internal.ads.zzgmi;
import com.google.android.gms.internal.ads.zzgml;
import com.google.android.gms.internal.ads.zzgmu;
import com.google.android.gms.internal.ads.zzgmv;
import com.google.android.gms.internal.ads.zzgrc;
import com.google.android.gms.internal.ads.zzgrm;
import com.google.android.gms.internal.ads.zzgsc;
import com.google.android.gms.internal.ads.zzio;
import com.google.android.gms.internal.ads.zzks;
import com.google.android.gms.internal.ads.zzrw;
import com.google.android.gms.internal.ads.zzsc;
import com.google.android.gms.internal.ads.zzso;
import com.google.android.gms.internal.ads.zzsp;
import com.google.android.gms.internal.ads.zzsz;
import com.google.android.gms.internal.ads.zzsz$$ExternalSynthetic$IA1;
import com.google.android.gms.internal.ads.zzuj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzw;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import kotlin.TuplesKt;

import org.json.JSONObject;

/**
 * The class declares no instance fields, so one instance can serve any of the listed interfaces;
 * the static fields below exist to give each use its own object.
 */
public final class Option$1 implements TextDirectionHeuristicsCompat$TextDirectionAlgorithm, CorruptionHandler, ValueParser, Option$CacheKeyUpdater, ModelLoaderFactory, SuccessContinuation, zzaau, zzcau, zzabi, zzdbr, OnUserEarnedRewardListener, zzbna, zzcsc, Continuation, zzfry, zzggo, zzgfn, zzggk, zzggs, zzsc, zzso {
    public static final Option$1 INSTANCE;
    public static final Option$1 INSTANCE$1;
    public static final Option$1 INSTANCE$2;
    public static final Option$1 FACTORY;
    public static final FactoryPools$2 NO_ANIMATION_FACTORY;
    public static final Option$1 zza;
    public static final Option$1 zza$1;
    public static final Option$1 zza$2;
    public static final Option$1 zza$3;
    public static final Option$1 zza$4;
    public static final Option$1 zza$5;
    public static final Option$1 zza$6;
    public static final Option$1 zza$7;
    public static final Option$1 zza$8;
    public static final Option$1 zza$9;
    public static final Option$1 zza$10;
    public static final Option$1 zza$11;
    public static final Option$1 zza$12;
    public static final Option$1 zza$13;
    public static final Option$1 zza$14;
    public static final Option$1 zza$15;
    public static final Option$1 zza$16;
    public static final Option$1 zza$17;
    public static final Option$1 zza$18;

    /**
     * Calls method s on the page's omidBridge object only if that object is defined. For example,
     * s = "foo" with arguments ("a", 5, null) produces
     * if(window.omidBridge!==undefined){omidBridge.foo("a",5,"")}. A null view builds no script at
     * all.
     */
    public void zzb(final WebView webView, final String s, final Object... array) {
        if (webView != null) {
            final StringBuilder sb = new StringBuilder(128);
            sb.append("if(window.omidBridge!==undefined){omidBridge.");
            sb.append(s);
            sb.append("(");
            final int length = array.length;
            // With no arguments, the trailing-comma trim below is skipped, so foo() is produced
            // rather than cutting off the opening parenthesis.
            if (length > 0) {
                for (int i = 0; i < length; ++i) {
                    final Object o = array[i];
                    String string;
                    if (o == null) {
                        // A null argument becomes an empty JavaScript string literal, so the
                        // argument count stays the same.
                        string = "\"\"";
                    }
                    else if (!(o instanceof String)) {
                        // Non-string values such as numbers and booleans go in through
                        // String.valueOf and are not quoted, so 5 stays 5 and true stays true.
                        string = String.valueOf(o);
                    }
                    else {
                        string = ((String)o).toString();
                        // JSON objects are passed as-is, other strings are quoted
                        if (!string.startsWith("{")) {
                            // The opening quote and the body are appended here, and string is
                            // reused as the closing quote so the shared append below finishes the
                            // literal.
                            sb.append('\"');
                            sb.append(string);
                            string = "\"";
                        }
                    }
                    sb.append(string);
                    sb.append(",");
                }
                // Removes the comma added after the last argument. It is reached only when at
                // least one argument was written.
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            final String string2 = sb.toString();
            final Handler handler = webView.getHandler();
            // When the view has a handler and the caller is not on that handler's looper, the
            // script is posted through the handler and not run on the current thread. With no
            // handler, or when already on its looper, zzi runs it at once.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new zzks(this, webView, string2, 8));
            }
            else {
                zzi(webView, string2);
            }
        }
        else {
            zzfim.zza.booleanValue();
        }
    }
    
    @Override
    public Object zza(final JSONObject jsonObject) {
        // Wraps the JSON object in a new zzbuq each time; nothing is cached.
        return new zzbuq(jsonObject);
    }
    
    @Override
    public ModelLoader build(final MultiModelLoaderFactory multiModelLoaderFactory) {
        // Ignores the factory and returns the shared UnitModelLoader instance for every call.
        return UnitModelLoader.INSTANCE;
    }
    
    @Override
    public AdLoadCallback zza(final zzghh serializedKey) throws GeneralSecurityException {
        // The cast fails with ClassCastException if the serialized key is not a zzghc.
        final zzghc protoKey = (zzghc)serializedKey;
        final zzggn serialization = zzgbr.zzc;
        // Only the AES-CTR-HMAC AEAD type URL is parsed. Any other URL falls through to the
        // IllegalArgumentException at the end, which is unchecked, unlike the
        // GeneralSecurityException thrown on a bad payload.
        if (protoKey.zza.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            try {
                if (false) {
                    throw (zzgsc)null;
                }
                // Parses the key message from protoKey.zzc. A parse failure becomes the
                // GeneralSecurityException in the catch below.
                final zzgkn keyProto = zzgkn.zze(protoKey.zzc, zzgrc.zza);
                // Three version checks run in order: the outer key, then the inner AES-CTR key
                // (zzf), then the inner HMAC key (zzg). Each must report 0, and the first nonzero
                // one picks which error message is thrown.
                if (keyProto.zza() == 0) {
                    if (keyProto.zzf().zza() == 0) {
                        if (keyProto.zzg().zza() == 0) {
                            // The parameters are filled from both inner keys and from protoKey.zze
                            // before the key is built. zzg() on the builder has to come after all
                            // setters so the parameters hold every value.
                            final zzelu parametersBuilder = new zzelu(0);
                            parametersBuilder.zza$1(keyProto.zzf().zzh().zzd());
                            parametersBuilder.zzc(keyProto.zzg().zzh().zzd());
                            parametersBuilder.zzd$1(keyProto.zzf().zzg().zza());
                            parametersBuilder.zze$1(keyProto.zzg().zzg().zza());
                            parametersBuilder.zze_2 = zzgbr.zze(keyProto.zzg().zzg().zzg());
                            parametersBuilder.zzf = zzgbr.zzd(protoKey.zze);
                            final zzgbm parameters = parametersBuilder.zzg();
                            final zzsz keyBuilder = new zzsz((zzsz$$ExternalSynthetic$IA1)null);
                            keyBuilder.zzb = parameters;
                            // The raw bytes of the AES-CTR and HMAC sub-keys are copied into the
                            // key builder through zzio.zzb, alongside the parameters and
                            // protoKey.zzf.
                            keyBuilder.zzc = zzio.zzb(keyProto.zzf().zzh().zzA());
                            keyBuilder.zzd = zzio.zzb(keyProto.zzg().zzh().zzA());
                            keyBuilder.zza_2 = protoKey.zzf;
                            return keyBuilder.zze_4();
                        }
                        throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
                    }
                    else {
                        throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
                    }
                }
                else {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
            }
            catch (final zzgsc parseException) {
                throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
            }
        }
        throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
    }
    
    @Override
    public zzw then(final Object o) {
        // The cast means a non-Bundle argument fails with ClassCastException. A null bundle is
        // accepted and gives a null result.
        final BaseBundle baseBundle = (Bundle)o;
        final int rpcFlag = Rpc.zza_8;
        int n2;
        // A bundle carrying a "google.messenger" entry is replaced by null. Any other bundle,
        // including one with no entries, is passed through unchanged to DataStoreFile.forResult.
        if (baseBundle != null && baseBundle.containsKey("google.messenger")) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        BaseBundle result;
        if (n2 != 0) {
            result = null;
        }
        else {
            result = baseBundle;
        }
        return DataStoreFile.forResult(result);
    }
    
    public void setMaxElevation(final OperationImpl operationImpl, final float n) {
        // mOperationState holds the card's RoundRectDrawable and mOperationFuture holds the
        // CardView, so this OperationImpl carries the card's state.
        final RoundRectDrawable roundRectDrawable = (RoundRectDrawable)(Drawable)operationImpl.mOperationState;
        final boolean useCompatPadding = ((CardView)operationImpl.mOperationFuture).getUseCompatPadding();
        final boolean preventCornerOverlap = operationImpl.getPreventCornerOverlap();
        // The drawable changes only when the padding value or either inset flag differs, so
        // repeated calls with the same elevation cause no bounds update or redraw.
        if (n != roundRectDrawable.mPadding || roundRectDrawable.mInsetForPadding != useCompatPadding || roundRectDrawable.mInsetForRadius != preventCornerOverlap) {
            roundRectDrawable.mPadding = n;
            roundRectDrawable.mInsetForPadding = useCompatPadding;
            roundRectDrawable.mInsetForRadius = preventCornerOverlap;
            // Bounds are recomputed before invalidateSelf so the redraw uses the new padding and
            // inset flags.
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }
        // Without compat padding the shadow padding is zero on every side. With it, the padding
        // comes from the drawable's current padding and radius.
        if (!((CardView)operationImpl.mOperationFuture).getUseCompatPadding()) {
            operationImpl.setShadowPadding(0, 0, 0, 0);
        }
        else {
            // Reads the drawable again after the update above, so mPadding here already equals n.
            final RoundRectDrawable roundRectDrawable2 = (RoundRectDrawable)(Drawable)operationImpl.mOperationState;
            final float mPadding = roundRectDrawable2.mPadding;
            final float mRadius = roundRectDrawable2.mRadius;
            // Math.ceil rounds partial pixels up, so a computed 3.2 becomes 4 and the shadow is
            // never clipped by truncation. The horizontal value goes to left and right, the
            // vertical value to top and bottom.
            final int n2 = (int)Math.ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(mPadding, mRadius, operationImpl.getPreventCornerOverlap()));
            final int n3 = (int)Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(mPadding, mRadius, operationImpl.getPreventCornerOverlap()));
            operationImpl.setShadowPadding(n2, n3, n2, n3);
        }
    }
    
    @Override
    public void zza() {
    }
    
    @Override
    public void zza(final Object o) {
        ((zza)o).onAdClicked();
    }
    
    @Override
    public Object then(final Task task) {
        // Returns the task's success flag boxed as a Boolean. A failed or cancelled task gives
        // false and no exception.
        return task.isSuccessful();
    }
    
    @Override
    public zzdq zza_7() {
        return null;
    }
    
    @Override
    public void onUserEarnedReward() {
    }
    
    @Override
    public zzabb[] zza(final Uri uri, final Map map) {
        final int classInit = zzabh.$r8$clinit;
        final AtomicInteger counter = zzcev.zza$com$google$android$gms$internal$ads$zzcca;
        // Returns a new array with three new extractor instances on each call, so no extractor
        // state carries over between calls. The uri and map arguments are not used.
        return new zzabb[] { new zzahc(), new zzafu(), new zzagx() };
    }
    
    @Override
    public Object zza_5() {
        // Calling this always throws IllegalStateException.
        throw new IllegalStateException();
    }
    
    @Override
    public Object zza(final AdLoadCallback adLoadCallback) throws GeneralSecurityException {
        // The argument is only cast, which throws ClassCastException for other types. Its values
        // are not used, and a new zzgim(0) is returned each time.
        final zzghu parameters = (zzghu)adLoadCallback;
        return new zzgim(0);
    }
    
    @Override
    public Constructor zza_4() throws ClassNotFoundException, NoSuchMethodException {
        // Loads the named class by reflection and returns its public no-argument constructor.
        // Class.forName throws ClassNotFoundException if the class is absent, asSubclass throws
        // ClassCastException if it does not extend zzabb, and getConstructor throws
        // NoSuchMethodException if there is no such constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(zzabb.class).getConstructor(new Class[0]);
    }
    
    @Override
    public TuplesKt zza(final zzghd serializedParameters) throws GeneralSecurityException {
        final zzggn serialization = zzgcl.zzc;
        final zzgmv keyTemplate = serializedParameters.zzb;
        // Only the AES-EAX type URL is accepted. The message includes the URL that was received.
        if (!keyTemplate.zzh().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            final StringBuilder sb = new StringBuilder("Wrong type URL in call to AesEaxParameters.parseParameters: ");
            sb.append(keyTemplate.zzh());
            throw new IllegalArgumentException(sb.toString());
        }
        zzglf format;
        try {
            if (false) {
                throw (zzgsc)null;
            }
            // The format is parsed from the template's value bytes. On failure the parse exception
            // is attached as the cause of the GeneralSecurityException.
            format = zzglf.zze(keyTemplate.zzg(), zzgrc.zza);
        }
        catch (final zzgsc parseException) {
            throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", parseException);
        }
        final zzsz builder = new zzsz();
        builder.zzb$2(format.zza());
        builder.zza$4(format.zzf().zza());
        // zzd is set to the fixed value 16 whatever the format holds; only the two values above
        // come from the parsed format.
        builder.zzd = 16;
        // The template's output-prefix enum is mapped through zzgcl.zzd before zze_5() builds the
        // result.
        builder.zza_2 = zzgcl.zzd(keyTemplate.zzf$enumunboxing$());
        return builder.zze_5();
    }
    
    @Override
    public Object parse(final JsonReader jsonReader, final float n) throws zzuj {
        // Scales the number read from the reader by n; for example, a value of 2.5 with n = 2
        // gives 5.0, returned boxed.
        return JsonUtils.valueFromObject(jsonReader) * n;
    }
    
    @Override
    public void update(final byte[] array, final Object o, final MessageDigest messageDigest) {
    }
    
    // The first strong directional character decides: 1 for left-to-right, 0 for right-to-left, 2 if none found
    @Override
    public int checkRtl(final CharSequence charSequence, final int n) {
        // Scanning always starts at index 0 and covers n characters, so n must not exceed the
        // sequence length or charAt throws.
        final int end = n + 0;
        int n2 = 2;
        // The loop stops at the first strong character because the n2 == 2 condition then fails.
        // For "123abc", the digits are weak and fall to the default, and 'a' sets 1.
        for (int i = 0; i < end && n2 == 2; ++i) {
            final byte directionality = Character.getDirectionality(charSequence.charAt(i));
            final TextDirectionHeuristicsCompat$TextDirectionHeuristicInternal ltr = TextDirectionHeuristicsCompat.LTR;
            switch (directionality) {
                // These are the Character directionality codes for left-to-right, LRE and LRO.
                case 0:
                case 14:
                case 15: {
                    n2 = 1;
                    break;
                }
                // These are the codes for right-to-left, right-to-left Arabic, RLE and RLO.
                case 1:
                case 2:
                case 16:
                case 17: {
                    n2 = 0;
                    break;
                }
                default: {
                    n2 = 2;
                    break;
                }
            }
        }
        return n2;
    }
    
    @Override
    public int zza_2(final Object o) {
        final zzrw codecInfo = (zzrw)o;
        final Pattern codecPattern = zzsp.zzb;
        // Rates a codec 1 if its name starts with "OMX.google" and 0 otherwise, for example 1 for
        // "OMX.google.aac.decoder".
        if (codecInfo.zza.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }
    
    public static final void zzi(final WebView webView, final String s) {
        // A null view or an empty script does nothing.
        if (webView != null && !TextUtils.isEmpty((CharSequence)s)) {
            try {
                // evaluateJavascript is tried first. If it throws IllegalStateException, the
                // script is loaded as a "javascript: " URL, which runs it without a result
                // callback.
                webView.evaluateJavascript(s, null);
            }
            catch (final IllegalStateException ex) {
                final StringBuilder sb = new StringBuilder("javascript: ");
                sb.append(s);
                webView.loadUrl(sb.toString());
            }
        }
    }
    
    static {
        // Each field gets its own instance. The class has no instance fields, so the instances
        // behave the same and differ only in identity.
        FACTORY = new Option$1();
        NO_ANIMATION_FACTORY = new FactoryPools$2(21);
        zza = new Option$1();
        INSTANCE = new Option$1();
        INSTANCE$1 = new Option$1();
        zza$1 = new Option$1();
        zza$2 = new Option$1();
        zza$3 = new Option$1();
        zza$4 = new Option$1();
        zza$5 = new Option$1();
        zza$6 = new Option$1();
        zza$7 = new Option$1();
        zza$8 = new Option$1();
        zza$9 = new Option$1();
        INSTANCE$2 = new Option$1();
        zza$10 = new Option$1();
        zza$11 = new Option$1();
        zza$12 = new Option$1();
        zza$13 = new Option$1();
        zza$14 = new Option$1();
        zza$15 = new Option$1();
        zza$16 = new Option$1();
        zza$17 = new Option$1();
        zza$18 = new Option$1();
    }
    
    public static zzl zza(final Context context, final zzdx request) {
        // A missing date is stored as -1 rather than 0.
        final Date date = request.zza;
        long time;
        if (date != null) {
            time = date.getTime();
        }
        else {
            time = -1L;
        }
        final int requestValue = request.zzd;
        final Set requestSet = request.zze;
        List unmodifiableList;
        // An empty set becomes null, not an empty list. A non-empty set is copied into an
        // unmodifiable list, so later changes to the set do not reach the request.
        if (!requestSet.isEmpty()) {
            unmodifiableList = Collections.unmodifiableList(new ArrayList<>(requestSet));
        }
        else {
            unmodifiableList = null;
        }
        final RequestConfiguration configuration = (RequestConfiguration)zzej.zzf().zzi;
        final zzbzt util = zzay.zza.zzb;
        final String deviceKey = zzbzt.zzy(context);
        boolean listed;
        // The device counts as listed if its zzy key is in the request's own list or in the shared
        // configuration's list; either one is enough.
        if (!request.zzl.contains(deviceKey)) {
            if (!new ArrayList<>(configuration.zze).contains(deviceKey)) {
                listed = false;
            }
            else {
                listed = true;
            }
        }
        else {
            listed = true;
        }
        final String adapterName = AdMobAdapter.class.getName();
        // Extras are looked up in request.zzf under the AdMobAdapter class name. If there is no
        // such entry, bundle is whatever getBundle returns for a missing key.
        final Bundle bundle = request.zzf.getBundle(adapterName);
        final Context applicationContext = context.getApplicationContext();
        String callerClassName;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int n = 0;
            // finds the class that called one of the known loadAd entry points
            while (true) {
                final int next = n + 1;
                // The loop stops one frame before the end because a match reads the following
                // frame, so the last frame is never tested and an out-of-range read cannot occur.
                if (next >= stackTrace.length) {
                    callerClassName = null;
                    break;
                }
                final StackTraceElement stackTraceElement = stackTrace[n];
                final String className = stackTraceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (zzbzt.zzb.equalsIgnoreCase(className) || zzbzt.zzc.equalsIgnoreCase(className) || zzbzt.zzd.equalsIgnoreCase(className) || zzbzt.zze.equalsIgnoreCase(className) || zzbzt.zzf.equalsIgnoreCase(className) || zzbzt.zzg.equalsIgnoreCase(className))) {
                    // The frame after the matching loadAd frame belongs to its caller, and that
                    // frame's class name is recorded.
                    callerClassName = stackTrace[next].getClassName();
                    break;
                }
                n = next;
            }
            if (packageName != null) {
                // keeps at most the first three parts of the package name
                final StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
                final StringBuilder sb = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    sb.append(tokenizer.nextToken());
                    for (int remaining = 2; remaining > 0 && tokenizer.hasMoreElements(); --remaining) {
                        sb.append(".");
                        sb.append(tokenizer.nextToken());
                    }
                    packageName = sb.toString();
                }
                // A caller whose class name contains the shortened package prefix is dropped, so
                // only a caller outside that prefix is kept in the request.
                if (callerClassName == null || callerClassName.contains(packageName)) {
                    callerClassName = null;
                }
            }
            else {
                callerClassName = null;
            }
        }
        else {
            callerClassName = null;
        }
        final boolean requestFlag = request.zzo;
        final RequestConfiguration configuration2 = (RequestConfiguration)zzej.zzf().zzi;
        final int configValue = configuration2.zzb;
        // The larger of the request's value and the configuration's zzb value is used.
        final int max = Math.max(request.zzk, configValue);
        final String first = null;
        final String configString = configuration2.zzd;
        String second;
        if (configString == null) {
            // A missing configuration string is replaced by an empty one before the comparison
            // below.
            second = "";
        }
        else {
            second = configString;
        }
        // Collections.max chooses between null and the configured string using the zzo.zza
        // comparator, so how null compares depends on that comparator.
        final String maxString = Collections.max(Arrays.asList(first, second), zzo.zza);
        // The request's zzc and zzn collections are copied, so later changes to the request's
        // originals do not reach the built zzl.
        final ArrayList list = new ArrayList<>(request.zzc);
        return new zzl(8, time, bundle, requestValue, unmodifiableList, listed, max, false, null, null, null, null, request.zzf, request.zzm, Collections.unmodifiableList(new ArrayList<>(request.zzn)), null, callerClassName, requestFlag, null, configuration2.zzc, maxString, list, request.zzq, null);
    }
    
    @Override
    public zzghd zza(final TuplesKt tuplesKt) throws GeneralSecurityException {
        final zzgbm parameters = (zzgbm)tuplesKt;
        final zzggn serialization = zzgbr.zzc;
        // Builds the key template from the inside out: the AES-CTR parameters go into the AES-CTR
        // format, the HMAC parameters into the HMAC format, and both formats into the outer
        // format. That outer format is then serialized into the template value.
        final zzgmu keyTemplateBuilder = zzgmv.zza();
        keyTemplateBuilder.zzb$1("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        final zzgrm formatBuilder = zzgkq.zza();
        final zzgrm aesCtrFormatBuilder = zzgkw.zzc();
        final zzgrm aesCtrParamsBuilder = zzgkz.zzc();
        final int aesCtrParam = parameters.zzc;
        aesCtrParamsBuilder.zzap();
        zzgkz.zzf((zzgkz)aesCtrParamsBuilder.zza, aesCtrParam);
        final zzgkz aesCtrParams = (zzgkz)aesCtrParamsBuilder.zzal();
        aesCtrFormatBuilder.zzap();
        zzgkw.zzh((zzgkw)aesCtrFormatBuilder.zza, aesCtrParams);
        aesCtrFormatBuilder.zzap();
        zzgkw.zzi((zzgkw)aesCtrFormatBuilder.zza, parameters.zza);
        final zzgkw aesCtrFormat = (zzgkw)aesCtrFormatBuilder.zzal();
        formatBuilder.zzap();
        zzgkq.zzg((zzgkq)formatBuilder.zza, aesCtrFormat);
        final zzgrm hmacFormatBuilder = zzgmi.zzd();
        final zzgrm hmacParamsBuilder = zzgml.zzc();
        hmacParamsBuilder.zzap();
        zzgml.zzf((zzgml)hmacParamsBuilder.zza, parameters.zzd);
        final zzgbj firstHashType = zzgbj.zza;
        final zzgbj hashType = parameters.zzf;
        // The 4 set here is kept only for the zzgbk.zzc variant. The other two known variants
        // overwrite it below, and an unknown variant throws.
        int variantValue = 4;
        int hashTypeValue;
        // The five known hash types each map to a distinct code. Any other hash type throws
        // GeneralSecurityException before the HMAC format is built.
        if (firstHashType.equals(hashType)) {
            hashTypeValue = 3;
        }
        else if (zzgbj.zzb.equals(hashType)) {
            hashTypeValue = 7;
        }
        else if (zzgbj.zzc.equals(hashType)) {
            hashTypeValue = 5;
        }
        else if (zzgbj.zzd.equals(hashType)) {
            hashTypeValue = 4;
        }
        else {
            if (!zzgbj.zze.equals(hashType)) {
                throw new GeneralSecurityException("Unable to serialize HashType ".concat(String.valueOf(hashType)));
            }
            hashTypeValue = 6;
        }
        hmacParamsBuilder.zzap();
        zzgml.zzh((zzgml)hmacParamsBuilder.zza, hashTypeValue);
        final zzgml hmacParams = (zzgml)hmacParamsBuilder.zzal();
        hmacFormatBuilder.zzap();
        zzgmi.zzi((zzgmi)hmacFormatBuilder.zza, hmacParams);
        hmacFormatBuilder.zzap();
        zzgmi.zzj((zzgmi)hmacFormatBuilder.zza, parameters.zzb);
        final zzgmi hmacFormat = (zzgmi)hmacFormatBuilder.zzal();
        formatBuilder.zzap();
        zzgkq.zzh((zzgkq)formatBuilder.zza, hmacFormat);
        // zzau() serializes the finished outer format message into the template's value.
        keyTemplateBuilder.zzc$1(((zzgkq)formatBuilder.zzal()).zzau());
        final zzgbk firstVariant = zzgbk.zza;
        final zzgbk variant = parameters.zze;
        if (firstVariant.equals(variant)) {
            variantValue = 2;
        }
        else if (zzgbk.zzb.equals(variant)) {
            variantValue = 5;
        }
        else if (!zzgbk.zzc.equals(variant)) {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
        keyTemplateBuilder.zza$enumunboxing$(variantValue);
        // The template is built only after the type URL, value and output-prefix code are all set,
        // and zzghd.zzb wraps it as the serialized parameters.
        return zzghd.zzb((zzgmv)keyTemplateBuilder.zzal());
    }
}
