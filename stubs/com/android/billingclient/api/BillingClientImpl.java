// Stand-in for Play Billing's BillingClientImpl, with the members the app's inlined billing code touches
// (BillingUtilsIAP's setupConnection, BillingUtilsIAPListener). It holds the connection state and runs
// requests on a background thread with a timeout. There is no Play Store behind it: purchases are only those
// a test puts in ownedPurchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.OperationImpl;

import com.app.whatsdelete.inapp.BillingUtilsIAPListener;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl {
    /** Connection state: 0 idle, 1 connecting, 2 connected, 3 closed. */
    public volatile int zza;
    /** Library version, sent to the billing service when binding. */
    public final String zzb_4 = "stand-in";
    /** mOperationFuture: the purchases-updated receiver (a zzg); mOperationState: the Context to register it with. */
    public final OperationImpl zzd;
    /** The application context. */
    public final Context zze;
    /** The billing event log (zza(zzfb) for failures, zzb(Object) for other events). */
    public final OperationImpl zzf;
    /** The connection to the billing service, made by setupConnection. */
    public ServiceConnection zzh;
    /** Whether the connected service can acknowledge purchases; set once connected. */
    public volatile boolean zzn;
    /** The in-app purchases the account owns. Empty: only a test's own call adds to it. */
    public final List<Purchase> ownedPurchases = new CopyOnWriteArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public BillingClientImpl(Context context, BillingUtilsIAPListener listener) {
        Context applicationContext = context.getApplicationContext();
        this.zze = applicationContext != null ? applicationContext : context;
        this.zzd = new OperationImpl(new zzg(listener), this.zze);
        this.zzf = new OperationImpl(this.zze, null);
    }

    public boolean isReady() {
        return zza == 2;
    }

    /**
     * Runs callable on the background thread. If it has not finished after timeoutMillis, it is cancelled and
     * onTimeout runs on handler. Returns null if the callable could not be scheduled.
     */
    public Future<?> zzS(Callable<?> callable, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        final Future<?> future;
        try {
            future = executor().submit(callable);
        } catch (RuntimeException e) {
            zzb.zzj("BillingClient", "Async task throws exception: " + e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    /**
     * Starts buying productId. Without a connection this reports SERVICE_DISCONNECTED; connected, it
     * reports BILLING_UNAVAILABLE, as no Play Store purchase screen exists behind this stand-in.
     */
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        if (!isReady()) {
            zzb.zzj("BillingClient", "Service disconnected.");
            return zzat.zzm;
        }
        return zzat.zzc;
    }

    /** The handler results are delivered on: the main looper's. */
    public Handler zzO() {
        return mainHandler;
    }

    /** The result to report when a request could not be scheduled. */
    public BillingResult zzQ() {
        if (zza == 0 || zza == 3) {
            return zzat.zzm;
        }
        return new BillingResult(6, "Could not schedule the request.");
    }

    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "BillingClient");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
