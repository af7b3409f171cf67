package com.app.whatsdelete.interfaces;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout$OnRefreshListener;

import com.app.whatsdelete.ui.fragments.StatusFragment;

import kotlin.LazyKt__LazyKt;

public final class ItemClick implements SwipeRefreshLayout$OnRefreshListener {
    public final StatusFragment statusFragment;

    public ItemClick(StatusFragment wAStatus) {
        LazyKt__LazyKt.checkNotNullParameter(wAStatus, "wAStatus");
        this.statusFragment = wAStatus;
    }
}
