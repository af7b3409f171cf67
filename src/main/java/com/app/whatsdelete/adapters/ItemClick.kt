/*
 * A click listener for one status tile that opens VideoViewerActivity when the item's uri ends in
 * ".mp4" and ImageViewerActivity otherwise. The uri extra is read from adapter.filesList at the
 * stored position, while "mName" and "mPath" come from the storyModel passed in. The "type" extra
 * tells the viewer "video" or "image".
 */
package com.app.whatsdelete.adapters

import android.content.Intent
import android.view.View
import com.app.whatsdelete.models.StoryModel
import com.app.whatsdelete.ui.activities.imageviewer.ImageViewerActivity
import com.app.whatsdelete.ui.activities.videoviewer.VideoViewerActivity

class ItemClick(
    private val adapter: StoryAdapter,
    private val storyModel: StoryModel,
    private val position: Int


) : View.OnClickListener {

    override fun onClick(view: View) {


        // Only the ".mp4" ending is checked, so any other file goes to the image viewer.
        if (storyModel.uri.toString().endsWith(".mp4")){
            val model = adapter.filesList[position] as StoryModel

            val activity = adapter.activity
            val intent = Intent(activity, VideoViewerActivity::class.java)
            intent.putExtra("video", model.uri.toString())
            intent.putExtra("type", "video")
            intent.putExtra("mName", storyModel.filename)
            intent.putExtra("mPath", storyModel.path)

            activity.startActivity(intent)
        }


        else{
            val model = adapter.filesList[position] as StoryModel

            val activity = adapter.activity
            val intent = Intent(activity, ImageViewerActivity::class.java)
            intent.putExtra("image", model.uri.toString())
            intent.putExtra("type", "image")
            intent.putExtra("mName", storyModel.filename)
            intent.putExtra("mPath", storyModel.path)
            activity.startActivity(intent)

        }

    }

}
