/*
 * Builds a statuses folder of real files under /storage/emulated/0 and registers StorageDocuments
 * under the external-storage authority. DocumentsContract queries on the granted tree therefore
 * list these files. grant() saves the tree URI and takes its permission. The status tab is then
 * opened through HomeActivity with FRAGMENT_KEY "STATUS", and the tests drive the Status and Saved
 * pages of MainFragment's pager. SavedFragment keeps its list, recycler view and action mode in
 * static fields, so tests read them there and setUp clears the action mode.
 */
package com.app.whatsdelete.status

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.whatsdelete.adapters.SavedAdaptor
import com.app.whatsdelete.adapters.StoryAdapter
import com.app.whatsdelete.ui.activities.home.HomeActivity
import com.app.whatsdelete.ui.activities.imageviewer.ImageViewerActivity
import com.app.whatsdelete.ui.activities.videoviewer.VideoViewerActivity
import com.app.whatsdelete.ui.fragments.StatusFragment
import com.app.whatsdelete.ui.fragments.status.MainFragment
import com.app.whatsdelete.ui.fragments.status.SavedFragment
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/** The status tab: statuses of the granted WhatsApp tree, saving one, and the Saved tab. */
@RunWith(RobolectricTestRunner::class)
class StatusSaverTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val treeId = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
    private val tree = DocumentsContract.buildTreeDocumentUri(StorageDocuments.AUTHORITY, treeId)
    /**
     * The document id without "primary:" is the path under the storage root, so both values name
     * one folder.
     */
    private val statuses = File(StorageDocuments.ROOT, treeId.removePrefix("primary:"))
    private val saved = File(StorageDocuments.ROOT, "Download/WhatsDelete/Statuses")

    @Before
    fun setUp() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(StorageDocuments.ROOT))
        // Removes leftovers of an earlier run before the files are recreated.
        tearDown()
        // Modified times 1000, 2000 and 3000 make b.mp4 newer than a.jpg. .nomedia is newest but
        // must not appear in the list.
        status("a.jpg", 1000)
        status("b.mp4", 2000)
        status(".nomedia", 3000)
        File(saved, "kept.jpg").apply { parentFile!!.mkdirs(); writeText("kept") }
        // Registers the provider under the authority the tree URI names, so the resolver routes
        // its queries there.
        Robolectric.setupContentProvider(StorageDocuments::class.java, StorageDocuments.AUTHORITY)
        SavedFragment.mActionMode = null
    }

    @After
    fun tearDown() {
        statuses.deleteRecursively()
        saved.deleteRecursively()
    }

    private fun status(name: String, time: Long) =
        File(statuses, name).apply { parentFile!!.mkdirs(); writeText(name); setLastModified(time) }

    /**
     * What the folder picker leaves: the tree saved as "whatsapp1", with its permission taken. Robolectric's
     * ActivityManager is a null proxy, so checkCallingOrSelfUriPermission answers 0 (granted) for every URI.
     */
    private fun grant() {
        context.contentResolver.takePersistableUriPermission(tree,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        context.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).edit()
            .putString("whatsapp1", tree.toString()).commit()
    }

    /**
     * Advances the main looper's clock by ms, 100 by default, and runs whatever is due.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun openStatusTab(): HomeActivity {
        val intent = Intent(context, HomeActivity::class.java).putExtra("FRAGMENT_KEY", "STATUS")
        // The extra idle lets the fragments' posted work run before the test reads them.
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun main(activity: HomeActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as MainFragment

    private fun <T> page(activity: HomeActivity, cls: Class<T>) =
        main(activity).childFragmentManager.fragments.filterIsInstance(cls).single()

    private fun story(fragment: StatusFragment, position: Int) =
        fragment.recyclerView!!.findViewHolderForAdapterPosition(position) as StoryAdapter.ViewHolder

    private fun showSaved(activity: HomeActivity): SavedFragment {
        // Moving the pager to item 1 is what creates SavedFragment among the child fragments.
        main(activity).binding.viewPagerFragment.currentItem = 1
        idle()
        return page(activity, SavedFragment::class.java)
    }

    /**
     * Reads the names from SavedFragment's static list, which backs its adapter.
     */
    private fun savedRows() = SavedFragment.list.map { File(it.fullPath).name }

    @Test
    fun grantedTreeListsStatusesSavesOneAndDeletesItFromSaved() {
        grant()
        val activity = openStatusTab()
        val main = main(activity)
        assertEquals(listOf("Status", "Saved"), (0..1).map { main.binding.tab.getTabAt(it)!!.text })
        // No native ad is added, so the ad card has no children.
        assertEquals(0, main.binding.cardViewNativeStatus.childCount)

        val status = page(activity, StatusFragment::class.java)
        assertEquals(2, status.recyclerView!!.adapter!!.itemCount)
        // Statuses are listed newest first, so position 0 is b.mp4 and only it shows the play
        // icon.
        assertEquals(View.VISIBLE, story(status, 0).playIcon.visibility) // b.mp4, the newest
        assertEquals(View.INVISIBLE, story(status, 1).playIcon.visibility)

        // The row for a.jpg is still listed, so saving it has to fail when the file cannot be
        // opened.
        File(statuses, "a.jpg").delete() // gone since it was listed
        story(status, 1).downloadID.performClick()
        assertEquals("Status not saved", ShadowToast.getTextOfLatestToast())
        story(status, 0).downloadID.performClick()
        // The copy holds the text "b.mp4", which shows it was copied from the status file.
        assertEquals("b.mp4", File(saved, "b.mp4").readText())

        val savedPage = showSaved(activity)
        assertEquals(listOf("b.mp4", "kept.jpg"), savedRows().sorted())
        assertEquals(2, SavedFragment.recyclerView.adapter!!.itemCount)

        // The selection uses b.mp4's index, because the order of the list is not fixed by the
        // test.
        savedPage.onListItemSelect(savedRows().indexOf("b.mp4"))
        idle()
        SavedFragment.mActionMode!!.menu.performIdentifierAction(R.id.action_delete, 0)
        idle()
        // The delete removes the file on disk, the list entry and the adapter row, and closes the
        // action mode.
        assertEquals(listOf("kept.jpg"), saved.list()!!.toList())
        assertEquals(listOf("kept.jpg"), savedRows())
        assertEquals(1, SavedFragment.recyclerView.adapter!!.itemCount)
        assertNull(SavedFragment.mActionMode)
    }

    @Test
    fun tapsOpenTheViewersAndShareSendsTheDocument() {
        grant()
        val activity = openStatusTab()
        val status = page(activity, StatusFragment::class.java)
        // Document URI of b.mp4 under the granted tree; the viewers receive it as a string.
        val video = DocumentsContract.buildDocumentUriUsingTree(tree, "$treeId/b.mp4")

        story(status, 0).itemView.performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        var next = viewer
        assertEquals(VideoViewerActivity::class.java.name, next.component!!.className)
        assertEquals(video.toString(), next.getStringExtra("video"))
        assertEquals(video.toString(), next.getStringExtra("mPath"))
        // "mName" carries the document id, not the display name.
        assertEquals("$treeId/b.mp4", next.getStringExtra("mName"))

        story(status, 1).itemView.performClick()
        next = shadowOf(activity).nextStartedActivity
        val imageViewer = next
        assertEquals(ImageViewerActivity::class.java.name, next.component!!.className)
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(tree, "$treeId/a.jpg").toString(), next.getStringExtra("image"))

        // Share wraps a send intent in a chooser. Its stream is the document URI, and its type
        // comes from the provider's mime column.
        story(status, 0).share.performClick()
        next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, next.action)
        val send = next.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(video, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertEquals("video/mp4", send.type)

        showSaved(activity)
        (SavedFragment.recyclerView.findViewHolderForAdapterPosition(0) as SavedAdaptor.ViewHolder).image.performClick()
        next = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, next.component!!.className)
        assertEquals(File(saved, "kept.jpg").path, next.getStringExtra("image"))

        File(statuses, "b.mp4").delete() // the status expired before Download
        // Reuses the first viewer intent. Opening the missing file fails in openFile, and the
        // viewer shows the failure toast.
        Robolectric.buildActivity(VideoViewerActivity::class.java, viewer).setup().get()
            .findViewById<View>(R.id.btn_download).performClick()
        assertEquals("Could not save the video", ShadowToast.getTextOfLatestToast())
        File(statuses, "a.jpg").delete()
        Robolectric.buildActivity(ImageViewerActivity::class.java, imageViewer).setup().get()
            .findViewById<View>(R.id.btn_download).performClick()
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pullToRefreshListsNewStatusesAndStopsTheSpinner() {
        grant()
        val status = page(openStatusTab(), StatusFragment::class.java)
        // c.jpg, the newest, is added after the first listing, so only a reload can show it.
        status("c.jpg", 4000)
        val layout = status.recyclerLayout!!
        layout.isRefreshing = true
        // The refresh listener is private, so it is read by reflection and called as a pull
        // gesture would.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(layout, "mListener").onRefresh()
        // Within 1100 ms of looper time the list reloads and the spinner stops.
        idle(1100)
        assertEquals(3, status.recyclerView!!.adapter!!.itemCount)
        assertFalse(layout.isRefreshing)
    }

    @Test
    fun noDataTextShowsUntilATreeListsAndAgainWithAnEmptyList() {
        val status = page(openStatusTab(), StatusFragment::class.java)
        // Without a saved tree no adapter is set, and the no-data text shows.
        assertNull(status.recyclerView!!.adapter)
        assertEquals(View.VISIBLE, status.noData.visibility)

        grant()
        // The fragment keeps the tree URI in savedTreeUri, so it is set by hand before reloading.
        status.savedTreeUri = tree.toString()
        status.setUpRecyclerView()
        assertEquals(View.GONE, status.noData.visibility)

        File(statuses, "a.jpg").delete()
        File(statuses, "b.mp4").delete()
        // Only .nomedia is left, which is not listed, so the empty result brings the no-data text
        // back and removes the adapter.
        status.setUpRecyclerView()
        assertEquals(View.VISIBLE, status.noData.visibility)
        assertNull(status.recyclerView!!.adapter)
    }
}
