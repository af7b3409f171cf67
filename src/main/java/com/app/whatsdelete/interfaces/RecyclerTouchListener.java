/*
 * Turns touches on a RecyclerView into item selection for one of several list screens, dispatching
 * on the classId and owner fields of a ListSelectionOwner. A GestureDetector built in the
 * constructor reports single taps back through onInterceptTouchEvent and fires onLongPress itself.
 * Both paths hand the adapter position to the owner's onListItemSelect. classId values 0 to 4
 * choose the images, SMS, message, videos and documents screens, and any other value chooses the
 * saved screen. The owner must be an instance of the matching class, or the cast throws
 * ClassCastException.
 */
package com.app.whatsdelete.interfaces;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.whatsdelete.ui.activities.sms.SMSActivity;
import com.app.whatsdelete.ui.fragments.ImagesFragment;
import com.app.whatsdelete.ui.fragments.ListSelectionOwner;
import com.app.whatsdelete.ui.fragments.MessageFragment;
import com.app.whatsdelete.ui.fragments.VideosFragment;
import com.app.whatsdelete.ui.fragments.documents.DocumentFragment;
import com.app.whatsdelete.ui.fragments.status.SavedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Detects taps and long presses; onInterceptTouchEvent feeds it events only while a child lies
     * under the touch and clickListener is non-null.
     */
    public final GestureDetector gestureDetector;
    /**
     * May be null, in which case touches pass through without any selection.
     */
    public final ListSelectionOwner clickListener;

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    // A tap only toggles the item while an action mode is active
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector returns true for the event that completes a single tap, because
        // onSingleTapUp returns true. Thanks to short-circuiting, it never sees touches outside a
        // child or any touch while clickListener is null, so those cannot start a long press
        // either.
        if (child != null && this.clickListener != null && this.gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(child);
            // Position stays -1 when no view holder is found; getAdapterPosition can also return
            // -1, and that value is passed on unchanged.
            int position = -1;
            if (viewHolder != null) {
                position = viewHolder.getAdapterPosition();
            }

            // The images, videos, documents and saved screens keep mActionMode as a static field,
            // while the SMS and message screens hold it per instance.
            switch(this.clickListener.classId) {
                case 0:
                    if (ImagesFragment.mActionMode != null) {
                        ((ImagesFragment)this.clickListener.owner).onListItemSelect(position);
                    }
                    break;
                case 1:
                    SMSActivity activity = (SMSActivity)this.clickListener.owner;
                    if (activity.mActionMode != null) {
                        activity.onListItemSelect(position);
                    }
                    break;
                case 2:
                    MessageFragment fragment = (MessageFragment)this.clickListener.owner;
                    if (fragment.mActionMode != null) {
                        fragment.onListItemSelect(position);
                    }
                    break;
                case 3:
                    if (VideosFragment.mActionMode != null) {
                        // VideosFragment exposes a static onListItemSelect that takes the fragment
                        // as its first argument.
                        VideosFragment.onListItemSelect((VideosFragment)this.clickListener.owner, position);
                    }
                    break;
                case 4:
                    if (DocumentFragment.mActionMode != null) {
                        ((DocumentFragment)this.clickListener.owner).onListItemSelect(position);
                    }
                    break;
                default:
                    if (SavedFragment.mActionMode != null) {
                        ((SavedFragment)this.clickListener.owner).onListItemSelect(position);
                    }
                    break;
            }
        }


        // Returning false never takes over the gesture, so the RecyclerView and its children keep
        // receiving the events for scrolling and clicks.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public RecyclerTouchListener(Context context, final RecyclerView rv, final ListSelectionOwner clickListener) {
        this.clickListener = clickListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // Returning true makes gestureDetector.onTouchEvent report the tap to
                // onInterceptTouchEvent.
                return true;
            }

            // A long press always selects the item under the finger
            @Override
            public void onLongPress(MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // rv is captured from the constructor, so the detector only looks up children of
                // the list it was built for.
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerTouchListener.this.clickListener != null) {
                    RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(child);
                    int position = -1;
                    if (viewHolder != null) {
                        position = viewHolder.getAdapterPosition();
                    }

                    // Same classId mapping as a tap, but without the action mode check.
                    switch(RecyclerTouchListener.this.clickListener.classId) {
                        case 0:
                            ((ImagesFragment)RecyclerTouchListener.this.clickListener.owner).onListItemSelect(position);
                            break;
                        case 1:
                            ((SMSActivity)RecyclerTouchListener.this.clickListener.owner).onListItemSelect(position);
                            break;
                        case 2:
                            ((MessageFragment)RecyclerTouchListener.this.clickListener.owner).onListItemSelect(position);
                            break;
                        case 3:
                            VideosFragment.onListItemSelect((VideosFragment)RecyclerTouchListener.this.clickListener.owner, position);
                            break;
                        case 4:
                            ((DocumentFragment)RecyclerTouchListener.this.clickListener.owner).onListItemSelect(position);
                            break;
                        default:
                            ((SavedFragment)RecyclerTouchListener.this.clickListener.owner).onListItemSelect(position);
                            break;
                    }
                }


            }
        });
    }
}
