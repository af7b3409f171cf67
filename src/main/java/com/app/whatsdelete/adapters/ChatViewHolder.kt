/*
 * Declares the view holder for one row of a chat list. Each field looks up its view once, when the
 * holder is made, so binding code can set values without searching the layout again.
 */
package com.app.whatsdelete.adapters

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * One chat row; initial shows the name's first letter where the row has no picture.
 */
class ChatViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
    /**
     * Every lookup needs a view with this id in the row layout, or the non-null property fails as
     * soon as the holder is made.
     */
    val date: TextView = view.findViewById(R.id.date)
    val image: ImageView = view.findViewById(R.id.image)
    val initial: TextView = view.findViewById(R.id.text)
    val msg: TextView = view.findViewById(R.id.last)
    val name: TextView =view.findViewById(R.id.name)
    val newMessages: TextView =view.findViewById(R.id.newMessages)
    val constraintLayout: ConstraintLayout =view.findViewById(R.id.main)
}
