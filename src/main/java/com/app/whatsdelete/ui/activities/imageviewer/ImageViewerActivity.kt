/*
 * Displays one image through Glide and wires three buttons that read the same extras: save, the
 * system share sheet, and a WhatsApp repost. Saving a status document given as mPath on Android 11
 * and later goes through DocumentUtils.moveFile and then a media scan by iUtils.scanFile.
 * Otherwise StoryAdapter.copyFileOrDirectory copies mPath, or image when mPath is absent, into the
 * download folder. Share and repost also use mPath first and fall back to image.
 */
package com.app.whatsdelete.ui.activities.imageviewer

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.whatsdelete.adapters.StoryAdapter
import com.app.whatsdelete.utils.DocumentUtils
import com.app.whatsdelete.utils.iUtils
import com.app.whatsdelete.utils.shareViaWhatsApp
import com.bumptech.glide.Glide
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * Shows the image of the extra "image"; a status (extras "mPath", its document, and "mName") can
 * be saved, shared and posted again to WhatsApp.
 */
class ImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)
        val image = intent.getStringExtra("image")
        val mPath = intent.getStringExtra("mPath")
        val mName = intent.getStringExtra("mName")
        Glide.with(this).load(image).into(findViewById(R.id.image_view))
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<android.view.View>(R.id.btn_download).setOnClickListener {
            // Both conditions are needed for the document route: without mPath there is no
            // document to read, and below Android 11 the plain file copy is used.
            if (mPath != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    DocumentUtils.moveFile(this, mPath)
                } catch (e: Exception) {
                    // A failed copy shows the error toast and returns early, so the success toast
                    // and the scan follow only a finished copy.
                    e.printStackTrace()
                    Toast.makeText(this, "Could not save the image", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                // The scan is skipped when mName is missing; scanFile builds the saved path from
                // the part of mName after its last '/'.
                mName?.let { iUtils.scanFile(this, it) }
            } else if (!StoryAdapter.copyFileOrDirectory(mPath ?: image, "/storage/emulated/0/Download/WhatsDelete/Statuses/")) {
                Toast.makeText(this, "Could not save the image", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            Toast.makeText(this, "Saved to gallery successfully!", Toast.LENGTH_LONG).show()
        }
        findViewById<android.view.View>(R.id.btn_share).setOnClickListener {
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read a content URI such as a
            // status document.
            val share = Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(mPath ?: image))
                .setType("image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share Via"))
        }
        findViewById<android.view.View>(R.id.btn_re_post).setOnClickListener {
            shareViaWhatsApp("image/*", mPath ?: image, null)
        }
    }
}
