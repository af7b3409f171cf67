/*
 * Runs multi-select delete for six list screens through the support library's contextual action
 * mode. When the mode starts, a single delete action is shown. Tapping it removes the entries the
 * screen's adapter has collected: files on storage for documents, images, saved items and videos,
 * and database rows for chats and messages. The screen's list is then reloaded and the mode
 * finished, which triggers onDestroyActionMode to clear the adapter's selection and the owner's
 * mActionMode reference.
 */
package com.app.whatsdelete.interfaces

import android.content.Context.MODE_PRIVATE
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.RecyclerView
import com.app.whatsdelete.adapters.GalleryAdapter
import com.app.whatsdelete.adapters.HomeAdapter
import com.app.whatsdelete.adapters.MessageAdapter
import com.app.whatsdelete.adapters.SavedAdaptor
import com.app.whatsdelete.adapters.VideoAdapter
import com.app.whatsdelete.db.DB
import com.app.whatsdelete.models.Model
import com.app.whatsdelete.ui.activities.sms.SMSActivity
import com.app.whatsdelete.ui.fragments.ImagesFragment
import com.app.whatsdelete.ui.fragments.MessageFragment
import com.app.whatsdelete.ui.fragments.VideosFragment
import com.app.whatsdelete.ui.fragments.documents.DocumentFragment
import com.app.whatsdelete.ui.fragments.status.SavedFragment
import java.io.File
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * One ActionMode.Callback serves six screens; the constructor used fixes classId, and every
 * callback below branches on it to pick which screen's state it reads and clears: owner is the
 * screen on display.
 */
class ToolbarActionModeCallback : ActionMode.Callback {

    /**
     * Only the constructors set this: 0 for MessageFragment, 1 for DocumentFragment, 2 for
     * ImagesFragment, 3 for SMSActivity, 4 for SavedFragment and 5 for VideosFragment.
     */
    private val classId: Int
    /**
     * Read only in onDestroyActionMode, where it is cast back to the type its constructor took.
     * The delete paths instead reach adapters through the owner or the fragment classes' shared
     * fields.
     */
    private val adapter : RecyclerView.Adapter<*>
    /**
     * Held as Any and cast back by classId; each constructor pairs it with the matching adapter
     * type, so the casts line up with the branch chosen.
     */
    private val owner: Any


    /**
     * Each constructor takes one adapter type and one owner type, so the overload the caller picks
     * decides classId at compile time.
     */
    constructor(mAdapter: HomeAdapter, owner: MessageFragment) {
        this.classId = 0
        this.adapter = mAdapter
        this.owner = owner
    }

    constructor(mAdapter: MessageAdapter, owner: SMSActivity) {
        this.classId = 3
        this.adapter = mAdapter
        this.owner = owner
    }
    // The extra parameter only selects the images variant of the gallery callback
    constructor(mAdapter: GalleryAdapter, variant: Int, owner: ImagesFragment) {
        this.classId = 2
        this.adapter = mAdapter
        this.owner = owner
    }
    /**
     * Documents share GalleryAdapter with images; this overload is told apart from the images one
     * only by having no Int parameter.
     */
    constructor(mAdapter: GalleryAdapter, owner: DocumentFragment) {
        this.classId = 1
        this.adapter = mAdapter
        this.owner = owner
    }

