/*
 * Lists the files of a fixed statuses folder as ModelStatus entries in a recycler view, with a
 * toolbar action mode that tracks how many rows are selected. onCreateView binds the views into
 * companion fields, loads the data and attaches a touch listener, and onResume reloads it, so
 * returning to the fragment shows the folder's current contents. The list, adapter, views and
 * action mode are companion state shared by all instances. getData touches textView, recyclerView
 * and context1, so it needs onCreateView to have run first.
 */
package com.app.whatsdelete.ui.fragments.status

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.whatsdelete.adapters.SavedAdaptor
import com.app.whatsdelete.interfaces.RecyclerTouchListener
import com.app.whatsdelete.interfaces.ToolbarActionModeCallback
import com.app.whatsdelete.models.ModelStatus
import com.app.whatsdelete.ui.fragments.ListSelectionOwner

import java.io.File

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class SavedFragment : Fragment() {

    companion object {
        lateinit var recyclerView: RecyclerView
        val list = ArrayList<ModelStatus>()
        lateinit var adapter: SavedAdaptor
        lateinit var context1: FragmentActivity
        @JvmField
        var mActionMode: ActionMode? = null
        lateinit var view1: View
        lateinit var textView: TextView
    }

    // Toggles the item's selection and starts or finishes the action mode to match
    fun onListItemSelect(position: Int) {
        // A position not yet stored reads as false, so the first tap selects it; deselecting
        // deletes the key instead of storing false, so size() counts selected positions only.
        val selected = !adapter.selectedIds.get(position)
        if (selected) {
            adapter.selectedIds.put(position, selected)
        } else {
            adapter.selectedIds.delete(position)
        }
        // Redraws every row so the changed checked state shows.
        adapter.notifyDataSetChanged()
        val hasCheckedItems = adapter.selectedIds.size() > 0
        if (hasCheckedItems && mActionMode == null) {
            mActionMode = (activity as AppCompatActivity?)!!
                .startSupportActionMode(ToolbarActionModeCallback(adapter, this))
        } else if (!hasCheckedItems) {
            mActionMode?.finish()
        }
        // Three selected positions, for example, give the title "3 selected".
        mActionMode?.title = adapter.selectedIds.size().toString() + " selected"
    }

    fun getData() {
        val directory =
            File("/storage/emulated/0/Download/WhatsDelete/Statuses/")
        // Null when the folder is missing or unreadable; the text view shows only then.
        val file = directory.listFiles()
        list.clear()
        Log.e("getData", "=: $file")
        if (file != null) {
            textView.visibility = View.GONE
            Log.e("getData", "getData: $file")
            // Walks backwards, so rows appear in the reverse of the order listFiles returns.
            for (i in file.indices.reversed()) {
                val model = ModelStatus()
                model.fullPath = file[i].toString()
                list.add(model)
            }
            // A fresh adapter replaces the old one on each call, including every onResume, so
            // selections held by the previous adapter are lost.
            activity?.runOnUiThread {
                adapter = SavedAdaptor(context1, list)
                recyclerView.adapter = adapter
            }
        } else {
            textView.visibility = View.VISIBLE
            // An existing but empty folder does not reach this branch; it leaves the text hidden
            // and the list empty.
            textView.text = requireContext().resources.getString(R.string.no_status)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        view1 = inflater.inflate(R.layout.fragment_saved, container, false)
        context1 = requireActivity()
        recyclerView = view1.findViewById(R.id.rv_status)
        textView = view1.findViewById(R.id.textView)
        // Lets RecyclerView skip relayout of itself when only the adapter's contents change.
        recyclerView.setHasFixedSize(true)
        getData()
        recyclerView.addOnItemTouchListener(
            RecyclerTouchListener(
                activity, recyclerView,
                ListSelectionOwner(5, this)
            )
        )
        return view1
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows the first onCreateView, so on first display the folder is read
        // twice.
        getData()
    }
}
