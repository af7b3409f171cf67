/*
 * RecyclerView adapter over one untyped list that holds either saved picture entries or document
 * entries, with classId choosing the row layout, the holder type and the cast applied in binding.
 * Picture rows load their file with Glide, show a selection overlay and offer view, wallpaper,
 * share and delete actions, each behind a click handler on the holder. Selection lives in a
 * position-keyed SparseBooleanArray owned by the adapter, and listPhotos is rebuilt from it as
 * selected rows are bound. Every selection change calls notifyDataSetChanged, so listPhotos and
 * the overlays only catch up after visible rows rebind.
 */
package com.app.whatsdelete.adapters

import android.app.Activity
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.util.Log
import android.util.SparseBooleanArray
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.whatsdelete.models.DocumentModel
import com.app.whatsdelete.models.SavedPicsModel
import com.app.whatsdelete.ui.activities.imageviewer.ImageViewerActivity
import com.bumptech.glide.Glide
import java.io.File
import java.io.IOException
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

// classId 0 shows saved images, any other value shows documents
class GalleryAdapter(
    activity: Activity,
    val imageGallery: ArrayList<*>,
    val classId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The activity used to inflate rows, build dialogs and start the viewer, share and chooser
     * activities.
     */
    val context = activity
    /**
     * Paths of selected pictures, filled only by setSelection as selected rows bind, so a selected
     * row that is never bound again after its selection is not listed.
     */
    val listPhotos: ArrayList<String> = ArrayList()
    /**
     * Stores only selected positions: deselecting deletes the key, so size() equals the selected
     * count. It is a var because removeSelection swaps in a new array, which leaves any array an
     * earlier getSelectedIds caller kept unchanged.
     */
    private var selectedIds = SparseBooleanArray()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (classId) {
            0 -> {
                // The cast holds because onCreateViewHolder builds this holder type for the same
                // classId.
                val photoHolder: ViewHolder = holder as ViewHolder
                photoHolder.currentImage = imageGallery[position] as SavedPicsModel
                photoHolder.bindView(position)
            }

            else -> {
                val documentHolder: DocumentAdapter.ViewHolder = holder as DocumentAdapter.ViewHolder
                documentHolder.currentDocument = imageGallery[position] as DocumentModel
                documentHolder.bindView(position)
            }
        }
    }

    /**
     * viewType is ignored; classId alone picks the layout, so one adapter never mixes row kinds.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (classId) {
            0 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.details_list_img, parent, false)
                return ViewHolder(this, view)
            }

            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.list_documents, parent, false)
                return DocumentAdapter.ViewHolder(this, view)
            }
        }
    }

    class ViewHolder(
        val adapter: GalleryAdapter,
        view: View
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val imgIcon: ImageView = itemView.findViewById(R.id.image)
        val imgDelete: ImageView = itemView.findViewById(R.id.deleteImage)
        val imgShare: ImageView = itemView.findViewById(R.id.shareImage)
        val imgSetAs: ImageView = itemView.findViewById(R.id.setWallpaper)
        val selectedImage: ImageView = itemView.findViewById(R.id.selected)
        lateinit var currentImage: SavedPicsModel
        /**
         * Set on every bind and read by the delete handler to know which list entry to remove.
         */
        var currentPosition = 0

        init {
            imgIcon.setOnClickListener(this)
            imgShare.setOnClickListener(this)
            imgSetAs.setOnClickListener(this)
            imgDelete.setOnClickListener(this)
        }

        /**
         * Glide loads the saved path into the thumbnail, then the row's flag is read back from the
         * adapter, so the overlay and listPhotos follow the latest selectView call.
         */
        fun bindView(position: Int) {
            currentPosition = position
            try {
                Glide.with(adapter.context.applicationContext)
                    .load(currentImage.savedImages)
                    .into(imgIcon)
                val isSelected: Boolean = adapter.getSelectedIds().get(currentPosition)
                setSelection(isSelected)
            } catch (e: InflateException) {
                Log.i("TAG", "bindView: ")
            }
        }

        /**
         * A selected row shows the check overlay on top of the image and hides its three action
         * icons, which keeps single-item actions off while a selection is active.
         */
        private fun setSelection(isSelected: Boolean) {
            try {
                if (isSelected) {
                    // Each selected path is listed once; the else branch takes a deselected one out.
                    if (currentImage.savedImages!! !in adapter.listPhotos) adapter.listPhotos.add(currentImage.savedImages!!)
                    selectedImage.bringToFront()
                    selectedImage.setImageResource(R.drawable.selected_item)
                    imgDelete.visibility = View.GONE
                    imgShare.visibility = View.GONE
                    imgSetAs.visibility = View.GONE

                } else {
                    adapter.listPhotos.remove(currentImage.savedImages)
                    selectedImage.setImageResource(R.drawable.screen_background_light_transparent)
                    imgDelete.visibility = View.VISIBLE
                    imgShare.visibility = View.VISIBLE
                    imgSetAs.visibility = View.VISIBLE

                }
            } catch (e: InflateException) {
                Log.i("TAG", "bindView: ")
            }

        }

        /**
         * Tapping the thumbnail opens ImageViewerActivity with the file path under "image" and the
         * string "image" under "type".
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.image -> {
                    val intent =
                        Intent(adapter.context, ImageViewerActivity::class.java)
                    intent.putExtra("image", currentImage.savedImages!!)
                    intent.putExtra("type", "image")
                    adapter.context.startActivity(intent)
                }

                // The wallpaper is only set after the user confirms with YES; NO dismisses the
                // dialog doing nothing.
                R.id.setWallpaper -> {
                    val builder = AlertDialog.Builder(adapter.context)
                    builder.setTitle("Set As Wallpaper...")
                    builder.setMessage("Do you want to Set As Wallpaper??")
                    builder.setIcon(R.drawable.mobile)
                    builder.setPositiveButton(
                        "YES"
                    ) { dialogInterface, i ->
                        val url = currentImage.savedImages!!
                        val mContext = adapter.context
                        val myWallpaperManager =
                            WallpaperManager.getInstance(mContext)
                        try {
                            val bitmap: Bitmap?
                            val bmOptions = BitmapFactory.Options()
                            // ARGB_8888 decodes the file at full colour depth before handing it to
                            // the wallpaper manager.
                            bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                            // decodeFile returns null when the file is missing or cannot be
                            // decoded; that fails like an IOException from setBitmap below.
                            bitmap = BitmapFactory.decodeFile(url, bmOptions)
                                ?: throw IOException("Cannot decode $url")
                            myWallpaperManager.setBitmap(bitmap)
                            Toast.makeText(
                                mContext,
                                "Wallpaper Set",
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: IOException) {
                            // On failure the user is told, and the list is still refreshed below.
                            e.printStackTrace()
                            Toast.makeText(mContext, "Wallpaper not set", Toast.LENGTH_LONG).show()
                        }
                        adapter.notifyDataSetChanged()
                    }
                    builder.setNegativeButton(
                        "NO"
                    ) { dialogInterface, i -> }
                    builder.show()
                }

                R.id.shareImage -> {
                    val url = currentImage.savedImages
                    // The path is passed as stored; the adapter scans it before sharing.
                    adapter.shareImage(url!!)
                }

                R.id.deleteImage -> {
                    val builder = AlertDialog.Builder(adapter.context)
                    builder.setTitle("Confirm Delete...")
                    builder.setMessage("Are you sure you want delete this?")
                    builder.setIcon(R.drawable.delete)
                    builder.setPositiveButton(
                        "YES"
                    ) { dialogInterface, i ->
                        val url = currentImage.savedImages
                        val file = File(url!!)
                        // A missing file is not an error; the entry is still removed from the list
                        // so stale rows can be cleared. A file that stays keeps its row.
                        if (file.exists()) {
                            if (!file.delete()) return@setPositiveButton
                        }
                        // Position is read when YES is tapped, so it reflects the latest bind of
                        // this holder.
                        val position = currentPosition
                        // delete rebinds all rows, which refreshes currentPosition in every holder
                        // after the shift caused by the removal.
                        adapter.delete(position)
                        // After the last item goes, a toast tells the user the list is empty.
                        if (adapter.imageGallery.size == 0) {
                            Toast.makeText(adapter.context, "No Image Found..", Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                    builder.setNegativeButton(
                        "NO"
                    ) { dialogInterface, i -> }
                    builder.show()
                }
            }
        }
    }

    /**
     * Selection is keyed by adapter position; delete moves the flags of later items up with them.
     */
    fun selectView(position: Int, value: Boolean) {
        // Both branches store the same way; selection does not depend on classId.
        when (classId) {
            0 -> {
                if (value) {
                    // Example: toggling position 2 twice first stores 2 -> true, then deletes key
                    // 2, leaving the count unchanged from before.
                    selectedIds.put(position, value)
                } else {
                    selectedIds.delete(position)
                }
                notifyDataSetChanged()
            }

            else -> {
                if (value) {
                    selectedIds.put(position, value)
                } else {
                    selectedIds.delete(position)
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * listPhotos is cleared here directly because the rebind that follows only removes paths of
     * rows still on screen.
     */
    fun removeSelection() {
        listPhotos.clear()
        when (classId) {
            0 -> {
                selectedIds = SparseBooleanArray()
                notifyDataSetChanged()
            }

            else -> {
                selectedIds = SparseBooleanArray()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes the entry and shifts selection keys so they still point at the same items. Example:
     * selected {1, 3, 5}, delete(3) drops key 3, keeps 1 and moves 5 to 4, giving {1, 4}.
     */
    fun delete(position: Int) {
        imageGallery.removeAt(position)
        // Keys are copied out first because the array is cleared before being refilled.
        val selected = (0 until selectedIds.size()).map { selectedIds.keyAt(it) }
        selectedIds.clear()
        // Only keys are re-put with true, which is sound since the array never stores false.
        for (key in selected) if (key != position) selectedIds.put(if (key > position) key - 1 else key, true)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        when (classId) {
            0 -> {
                return imageGallery.size
            }

            else -> {
                return imageGallery.size
            }
        }
    }


    /**
     * Counts stored keys, which are only selected positions, so no filtering for false values is
     * needed.
     */
    fun getSelectedCount(): Int {
        when (classId) {
            0 -> {
                return selectedIds.size()
            }

            else -> {
                return selectedIds.size()
            }
        }
    }


    fun getSelectedIds(): SparseBooleanArray {
        when (classId) {
            0 -> {
                return selectedIds
            }

            else -> {
                return selectedIds
            }
        }
    }

    /**
     * SparseBooleanArray.get returns false for an absent key, so the first toggle of any position
     * selects it.
     */
    fun toggleSelection(position: Int) {
        when (classId) {
            0 -> {
                selectView(position, !selectedIds.get(position))
            }

            else -> {
                selectView(position, !selectedIds.get(position))
            }
        }
    }

    /**
     * The file is handed to the media scanner first so the share intent can carry the content Uri
     * the scanner returns rather than a raw file path.
     */
    fun shareImage(path: String) {
        when (classId) {
            0 -> {
                MediaScannerConnection.scanFile(
                    context, arrayOf(path), null
                ) { path, uri ->
                    val share = Intent(Intent.ACTION_SEND)
                    // getType can return null for a Uri the resolver does not know, and a failed
                    // scan gives no Uri; either leaves the intent without a MIME type.
                    share.type = uri?.let { context.contentResolver.getType(it) }
                    share.putExtra("android.intent.extra.SUBJECT", "")
                    // The file path is also sent as plain text alongside the stream.
                    share.putExtra("android.intent.extra.TEXT", path)
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The chooser, not the send intent itself, is started, so the user picks a
                    // target app each time.
                    context.startActivity(
                        Intent.createChooser(
                            share,
                            "Share"
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }

            else -> {
                // Builds the same share intent as the picture branch.
                MediaScannerConnection.scanFile(
                    context, arrayOf(path), null
                ) { path, uri ->
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = uri?.let { context.contentResolver.getType(it) }
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "")
                    shareIntent.putExtra("android.intent.extra.TEXT", path)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            "Share"
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
    }
}
