package com.app.whatsdelete.interfaces;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.whatsdelete.ui.fragments.StatusFragment;
import com.app.whatsdelete.ui.fragments.StatusFragmentRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClick implements SwipeRefreshLayout.OnRefreshListener {
    public final StatusFragment statusFragment;

    public ItemClick(StatusFragment wAStatus) {
        Intrinsics.checkNotNullParameter(wAStatus, "wAStatus");
        this.statusFragment = wAStatus;
    }

    /** Lists the statuses again; StatusFragmentRunnable then stops the spinner and says so. */
    @Override
    public final void onRefresh() {
        statusFragment.setUpRecyclerView();
        new Handler(Looper.getMainLooper()).postDelayed(new StatusFragmentRunnable(statusFragment, 0), 1000);
    }
}
