/*
 * Shows saved status images and videos from filesList as tiles, each with a Glide preview, a play
 * icon for ".mp4" items, a share button and a download button. Share sends model.path as a stream
 * through the system chooser. Download saves into Download/WhatsDelete/Statuses: through
 * DocumentUtils.moveFile on API 30 and up, and through copyFileOrDirectory below that. Tapping the
 * tile hands off to ItemClick, which opens the matching viewer. The companion's copy helper
 * recurses through directories and reports failure as false instead of throwing.
 */
package com.app.whatsdelete.adapters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.app.whatsdelete.models.StoryModel
import com.app.whatsdelete.utils.AppUtils
import com.app.whatsdelete.utils.DocumentUtils
import com.bumptech.glide.Glide
import java.io.File
import com.app.whatsdelete.utils.iUtils
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * Every filesList element is cast to StoryModel on bind and click, so any other element type
 * throws ClassCastException.
 */
class StoryAdapter(
     val activity: Activity,
      val filesList: ArrayList<*>
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {








    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val model: StoryModel = filesList[position] as StoryModel
        Uri.parse(model.uri.toString())


        // The ".mp4" ending decides the play icon here, and it also decides the share type below.
        // INVISIBLE keeps the icon's space, where GONE would not.
        if (model.uri.toString().endsWith(".mp4")){
            viewHolder.playIcon.visibility = View.VISIBLE
        }else{
            viewHolder.playIcon.visibility = View.INVISIBLE

        }


        Glide.with(activity).load(model.uri).into(viewHolder.savedImage)

        viewHolder.share.setOnClickListener {

            val shareUri = model.path
            val type = if (model.uri.toString().endsWith(".mp4")) "video/mp4" else "image/jpg"

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, "")
            // The stream is parsed from model.path, not model.uri. The read-grant flag lets the
            // receiving app open it.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(shareUri))
            intent.type = type
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, "Share Via"))
        }

        viewHolder.downloadID.setOnClickListener {

            val currentapiVersion = Build.VERSION.SDK_INT
            // mkdir creates only the final folder, so Download/WhatsDelete must already exist for
            // it to succeed. Its result does not stop the save.
            val dir = File(Environment.getExternalStorageDirectory().absolutePath+"/Download/WhatsDelete/Statuses/")
            if (!dir.exists()) {
                val isMade = dir.mkdir()
                if (isMade) {
                    Log.d("Folder", "Already Created")
                }
            } else Log.d("Folder", "Already Created")
            // On API 30 and up the file goes through DocumentUtils.moveFile, and older versions copy
            // by path. Errors are printed; a failed move or copy says so instead of the success toast.
            if (currentapiVersion >= Build.VERSION_CODES.R){


                try {
                    Log.e("saveImage", "video" + model.path)
                    val sourcePath: Uri = Uri.parse(model.path)
                    DocumentUtils.moveFile(activity, sourcePath.toString())


                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, "Status not saved", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }

                // The media scan runs only after a move that did not throw, and only for a
                // non-null filename. A NullPointerException from it is ignored, so the success
                // toast still follows.
                val filename = model.filename
                if (filename != null) {
                    try{
                        iUtils.scanFile(activity, filename)
                    }
                     catch (e:NullPointerException){

                     }
                }

            }
            else{
                // Copies by file path into a fixed destination. A false result shows the failure
                // toast and returns before the success toast.
                if (!copyFileOrDirectory(model.path, "/storage/emulated/0/Download/WhatsDelete/Statuses/")) {
                    Toast.makeText(activity, "Status not saved", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
            }


            Toast.makeText(activity, "Saved to gallery successfully!", Toast.LENGTH_LONG).show()
        }

        // A new ItemClick is made on each bind, carrying this bind's model and position.
        val clickListener = ItemClick(this, model, position)
        viewHolder.itemView.setOnClickListener(clickListener)
    }




    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)

        // With a null root, the layout_width and layout_height on the tile's root element are not
        // applied.
        val layoutInflater1: View = layoutInflater.inflate(R.layout.items_status, null, false)

        return ViewHolder(layoutInflater1)
    }

    override fun getItemCount(): Int {
        return filesList.size
    }


    companion object {

        val appUtils = AppUtils()

        /**
         * Copies a file or a whole directory into dstDir, keeping the source name. For example,
         * "/a/b.jpg" goes to dstDir/b.jpg, and a directory "/a/d" copies into dstDir/d. A null
         * srcDir throws, and the catch below prints it. Returns whether every file stands in dstDir.
         */
        fun copyFileOrDirectory(srcDir: String?, dstDir: String): Boolean {
            try {
                val src = File(srcDir!!)

                val dst = File(dstDir, src.name)
                if (src.isDirectory) {
                    // list() returns null when the directory cannot be read. The !! then throws,
                    // and the outer catch returns false.
                    val files = src.list()!!
                    val filesLength = files.size
                    var copied = true
                    for (i in 0 until filesLength) {
                        val src1 = File(src, files[i]).path
                        val dst1 = dst.path
                        // The recursive call comes first so that a failed child does not keep
                        // later children from being copied, and copied stays false once any child
                        // fails. For example, "/a/d/x.jpg" is copied to dstDir/d/x.jpg.
                        copied = copyFileOrDirectory(src1, dst1) && copied
                    }
                    return copied
                } else {
                    try {
                        appUtils.copyFile(src, dst)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        return false
                    }
                    // copyFile prints its own failure and removes the target it could not fill.
                    return dst.exists()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }


    }
    /**
     * Holds the four image views of an items_status tile: the play overlay, the preview, the
     * download button and the share button.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

         val playIcon: ImageView = itemView.findViewById(R.id.playButtonImage)
         val savedImage: ImageView = itemView.findViewById(R.id.mainImageView)
         val downloadID: ImageView = itemView.findViewById(R.id.downloadID)
         val share : ImageView = itemView.findViewById(R.id.shareStatus)

    }
}
