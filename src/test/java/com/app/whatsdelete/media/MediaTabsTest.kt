/*
 * Tests HomeActivity's Images, Videos and Documents tabs over files saved under
 * Download/WhatsDelete, plus the video viewer. Each test writes files, opens a tab through the
 * FRAGMENT_KEY extra, and lets the main looper run so rows bind. It then drives the rows, the
 * action mode or dialogs. The fragments keep their lists, adapters and views in static fields,
 * which the tests read directly. The action mode and the broadcast manager singleton are cleared
 * before each test so earlier state cannot leak in.
 */
package com.app.whatsdelete.media

import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.app.whatsdelete.adapters.DocumentAdapter
import com.app.whatsdelete.adapters.GalleryAdapter
import com.app.whatsdelete.interfaces.ToolbarActionModeCallback
import com.app.whatsdelete.ui.activities.home.HomeActivity
import com.app.whatsdelete.ui.activities.imageviewer.ImageViewerActivity
import com.app.whatsdelete.ui.activities.videoviewer.VideoViewerActivity
import com.app.whatsdelete.ui.fragments.ImagesFragment
import com.app.whatsdelete.ui.fragments.VideosFragment
import com.app.whatsdelete.ui.fragments.documents.DocumentFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/** HomeActivity's Images, Videos and Documents tabs, and the video viewer. */
@RunWith(RobolectricTestRunner::class)
class MediaTabsTest {
    private val root = File("/storage/emulated/0")
    private val saved = File(root, "Download/WhatsDelete")

