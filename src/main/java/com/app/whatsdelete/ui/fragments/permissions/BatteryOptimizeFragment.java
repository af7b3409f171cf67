/*
 * Permission-step screen that only inflates the fragment_battery_optimize layout and returns it,
 * keeping the inflated view in view1.
 */
package com.app.whatsdelete.ui.fragments.permissions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R;

public final class BatteryOptimizeFragment extends Fragment {
    public View view1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_battery_optimize, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026timize, container, false)");
        this.view1 = inflate;
        // requireContext throws IllegalStateException when the fragment has no context.
        requireContext();
        View view = this.view1;
        // view1 was just set to the inflated view, which is checked as non-null, so this branch
        // returns.
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view1");
        throw null;
    }
}
