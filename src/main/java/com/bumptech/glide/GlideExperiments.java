/*
 * Wraps a single object held in one untyped field and acts on it through whichever of many
 * unrelated interfaces the caller uses. Each constructor stores a different kind of object: a
 * read-only copy of a builder's map, a ByteBuffer, an empty list, an insets controller picked by
 * SDK level, or any object passed in. Most methods cast the field to the type they need, so
 * calling one on an instance built for another purpose fails with ClassCastException; the font
 * getters, buildFetcher and toString use only their arguments or the superclass.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Path;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ContentFrameLayout$OnAttachListener;
import androidx.core.graphics.TypefaceCompatBaseImpl$StyleExtractor;
import androidx.core.provider.FontsContractCompat$FontInfo;
import androidx.core.view.WindowInsetsControllerCompat$Impl23;
import androidx.core.view.WindowInsetsControllerCompat$Impl26;
import androidx.core.view.WindowInsetsControllerCompat$Impl30;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.utils.Utils$1;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.AssetUriLoader$AssetFetcherFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks;
import com.google.android.gms.internal.measurement.zzcn;
import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzev;
import com.google.android.gms.measurement.internal.zzlh;
import com.google.android.play.core.assetpacks.zzed;
import com.google.android.play.core.assetpacks.zzu;
import com.google.android.play.core.internal.zzcs;
import com.google.firebase.analytics.connector.internal.zzd;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class GlideExperiments implements ContentFrameLayout$OnAttachListener, TypefaceCompatBaseImpl$StyleExtractor, ModelLoaderFactory, AssetUriLoader$AssetFetcherFactory, DefaultImageHeaderParser$Reader, RequestManagerTreeNode, Factory, BaseGmsClient$BaseConnectionCallbacks, zzev, zzcs {
    /**
     * Set once in the constructor; its runtime type decides which methods may be called.
     */
    public final Object experiments;

    /**
     * Walks the list from last to first, skipping null and hidden entries, and trims the path once
     * per entry. Start and end are percentages and offset is degrees, so start 25, end 75 and
     * offset 90 become 0.25, 0.75 and 0.25.
     */
    public void apply(Path path) {
        List list = (List) this.experiments;
        int size = list.size();
        while (true) {
            size--;
            if (size < 0) {
                return;
            }
            TrimPathContent trimPathContent = (TrimPathContent) list.get(size);
            Utils$1 utils = Utils.threadLocalPathMeasure;
            if (trimPathContent != null && !trimPathContent.hidden) {
                Utils.applyTrimPathIfNeeded(path, trimPathContent.startAnimation.getFloatValue() / 100.0f, trimPathContent.endAnimation.getFloatValue() / 100.0f, trimPathContent.offsetAnimation.getFloatValue() / 360.0f);
            }
        }
    }

    @Override
    public int getWeight(Object obj) {
        return ((FontsContractCompat$FontInfo) obj).mWeight;
    }

    @Override
    public boolean isItalic(Object obj) {
        return ((FontsContractCompat$FontInfo) obj).mItalic;
    }

    /**
     * Both connection callbacks forward unchanged to the wrapped ConnectionCallbacks.
     */
    @Override // com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks
    public void onConnected() {
        ((ConnectionCallbacks) this.experiments).onConnected();
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks
    public void onConnectionSuspended(int i) {
        ((ConnectionCallbacks) this.experiments).onConnectionSuspended(i);
    }

    /**
     * Registers a listener at most once: a duplicate, matched with equals against the first
     * element of each stored Pair, is logged and ignored. A new listener is wrapped in a zzdw and
     * recorded while holding the lock on client.zzf; the outer registration runs after the lock is
     * released.
     */
    public void registerOnMeasurementEventListener(zzd listener) {
        zzef client = (zzef) this.experiments;
        // Throws NullPointerException here if the field is null, before any lock is taken.
        client.getClass();
        zzdw wrapper;
        synchronized (client.zzf) {
            for (int i = 0; i < client.zzf.size(); i++) {
                if (listener.equals(((Pair) client.zzf.get(i)).first)) {
                    Log.w(client.zzd, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new zzdw(listener);
            client.zzf.add(new Pair(listener, wrapper));
        }
        // A direct registration through zzj is tried first and returns on success; if zzj is null
        // or the call throws one of the listed exceptions, the wrapper is handed to client.zzV
        // inside a zzcn task.
        if (client.zzj != null) {
            try {
                client.zzj.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | RemoteException | SecurityException | UnsupportedOperationException e) {
                Log.w(client.zzd, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        client.zzV(new zzcn(client, wrapper, 2));
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * The HashMap copy means later changes to the builder do not show here.
     */
    public GlideExperiments(GlideExperiments$Builder builder) {
        this.experiments = Collections.unmodifiableMap(new HashMap(builder.experiments));
    }

    @Override // com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader
    public int getUInt16() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // Java evaluates operands left to right, so the first byte is the high one: 0x12 then 0x34
        // give 0x1234 = 4660. With one byte left, it is consumed before the second read throws.
        return (getUInt8() << 8) | getUInt8();
    }

    @Override // com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader
    public short getUInt8() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        ByteBuffer byteBuffer = (ByteBuffer) this.experiments;
        if (byteBuffer.remaining() < 1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        // Masking with 255 turns the signed byte unsigned: 0xFF, read as -1, returns 255.
        return (short) (byteBuffer.get() & 255);
    }

    /**
     * Copies up to i bytes into the start of bArr and returns the count; with 3 bytes left and i =
     * 10 it copies 3 and returns 3.
     */
    @Override
    public int read(int i, byte[] bArr) {
        ByteBuffer byteBuffer = (ByteBuffer) this.experiments;
        int min = Math.min(i, byteBuffer.remaining());
        // No bytes copied is reported as -1, which also happens when i is 0.
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(bArr, 0, min);
        return min;
    }

    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) this.experiments;
        // Clamped to what remains, so skipping 10 with 4 left moves the position by 4 and returns
        // 4.
        int min = (int) Math.min(byteBuffer.remaining(), j);
        byteBuffer.position(byteBuffer.position() + min);
        return min;
    }

    public GlideExperiments(ByteBuffer byteBuffer) {
        this.experiments = byteBuffer;
        // order() changes the passed buffer itself, so other holders of it also see big-endian
        // order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public Object get() {
        // Resolves a Context from the provider on every call; a null package name fails with
        // NullPointerException and this message.
        String packageName = ((Context) ((Provider) this.experiments).get()).getPackageName();
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // Passes this instance as the fetcher factory, so the loader's fetchers come from
        // buildFetcher; the field must hold an AssetManager.
        return new AssetUriLoader((AssetManager) this.experiments, this);
    }

    public GlideExperiments() {
        this.experiments = new ArrayList();
    }

    @Override // com.bumptech.glide.load.model.AssetUriLoader$AssetFetcherFactory
    public StreamAssetPathFetcher buildFetcher(AssetManager assetManager, String str) {
        // Uses the asset manager argument, not the field.
        return new StreamAssetPathFetcher(assetManager, str, 1);
    }

    /**
     * Stores obj unchanged, so its type must match the methods later called on this instance.
     */
    public GlideExperiments(int i, Object obj) {
        this.experiments = obj;
    }

    @Override // com.google.android.gms.measurement.internal.zzev
    public void zza(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((zzlh) this.experiments).zzI(str, i, th, bArr, map);
    }

    public GlideExperiments(Window window, View view) {
        int i = Build.VERSION.SDK_INT;
        // SDK 30 and up gets Impl30, 26 to 29 gets Impl26, anything lower gets Impl23; SDK 28, for
        // example, gives Impl26.
        this.experiments = i >= 30 ? new WindowInsetsControllerCompat$Impl30(window) : i >= 26 ? new WindowInsetsControllerCompat$Impl26(window) : new WindowInsetsControllerCompat$Impl23(window);
    }

    @Override // com.google.android.play.core.internal.zzcs
    public Object zza_2() {
        // The field must be a zzcs that is also a zzu; every call builds a new zzed from the
        // Context that zzb returns.
        Context context = ((zzu) ((zzcs) this.experiments)).zzb();
        return new zzed(context);
    }
}
