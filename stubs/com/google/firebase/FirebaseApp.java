// Stand-in for Firebase's FirebaseApp: initializeApp makes (once) and returns the default app; it connects
// to nothing.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /**
     * Never returns null here; the real one does when no Firebase options are configured.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
