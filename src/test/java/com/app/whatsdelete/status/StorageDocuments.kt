/*
 * Answers DocumentsContract queries from plain files under ROOT. query takes the document id from
 * path segment 3 of tree URIs. A path of more than four segments, as in
 * tree/<id>/document/<id>/children, lists the folder's children by name. Otherwise it returns the
 * one document, only if it exists. column fills each projected column; openFile opens the same
 * file; other operations return null or 0.
 */
package com.app.whatsdelete.status

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract.Document
import java.io.File

/**
 * The device's part: a small stand-in for Android's external-storage documents provider. Document
 * ids are "primary:<path under /storage/emulated/0>"; it answers document and children queries of
 * tree URIs (as DocumentsContract builds them) with the projected columns, and opens files.
 */
class StorageDocuments : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val segments = uri.pathSegments
        // Segment 3 is the document id in both document and children URIs.
        val file = file(segments[3])
        // Used when the caller passes no projection.
        val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE,
            Document.COLUMN_DISPLAY_NAME, Document.COLUMN_FLAGS, Document.COLUMN_LAST_MODIFIED)
        val cursor = MatrixCursor(columns)
        // listFiles gives null for a non-directory, so children queries need a folder id.
        val rows = if (segments.size > 4) file.listFiles()!!.sortedBy { it.name } else listOf(file).filter { it.exists() }
        for (f in rows) {
            cursor.addRow(columns.map { column(it, f) }.toTypedArray())
        }
        return cursor
    }

    private fun column(name: String, f: File): Any? = when (name) {
        // For example, /storage/emulated/0/Download/x.jpg gives "primary:Download/x.jpg".
        Document.COLUMN_DOCUMENT_ID -> "primary:" + f.path.removePrefix("$ROOT/")
        // The type is chosen by extension; anything other than .mp4 and .jpg is generic binary.
        Document.COLUMN_MIME_TYPE -> when {
            f.isDirectory -> Document.MIME_TYPE_DIR
            f.name.endsWith(".mp4") -> "video/mp4"
            f.name.endsWith(".jpg") -> "image/jpeg"
            else -> "application/octet-stream"
        }
        Document.COLUMN_DISPLAY_NAME -> f.name
        // Folders allow creating children; files allow writing and deleting.
        Document.COLUMN_FLAGS -> if (f.isDirectory) Document.FLAG_DIR_SUPPORTS_CREATE
            else Document.FLAG_SUPPORTS_WRITE or Document.FLAG_SUPPORTS_DELETE
        Document.COLUMN_LAST_MODIFIED -> f.lastModified()
        else -> null
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri.pathSegments[3]), ParcelFileDescriptor.parseMode(mode))

    /**
     * The inverse of the id mapping in column: the "primary:" prefix is stripped and the rest
     * resolved under ROOT.
     */
    private fun file(documentId: String) = File(ROOT, documentId.removePrefix("primary:"))

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
        const val ROOT = "/storage/emulated/0"
    }
}
