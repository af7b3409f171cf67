/*
 * Holds the two text views of a msg_rec row, which MessageAdapter fills with a message and its
 * time.
 */
package com.app.whatsdelete.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class MessageViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
    val text: TextView = itemView.findViewById(R.id.text)
    val time: TextView = itemView.findViewById(R.id.date)
}
