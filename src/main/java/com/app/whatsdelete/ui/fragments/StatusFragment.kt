/*
 * Lists status media files from .Statuses folders and shows them through StoryAdapter in a
 * RecyclerView. On Android 11 and later getData reads a document tree whose URI is stored in
 * shared preferences under "whatsapp1", and on older versions it lists two fixed external-storage
 * folders directly. Both paths build StoryModel entries newest first and skip ".nomedia" entries.
 * setUpRecyclerView runs when the view is created and again on every resume, switching between the
 * adapter and the noData text, and StatusRefreshListener handles swipe-to-refresh.
 */
package com.app.whatsdelete.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.whatsdelete.adapters.StoryAdapter
import com.app.whatsdelete.interfaces.StatusRefreshListener
import com.app.whatsdelete.models.StoryModel
import com.app.whatsdelete.utils.DocumentUtils
import com.app.whatsdelete.utils.SetupArray
import java.io.File
import java.util.Arrays
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class StatusFragment : Fragment() {

    var recyclerView: RecyclerView? = null
    var recyclerLayout: SwipeRefreshLayout? = null
    lateinit var noData: TextView
    var savedTreeUri: String? = null
    /**
     * Filled only on the pre-Android 11 branch; the tree branch uses a local DocumentFile array
     * instead.
     */
    lateinit var files: Array<File?>
    /**
     * getData replaces this with a new list on each call, so results never pile up across
     * refreshes.
     */
    var filesList: ArrayList<StoryModel>? = ArrayList()
    fun getData(): ArrayList<StoryModel>? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (filesList != null) {
                filesList = ArrayList()
            }
            try {
                // A null result from getFromSdcard makes files!! throw, and the catch below leaves
                // filesList empty.
                val files = getFromSdcard()
                files!!.sortByDescending { it.lastModified() } // newest statuses first
                for (i in files.indices) {
                    val storyModel = StoryModel()
                    val file = files[i].uri

                    storyModel.uri = file
                    storyModel.path = files[i].uri.toString()
                    storyModel.filename = files[i].uri.lastPathSegment
                    // Any URI containing ".nomedia" anywhere is skipped; the model is built first
                    // and simply discarded in that case.
                    if (!files[i].uri.toString().contains(".nomedia") && files[i].uri
                            .toString() != ""
                    ) {
                        filesList!!.add(storyModel)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (filesList != null) {
                filesList = ArrayList()
            }
            val preferences =
                requireContext().getSharedPreferences(
                    "whatsapp_pref",
                    Activity.MODE_PRIVATE
                )
            preferences.getString("whatsapp", "main")
            val path =
                Environment.getExternalStorageDirectory()
                    .absolutePath + "/WhatsApp/Media/.Statuses"
            val directory = File(path)
            val path1 =
                Environment.getExternalStorageDirectory()
                    .absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
            val directory1 = File(path1)
            // listFiles returns null for a missing or unreadable folder; the entries of both
            // folders are merged into one list either way.
            val files = if (directory.listFiles() != null) directory.listFiles() else arrayOf(
                File("")
            )
            val mutableListOf =
                files.toMutableList<File>()
            val files1 =
                if (directory1.listFiles() != null) directory1.listFiles() else arrayOf(
                    File("")
                )
            mutableListOf.addAll(files1.toMutableList())
            // The field is sized to the combined count of both folders before SetupArray fills it.
            this.files = arrayOfNulls(mutableListOf.size)
            Arrays.setAll(this.files, SetupArray(mutableListOf))
            try {
                // newest statuses first
                Arrays.sort(this.files, compareByDescending<File?> { it?.lastModified() })
                for (i in this.files.indices) {
                    val storyModel = StoryModel()
                    val file = this.files[i]
                    storyModel.uri = Uri.fromFile(file)
                    storyModel.path = this.files[i]!!.absolutePath
                    storyModel.filename = file!!.name
                    // Unlike the tree branch, only a file named exactly ".nomedia" is skipped
                    // here.
                    if (file.name != ".nomedia" && file.path != "") {
                        filesList!!.add(storyModel)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The returned list is a fresh one on each call and is empty if listing failed.
        return filesList
    }

    /**
     * Returns null when the stored tree URI is not an existing directory. It also returns null
     * without read permission or when the tree is not writable.
     */
    fun getFromSdcard(): Array<DocumentFile>? {
        var files: Array<DocumentFile>? = null
        val context: Context = requireContext()
        val parse = Uri.parse(savedTreeUri)
        // Turns the tree URI into the document URI of the tree's root, so the existence, type and
        // permission checks apply to that folder.
        val buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(
            parse,
            DocumentsContract.getTreeDocumentId(parse)
        )
        val document = DocumentFile.fromTreeUri(
            context,
            buildDocumentUriUsingTree
        )!!
        if (!DocumentUtils.exists(context, buildDocumentUriUsingTree)) {
            return null
        }
        val type = DocumentUtils.getRawType(context, buildDocumentUriUsingTree)
        // The root must have the DocumentsContract directory MIME type, granted read permission
        // and write access; any failed check returns null, which getData turns into an empty list.
        if ("vnd.android.document/directory" != type || context.checkCallingOrSelfUriPermission(
                buildDocumentUriUsingTree,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            ) != PackageManager.PERMISSION_GRANTED || TextUtils.isEmpty(type) || !DocumentUtils.canWrite(context, buildDocumentUriUsingTree)
        ) {
            return null
        }
        files = document.listFiles()
        return files
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v: View =
            inflater.inflate(R.layout.fragment_status, container, false)
        recyclerView =
            v.findViewById(R.id.recycler_view)
        recyclerLayout = v.findViewById(R.id.swipeRecyclerViewlayout)
        noData = v.findViewById(R.id.noData)
        // Read once per view creation, so a tree chosen later is seen only after the view is
        // recreated.
        savedTreeUri =
            requireContext().getSharedPreferences(
                "whatsapp_pref",
                Activity.MODE_PRIVATE
            ).getString("whatsapp1", "")
        // Loads the list right away; onResume loads it again each time the fragment returns to the
        // foreground.
        setUpRecyclerView()
        recyclerLayout!!.setOnRefreshListener(
            StatusRefreshListener(
                this
            )
        )
        return v
    }

    override fun onResume() {
        super.onResume()
        setUpRecyclerView()
    }

    /**
     * setup RecyclerView
     */
    fun setUpRecyclerView() {
        // The noData text shows only when the scan found no entries, and the adapter is then
        // detached so old items are not left on screen.
        if (getData()!!.isNotEmpty()) {
            val storyAdapter =
                StoryAdapter(
                    requireContext() as Activity,
                    getData()!!
                )
            recyclerView!!.adapter = storyAdapter
            noData.visibility = View.GONE
        } else {
            recyclerView!!.adapter = null
            noData.visibility = View.VISIBLE
        }
    }
}
