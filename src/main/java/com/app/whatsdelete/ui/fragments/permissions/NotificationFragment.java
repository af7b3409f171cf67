/*
 * Permission-step screen with no logic of its own: it inflates its layout without attaching it to
 * the container and returns it.
 */
package com.app.whatsdelete.ui.fragments.permissions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R;

// layout: fragment_notification
public final class NotificationFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false lets the fragment manager attach the view to container itself.
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }
}
