/*
 * Lists the files of a fixed downloads folder as document entries in a recycler view and drives a
 * toolbar action mode from item selection. onCreateView binds the views into companion fields,
 * registers a local broadcast receiver for the "update" action, fills the list and attaches a
 * touch listener, and onDestroyView unregisters that receiver. The list, adapter, views and action
 * mode live in the companion object, so every instance shares them and they outlive a single view.
 * listData writes to recyclerView, text and context1, so it must run only after onCreateView has
 * set them.
 */
package com.app.whatsdelete.ui.fragments.documents

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.app.whatsdelete.adapters.GalleryAdapter
import com.app.whatsdelete.interfaces.RecyclerTouchListener
import com.app.whatsdelete.interfaces.ToolbarActionModeCallback
import com.app.whatsdelete.models.DocumentModel
import com.app.whatsdelete.ui.fragments.ListSelectionOwner
import com.app.whatsdelete.ui.fragments.MediaUpdateReceiver

import java.io.File

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class DocumentFragment : Fragment() {

    /**
     * Built once per fragment, registered in onCreateView and unregistered in onDestroyView, so
     * each view lifetime registers it once.
     */
    val broadcastReceiver = MediaUpdateReceiver(9, this)

    /**
     * The lateinit fields throw if read before onCreateView assigns them.
     */
    companion object {
        lateinit var context1: FragmentActivity
        val list = ArrayList<DocumentModel>()
        lateinit var adapter: GalleryAdapter
        @JvmField
        var mActionMode: ActionMode? = null
        lateinit var recyclerView: RecyclerView
        lateinit var text: TextView
    }

    // Toggles the item's selection and starts or finishes the action mode to match
    fun onListItemSelect(position: Int) {
        adapter.toggleSelection(position)
        val hasCheckedItems = adapter.getSelectedCount() > 0
        // The action mode starts only on the first selection; later toggles just update its title,
        // e.g. two selected rows give "2 selected".
        if (hasCheckedItems && mActionMode == null) {
            mActionMode = (activity as AppCompatActivity?)!!
                .startSupportActionMode(ToolbarActionModeCallback(adapter, this))
        } else if (!hasCheckedItems) {
            mActionMode?.finish()
        }
        mActionMode?.title = adapter.getSelectedCount().toString() + " selected"
    }

    fun listData() {
        val directory =
            File("/storage/emulated/0/Download/WhatsDelete/Documents/")

        // listFiles gives null when the folder is missing or unreadable, and an empty array when
        // it has no files, which hides the text and leaves the list empty.
        val file = directory.listFiles()
        list.clear()
        if (file != null) {
            text.visibility = View.GONE
            // Walks backwards, so entries appear in the reverse of the order listFiles returns.
            for (i in file.indices.reversed()) {
                val model = DocumentModel()
                model.document = file[i].toString()

                // On API 30 and up a longer fixed prefix is stripped; a path lacking that prefix
                // keeps its full text as the name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    model.documentName = file[i].toString()
                        .replace(
                            "/storage/emulated/0/Download/WhatsDelete/Documents/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2FWhatsApp%20Documents%2F",
                            ""
                        )
                    list.add(model)
                } else {
                    model.documentName = file[i].toString()
                        .replace(
                            "/storage/emulated/0/Download/WhatsDelete/Documents/",
                            ""
                        )
                    list.add(model)
                }
            }
            // A new adapter replaces the old one on every call, so selection held by the previous
            // adapter is dropped; if the fragment has no activity the list is filled but not
            // shown.
            activity?.runOnUiThread {
                adapter = GalleryAdapter(context1, list, 1)
                recyclerView.adapter = adapter
            }
        } else {
            text.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_document, container, false)
        // Set before listData, because the adapter it builds takes this activity.
        context1 = requireActivity()
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadcastReceiver, IntentFilter("update"))
        recyclerView = rootView.findViewById(R.id.recyclerView)
        text = rootView.findViewById(R.id.textView)
        listData()
        recyclerView.addOnItemTouchListener(
            RecyclerTouchListener(
                activity, recyclerView,
                ListSelectionOwner(4, this)
            )
        )
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
    }
}
