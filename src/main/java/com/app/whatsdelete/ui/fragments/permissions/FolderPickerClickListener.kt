/*
 * Builds the folder-picker intent and starts it from the owner fragment, so the result goes to
 * that fragment's onActivityResult rather than the activity's. A click with any classId other than
 * 5 does nothing.
 */
package com.app.whatsdelete.ui.fragments.permissions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Click actions by classId; 5 opens the folder picker at WhatsApp's statuses for the owning
 * fragment, whose onActivityResult takes request 1011.
 */
class FolderPickerClickListener(private val classId: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (classId == 5) {
            val fragment = owner as Fragment
            // On Android 10 and later the primary volume builds the tree intent; older versions
            // use the plain ACTION_OPEN_DOCUMENT_TREE action.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fragment.requireContext().getSystemService(StorageManager::class.java)
                    .primaryStorageVolume.createOpenDocumentTreeIntent()
            } else {
                Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            }
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(STATUSES))
            // The persistable flag allows the tree access that is granted to be made persistable
            // by the receiver, so it can outlast a restart.
            intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            )
            fragment.startActivityForResult(intent, 1011)
        }
    }

    companion object {
        const val STATUSES = "content://com.android.externalstorage.documents/document/" +
            "primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
    }
}
