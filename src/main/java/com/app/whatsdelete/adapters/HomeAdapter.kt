/*
 * Shows one row per contact with an avatar, name, last message and a badge of messages not yet
 * seen. onCreateViewHolder loads the SharedPreferences that onBindViewHolder reads, so binding
 * relies on a holder having been created first. Each bind asks DB for the contact's message count
 * and subtracts the count saved at that row's last click. A click saves the current count and
 * opens SMSActivity for the contact. Rows marked in selectedIds are tinted and their names
 * collected in listNames, and removeSelection resets both.
 */
package com.app.whatsdelete.adapters

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Environment
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.whatsdelete.db.DB
import com.app.whatsdelete.models.Model
import com.app.whatsdelete.ui.activities.sms.SMSActivity
import com.bumptech.glide.Glide
import java.io.File
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class HomeAdapter(val context : Context, private val list : List<*>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Names of rows found selected while binding. A name is added only once and leaves when its
     * row binds unselected.
     */
    val listNames = ArrayList<String>()
    var selectedIds = SparseBooleanArray()
    companion object{
        // messageCount is shared by every HomeAdapter instance. It holds the count from the most
        // recent bind or row click.
        var messageCount: Int? = 0
    }

    /**
     * Set in onCreateViewHolder. Reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences:SharedPreferences
    var unread: Int? = 0

    override fun getItemCount(): Int {
        return list.size
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as ChatViewHolder
        val model = list[position] as Model
        var name = model.name
        var count:Int
        val db : DB
        val  editor = context.getSharedPreferences("com.example.storage", Context.MODE_PRIVATE).edit()


        db = DB(context)
        count = db.count(name)
        messageCount = count



        // A stored name "Alice whatsmsg" maps to the cache file "Alice.jpg". A name without that
        // suffix is used unchanged as the file name.
        val picture = File(Environment.getExternalStorageDirectory().absolutePath+"/Download/WhatsDelete/cache/"+name.replace(" whatsmsg", ".jpg"))



        if (picture.exists()){
            Glide.with(context).load(picture).into(holder1.image)
            holder1.initial.text = ""
        }else{
            Glide.with(context).clear(holder1.image)
            // An empty name throws here, since substring(0, 1) needs at least one character.
            name.substring(0, 1).also { holder1.initial.text = it }
        }


        if (name.endsWith("whatsmsg")){
            // Drops the suffix but keeps the space before it, so "Alice whatsmsg" becomes "Alice
            // ". That string is the preferences key for both reading and saving the seen count.
            name = name.substring(0, name.lastIndexOf("whatsmsg"))
            holder1.date.text = model.time
        }


        holder1.name.text = name
        holder1.msg.text = model.last

        // With 7 messages in DB and 5 saved at the last click, the badge shows 2. A contact never
        // clicked has 0 saved, so its whole count shows.
        unread = messageCount!! - sharedPreferences.getInt(name, 0)
        if (unread != 0 ){
            holder1.newMessages.visibility = View.VISIBLE
            holder1.newMessages.text = unread.toString()
        } else holder1.newMessages.visibility = View.GONE

        holder1.constraintLayout.setOnClickListener {

            // Remember how many messages were seen for this contact

            holder1.newMessages.visibility = View.GONE
            // The key is the stripped name, matching the read above, while DB is queried with the
            // full model.name.
            editor.putInt(
                name, DB(context).count(model.name)
            ).apply()

            count = DB(context).count(model.name)
            messageCount = count

            val intent = Intent(context, SMSActivity::class.java)
            intent.putExtra("name", model.name)
            context.startActivity(intent)
        }


        if (selectedIds.get(position)) {
            if (model.name !in listNames) listNames.add(model.name)
        } else listNames.remove(model.name)

        val color = if (selectedIds.get(position)) {
                0x9934B5E4.toInt() // highlight the selected row
        } else {
                Color.TRANSPARENT
        }


        holder.itemView.setBackgroundColor(color)


    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(viewGroup.context)


        sharedPreferences = context.getSharedPreferences("com.example.storage", Context.MODE_PRIVATE)

        var mainGroup = inflater.inflate(R.layout.deleted_messages_list,viewGroup, false) as ViewGroup

        return ChatViewHolder(mainGroup)
    }

    fun removeSelection() {
        selectedIds = SparseBooleanArray()
        listNames.clear()
        notifyDataSetChanged()
    }

}
