/*
 * Tests MyService's media recovery against a fake external storage root. Folder watchers started
 * from onBind copy each arriving image or video into a hidden .temp cache, and restore it when the
 * original is deleted. Notification handling copies the newest matching file into
 * Download/WhatsDelete and refreshes the open tab. Around every test, the watchers are stopped,
 * the folders are removed, and the LocalBroadcastManager singleton is dropped so earlier
 * activities leave no receivers.
 */
package com.app.whatsdelete.media

import android.app.Notification
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Process
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.whatsdelete.services.MyService
import com.app.whatsdelete.ui.activities.home.HomeActivity
import com.app.whatsdelete.ui.fragments.ImagesFragment
import com.app.whatsdelete.ui.fragments.VideosFragment
import com.app.whatsdelete.ui.fragments.documents.DocumentFragment
import com.app.whatsdelete.utils.AppUtils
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
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/** MyService's media recovery: the folder watchers and the photo, video and document notifications. */
@RunWith(RobolectricTestRunner::class)
class MediaRecoveryTest {
    private val root = File("/storage/emulated/0")
    private val whatsApp = File(root, "Android/media/com.whatsapp/WhatsApp/Media")
    /**
     * Created fresh in setUp for each test.
     */
    private lateinit var service: MyService

    /** The device's documents provider, serving "primary:<path>" from external storage. */
    class ExternalStorageDocuments : ContentProvider() {
        private fun file(uri: Uri) =
            File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substringAfter(':'))

        /**
         * Answers any projection with a single row, filling only DISPLAY_NAME with the file name
         * and leaving every other column null.
         */
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply {
                addRow(projection!!.map { if (it == MediaStore.MediaColumns.DISPLAY_NAME) file(uri).name else null })
            }

        /**
         * Opens the file read-only whatever mode is requested.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(root.path))
        // Runs tearDown first to clear leftovers from a run that stopped before its own cleanup.
        tearDown()
        // Nulls LocalBroadcastManager's singleton by reflection, so the next getInstance builds
        // one with no receivers from earlier tests' activities.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        service = Robolectric.buildService(MyService::class.java).create().get()
    }

    @After
    fun tearDown() {
        // Each observer is stopped before its field is nulled so it cannot keep reacting after the
        // test.
        MyService.watcher?.stopWatching(); MyService.watcher = null
        MyService.vObserver?.stopWatching(); MyService.vObserver = null
        for (dir in listOf("WhatsApp", "Whats deleted Msg", "Download/WhatsDelete", "Android/media/com.whatsapp", "staging")) {
            File(root, dir).deleteRecursively()
        }
    }

    /**
     * Polls every 20 ms for up to 5 seconds and returns quietly on timeout, leaving the asserts
     * that follow to report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /** Moves a finished file into a watched folder, as a completed download arrives. */
    private fun arrive(folder: File, name: String, text: String) {
        // The file is written outside the watched folder and moved in, so the watcher sees one
        // finished file appear rather than a create followed by writes.
        val staged = File(root, "staging/$name").apply { parentFile!!.mkdirs(); writeText(text) }
        Files.move(staged.toPath(), File(folder, name).toPath())
    }

