/*
 * Shows stored messages in a RecyclerView and reloads them whenever a local "update" broadcast
 * arrives. onViewCreated registers the receiver, loads data only if MyService is among the enabled
 * notification listeners, sends touches through ListSelectionOwner and loads a native ad. getData
 * rebuilds the list and a new HomeAdapter on every call. onListItemSelect keeps
 * adapter.selectedIds and a toolbar ActionMode in step, and onDestroyView unregisters the
 * receiver.
 */
package com.app.whatsdelete.ui.fragments

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.whatsdelete.adapters.HomeAdapter
import com.app.whatsdelete.ads_helper.AdsUtils
import com.app.whatsdelete.db.DB
import com.app.whatsdelete.interfaces.RecyclerTouchListener
import com.app.whatsdelete.interfaces.ToolbarActionModeCallback
import com.app.whatsdelete.models.MessageModel
import com.app.whatsdelete.services.MyService
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class MessageFragment : Fragment() {

    /**
     * Holds whatever nameList returned last; each getData call replaces it rather than appending
     * to it.
     */
    var list: ArrayList<Any> = ArrayList()
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: HomeAdapter
     @JvmField
     var mActionMode: ActionMode? = null
    lateinit var view1:View
    lateinit var frameLayout: FrameLayout

    /**
     * Set in onAttach and again in onViewCreated; getData and the ad callback use it instead of
     * calling requireContext.
     */
    lateinit var context1: Context

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = layoutInflater.inflate(R.layout.fragment_message, viewGroup, false)
        view1 = view
        return view1
    }

    /**
     * get Data from DataBase
     */
    fun getData() {
        list.clear()
        try {
            // A SQLiteException leaves an empty list, so the empty view below is shown instead of
            // the exception escaping.
            list = DB(context1).nameList
        } catch (e: SQLiteException) {
            val nameList: ArrayList<Any> = arrayListOf()
            list = nameList
        }

         // An empty result shows R.id.empty and leaves any earlier adapter attached to the
         // RecyclerView.
         if (list.isEmpty()) {
            view1.findViewById<View>(R.id.empty).visibility = View.VISIBLE
        } else {
            try {
                view1.findViewById<View>(R.id.empty).visibility = View.GONE
                view1.findViewById<View>(R.id.loading).visibility = View.GONE

                // The layout manager and adapter are recreated on each reload, so selections held
                // in the old adapter's selectedIds are dropped.
                recyclerView.layoutManager =
                    LinearLayoutManager(context1, RecyclerView.VERTICAL, false)
                // Items that are not MessageModel get a null key, and compareBy puts nulls first,
                // so they come before the messages, which are in ascending dateTime order.
                val sorted = list.sortedWith(compareBy {
                    (it as? MessageModel?)?.dateTime
                })
                val sorted1 = sorted.sortedWith(compareBy {
                    (it as? MessageModel?)?.dateTime
                })

                adapter = HomeAdapter(context1, sorted1)
                recyclerView.adapter = adapter
            } catch (e: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs only while attached, because requireContext and requireActivity throw
        // otherwise.
        if (isAdded) {
            context1 = requireContext()
            // Registered on the activity's LocalBroadcastManager and removed in onDestroyView;
            // each "update" intent triggers a full getData reload.
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(broadcastReceiver, IntentFilter("update"))
            recyclerView = view1.findViewById(R.id.recycle)

            view1.findViewById<View>(R.id.loading).visibility = View.GONE

            frameLayout = view1.findViewById(R.id.cardViewNativeMessage)

            val activity: FragmentActivity = requireActivity()
            // The secure setting holds a colon-separated list of flattened component names, and a
            // substring match against MyService's flattened name decides whether notification
            // access is on.
            val compName = ComponentName(activity, MyService::class.java)
            val flat =
                Settings.Secure.getString(
                    requireActivity().contentResolver,
                    "enabled_notification_listeners"
                )
            val enabled = flat != null && flat.contains(compName.flattenToString())
            // Without notification access the list stays unpopulated until an "update" broadcast
            // calls getData.
            if (enabled) {
                getData()
            }

            recyclerView.addOnItemTouchListener(
                RecyclerTouchListener(
                    this.activity, recyclerView,
                    ListSelectionOwner(2, this@MessageFragment))
            )
                // The ad loads asynchronously, and the callback receives the loaded ad as it and
                // places it in R.id.fl_native.
                AdsUtils.loadNativeAd(
                    context1,
                    requireContext().resources.getString(R.string.native_ad)
                ) {
                    AdsUtils.showNativeAd(
                        context1,
                        view1.findViewById(R.id.fl_native),
                        it,
                        requireContext(),
                        0
                    )


                }

        }
    }

    /**
     * toggle the selection of an item and keep the action mode in sync with it
     */
    fun onListItemSelect(position: Int) {
        // Deselecting deletes the key rather than storing false, so size() counts only the
        // selected items.
        val selected = !adapter.selectedIds.get(position)
        if (selected) {
            adapter.selectedIds.put(position, selected)
        } else {
            adapter.selectedIds.delete(position)
        }
        adapter.notifyDataSetChanged()
        val hasCheckedItems = adapter.selectedIds.size() > 0
        // The action mode starts on the first selection and is finished and cleared when the last
        // item is deselected; for example, selecting positions 3 and 5 titles it "2 selected", and
        // deselecting both ends it, so no title is set.
        if (hasCheckedItems && mActionMode == null) {
            mActionMode = (activity as AppCompatActivity?)!!
                .startSupportActionMode(ToolbarActionModeCallback(adapter, this))
        } else if (!hasCheckedItems) {
            mActionMode?.finish()
            mActionMode = null
        }
        mActionMode?.setTitle("${adapter.selectedIds.size()} selected")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the first attach sets context1; after that onViewCreated overwrites it with
        // requireContext.
        if (!::context1.isInitialized)
            context1 = context
    }

    /**
     * Created once with the fragment, so the same instance is registered and unregistered across
     * view recreations.
     */
    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            getData()
        }
    }
}
