/*
 * Robolectric tests of the onboarding in PermissionsActivity. Each Next opens a settings screen or
 * the folder-tree picker, and the test then grants that permission through the shadows. After a
 * pause and resume, the activity moves to the next fragment in R.id.container: listener, then
 * storage, then battery, then folder tree. The last Next goes through the interstitial flow to
 * LanguagesActivity, and a language choice opens MainActivity. setUp resets the static ad state
 * and adds a primary emulated volume; tearDown cancels the ad timer and removes the volume.
 */
package com.app.whatsdelete.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.PowerManager
import android.os.UserHandle
import android.os.storage.StorageManager
import android.provider.Settings
import android.view.View
import android.widget.ListView
import com.app.whatsdelete.LanguagesActivity
import com.app.whatsdelete.MainActivity
import com.app.whatsdelete.ads_helper.AdTimerClass
import com.app.whatsdelete.ads_helper.InterstitialClass
import com.app.whatsdelete.services.MyService
import com.app.whatsdelete.ui.activities.permissions.PermissionsActivity
import com.app.whatsdelete.ui.fragments.permissions.BatteryOptimizeFragment
import com.app.whatsdelete.ui.fragments.permissions.StorageFragment
import com.app.whatsdelete.ui.fragments.permissions.WhatsAppStorageFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.StorageVolumeBuilder
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("Whats_delete_Pref_", Context.MODE_PRIVATE)
    private val whatsapp = app.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE)
    /**
     * The encoded tree document id is "primary:Android/media/com.whatsapp"; the picker result
     * carries this string, and it is compared with the saved value.
     */
    private val tree = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp"

    @Before
    fun setUp() {
        // These fields are static and persist across tests in one JVM. Resetting them makes the
        // final Next's ad flow start the same way each time.
        AdTimerClass.isFirstTimeClicked = true
        AdTimerClass.counter = 0
        InterstitialClass.mInterstitialAd = null
        InterstitialClass.timerCalled = false
        // The device's primary volume: the all-files check reads it and the tree picker starts there.
        ShadowEnvironment.addExternalDir("primary")
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("primary", File("/storage/emulated/0"), "Internal", UserHandle.of(0), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build()
        )
    }

    @After
    fun tearDown() {
        // Cancelling the timer stops it from firing into a later test.
        AdTimerClass.myTimer?.cancel()
        AdTimerClass.myTimer = null
        shadowOf(app.getSystemService(StorageManager::class.java)).resetStorageVolumeList()
    }

    /**
     * Writes the flattened service component where an enabled-listener check reads it.
     */
    private fun enableListener() = Settings.Secure.putString(
        app.contentResolver, "enabled_notification_listeners", ComponentName(app, MyService::class.java).flattenToString()
    )

    /**
     * Marks this package as exempt from battery optimizations in the PowerManager shadow.
     */
    private fun ignoreBattery() =
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)

    private fun fragment(activity: PermissionsActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun walkThroughStepsToLanguagesThenMain() {
        // The controller is kept so the test can drive pause and resume after each grant.
        val controller = Robolectric.buildActivity(PermissionsActivity::class.java).setup()
        val activity = controller.get()
        val next = activity.findViewById<View>(R.id.next)

        next.performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        enableListener()
        // The step only advances after the activity passes through pause and resume, as it would
        // when returning from settings.
        controller.pause().resume()
        assertTrue(fragment(activity) is StorageFragment)

        next.performClick()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        // Granting MANAGE_EXTERNAL_STORAGE on the shadow application makes the resumed activity
        // store "storage" = true.
        shadowOf(app as Application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        controller.pause().resume()
        assertTrue(prefs.getBoolean("storage", false))
        assertTrue(fragment(activity) is BatteryOptimizeFragment)

        next.performClick()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
        ignoreBattery()
        controller.pause().resume()
        assertTrue(fragment(activity) is WhatsAppStorageFragment)

        next.performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        // Delivers the picker's result with the tree URI as data; the URI string is saved under
        // "whatsapp1".
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse(tree)))
        assertEquals(tree, whatsapp.getString("whatsapp1", ""))

        // The last Next goes through the interstitial flow, whose ad never fills.
        next.performClick()
        // Runs the interstitial flow's posted callbacks so it reaches the next screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LanguagesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        val languages = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        val list = languages.findViewById<ListView>(R.id.languageList)
        // Position 0 is English: it stores "en" and starts MainActivity.
        list.performItemClick(null, 0, 0)
        assertEquals("en", prefs.getString("language", null))
        assertEquals(MainActivity::class.java.name, shadowOf(languages).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelledTreePickerKeepsSavedFolder() {
        // With the listener, storage flag and battery exemption already in place, the activity
        // opens directly at WhatsAppStorageFragment.
        enableListener()
        prefs.edit().putBoolean("storage", true).commit()
        ignoreBattery()
        val old = "content://com.android.externalstorage.documents/tree/primary%3AOld"
        whatsapp.edit().putString("whatsapp1", old).commit()
        val activity = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        val fragment = fragment(activity) as WhatsAppStorageFragment
        fragment.grantPermission.performClick()
        // A cancelled pick returns no data intent, so the earlier "whatsapp1" value must stay.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertEquals(old, whatsapp.getString("whatsapp1", ""))
    }
}
