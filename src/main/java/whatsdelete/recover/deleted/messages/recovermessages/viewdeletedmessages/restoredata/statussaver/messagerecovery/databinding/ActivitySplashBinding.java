/*
 * Inflates activity_splash without attaching it and finds its animated icon, progress bar and text
 * once in the constructor. The activity passes getRoot to setContentView and then works with the
 * fields directly, with no further lookups.
 */
package whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R;

/**
 * The views of the splash layout (activity_splash).
 */
public final class ActivitySplashBinding {
    private final View root;
    public final LottieAnimationView appIcon;
    public final ProgressBar progressBar;
    public final TextView textView;

    private ActivitySplashBinding(View root) {
        this.root = root;
        this.appIcon = root.findViewById(R.id.appIcon);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.textView = root.findViewById(R.id.textView);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attachment, the caller decides where the root goes.
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public View getRoot() {
        return root;
    }
}
