/*
 * Completion callback for the Firebase topic subscription started at app launch; it only requires
 * a non-null task and ignores success or failure.
 */
package com.app.whatsdelete.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSubscriptionListener implements OnCompleteListener {
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
    };
}
