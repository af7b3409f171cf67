/*
 * Shows one document row in a list, and lets the user open, share or delete the file it points to.
 * The holder leans on a GalleryAdapter for the selection flags, the shared listPhotos path list,
 * the context, sharing and row removal. The binding code must set currentDocument before bindView
 * runs or any click arrives, because every path unwraps it with !!. A click is handled through the
 * document and position saved at the last bind.
 */
package com.app.whatsdelete.adapters

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.whatsdelete.models.DocumentModel
import java.io.File
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * Holds only the nested ViewHolder class and has no state of its own.
 */
class DocumentAdapter {
    class ViewHolder constructor(
        private val adapter: GalleryAdapter,
        view: View
    ) :
        RecyclerView.ViewHolder(view) {
        val imgIcon: ImageView = view.findViewById(R.id.image)
        val imgDelete: ImageView = view.findViewById(R.id.deleteImage)
        val imgShare: ImageView = view.findViewById(R.id.shareImage)
        val fileIcon: ImageView = view.findViewById(R.id.fileIcon)
        val fileType: TextView = view.findViewById(R.id.fileType)
        val fileName: TextView = view.findViewById(R.id.fileName)
        val selectedImage: ImageView = view.findViewById(R.id.selected)
        /**
         * Set from outside before each bind. Both it and its document must be non-null, or
         * bindView and the click handlers throw.
         */
        var currentDocument: DocumentModel? = null
        /**
         * Kept so that the delete callback removes the row this holder last showed.
         */
        var currentPosition = 0

        /** Shows the document at position: its name, type and icon, and whether it is selected. */
        fun bindView(position: Int) {
            currentPosition = position
            val document = currentDocument!!.document!!
            fileName.text = currentDocument!!.documentName
            // Takes the text after the last dot, so "notes.final.pdf" shows "PDF". A name with no
            // dot shows an empty type.
            fileType.text = document.substringAfterLast('.', "").uppercase()
            fileIcon.setImageResource(R.drawable.ic_document)
            // Keeps listPhotos in line with the selection flags. A selected document is added only
            // if absent, so binding the same row again adds no duplicate. An unselected one is
            // removed.
            if (adapter.getSelectedIds().get(position)) {
                if (document !in adapter.listPhotos) adapter.listPhotos.add(document)
                selectedImage.setImageResource(R.drawable.selected_item)
            } else {
                adapter.listPhotos.remove(document)
                selectedImage.setImageResource(R.drawable.screen_background_light_transparent)
            }
        }

        init {
            // A TextView has to be selected before a marquee ellipsize set on it can scroll.
            fileName.isSelected = true
            imgIcon.setOnClickListener {
                val mypath: File = File(
                    currentDocument!!.document.toString()
                )
                val strMyPath: String = currentDocument!!.document!!
                val context = adapter.context
                val target: String = mypath.toString()
                try {
                    // This action string is the value of Intent.ACTION_VIEW.
                    val target2 = Intent("android.intent.action.VIEW")
                    target2.setDataAndType(
                        FileProvider.getUriForFile(
                            context,
                            context.applicationContext.packageName.toString() + ".provider",
                            File(strMyPath)
                        ), if (target.contains(".doc")) "application/msword" else if (target.contains(
                                ".docx"
                            )
                        ) "application/msword" else if (target.contains(".pdf")) "application/pdf" else if (target.contains(
                                ".ppt"
                            )
                        ) "application/vnd.ms-powerpoint" else if (target.contains(
                                ".pptx"
                            )
                        ) "application/vnd.ms-powerpoint" else if (target.contains(
                                ".xls"
                            )
                        ) "application/vnd.ms-excel" else if (target.contains(
                                ".xlsx"
                            )
                        ) "application/vnd.ms-excel" else if (target.contains(
                                ".zip"
                            )
                        ) "application/zip" else if (target.contains(
                                ".rar"
                            )
                        ) "application/x-rar-compressed" else if (target.contains(
                                ".rtf"
                            )
                        ) "application/rtf" else if (target.contains(
                                ".wav"
                            )
                        ) "audio/x-wav" else if (target.contains(
                                ".mp3"
                            )
                        ) "audio/x-wav" else if (target.contains(
                                ".gif"
                            )
                        ) "image/gif" else if (target.contains(
                                ".jpg"
                            )
                        ) "image/jpeg" else if (target.contains(
                                ".jpeg"
                            )
                        ) "image/jpeg" else if (target.contains(
                                ".png"
                            )
                        ) "image/jpeg" else if (target.contains(
                                ".txt"
                            )
                        ) "text/plain" else if (target.contains(
                                ".3gp"
                            )
                        ) "video/*" else if (target.contains(
                                ".mpg"
                            )
                        ) "video/*" else if (target.contains(
                                ".mpeg"
                            )
                        ) "video/*" else if (target.contains(
                                ".mpe"
                            )
                        ) "video/*" else if (target.contains(
                                ".mp4"
                            )
                        ) "video/*" else if (target.contains(
                                ".avi"
                            )
                        ) "video/*" else "*/*"
                    )
                    // Assigning the flags replaces any flags set before, so the read grant is
                    // added afterwards. NEW_TASK lets the intent start from a context that is not
                    // an Activity.
                    target2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // Without this grant, the receiving app could not read the content URI.
                    target2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(target2)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context, "No application found which can open the file", Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Passes the raw path string of the bound document to the adapter's share routine.
            imgShare.setOnClickListener { adapter.shareImage(currentDocument!!.document!!) }
            // Asks for confirmation first. Only the YES button changes anything.
            imgDelete.setOnClickListener {
                val context = adapter.context
                val builder = AlertDialog.Builder(context)
                builder.setTitle("Confirm Delete...")
                builder.setMessage("Are you sure you want delete this?")
                builder.setIcon(R.drawable.delete)
                builder.setPositiveButton(
                    "YES"
                ) { dialog: DialogInterface?, which: Int ->
                    currentDocument!!.delete(
                        context
                    )
                    // Runs after the model's own delete, so the row is removed from the adapter
                    // once the document has been told to delete itself.
                    adapter.delete(currentPosition)
                }
                // NO just cancels the dialog, which leaves the file and the list as they were.
                builder.setNegativeButton("NO") { dialog: DialogInterface, which: Int -> dialog.cancel() }
                builder.show()
            }
        }
    }

}
