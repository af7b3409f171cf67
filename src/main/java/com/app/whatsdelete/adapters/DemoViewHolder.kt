package com.app.whatsdelete.adapters

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * Property names do not match their view ids: name reads R.id.text and text reads R.id.name, so
 * check the id rather than the property name when binding.
 */
class DemoViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
    val date: TextView = view.findViewById(R.id.date)
    val image: ImageView = view.findViewById(R.id.image)
    val name: TextView = view.findViewById(R.id.text)
    val msg: TextView = view.findViewById(R.id.last)
    val text: TextView =view.findViewById(R.id.name)
    val newMessages: TextView =view.findViewById(R.id.newMessages)
    val constraintLayout: ConstraintLayout =view.findViewById(R.id.main)
}
