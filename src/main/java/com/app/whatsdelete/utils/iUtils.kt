package com.app.whatsdelete.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.widget.Toast

object iUtils {
    /** Media-scans the status saved as Download/WhatsDelete/Statuses/<the part of name after its last '/'>. */
    @JvmStatic
    fun scanFile(context: Context, name: String) {
        // Example: name "a/b/IMG-1.jpg" scans
        // "<external>/Download/WhatsDelete/Statuses/IMG-1.jpg". A name with no '/' is used whole.
        val path = Environment.getExternalStorageDirectory().absolutePath +
            "/Download/WhatsDelete/Statuses/" + name.substringAfterLast('/')
        // The null MIME types let the scanner infer each type from the file extension.
        MediaScannerConnection.scanFile(context, arrayOf(path), null, ScanLoggingClient())
    }
}

/** Sends the file to WhatsApp (or to packageName), to post it again. */
fun Activity.shareViaWhatsApp(type: String, path: String?, packageName: String?) {
    // A null packageName falls back to "com.whatsapp". Uri.parse throws on null, so path must not
    // be null.
    val intent = Intent(Intent.ACTION_SEND)
        .setType(type)
        .setPackage(packageName ?: "com.whatsapp")
        .putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // Because setPackage is set, a missing target app throws ActivityNotFoundException rather than
    // offering other apps.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
    }
}
