// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no messages ever arrive; subscribeToTopic
// returns an already-completed Task (the real play-services-tasks one).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Succeeds at once for any topic; the real call contacts the server.
        return Tasks.forResult(null);
    }
}
