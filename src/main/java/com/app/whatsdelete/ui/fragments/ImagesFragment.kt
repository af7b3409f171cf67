/*
 * Shows the images in Download/WhatsDelete/Images as a two-column grid and lets the user select
 * items through an action mode. listAllImages refills the shared savedPicsList and posts a
 * ListSetupRunnable to the UI thread, which builds a new adapter. Chosen by classId, the same
 * runnable also rebuilds the grids of VideosFragment, DocumentFragment and SavedFragment through
 * their static fields. Most state sits in the companion object, so every instance and those
 * fragments share it. The list is refreshed in onCreateView and in onResume. A local receiver for
 * "update" is registered from onCreateView until onDestroyView.
 */
package com.app.whatsdelete.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ViewUtilsBase

import com.app.whatsdelete.adapters.GalleryAdapter
import com.app.whatsdelete.adapters.SavedAdaptor
import com.app.whatsdelete.adapters.VideoAdapter
import com.app.whatsdelete.interfaces.RecyclerTouchListener
import com.app.whatsdelete.interfaces.ToolbarActionModeCallback
import com.app.whatsdelete.models.SavedPicsModel
import com.app.whatsdelete.ui.fragments.documents.DocumentFragment
import com.app.whatsdelete.ui.fragments.status.SavedFragment
import com.app.whatsdelete.utils.AppUtils

