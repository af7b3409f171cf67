package com.app.whatsdelete.interfaces;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView$OnItemTouchListener;
import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import com.app.whatsdelete.ui.activities.sms.SMSActivity;
import com.app.whatsdelete.ui.fragments.ImagesFragment;
import com.app.whatsdelete.ui.fragments.ImagesFragment$implementRecyclerViewClickListeners$1;
import com.app.whatsdelete.ui.fragments.MessageFragment;
import com.app.whatsdelete.ui.fragments.VideosFragment;
import com.app.whatsdelete.ui.fragments.documents.DocumentFragment;
import com.app.whatsdelete.ui.fragments.status.SavedFragment;

import kotlin.LazyKt__LazyKt;

public final class RecyclerTouchListener implements RecyclerView$OnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final RecyclerClickListener clickListener;

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        LazyKt__LazyKt.checkNotNullParameter(rv, "rv");
        LazyKt__LazyKt.checkNotNullParameter(e, "e");
    }

    // A tap only toggles the item while an action mode is active
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        LazyKt__LazyKt.checkNotNullParameter(rv, "rv");
        LazyKt__LazyKt.checkNotNullParameter(e, "e");
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && this.clickListener != null && this.gestureDetector.onTouchEvent(e)) {
            RecyclerView$ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(child);
            int position = -1;
            if (viewHolder != null) {
                position = viewHolder.getAdapterPosition();
            }

            switch(((ImagesFragment$implementRecyclerViewClickListeners$1)this.clickListener).classId) {
                case 0:
                    if (ImagesFragment.mActionMode != null) {
                        ImagesFragment._access$onListItemSelect((ImagesFragment)((ImagesFragment$implementRecyclerViewClickListeners$1)this.clickListener).owner, position);
                    }
                    break;
                case 1:
                    SMSActivity activity = (SMSActivity)((ImagesFragment$implementRecyclerViewClickListeners$1)this.clickListener).owner;
                    if (activity.mActionMode != null) {
                        SMSActivity._access$onListItemSelect(activity, position);
                    }
                    break;
                case 2:
                    MessageFragment fragment = (MessageFragment)((ImagesFragment$implementRecyclerViewClickListeners$1)this.clickListener).owner;
                    if (fragment.mActionMode != null) {
                        MessageFragment._access$onListItemSelect(fragment, position);
                    }
                    break;
                case 3:
                    if (VideosFragment.mActionMode != null) {
                        VideosFragment._access$onListItemSelect((VideosFragment)((ImagesFragment$implementRecyclerViewClickListeners$1)this.clickListener).owner, position);
                    }
                    break;
                case 4:
                    if (DocumentFragment.mActionMode != null) {
                        DocumentFragment._access$onListItemSelect((DocumentFragment)((ImagesFragment$implementRecyclerViewClickListeners$1)this.clickListener).owner, position);
                    }
                    break;
                default:
                    if (SavedFragment.mActionMode != null) {
                        SavedFragment._access$onListItemSelect((SavedFragment)((ImagesFragment$implementRecyclerViewClickListeners$1)this.clickListener).owner, position);
                    }
                    break;
            }
        }


        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent() {
    }

    public RecyclerTouchListener(Context context, final RecyclerView rv, final ImagesFragment$implementRecyclerViewClickListeners$1 clickListener) {
        this.clickListener = clickListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LazyKt__LazyKt.checkNotNullParameter(e, "e");
                return true;
            }

            // A long press always selects the item under the finger
            @Override
            public void onLongPress(MotionEvent e) {
                LazyKt__LazyKt.checkNotNullParameter(e, "e");
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerTouchListener.this.clickListener != null) {
                    RecyclerView$ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(child);
                    int position = -1;
                    if (viewHolder != null) {
                        position = viewHolder.getAdapterPosition();
                    }

                    switch(((ImagesFragment$implementRecyclerViewClickListeners$1)RecyclerTouchListener.this.clickListener).classId) {
                        case 0:
                            ImagesFragment._access$onListItemSelect((ImagesFragment)((ImagesFragment$implementRecyclerViewClickListeners$1)RecyclerTouchListener.this.clickListener).owner, position);
                            break;
                        case 1:
                            SMSActivity._access$onListItemSelect((SMSActivity)((ImagesFragment$implementRecyclerViewClickListeners$1)RecyclerTouchListener.this.clickListener).owner, position);
                            break;
                        case 2:
                            MessageFragment._access$onListItemSelect((MessageFragment)((ImagesFragment$implementRecyclerViewClickListeners$1)RecyclerTouchListener.this.clickListener).owner, position);
                            break;
                        case 3:
                            VideosFragment._access$onListItemSelect((VideosFragment)((ImagesFragment$implementRecyclerViewClickListeners$1)RecyclerTouchListener.this.clickListener).owner, position);
                            break;
                        case 4:
                            DocumentFragment._access$onListItemSelect((DocumentFragment)((ImagesFragment$implementRecyclerViewClickListeners$1)RecyclerTouchListener.this.clickListener).owner, position);
                            break;
                        default:
                            SavedFragment._access$onListItemSelect((SavedFragment)((ImagesFragment$implementRecyclerViewClickListeners$1)RecyclerTouchListener.this.clickListener).owner, position);
                            break;
                    }
                }


            }
        });
    }
}
