/*
 * Reloads StatusFragment's list on a swipe-to-refresh. onRefresh first rebuilds the list, then
 * posts RefreshDoneRunnable to the main looper after a fixed 1000 ms. The delay does not wait for
 * the reload to finish.
 */
package com.app.whatsdelete.interfaces;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.whatsdelete.ui.fragments.RefreshDoneRunnable;
import com.app.whatsdelete.ui.fragments.StatusFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StatusFragment statusFragment;

    public StatusRefreshListener(StatusFragment statusFragment) {
        // A null fragment throws at construction rather than later, inside onRefresh.
        Intrinsics.checkNotNullParameter(statusFragment, "statusFragment");
        this.statusFragment = statusFragment;
    }

    /** Lists the statuses again; RefreshDoneRunnable then stops the spinner and says so. */
    @Override
    public final void onRefresh() {
        statusFragment.setUpRecyclerView();
        // The 1000 ms delay is fixed and runs on the main looper, whichever thread called
        // onRefresh.
        new Handler(Looper.getMainLooper()).postDelayed(new RefreshDoneRunnable(statusFragment, 0), 1000);
    }
}
