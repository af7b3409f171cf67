/*
 * Tests that SettingsActivity's switches change behaviour elsewhere. The images switch decides
 * whether MyService copies a photo when a notification arrives. The fingerprint switch stops
 * StartActivity from moving on. The hide-notification row opens the system channel settings.
 * External storage is a fake root with one image in the messenger's media folder, recreated before
 * each test and removed after it.
 */
package com.app.whatsdelete.main

import android.app.Notification
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import com.app.whatsdelete.services.MyService
import com.app.whatsdelete.ui.activities.settings.SettingsActivity
import com.app.whatsdelete.ui.activities.splash.StartActivity
import com.app.whatsdelete.utils.AppPrefs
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
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val root = File("/storage/emulated/0")
    private val images = File(root, "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images")
    /**
     * Where the service is expected to save the photo when the images setting is on.
     */
    private val copy = File(root, "Download/WhatsDelete/Images/IMG-1.jpg")

    @Before
    fun setUp() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(root.path))
        // watcher is static on MyService; it is cleared so an observer from an earlier test does
        // not react here.
        MyService.watcher = null
        images.mkdirs()
        // The only image in the folder, so it is the one a photo notification can pick up.
        File(images, "IMG-1.jpg").writeText("jpeg")
    }

    @After
    fun tearDown() {
        File(root, "Android/media/com.whatsapp").deleteRecursively()
        File(root, "Download/WhatsDelete").deleteRecursively()
    }

    /** Posts a WhatsApp notification and waits for the service's worker thread. */
    private fun post(service: MyService, text: String) {
        // Live threads are captured before posting so that only threads started by
        // onNotificationPosted are joined.
        val before = Thread.getAllStackTraces().keys
        val notification = Notification()
        notification.extras.putString("android.title", "Alice")
        notification.extras.putString("android.text", text)
        service.onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0,
            notification, Process.myUserHandle(), null, 0))
        (Thread.getAllStackTraces().keys - before).filter { it.name.startsWith("Thread-") }.forEach { it.join(10000) }
    }

    @Test
    fun imagesSwitchDecidesWhetherThePhotoIsSaved() {
        // Sets the images preference before the screen reads it; the isChecked assert below
        // depends on this.
        AppPrefs.setBoolean(RuntimeEnvironment.getApplication(), "images")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val box = settings.binding.ImagesState
        assertTrue(box.isChecked)
        val service = Robolectric.buildService(MyService::class.java).create().get()

        // The first click turns the switch off, so the same notification must not produce a copy.
        box.performClick()
        post(service, "\uD83D\uDCF7 Photo")
        assertFalse(copy.exists())

        // The second click turns it back on, and now the notification saves the image.
        box.performClick()
        post(service, "\uD83D\uDCF7 Photo")
        assertTrue(copy.exists())
    }

    @Test
    fun fingerprintSwitchLocksTheNextStart() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The fingerprint switch starts off in a fresh app.
        assertFalse(settings.binding.fingerPrintState.isChecked)
        settings.binding.fingerPrint.performClick()
        assertTrue(AppPrefs.getBoolean(settings, "lockScreen"))

        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Advances the main looper clock by 10 seconds so any delayed navigation would have fired;
        // with the lock on, nothing may be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(start).nextStartedActivity)
    }

    @Test
    fun hideNotificationOpensTheChannelSettingsAndBackCloses() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.hideNotification.performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, next.action)
        // The channel settings intent must name the channel id "serviceChannel".
        assertEquals("serviceChannel", next.getStringExtra(Settings.EXTRA_CHANNEL_ID))
        settings.binding.backButton.performClick()
        assertTrue(settings.isFinishing)
    }
}