    /** Posts a WhatsApp notification from Alice and waits for the service's worker thread to end. */
    private fun post(text: String, vararg settings: String) {
        // Every post rewrites all three keys: each is true only if named in settings, so passing
        // none turns all three off.
        val prefs = service.getSharedPreferences("Whats_delete_Pref_", Context.MODE_PRIVATE).edit()
        for (key in listOf("images", "videos", "documents")) prefs.putBoolean(key, key in settings)
        prefs.commit()
        val notification = Notification()
        notification.extras.putString("android.title", "Alice")
        notification.extras.putString("android.text", text)
        // Threads are captured just before the post so only the worker it starts is joined.
        val before = Thread.getAllStackTraces().keys
        service.onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0,
            notification, Process.myUserHandle(), null, System.currentTimeMillis()))
        (Thread.getAllStackTraces().keys - before).filter { it.name.startsWith("Thread-") }.forEach { it.join(10_000) }
        // Idling afterwards lets broadcasts and UI updates posted by the worker reach the open
        // fragments.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Creates a file in the named media subfolder whose content is its own name, dated age ms in
     * the past. For example, age 60_000 makes it a minute older than a file made with the default
     * 0.
     */
    private fun media(folder: String, name: String, age: Long = 0) =
        File(whatsApp, folder).resolve(name).apply {
            parentFile!!.mkdirs(); writeText(name); setLastModified(System.currentTimeMillis() - age)
        }

    /**
     * Opens HomeActivity on the tab selected by the FRAGMENT_KEY extra.
     */
    private fun openTab(key: String) = Robolectric.buildActivity(HomeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("FRAGMENT_KEY", key)).setup().get()

    @Test
    fun watchedImageAndVideoAreCachedThenRestoredWhenDeleted() {
        val images = File(root, "WhatsApp/Media/WhatsApp Images").apply { mkdirs() }
        val videos = File(root, "WhatsApp/Media/WhatsApp Video").apply { mkdirs() }
        // Binding with the listener service action is what starts the folder watchers here.
        service.onBind(Intent(NotificationListenerService.SERVICE_INTERFACE))
        arrive(images, "IMG-1.jpg", "photo")
        arrive(videos, "VID-1.mp4", "video")
        val cache = File(root, "Whats deleted Msg/.temp")
        // Each content is 5 characters, so a length of 5 means the cache copy, named with a .temp
        // suffix, is complete.
        waitFor { File(cache, "IMG-1.jpg.temp").length() == 5L && File(cache, "VID-1.mp4.temp").length() == 5L }
        assertEquals("photo", File(cache, "IMG-1.jpg.temp").readText())
        assertEquals("video", File(cache, "VID-1.mp4.temp").readText())

        // Deleting the originals is what should make the watchers restore the cached copies into
        // the parent recovery folder.
        File(images, "IMG-1.jpg").delete()
        File(videos, "VID-1.mp4").delete()
        val restored = File(root, "Whats deleted Msg")
        waitFor { File(restored, "IMG-1.jpg").length() == 5L && File(restored, "VID-1.mp4").length() == 5L }
        assertEquals("photo", File(restored, "IMG-1.jpg").readText())
        assertEquals("video", File(restored, "VID-1.mp4").readText())
    }

    @Test
    fun photoNotificationCopiesTheNewestImageAndRefreshesTheImagesTab() {
        val home = openTab("PHOTOS")
        // old.jpg is a minute older than IMG-2.jpg, so only IMG-2.jpg counts as newest and may be
        // copied.
        media("WhatsApp Images", "old.jpg", age = 60_000)
        media("WhatsApp Images", "IMG-2.jpg")
        post("\uD83D\uDCF7 Photo", "images")
        val copy = File(root, "Download/WhatsDelete/Images/IMG-2.jpg")
        assertEquals("IMG-2.jpg", copy.readText())
        // The static list, the adapter and the empty text must all reflect exactly the one copied
        // path.
        assertEquals(listOf(copy.path), ImagesFragment.savedPicsList.map { it.savedImages })
        assertEquals(1, ImagesFragment.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, home.findViewById<View>(R.id.textView).visibility)
    }

    @Test
    fun videoNotificationCopiesTheNewestVideoAndRefreshesTheVideosTab() {
        openTab("VIDEOS")
        media("WhatsApp Video", "VID-2.mp4")
        post("\uD83C\uDFA5 Video", "videos")
        val copy = File(root, "Download/WhatsDelete/Videos/VID-2.mp4")
        assertEquals("VID-2.mp4", copy.readText())
        assertEquals(listOf(copy.path), VideosFragment.videosList.map { it.video })
        assertEquals(1, VideosFragment.recycler.adapter!!.itemCount)
        assertEquals(View.GONE, VideosFragment.text.visibility)
    }

    @Test
    fun documentNotificationWithNoScreenOpenCopiesTheDocumentThroughTheProvider() {
        // No Documents screen has been open in this process: its static activity is unset.
        DocumentFragment::class.java.getDeclaredField("context1").apply { isAccessible = true }.set(null, null)
        // Registers the provider under the external storage documents authority, so the document
        // URI the service builds resolves to the file on the fake root.
        Robolectric.setupContentProvider(ExternalStorageDocuments::class.java, "com.android.externalstorage.documents")
        // The file's name and its content are the same string, which the copy check below relies
        // on.
        media("WhatsApp Documents", "\uD83D\uDCC4 report.pdf")
        post("\uD83D\uDCC4 report.pdf", "documents")
        val copy = File(root, "Download/WhatsDelete/Documents/\uD83D\uDCC4 report.pdf")
        assertEquals("\uD83D\uDCC4 report.pdf", copy.readText())
        openTab("DOCUMENTS")
        // Opening the Documents tab afterwards must list a file whose content matches the copy.
        assertTrue(DocumentFragment.list.any { File(it.document!!).readText() == copy.readText() })
    }

    @Test
    fun documentNotificationCopiesByPathWhenTheProviderServesNothing() {
        // The documents folder does not exist yet, so getTheNewestFile returns null for it. No
        // provider is registered in this test, so the copy must be made by file path.
        assertNull(AppUtils.getTheNewestFile(File(whatsApp, "WhatsApp Documents").path))
        media("WhatsApp Documents", "\uD83D\uDCC4 notes.txt")
        post("\uD83D\uDCC4 notes.txt", "documents")
        // Exactly one file is copied, and its name is unchanged.
        assertEquals(listOf("\uD83D\uDCC4 notes.txt"), File(root, "Download/WhatsDelete/Documents").list()!!.toList())
    }

    @Test
    fun notificationWithTheSettingOffCopiesNothing() {
        media("WhatsApp Images", "IMG-3.jpg")
        media("WhatsApp Video", "VID-3.mp4")
        // Both markers are in one text and no settings are passed, so all three preferences are
        // false and neither folder may be created.
        post("\uD83D\uDCF7 Photo \uD83C\uDFA5 Video")
        assertFalse(File(root, "Download/WhatsDelete/Images").exists())
        assertFalse(File(root, "Download/WhatsDelete/Videos").exists())
    }
}