    @Before
    fun setUp() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(root.path))
        tearDown()
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // The action mode is static; one left from an earlier test would change how the first
        // selection behaves.
        ImagesFragment.mActionMode = null
    }

    @After
    fun tearDown() {
        saved.deleteRecursively()
    }

    /**
     * Returns the files in argument order; each one contains its own name.
     */
    private fun saved(folder: String, vararg names: String) =
        names.map { File(saved, "$folder/$it").apply { parentFile!!.mkdirs(); writeText(it) } }

    private fun openTab(key: String): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("FRAGMENT_KEY", key)).setup().get()
        settle()
        return home
    }

    /** Runs the main looper long enough for the lists to lay out and bind their rows. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Whatever fragment currently sits in the tab container.
     */
    private fun HomeActivity.tab(): Fragment = supportFragmentManager.findFragmentById(R.id.container)!!

    @Test
    fun actionModeDeletesOnlyTheSelectedImage() {
        val files = saved("Images", "a.jpg", "b.jpg", "c.jpg")
        val home = openTab("PHOTOS")
        val fragment = home.tab() as ImagesFragment
        val rows = ImagesFragment.recyclerView
        (rows.findViewHolderForAdapterPosition(0) as GalleryAdapter.ViewHolder).imgIcon.performClick()
        // Clicking row 0's icon opens the image viewer; the intent is kept so the viewer can be
        // built again after the delete.
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(ImagesFragment.savedPicsList[0].savedImages, viewer.getStringExtra("image"))

        // The file at row 0 is read from the list, because the list order need not match the order
        // the files were written.
        val victim = ImagesFragment.savedPicsList[0].savedImages
        // Select two, then deselect the second: only the first may go.
        for (position in listOf(0, 1, 1)) { fragment.onListItemSelect(position); settle() }
        // Selecting rows starts the action mode held in the static field.
        val mode = ImagesFragment.mActionMode!!
        // Fires the delete menu item through a callback built on the fragment's adapter, as the
        // toolbar would.
        ToolbarActionModeCallback(ImagesFragment.adapter, 0, fragment)
            .onActionItemClicked(mode, mode.menu.findItem(R.id.action_delete))
        settle()

        // Exactly one file is gone, and it is the selected one.
        assertEquals(listOf(victim), files.filter { !it.exists() }.map { it.path })
        assertEquals(2, rows.adapter!!.itemCount)
        assertFalse(ImagesFragment.savedPicsList.any { it.savedImages == victim })
        // The action mode must be finished once the delete completes.
        assertNull(ImagesFragment.mActionMode)

        // The viewer opened before the delete copies a file that is gone.
        Robolectric.buildActivity(ImageViewerActivity::class.java, viewer).setup().get()
            .findViewById<View>(R.id.btn_download).performClick()
        // The viewer built from the old intent must report that the save failed.
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingARowAboveTheSelectedImageKeepsTheMarkOnThatImage() {
        saved("Images", "a.jpg", "b.jpg", "c.jpg")
        val fragment = openTab("PHOTOS").tab() as ImagesFragment
        // The last row is marked, then row 0 is deleted through its own delete button and the
        // confirm dialog.
        val marked = ImagesFragment.savedPicsList[2].savedImages
        fragment.onListItemSelect(2)
        settle()
        (ImagesFragment.recyclerView.findViewHolderForAdapterPosition(0) as GalleryAdapter.ViewHolder).imgDelete.performClick()
        // The positive button confirms the single-row delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // After the row above is removed, listPhotos must still hold just the marked path, so the
        // mark follows the file rather than its position.
        assertEquals(listOf(marked), ImagesFragment.adapter.listPhotos)
    }

    @Test
    fun documentOpensThroughTheFileProviderWithTheMimeTypeOfItsName() {
        saved("Documents", "report.pdf")
        val home = openTab("DOCUMENTS")
        val row = DocumentFragment.recyclerView.findViewHolderForAdapterPosition(0) as DocumentAdapter.ViewHolder
        // The type label comes from the extension in upper case: report.pdf gives "PDF".
        assertEquals("PDF", row.fileType.text.toString())
        row.imgIcon.performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The MIME type is derived from the file's extension.
        assertEquals("application/pdf", open.type)
        // The URI uses the package name plus ".provider" as authority and maps external storage
        // under "external".
        assertEquals("content://${home.packageName}.provider/external/Download/WhatsDelete/Documents/report.pdf", open.data.toString())
        // The viewer app needs the read grant to open the content URI.
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading through the resolver proves the URI maps back to the saved file.
        assertEquals("report.pdf", home.contentResolver.openInputStream(open.data!!)!!.reader().readText())
    }

    @Test
    fun missingFoldersShowTheEmptyTextAndLeftTabsStopListening() {
        val home = openTab("PHOTOS")
        // No saved folders exist, so each tab shows its empty text.
        assertEquals(View.VISIBLE, (home.tab() as ImagesFragment).text.visibility)
        val tabs = home.findViewById<TabLayout>(R.id.tabs)
        tabs.getTabAt(2)!!.select()
        assertEquals(View.VISIBLE, VideosFragment.text.visibility)
        tabs.getTabAt(3)!!.select()
        assertEquals(View.VISIBLE, DocumentFragment.text.visibility)
        // Tab 4 leaves all three media tabs.
        tabs.getTabAt(4)!!.select()
        // Reads LocalBroadcastManager's private action map: once the media tabs are left, no
        // receiver may remain registered for "update".
        val actions = LocalBroadcastManager::class.java.getDeclaredField("mActions").apply { isAccessible = true }
        assertNull((actions.get(LocalBroadcastManager.getInstance(home)) as Map<*, *>)["update"])
    }

    @Test
    fun videoViewerKeepsItsPositionAcrossARestoreDownloadsWithoutANameAndRepostsWithoutAPath() {
        val path = saved("Videos", "v.mp4")[0].path
        val controller = Robolectric.buildActivity(VideoViewerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VideoViewerActivity::class.java).putExtra("video", path)).setup()
        assertEquals(path, shadowOf(controller.get().videoView).videoPath)
        // The 4000 ms position is set before recreate so the new instance must restore it.
        controller.get().videoView.seekTo(4000)
        controller.recreate()
        val viewer = controller.get()
        val video = shadowOf(viewer.videoView)
        // Firing the prepared callback on the recreated viewer should seek to the saved position.
        video.onPreparedListener.onPrepared(MediaPlayer())
        assertEquals(4000, viewer.videoView.currentPosition)
        // resume() would open the video again, and preparing it again would call back here: a loop.
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        viewer.findViewById<View>(R.id.btn_download).performClick()
        // Downloading from the viewer must report success.
        assertEquals("Saved to gallery successfully!", ShadowToast.getTextOfLatestToast())

        viewer.findViewById<View>(R.id.btn_re_post).performClick()
        val repost = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, repost.action)
        // The repost share is aimed at the com.whatsapp package.
        assertEquals("com.whatsapp", repost.`package`)
        // The stream extra's string equals the plain file path, with no scheme added.
        assertEquals(path, repost.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
    }
}