import java.io.File

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class ImagesFragment : Fragment() {

    lateinit var frameLayout: FrameLayout
    lateinit var text: TextView

    companion object {
        /**
         * Set in onCreateView; ListSetupRunnable reads it, so a view must have been created before
         * that runnable runs.
         */
        lateinit var recyclerView: RecyclerView
        @JvmField
        var mActionMode: ActionMode? = null
        /**
         * Replaced on every classId 0 run of ListSetupRunnable; onListItemSelect always acts on
         * the current one.
         */
        lateinit var adapter: GalleryAdapter
        /**
         * Cleared and refilled by listAllImages; the new adapter receives this same list object.
         */
        val savedPicsList = ArrayList<SavedPicsModel>()
        /**
         * Host activity from the latest onCreateView, used as the grid's context.
         */
        lateinit var context1: FragmentActivity

        /** Copies WhatsApp's newest image into Download/WhatsDelete/Images, for the photo a notification announced. */
        @JvmStatic
        fun saveImages(context: Context) {
            val storage = Environment.getExternalStorageDirectory().absolutePath
            // From API 30 the source folder sits under Android/media; older versions use the
            // top-level folder.
            val source = storage + if (Build.VERSION.SDK_INT >= 30) "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images" else "/WhatsApp/Media/WhatsApp Images"
            // If no .jpg is found the null result ends the method with nothing saved.
            val newest = ViewUtilsBase.getTheNewestFile(source, ".jpg") ?: return
            val destination = "$storage/Download/WhatsDelete/Images/"
            AppUtils.saveDocument(newest.path, destination)
            // Scans the destination folder plus the source file's name, so the gallery learns of
            // the copy under that name.
            MediaScannerConnection.scanFile(context, arrayOf(destination + newest.name), null, null)
        }
    }

    /**
     * Registered in onCreateView and unregistered in onDestroyView.
     */
    private val broadcastReceiver = MediaUpdateReceiver(6, this)


    /**
     * Rebuilds one fragment's grid with a new adapter over list. classId 0 targets this fragment,
     * 1 VideosFragment, 2 DocumentFragment with three columns, and any other value SavedFragment.
     * It must run on the UI thread after the target's static view fields are set.
     */
    class ListSetupRunnable(private val list: ArrayList<*>, private val classId: Int) : Runnable {
        override fun run() {
            when (classId) {
                0 -> {
                    recyclerView.layoutManager = GridLayoutManager(context1, 2)
                    adapter = GalleryAdapter((context1), list, 0)
                    recyclerView.adapter = adapter
                }
                1 -> {
                    VideosFragment.recycler.layoutManager = GridLayoutManager(VideosFragment.context1, 2)
                    VideosFragment.adapter =   VideoAdapter((VideosFragment.context1 as Activity), list)
                    VideosFragment.recycler.adapter = VideosFragment.adapter

                }
                2 -> {
                    DocumentFragment.recyclerView.layoutManager = GridLayoutManager(DocumentFragment.context1, 3)
                    DocumentFragment.adapter = GalleryAdapter((DocumentFragment.context1), list, 1)
                    DocumentFragment.recyclerView.adapter = DocumentFragment.adapter
                }
                else -> {
                    SavedFragment.recyclerView.layoutManager = GridLayoutManager(SavedFragment.context1, 2)
                    SavedFragment.adapter = SavedAdaptor((SavedFragment.context1), list)
                    SavedFragment.recyclerView.adapter = SavedFragment.adapter
                }
            }
        }
    }


    // Toggles the item's selection and starts, updates or ends the action mode accordingly
    fun onListItemSelect(position: Int) {
        // With nothing selected, a tap raises the count to 1 and opens the action mode. A second
        // tap on the same item drops it to 0 and finishes the mode.
        adapter.toggleSelection(position)
        val hasCheckedItems = adapter.getSelectedCount() > 0
        if (hasCheckedItems && mActionMode == null) {
            // activity is null once the fragment is detached; the !! would then throw.
            mActionMode = (activity as AppCompatActivity?)!!.startSupportActionMode(
                ToolbarActionModeCallback(adapter, 0, this)
            )
        } else if (!hasCheckedItems) {
            mActionMode?.finish()
        }
        // Runs on every toggle, so an open mode reads, for example, "3 selected".
        mActionMode?.title = adapter.getSelectedCount().toString() + " selected"
    }


    fun listAllImages() {
        // A fixed primary-storage path, unlike saveImages, which builds it from
        // getExternalStorageDirectory.
        val file = File("/storage/emulated/0/Download/WhatsDelete/Images/")
        val files = file.listFiles()
        savedPicsList.clear()

        // listFiles is null when the folder is missing or unreadable. An existing empty folder
        // instead hides the text and shows an empty grid.
        if (files != null) {
            text.visibility = View.GONE
            Log.e("listAllImages", "listAllImages: $files")
            // Walks from the last entry to the first, so the grid shows the reverse of the
            // listFiles order.
            for (i in files.size - 1 downTo 0) {
                val savedPic = SavedPicsModel()
                savedPic.savedImages = files[i].toString() + ""
                savedPicsList.add(savedPic)
            }
            // runOnUiThread runs the runnable at once when already on the UI thread. A detached
            // fragment has no activity, so nothing is posted.
            activity?.runOnUiThread(ListSetupRunnable(savedPicsList, 0))
        } else {
            text.visibility = View.VISIBLE
        }
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_images, container, false)
        // Must be set before listAllImages so ListSetupRunnable has a context.
        context1 = requireActivity()
        val intentFilter1 = IntentFilter("update")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadcastReceiver, intentFilter1)

        recyclerView = view.findViewById(R.id.recyclerView)
        text = view.findViewById(R.id.textView)
        frameLayout = view.findViewById(R.id.cardViewNativeImages)
        // Runs after text and recyclerView are bound, because listAllImages uses both.
        listAllImages()


        // Taps and long presses on grid items go to a ListSelectionOwner that holds this fragment.
        recyclerView.addOnItemTouchListener(
            RecyclerTouchListener(
                activity,
                recyclerView,
                ListSelectionOwner(0, this)
            )
        )
        return view
    }

    override fun onResume() {
        super.onResume()
        // Relists the folder so images saved while away appear; on first display this repeats the
        // listing from onCreateView.
        listAllImages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onCreateView, so the receiver does not outlive the view.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
    }
}
