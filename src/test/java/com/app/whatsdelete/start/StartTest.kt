/*
 * Robolectric tests of the splash screen StartActivity. It chooses PermissionsActivity or
 * MainActivity depending on the listener setting, the "storage" flag and the battery exemption. It
 * applies a saved "language" and, when "lockScreen" is set, waits for a BiometricPrompt result
 * before going on. The default locale is captured when the test instance is built and restored
 * after each test, because one test changes the JVM-wide default.
 */
package com.app.whatsdelete.start

import android.content.ComponentName
import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import com.app.whatsdelete.MainActivity
import com.app.whatsdelete.services.MyService
import com.app.whatsdelete.ui.activities.permissions.PermissionsActivity
import com.app.whatsdelete.ui.activities.splash.StartActivity
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("Whats_delete_Pref_", Context.MODE_PRIVATE)
    /**
     * Shadow of the main looper; idle and idleFor advance its clock and run what is due.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun launch() = Robolectric.buildActivity(StartActivity::class.java).setup().get()

    @Test
    fun freshInstallOpensPermissionsOnceAndCountsUp() {
        val splash = launch()
        Thread.sleep(1000) // the percentage runs on a real Timer, 80 ms a step
        looper.idle()
        // Nothing is granted on a fresh install, so the permissions screen is opened.
        assertEquals(PermissionsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // After about one second the real timer has taken about 12 steps of 80 ms, so the text is
        // past "0%" and still ends in "%".
        assertNotEquals("0%", splash.binding.textView.text.toString())
        assertTrue(splash.binding.textView.text.endsWith("%"))
        // The 8 s fallback must not start the next screen a second time.
        looper.idleFor(Duration.ofSeconds(9))
        // After 9 s, past the 8 s fallback, no further start is queued.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun everythingGrantedOpensMain() {
        // All three checks pass: the listener is enabled, "storage" is true and the battery
        // exemption is set.
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MyService::class.java).flattenToString()
        )
        prefs.edit().putBoolean("storage", true).commit()
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val splash = launch()
        looper.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun savedLanguageSetsLocale() {
        prefs.edit().putString("language", "de").commit()
        val splash = launch()
        // The saved language reaches both the activity's resource configuration and the JVM
        // default locale.
        assertEquals("de", splash.resources.configuration.locales[0].language)
        assertEquals("de", Locale.getDefault().language)
    }

    @Test
    fun lockWaitsForFingerprint() {
        prefs.edit().putBoolean("lockScreen", true).commit()
        val splash = launch()
        // With the lock on, even the 8 s fallback starts nothing while the prompt is open.
        looper.idleFor(Duration.ofSeconds(9))
        assertNull(shadowOf(splash).nextStartedActivity)
        // A successful scan leads to PermissionsActivity, because no permission is granted in this
        // test.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        looper.idle()
        assertEquals(PermissionsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun lockHelpLetsTheUserRetryAndAnyErrorClosesSplash() {
        prefs.edit().putBoolean("lockScreen", true).commit()
        val splash = launch()
        // What the sensor sends on a partial read: the prompt stays for another try.
        val session = ReflectionHelpers.getStaticField<Any>(ShadowBiometricPrompt::class.java, "currentAuthenticateSession")
        // The shadow offers no helper for help events, so the callback is read from the current
        // session by reflection and called directly.
        ReflectionHelpers.getField<BiometricPrompt.AuthenticationCallback>(session, "callback")
            .onAuthenticationHelp(BiometricPrompt.BIOMETRIC_ACQUIRED_PARTIAL, "Partial fingerprint")
        assertFalse(splash.isFinishing)
        // NO_BIOMETRICS arrives as an error, and the splash then finishes.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS, "No fingerprints")
        looper.idle()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun cancelledLockClosesSplash() {
        prefs.edit().putBoolean("lockScreen", true).commit()
        val splash = launch()
        // Cancelling the prompt finishes the splash without starting any screen, even after the
        // fallback delay.
        ShadowBiometricPrompt.cancelCurrentSession()
        looper.idleFor(Duration.ofSeconds(9))
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
