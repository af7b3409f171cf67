/*
 * Loads one chat's messages for the key passed in "name". showMessages rebuilds the list and a new
 * MessageAdapter, both on creation and whenever the local broadcast "update" arrives. The list's
 * touch listener gets this activity as owner with id 1. onListItemSelect keeps selections in the
 * adapter's selectedIds and holds an action mode from ToolbarActionModeCallback while any are
 * selected. The receiver is registered in onCreate and removed in onDestroy, which ties it to the
 * activity's life.
 */
package com.app.whatsdelete.ui.activities.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.whatsdelete.adapters.MessageAdapter
import com.app.whatsdelete.db.DB
import com.app.whatsdelete.interfaces.RecyclerTouchListener
import com.app.whatsdelete.interfaces.ToolbarActionModeCallback
import com.app.whatsdelete.ui.fragments.ListSelectionOwner
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.databinding.ActivitySmsBinding

/**
 * One chat: the messages stored under the extra "name", newest state on every "update"; a long
 * press selects messages for deletion.
 */
class SMSActivity : AppCompatActivity() {

    lateinit var binding: ActivitySmsBinding
    lateinit var adapter: MessageAdapter
    lateinit var editor: SharedPreferences.Editor
    var context: Context? = null
    lateinit var chatKey: String
    /** The chat name shown, without the " whatsmsg" suffix; the unread count is kept under it. */
    lateinit var name: String
    var list: ArrayList<Any> = ArrayList()
    @JvmField
    var mActionMode: ActionMode? = null

    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = showMessages()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        chatKey = intent.getStringExtra("name") ?: ""
        // substringBeforeLast keeps the text before the last "whatsmsg", e.g. "Team whatsmsg"
        // gives "Team " with its trailing space. A key without the marker is kept whole.
        name = chatKey.substringBeforeLast("whatsmsg")
        title = name
        editor = getSharedPreferences("com.example.storage", MODE_PRIVATE).edit()
        showMessages()
        binding.recyclerView.addOnItemTouchListener(
            RecyclerTouchListener(this, binding.recyclerView, ListSelectionOwner(1, this))
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, IntentFilter("update"))
    }

    override fun onDestroy() {
        // Unregistering here stops later "update" broadcasts from rebuilding the list of a
        // destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        super.onDestroy()
    }

    private fun showMessages() {
        // Each refresh replaces both the list and the adapter, so selections held in the old
        // adapter's selectedIds are not carried over.
        list = DB(this).getMessage(chatKey)
        adapter = MessageAdapter(this, list)
        binding.recyclerView.adapter = adapter
    }

    /** Toggles the message's selection and keeps the action mode in step with it. */
    fun onListItemSelect(position: Int) {
        // selectedIds maps positions to true, and a position not in it reads false, so a tap
        // toggles it. For example, selecting positions 2 and 5 gives size 2 and the title "2
        // selected".
        if (adapter.selectedIds.get(position)) {
            adapter.selectedIds.delete(position)
        } else {
            adapter.selectedIds.put(position, true)
        }
        adapter.notifyDataSetChanged()
        val count = adapter.selectedIds.size()
        // The action mode is started on the first selection only, and it is finished when the
        // count drops back to zero.
        if (count > 0 && mActionMode == null) {
            mActionMode = startSupportActionMode(ToolbarActionModeCallback(adapter, this))
        } else if (count == 0) {
            mActionMode?.finish()
        }
        mActionMode?.title = "$count selected"
    }
}
