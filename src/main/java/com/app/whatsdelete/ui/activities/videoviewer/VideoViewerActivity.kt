/*
 * Plays one video named by intent extras, with a media controller, and offers three actions on it:
 * saving to Download/WhatsDelete/Statuses, sharing through a chooser, and re-posting through
 * shareViaWhatsApp. onCreate fills mPath, videoPath and sharePackage once, and the button
 * listeners read them later. The save button uses DocumentUtils.moveFile plus scanFile on API 30
 * and newer, and the recursive copyFileOrDirectory on older versions. The playback position
 * survives recreation under the "Position" key: onSaveInstanceState writes it and
 * onRestoreInstanceState seeks to it.
 */
package com.app.whatsdelete.ui.activities.videoviewer

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.transition.ViewUtilsBase

import com.app.whatsdelete.interfaces.VideoPreparedListener
import com.app.whatsdelete.utils.DocumentUtils
import com.app.whatsdelete.utils.iUtils.scanFile
import com.app.whatsdelete.utils.shareViaWhatsApp

import java.io.File

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class VideoViewerActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by every instance; copyFileOrDirectory hands each single file to its copyFile.
         */
        private val fileCopier: ViewUtilsBase = ViewUtilsBase(27, 0)
    }

    /**
     * Filled from the "mPath" extra, so it becomes null when that extra is absent. Share and
     * re-post prefer it over videoPath.
     */
    private var mPath: String? = ""
    /**
     * Path the VideoView plays, from the "video" extra.
     */
    private var videoPath: String? = ""
    /**
     * Package from the "pack" extra, passed unchanged to shareViaWhatsApp.
     */
    private var sharePackage: String? = ""
    /**
     * Playback position in milliseconds, as restored and handed to VideoView.seekTo.
     */
    @JvmField
    var position = 0
    lateinit var videoView: VideoView


    /**
     * Copies a file, or a whole directory tree, into dstDir under the source's own name. Any
     * failure is printed, and the result tells whether every file stands in dstDir.
     */
    fun copyFileOrDirectory(srcDir: String?, dstDir: String?): Boolean {
        try {
            // A null srcDir throws here and falls to the outer catch, which returns false.
            val src = File(srcDir!!)
            // The target keeps the source's name. Copying /a/clip.mp4 into /b gives /b/clip.mp4,
            // and the children of directory /a/dir are copied with /b/dir as their target folder.
            val dst = File(dstDir, src.name)
            if (src.isDirectory) {
                // list() is null for an unreadable directory; the !! then throws and the outer
                // catch returns false.
                val files: Array<String> = src.list()!!
                var copied = true
                for (file in files) {
                    val src1 = File(src, file).path
                    // The call comes before && so a failed child does not stop the rest from being
                    // tried, while one failure still makes the result false.
                    copied = copyFileOrDirectory(src1, dst.path) && copied
                }
                return copied
            } else {
                try {
                    fileCopier.copyFile(src, dst)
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_viewer)
        videoView = findViewById(R.id.video_view)
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // mPath is read before the intent check; the share and re-post buttons send it, or the video shown.
        mPath = intent.getStringExtra("mPath")
        if (intent != null) {
            videoPath = intent.getStringExtra("video")
            intent.getStringExtra("type")
            intent.getStringExtra("type")
            sharePackage = intent.getStringExtra("pack")
            videoView.setVideoPath(videoPath)
            videoView.start()
        }

        videoView.setMediaController(MediaController(this))
        try {
            // The listener receives this activity; any exception while setting it is swallowed and
            // the video keeps its path and controller.
            videoView.setOnPreparedListener(VideoPreparedListener(this))
        } catch (ignored: Exception) {
        }






        // save code
        findViewById<LinearLayout>(R.id.btn_download).setOnClickListener {
            // Read again at click time; this local shadows the mPath field.
            val mPath = intent.getStringExtra("mPath")
            val mName = intent.getStringExtra("mName")
            // Ensures Download/WhatsDelete/Statuses exists before either branch saves.
            checkFolder()
            // Without mPath the video comes from the app's own folders and is saved already.
            var saved = true
            // On API 30 (R) and newer the file goes through DocumentUtils.moveFile and a media scan
            // by name. Older versions copy it into the fixed Statuses folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    val origPath = Uri.parse(mPath).toString()
                    DocumentUtils.moveFile(this, origPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure counts as saved only when no mPath extra came, matching the
                    // default above.
                    saved = mPath == null
                }
                mName?.let { scanFile(this, it) }
            } else {
                // With mPath /x/a.mp4 the target is .../Statuses/a.mp4. A null mPath makes the
                // copy fail on srcDir!!, but the || still reports saved.
                saved = copyFileOrDirectory(
                    mPath,
                    "/storage/emulated/0/Download/WhatsDelete/Statuses/"
                ) || mPath == null
            }
            Toast.makeText(this, if (saved) "Saved to gallery successfully!" else "Could not save the video", Toast.LENGTH_LONG).show()
        }






        // share
        findViewById<LinearLayout>(R.id.btn_share).setOnClickListener {
            try {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_TEXT, "")
                share.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(mPath ?: videoPath)
                )
                share.type = "video/mp4"
                // Lets the app picked in the chooser read the stream URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, "Share Via"))
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }






        // share to whats app
        findViewById<LinearLayout>(R.id.btn_re_post).setOnClickListener {
            shareViaWhatsApp("video/mp4", mPath ?: videoPath, sharePackage)
        }
    }


    private fun checkFolder() {
        // mkdirs also creates missing parents; its false result for an existing folder is ignored.
        File(Environment.getExternalStorageDirectory(), "Download/WhatsDelete/Statuses").mkdirs()
    }

    override fun onResume() {
        // Restarts playback whenever the activity returns to the foreground, including just after
        // onCreate.
        videoView.start()
        super.onResume()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        position = savedInstanceState.getInt("Position")
        // Restore runs after onCreate has set the path, so the seek lands in the loaded video.
        videoView.seekTo(position)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored before the pause, so the saved value is where playback actually was.
        outState.putInt("Position", videoView.currentPosition)
        videoView.pause()
    }
}
