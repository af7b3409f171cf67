/*
 * Binds each ModelStatus path as a thumbnail, showing a play mark on .mp4 files and a selection
 * mark taken from selectedIds. listPhotos is kept in step during binding: a bound selected row
 * adds its path once, and a bound unselected row removes it. listPhotos therefore lists only
 * selected rows that have been bound since the selection last changed. removeSelection resets both
 * and rebinds every row.
 */
package com.app.whatsdelete.adapters

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.whatsdelete.interfaces.ItemClickSaved
import com.app.whatsdelete.models.ModelStatus
import com.bumptech.glide.Glide
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * The grid of saved statuses; a tap opens the viewer through ItemClickSaved. listPhotos holds the
 * paths of the selected rows.
 */
class SavedAdaptor(val context1: Context, val arrayList: ArrayList<*>) :
    RecyclerView.Adapter<SavedAdaptor.ViewHolder>() {

    var position = 0
    /**
     * Keyed by adapter position. A missing key reads as false, meaning not selected.
     */
    var selectedIds = SparseBooleanArray()
    val listPhotos = ArrayList<String>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val play: ImageView = view.findViewById(R.id.play)
        val selected: ImageView = view.findViewById(R.id.selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context1).inflate(R.layout.media_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast throws if arrayList holds anything other than ModelStatus.
        val path = (arrayList[position] as ModelStatus).fullPath
        Glide.with(context1).load(path).into(holder.image)
        // Only paths ending in .mp4 show the play mark.
        holder.play.visibility = if (path.endsWith(".mp4")) View.VISIBLE else View.GONE
        if (selectedIds.get(position)) {
            // The contains check keeps a path from being added twice when the same row is bound
            // again.
            if (path !in listPhotos) listPhotos.add(path)
            holder.selected.setImageResource(R.drawable.selected_item)
        } else {
            listPhotos.remove(path)
            holder.selected.setImageResource(R.drawable.screen_background_light_transparent)
        }
        // The position captured at bind time goes to ItemClickSaved.
        holder.image.setOnClickListener(ItemClickSaved(this, position))
    }

    override fun getItemCount(): Int = arrayList.size

    fun removeSelection() {
        // A new empty array replaces the old one. notifyDataSetChanged then rebinds every visible
        // row with the unselected mark.
        selectedIds = SparseBooleanArray()
        listPhotos.clear()
        notifyDataSetChanged()
    }
}
