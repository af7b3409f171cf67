/*
 * Shows the video files stored in the WhatsDelete Videos download folder as a list and lets the
 * user multi-select them under a toolbar action mode. The list, adapter, action mode and views
 * live in static fields, so every instance and the static helpers share one copy. onCreateView
 * binds the views, registers a local receiver for "update" broadcasts, fills the list and attaches
 * the touch listener. onResume refills the list and onDestroyView unregisters the receiver.
 * saveVideos copies one new WhatsApp video into the folder that listAllVideos reads.
 */
package com.app.whatsdelete.ui.fragments;

import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ViewUtilsBase;

import com.app.whatsdelete.adapters.VideoAdapter;
import com.app.whatsdelete.interfaces.RecyclerTouchListener;
import com.app.whatsdelete.interfaces.ToolbarActionModeCallback;
import com.app.whatsdelete.models.VideoModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R;

public final class VideosFragment extends Fragment {
    /**
     * Holds the selectedIds map that onListItemSelect toggles and counts.
     */
    public static VideoAdapter adapter;
    /**
     * Set when the first item is selected and used afterwards to update the title or finish the
     * mode.
     */
    public static ActionMode mActionMode;
    public static FragmentActivity context1;
    public static RecyclerView recycler;
    public static TextView text;
    /**
     * Cleared and refilled on every listAllVideos call, so it only mirrors the latest folder
     * listing.
     */
    public static final ArrayList<VideoModel> videosList = new ArrayList<>();
    /**
     * Registered in onCreateView and unregistered in onDestroyView, so each registration is paired
     * with the life of one view.
     */
    public final MediaUpdateReceiver broadcastReceiver = new MediaUpdateReceiver(8,this);

    /**
     * Requires onCreateView's setup to have assigned adapter, otherwise the Kotlin helper throws
     * UninitializedPropertyAccessException.
     */
    public static final void onListItemSelect(VideosFragment fragment, int position) {
        VideoAdapter videoAdapter = adapter;
        if (videoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // toggle the selection state of the tapped item
        boolean selected = !videoAdapter.selectedIds.get(position);
        // Deselected positions are removed instead of being stored as false, so size() counts only
        // selected items. For example, selecting 2 and 5 and then tapping 2 again leaves size 1.
        if (selected) {
            videoAdapter.selectedIds.put(position, selected);
        } else {
            videoAdapter.selectedIds.delete(position);
        }
        videoAdapter.notifyDataSetChanged();
        boolean hasSelection = videoAdapter.selectedIds.size() > 0;
        // The action mode is started only on the change from no selection to some selection, so
        // later taps reuse the existing mode.
        if (hasSelection && mActionMode == null) {
            AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            mActionMode = activity.startSupportActionMode(new ToolbarActionModeCallback(videoAdapter, fragment));
        } else if (!hasSelection) {
            ActionMode actionMode = mActionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        }
        // After the example above, the title reads "1 selected".
        ActionMode actionMode = mActionMode;
        if (actionMode != null) {
            actionMode.setTitle(videoAdapter.selectedIds.size() + " selected");
        }
    }

    /**
     * Copies WhatsApp's newest video into Download/WhatsDelete/Videos, for the video a notification
     * announced.
     */
    public static void saveVideos(Context context) {
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        // On API level 30 and above the source is the folder under Android/media/com.whatsapp.
        // Below that it is the WhatsApp folder at the storage root.
        String source = storage + (Build.VERSION.SDK_INT >= 30 ? "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video" : "/WhatsApp/Media/WhatsApp Video");
        File newest = ViewUtilsBase.getTheNewestFile(source, ".mp4");
        // If the source folder has no .mp4 file, nothing is copied or scanned.
        if (newest == null) {
            return;
        }
        String destination = storage + "/Download/WhatsDelete/Videos/";
        ViewUtilsBase.saveVideo(newest.getPath(), destination);
        // The scanned path is the destination folder plus the source file's name, which lets media
        // queries see the copy.
        MediaScannerConnection.scanFile(context, new String[]{destination + newest.getName()}, null, null);
    }

    public final void listAllVideos() {
        // listFiles returns null when the folder is missing or unreadable, and that case shows the
        // empty-state text. An existing but empty folder hides the text and posts an empty list.
        File[] files = new File("/storage/emulated/0/Download/WhatsDelete/Videos/").listFiles();
        videosList.clear();
        if (files != null) {
            TextView textView = text;
            // text is assigned in onCreateView before the first call, so this throw happens only
            // if the method runs before any view exists.
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text");
                throw null;
            }
            textView.setVisibility(View.GONE);
            // Files are added in the reverse of the order listFiles returns them.
            for (int i = files.length-1; i >=0; --i){
                VideoModel videoModel = new VideoModel();
                videoModel.video = files[i].toString();
                videosList.add(videoModel);
            }
            FragmentActivity activity = getActivity();
            // While the fragment is detached the list is still rebuilt, but it is not posted to
            // the UI.
            if (activity != null) {
                activity.runOnUiThread(new ImagesFragment.ListSetupRunnable(videosList, 1));
            }
        } else {
            TextView textView2 = text;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text");
                throw null;
            }
            textView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_videos, container, false);
        // Stores the hosting activity in a static field that other code can reach without a
        // fragment reference.
        context1 = requireActivity();
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(broadcastReceiver, new IntentFilter("update"));
        View findViewById = view.findViewById(R.id.recyclerViewVideos);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.recyclerViewVideos)");
        recycler = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.textView)");
        text = (TextView) findViewById2;
        // Must follow the assignment of text, because listAllVideos reads it. onResume lists the
        // folder again right after the first creation.
        listAllVideos();
        recycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recycler, new ListSelectionOwner(3, this)));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        listAllVideos();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver);
    }
}