    constructor(mAdapter: VideoAdapter, owner: VideosFragment) {
        this.classId = 5
        this.adapter = mAdapter
        this.owner = owner
    }
    constructor(mAdapter: SavedAdaptor, owner: SavedFragment) {
        this.classId = 4
        this.adapter = mAdapter
        this.owner = owner
    }
    /**
     * Every branch inflates the same delete menu. Returning true lets the action mode start.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        when(classId){
            0 -> { // Home

                mode.menuInflater.inflate(R.menu.delete_item_menu, menu)
                return true
            }
            1 -> { // Documents

                mode.menuInflater.inflate(R.menu.delete_item_menu, menu)
                return true
            }
            3->{ // Messages

                mode.menuInflater.inflate(R.menu.delete_item_menu, menu)
                return true

            }
            5->{ // Videos

                mode.menuInflater.inflate(R.menu.delete_item_menu, menu)
                return true

            }
            2->{ // Images

                mode.menuInflater.inflate(R.menu.delete_item_menu, menu)
                return true

            }
            4->{ // Status

                mode.menuInflater.inflate(R.menu.delete_item_menu, menu)
                return true

            }
        }
        // Reached only for a classId outside 0 to 5, which no constructor sets; the menu would
        // then stay empty.
        return true
    }

    /**
     * Runs after onCreateActionMode and whenever the mode is invalidated. It depends on that
     * inflation, because findItem must find action_delete in the menu.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
        when(classId){
            0 -> {
                // Forces the delete action into the bar instead of the overflow menu; returning
                // true reports that the menu changed.
                menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                return true
            }
            1 -> {
                menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                return true
            }
            3 -> {
                menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                return true
            }
            5 -> {
                menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                return true
            }
            2 -> {
                menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                return true
            }
            4 -> {
                menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                return true
            }

        }
        return true
    }

    /**
     * Every branch returns false, even after handling delete, and each acts only when the tapped
     * item is action_delete.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when(classId){
            0 ->{
                when (item.itemId) {
                    R.id.action_delete -> {
                        val fragment = owner as MessageFragment
                        try {
                            // Home and SMS both use this preference file: here the ints are reset
                            // and read for sorting, while the SMS branch writes message counts
                            // into it.
                            val sharedPreferences = fragment.context1.getSharedPreferences("com.example.storage", MODE_PRIVATE)
                            val editor = sharedPreferences.edit()
                            val selected = fragment.adapter.selectedIds
                            val listOfNames = fragment.adapter.listNames

                            val dB = DB(fragment.context1)
                            // Deletes each chat the adapter collected before any reload, so the
                            // reloaded nameList no longer contains them.
                            for (i in listOfNames){
                                dB.removeChat(i)
                                dB.count(i)
                                if (i.endsWith("whatsmsg")){
                                    // A name such as "chatwhatsmsg" yields the key "chat", whose
                                    // stored int is reset to 0; names without the suffix leave the
                                    // preferences untouched.
                                    val i1 = i.substring(0, i.lastIndexOf("whatsmsg"))
                                    editor.putInt(i1, 0).apply()
                                }
                            }
                            // Captures all selected ids with a loop
                            for (i in selected.size() - 1 downTo 0) {
                                if (selected.valueAt(i)) {
                                    // The reload body runs once for each selected id still marked
                                    // true, each time replacing the list with a fresh nameList
                                    // from the database.
                                    fragment.list.clear()
                                    fragment.list = dB.nameList

                                    // Orders chats by the int stored under each name, after the
                                    // same suffix stripping, with higher values first and missing
                                    // keys counted as 0. Stored values 9 for "b" and 5 for "a" put
                                    // b before a.
                                    val list = fragment.list.sortedWith { a0, a1 ->
                                        val p0 = (a0 as Model).name
                                        val p1 = (a1 as Model).name
                                        val time1 = if (p0.endsWith("whatsmsg")) {
                                            p0.substring(0, p0.lastIndexOf("whatsmsg"))
                                        } else {
                                            p0
                                        }

                                        val time2 = if (p1.endsWith("whatsmsg")) {
                                            p1.substring(0, p1.lastIndexOf("whatsmsg"))
                                        } else {
                                            p1
                                        }

                                        sharedPreferences.getInt(time2, 0).compareTo(sharedPreferences.getInt(time1, 0))
                                    }
                                    // A new HomeAdapter replaces the fragment's adapter. The
                                    // callback's own adapter field still refers to the one passed
                                    // in, and that one is cleared in onDestroyActionMode.
                                    fragment.adapter = HomeAdapter(fragment.context1, list)
                                    fragment.recyclerView.adapter = fragment.adapter
                                    fragment.adapter.notifyDataSetChanged()
                                }
                            }
                            if (fragment.mActionMode != null) {
                                // The name list is emptied before finish, so the next selection
                                // starts from nothing. If mActionMode is already null, the mode is
                                // left open here.
                                listOfNames.clear()
                                fragment.mActionMode!!.finish()
                            }
                        } catch (e: Exception) {
                            // Any failure while deleting or reloading is logged with its cause,
                            // and the action mode is closed, which clears the selection.
                            Log.e("TAG", "deleteRows: ", e)
                            mode.finish()
                        }
                    }
                }
                return false
            }
            1->{
                when (item.itemId) {
                    R.id.action_delete -> {
                        val fragment = owner as DocumentFragment
                        // Reads the DocumentFragment class's shared adapter, not the callback's
                        // adapter field.
                        val selected = DocumentFragment.adapter.getSelectedIds()
                        val listOfDocuments = DocumentFragment.adapter.listPhotos
                        // Each collected path is deleted only if the file exists; missing paths
                        // are skipped silently.
                        for (i in listOfDocuments) {
                            val file = File(i)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        // Captures all selected ids with a loop
                        for (i in selected.size() - 1 downTo 0) {
                            // fragment.listData() rescans once per selected id still marked true;
                            // with no such id, the list is not refreshed.
                            if (selected.valueAt(i)) {
                                // Refresh the list
                                fragment.listData()
                            }
                        }
                        // Finishing the mode calls onDestroyActionMode, which clears the selection
                        // and nulls DocumentFragment.mActionMode.
                        if (DocumentFragment.mActionMode != null) {
                            listOfDocuments.clear()
                            DocumentFragment.mActionMode!!.finish()
                        }
                    }
                }
                return false
            }
            2->{
                when (item.itemId) {
                    R.id.action_delete -> {
                        val fragment = owner as ImagesFragment
                        val selected = ImagesFragment.adapter.getSelectedIds()
                        val listOfImages =  ImagesFragment.adapter.listPhotos
                        // A toast is shown for every file actually deleted, so removing three
                        // files queues three toasts.
                        for (i in listOfImages) {
                            val file = File(i)
                            if (file.exists()) {
                                file.delete()
                                Toast.makeText(
                                    ImagesFragment.context1,
                                    "Successfully Deleted",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                        // Captures all selected ids with a loop
                        for (i in selected.size() - 1 downTo 0) {
                            if (selected.valueAt(i)) {
                                // The image list is rebuilt once for each selected id still marked
                                // true.
                                fragment.listAllImages()
                            }
                        }
                        // Paths are cleared before finish so onDestroyActionMode starts the next
                        // mode empty.
                        if (ImagesFragment.mActionMode != null) {
                            listOfImages.clear()
                            ImagesFragment.mActionMode!!.finish()
                        }
                    }
                }
                return false
            }
            3->{
                when (item.itemId) {
                    R.id.action_delete -> {
                        val activity = owner as SMSActivity
                        val selected = activity.adapter.selectedIds
                        val listOfMessages = activity.adapter.listMessages

                        // The editor is stored on the activity and reused for every message in the
                        // loop below.
                        activity.editor = activity.context!!.getSharedPreferences("com.example.storage", MODE_PRIVATE).edit()

                        for (i in listOfMessages){
                            // A helper and connection are opened and closed for each message in
                            // turn.
                            val db : SQLiteOpenHelper = DB(activity.context!!)
                            val sqLiteDatabase = db.writableDatabase
                            // The message text is bound as an argument, so every SMS row whose
                            // text equals it is removed, including identical messages.
                            sqLiteDatabase.execSQL("DELETE FROM SMS WHERE SMS= ?", arrayOf<Any?>(i))
                            sqLiteDatabase.close()
                            // The remaining message count for this chat is stored both in
                            // HomeAdapter.messageCount and under the chat name in the preferences.
                            HomeAdapter.messageCount = DB(activity.context!!).count(activity.chatKey)
                            activity.editor.putInt(activity.name,DB(activity.context!!).count(activity.chatKey)).apply()
                        }

                        // Captures all selected ids with a loop
                        for (i in selected.size() - 1 downTo 0) {
                            if (selected.valueAt(i)) {
                                activity.list.clear()
                                try {
                                    // If the database cannot be opened, an empty list is used
                                    // instead of letting the exception escape.
                                    activity.list = DB(activity.context!!).getMessage(activity.chatKey)
                                } catch (e : SQLiteCantOpenDatabaseException){
                                    activity.list = arrayListOf()
                                }
                                // An empty result keeps the old adapter, whose list was cleared
                                // above, so the screen empties once the selection is removed.
                                if (activity.list.isNotEmpty()){
                                    activity.adapter = MessageAdapter(activity,activity.list)
                                    activity.binding.recyclerView.adapter = activity.adapter
                                }
                            }
                        }
                        // The collected messages are cleared before finishing the mode, which
                        // resets the adapter's selection in onDestroyActionMode.
                        if (activity.mActionMode != null) {
                            listOfMessages.clear()
                            activity.mActionMode!!.finish()
                        }
                    }
                }
                return false
            }
            4->{
                when (item.itemId) {
                    R.id.action_delete -> {
                        val fragment = owner as SavedFragment
                        val selected = SavedFragment.adapter.selectedIds
                        val listOfSavedPhotos = SavedFragment.adapter.listPhotos
                        // Saved files are deleted like images, with one toast for each file that
                        // existed.
                        for (i in listOfSavedPhotos) {
                            val file = File(i)
                            if (file.exists()) {
                                file.delete()
                                Toast.makeText(
                                    SavedFragment.context1,
                                    "Successfully Deleted",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        // Captures all selected ids with a loop
                        for (i in selected.size() - 1 downTo 0) {
                            if (selected.valueAt(i)) {
                                // getData() reloads the saved list once for each selected id still
                                // marked true.
                                fragment.getData()
                            }
                        }
                        if (SavedFragment.mActionMode != null) {
                            listOfSavedPhotos.clear()
                            SavedFragment.mActionMode!!.finish()
                        }
                    }
                }
                return false
            }
            else->{
                when (item.itemId) {
                    R.id.action_delete -> {
                        val fragment = owner as VideosFragment
                        // Unlike the other branches, this one does not consult selected ids; the
                        // refresh depends only on the action mode being active.
                        val listOfVideos = VideosFragment.adapter.listVideos
                        for (i in listOfVideos) {
                            val file = File(i)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        // One toast follows the loop, shown whether or not any file existed.
                        Toast.makeText(
                            VideosFragment.context1,
                            "Successfully Deleted",
                            Toast.LENGTH_LONG
                        ).show()
                        if (VideosFragment.mActionMode != null) {
                            listOfVideos.clear()
                            // The video list is reloaded only when mActionMode is set, after the
                            // paths are cleared and before the mode finishes.
                            fragment.listAllVideos()
                            VideosFragment.mActionMode!!.finish()
                        }
                    }
                }
                return false
            }
        }
    }

    /**
     * Called by the framework when the mode ends, either from finish in the delete paths or when
     * the user dismisses it. Each branch clears the adapter's selection and drops the owner's
     * reference to the mode.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        when(classId){
            0 ->{
                // Clears the selection on the adapter passed to the constructor, then nulls the
                // fragment's instance field mActionMode.
                val hA = adapter as HomeAdapter
                hA.removeSelection()
                val main = owner as MessageFragment
                if (main.mActionMode != null) {
                    main.mActionMode = null
                }
            }
            1->{
                val galleryAdapter = adapter as GalleryAdapter
                galleryAdapter.removeSelection()
                // Documents, images, saved items and videos keep mActionMode on the fragment
                // class, so nulling it here affects every instance of that class.
                if (DocumentFragment.mActionMode != null) {
                    DocumentFragment.mActionMode = null
                }
            }
            2->{
                val galleryAdapter = adapter as GalleryAdapter
                galleryAdapter.removeSelection()
                if (ImagesFragment.mActionMode != null) {
                    ImagesFragment.mActionMode = null
                }
            }
            3->{
                val mA = adapter as MessageAdapter
                mA.removeSelection()
                // The activity's own mActionMode is nulled, so the next selection can start a
                // fresh mode.
                val main = owner as SMSActivity
                if (main.mActionMode != null) {
                    main.mActionMode = null
                }
            }
            4->{
                val sA = adapter as SavedAdaptor
                sA.removeSelection()
                if (SavedFragment.mActionMode != null) {
                    SavedFragment.mActionMode = null
                }
            }
            else->{
                // Handles classId 5, the only value left after the explicit branches, so the
                // VideoAdapter cast matches its constructor.
                val vA = adapter as VideoAdapter
                vA.removeSelection()
                if (VideosFragment.mActionMode != null) {
                    VideosFragment.mActionMode = null
                }
            }
        }
    }
}
