/*
 * Handles a tap on one row of a saved-items list. On click it records its row position in the
 * adapter, reads the matching ModelStatus from the adapter's list, and starts a viewer activity
 * with that item's full path. Paths ending in .mp4 open the video viewer, and .jpg, .jpeg or .png
 * open the image viewer. Any other ending starts nothing.
 */
package com.app.whatsdelete.interfaces

import android.content.Intent
import android.view.View
import com.app.whatsdelete.adapters.SavedAdaptor
import com.app.whatsdelete.models.ModelStatus
import com.app.whatsdelete.ui.activities.imageviewer.ImageViewerActivity
import com.app.whatsdelete.ui.activities.videoviewer.VideoViewerActivity

class ItemClickSaved(savedAdaptor: SavedAdaptor, position: Int) :
    View.OnClickListener {
    private val position: Int
    private val savedAdaptor: SavedAdaptor

    init {
        this.savedAdaptor = savedAdaptor
        this.position = position
    }

    override fun onClick(view: View) {
        val position = position


        val adaptor = savedAdaptor
        // Every click overwrites the adapter's position field, so it holds the most recently
        // tapped row.
        adaptor.position = position
        val arrayList: ArrayList<ModelStatus> = adaptor.arrayList as ArrayList<ModelStatus>
        val status = arrayList[position]
        // The extension check ignores case, so ".MP4" or ".JPG" opens as well.
        if (status.fullPath
                .endsWith(".mp4", true)
        ) {
            val videoPath = status.fullPath
            val status1 = arrayList[adaptor.position]
            val intent = Intent(adaptor.context1, VideoViewerActivity::class.java)
            intent.putExtra("video", videoPath)
            intent.putExtra("type", "video")
            // The extra is put as a typed null String, so the key is present but carries no path.
            intent.putExtra("mPath", null as String?)
            adaptor.context1.startActivity(intent)
        }
        // This is a separate if, not an else, but the endings don't overlap, so at most one viewer
        // starts per click.
        if (status.fullPath.endsWith(".jpg", true) || status.fullPath
                .endsWith(".jpeg", true) || status.fullPath.endsWith(".png", true)
        ) {
            val imagePath = status.fullPath
            val status1: ModelStatus = arrayList[adaptor.position]
            val intent = Intent(adaptor.context1, ImageViewerActivity::class.java)
            intent.putExtra("image", imagePath)
            intent.putExtra("type", "image")
            intent.putExtra("mPath", null as String?)
            adaptor.context1.startActivity(intent)
        }
        return
    }
}
