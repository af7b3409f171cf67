/*
 * Inflates activity_sms without attaching it to a parent and keeps the root for setContentView. It
 * looks up the list once in the constructor, so callers read a field instead of searching the
 * views.
 */
package whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R;

/**
 * The views of one chat's layout (activity_sms); recyclerView is its list of messages.
 */
public final class ActivitySmsBinding {
    private final View root;
    public final RecyclerView recyclerView;

    private ActivitySmsBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id.
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ActivitySmsBinding inflate(LayoutInflater inflater) {
        return new ActivitySmsBinding(inflater.inflate(R.layout.activity_sms, null, false));
    }

    public View getRoot() {
        return root;
    }
}
