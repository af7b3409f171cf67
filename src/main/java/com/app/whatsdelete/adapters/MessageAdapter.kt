/*
 * Lists the messages of one conversation, binding each MessageModel's text and time into a msg_rec
 * row. Rows whose position is set in selectedIds are tinted and their text gathered in
 * listMessages. removeSelection clears both and redraws every row.
 */
package com.app.whatsdelete.adapters

import android.content.Context
import android.graphics.Color
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.whatsdelete.models.MessageModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class MessageAdapter( context: Context,private val list : ArrayList<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val listMessages = ArrayList<String>()
    var selectedIds = SparseBooleanArray()
    companion object{

        // Shared by all instances and overwritten on every bind, so it holds the date of the last
        // row bound.
        var currentDate:String? = null


    }







    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as MessageViewHolder
        val message = list[position] as MessageModel
        holder1.text.text = message.msg
        holder1.time.text = message.time



        //Date Management will be done here.. Receiving Date from Database..
        val df = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        // Today's date in the same d MMM yyyy form, so that it compares as text with message.date.
        currentDate = df.format(Date())

        // Both branches leave currentDate equal to message.date.
        currentDate = if (currentDate == message.date) currentDate else message.date




        if (selectedIds.get(position)) {
            // Each selected message is listed once; deselecting a row takes it out again.
            if (message.msg !in listMessages) listMessages.add(message.msg)
        } else listMessages.remove(message.msg)

        val color =
            if (selectedIds.get(position)) {
                0x9934B5E4.toInt() // highlight the selected row
            }
            else{

                Color.TRANSPARENT
            }


        holder.itemView.setBackgroundColor(color)



    }


    /**
     * Passing viewGroup with attachToRoot false gives the row its layout params from the list
     * without adding it yet.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        var mainGroup = inflater.inflate(R.layout.msg_rec,viewGroup, false) as ViewGroup

        return MessageViewHolder(mainGroup)
    }

    fun removeSelection() {
        selectedIds = SparseBooleanArray()
        listMessages.clear()
        notifyDataSetChanged()
    }
}
