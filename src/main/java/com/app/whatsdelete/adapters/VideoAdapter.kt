/*
 * Binds each VideoModel's path as a thumbnail with a selection mark read from selectedIds, and
 * starts VideoViewerActivity with that path when tapped. listVideos follows the selection as rows
 * bind: a selected row adds its path once, and an unselected row removes it. So listVideos holds
 * selected rows bound since the last change. removeSelection swaps in an empty selection, clears
 * listVideos and rebinds all rows.
 */
package com.app.whatsdelete.adapters

import android.app.Activity
import android.content.Intent
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.whatsdelete.models.VideoModel
import com.app.whatsdelete.ui.activities.videoviewer.VideoViewerActivity
import com.bumptech.glide.Glide
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * The grid of recovered videos; a tap plays one. listVideos holds the paths of the selected rows.
 */
class VideoAdapter(val activity: Activity, private val videos: ArrayList<*>) :
    RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    @JvmField
    var selectedIds = SparseBooleanArray()
    val listVideos = ArrayList<String>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val selected: ImageView = view.findViewById(R.id.selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.media_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast throws if videos holds anything other than VideoModel.
        val path = (videos[position] as VideoModel).video
        Glide.with(activity).load(path).into(holder.image)
        if (selectedIds.get(position)) {
            // The path is added only if it is not already listed, so rebinding a selected row adds
            // no duplicate.
            if (path !in listVideos) listVideos.add(path)
            holder.selected.setImageResource(R.drawable.selected_item)
        } else {
            listVideos.remove(path)
            holder.selected.setImageResource(R.drawable.screen_background_light_transparent)
        }
        holder.image.setOnClickListener {
            // The viewer receives the file path in the "video" extra.
            activity.startActivity(Intent(activity, VideoViewerActivity::class.java).putExtra("video", path))
        }
    }

    override fun getItemCount(): Int = videos.size

    fun removeSelection() {
        selectedIds = SparseBooleanArray()
        // Cleared along with the selection, so both start empty before the rows rebind.
        listVideos.clear()
        notifyDataSetChanged()
    }
}
