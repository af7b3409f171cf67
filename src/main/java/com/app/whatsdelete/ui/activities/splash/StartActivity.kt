/*
 * Shows a splash screen that applies the saved language, animates a percentage counter and then
 * sends the user on to the next screen. When the "lockScreen" preference is set on API 28 or
 * higher, a system BiometricPrompt must succeed before navigation is scheduled, and cancelling or
 * an error closes the activity. Navigation fires when an app-open ad is already loaded, when a
 * requested ad fetch calls back, or after an 8000 ms fallback, whichever comes first.
 * moveToNextScreen runs at most once: it shows the ad if there is one, then opens
 * PermissionsActivity, MainActivity or the notification listener settings based on battery,
 * storage and service checks.
 */
package com.app.whatsdelete.ui.activities.splash

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.app.whatsdelete.MainActivity
import com.app.whatsdelete.ads_helper.OpenAppContentCallback
import com.app.whatsdelete.app.InAppUpdate
import com.app.whatsdelete.app.MyApplication
import com.app.whatsdelete.services.MyService
import com.app.whatsdelete.ui.activities.permissions.PermissionsActivity
import com.app.whatsdelete.utils.AppPrefs
import com.app.whatsdelete.utils.AppUtils
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.databinding.ActivitySplashBinding

class StartActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    /**
     * Drives the progress counter on a background thread; onDestroy cancels it.
     */
    var timer: Timer? = null
    /**
     * Progress counter from 0 to 100, read and advanced on the timer thread.
     */
    var i: Int = 0
    /**
     * Main-thread handler that holds the 8000 ms fallback; moveToNextScreen clears every pending
     * post on it.
     */
    val handler = Handler(Looper.getMainLooper())
    var cancellationSignal: CancellationSignal? = null
    lateinit var inAppUpdate: InAppUpdate
    /**
     * Guards moveToNextScreen, so the loaded-ad path, a fetch callback and the fallback together
     * lead to at most one navigation.
     */
    var moved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "language" entry falls back to "en"; the locale is applied before the layout
        // is inflated so the splash views use it.
        val shardPreference = getSharedPreferences("Whats_delete_Pref_", MODE_PRIVATE)
        val language = shardPreference.getString("language", null)
        val locale = Locale(language ?: "en")
        val resources = resources
        val configuration: Configuration = resources.configuration
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before any path that uses it, since onResume, onDestroy and onActivityResult all
        // read it.
        inAppUpdate = InAppUpdate(this)


        try {
            val keyguardManager = this.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (keyguardManager.isDeviceSecure) {
                // The biometric support result is not used
                if (isBiometricSupported(this)) {
                }
            }
        } catch (e: NoClassDefFoundError) {
        }
        // One shared Runnable, so the same object can be posted with a delay and also run
        // directly; moved stops the second run.
        val moveToNext = Runnable { moveToNextScreen() }

        fun scheduleNavigation() {
            // The 8000 ms post is a fallback: it runs moveToNextScreen even if no ad arrives;
            // moveToNextScreen removes it and runs only once.
            handler.postDelayed(moveToNext, 8000)


            // With no openApp object, only the fallback post remains. If a request is already
            // pending, nothing new is fetched and the fallback still waits.
            MyApplication.openApp?.let{
                if (it.appOpenAd!=null){
                 runOnUiThread(moveToNext)
                } else {
                    if (!it.isAdRequestSend) {
                        it.fetchAd {
                            runOnUiThread(moveToNext)
                        }
                    }
                }

            }
        }

        // Both the saved flag and API 28 are needed; on older devices the lock is skipped and
        // navigation is scheduled straight away.
        val lockScreen = AppPrefs.getBoolean(this, "lockScreen") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        if (lockScreen) {
            // BiometricPrompt needs API 28; below it lockScreen is false, so the lock is skipped
            // and this never throws.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                throw NotImplementedError()
            }

            // Stores the new signal in the field before returning it; its cancel listener shows a
            // toast and closes the splash, so cancelling ends the launch.
            fun getCancellationSignal(): CancellationSignal {
                val mCancellationSignal = CancellationSignal()
                cancellationSignal = mCancellationSignal
                mCancellationSignal.setOnCancelListener {
                    notifyUser("Authentication was Cancelled by the user")
                    finish()
                }
                return cancellationSignal as CancellationSignal
            }



            // The Cancel button also closes the activity, so on this path the splash never
            // navigates without a successful unlock.
            val biometricPrompt = BiometricPrompt.Builder(this)
                .setTitle("Unlock App")
                .setSubtitle("Authentication is required : Unlock App")
                .setDescription("App is Locked")

                .setNegativeButton(
                    "Cancel",
                    this.mainExecutor,
                    DialogInterface.OnClickListener { dialog, which ->
                        notifyUser("Authentication Cancelled")
                        finish()
                    }).build()

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                throw NotImplementedError()
            } else {
                biometricPrompt.authenticate(
                    getCancellationSignal(), mainExecutor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        // A rejected fingerprint only shows a toast; the prompt stays open for
                        // another try.
                        override fun onAuthenticationFailed() {
                            notifyUser("Authentication Failed. Please Try again")
                        }

                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                            super.onAuthenticationError(errorCode, errString)
                            notifyUser("Fingerprint authentication Error $errString")

                            // An error ends the prompt for good, whatever its code, so each one
                            // closes the activity.
                            finish()
                        }

                        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                            super.onAuthenticationHelp(helpCode, helpString)
                            notifyUser("Fingerprint authentication Help $helpString")
                            // A help hint, such as a partial or dirty sensor read, keeps the prompt
                            // open so the user can retry.
                        }

                        // Navigation is scheduled only here on the locked path, so the 8000 ms
                        // fallback counts from the moment of success rather than from onCreate.
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                            super.onAuthenticationSucceeded(result)
                            notifyUser("Authenticated Successfully")
                            scheduleNavigation()
                        }
                    })

            }
        }

        binding.progressBar.progress = 0
        binding.textView.text = ""
        // Uses its own Handler, so removeCallbacksAndMessages in moveToNextScreen does not remove
        // this post; after 2050 ms the icon animation stops.
        Handler(mainLooper).postDelayed(Runnable {
            binding.appIcon.pauseAnimation()
        }, 2050)
        if (!lockScreen) {
            scheduleNavigation()
        }


        // Ticks every 80 ms with i going from 0 to 100 inclusive, so 101 steps take about 8080 ms,
        // close to the 8000 ms fallback; the tick where i is 50 shows "50%" and sets the bar to
        // 50.
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                if (i < 101) {
                    // Copied to a local because i is incremented before the posted UI update runs.
                    val percent = i
                    runOnUiThread {
                        binding.textView.text = "$percent%"
                    }


                    binding.progressBar.progress = i

                    i++
                } else {
                    // The timer cancels itself once i reaches 101; onDestroy cancels it if the
                    // activity closes early.
                    timer!!.cancel()
                }
            }
        }, 0, 80)

        // Shows the starting value, normally 0 followed by the percentage string, until a posted
        // tick replaces it.
        runOnUiThread {
            binding.textView.text = i.toString() + getString(R.string.percentage)
        }

        AppPrefs.setBoolean(this, "images")
        AppPrefs.setBoolean(this, "videos")
        AppPrefs.setBoolean(this, "documents")

    }

    fun moveToNextScreen() {
        if (moved) return
        moved = true
        // Clears every post on this handler, including the 8000 ms fallback when another path got
        // here first.
        handler.removeCallbacksAndMessages(null)
        val mPowerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Everything after the moved guard runs only when MyApplication.openApp exists.
        MyApplication.openApp?.let { openApp ->
            val showNextScreen = showNextScreen@{
                val intent: Intent
                if (!mPowerManager.isIgnoringBatteryOptimizations(packageName)) {
                    intent = Intent(this, PermissionsActivity::class.java)
                } else {
                    val storage = this.getSharedPreferences("Whats_delete_Pref_", MODE_PRIVATE)
                    val storageGranted = storage.getBoolean("storage", false)
                    if (!storageGranted) {
                        intent = Intent(this, PermissionsActivity::class.java)
                    } else {

                        if (AppUtils.isEnabled(this)) {
                            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                            // True only when some process is in the foreground and is named
                            // exactly after MyService's class name; a null process list counts as
                            // false.
                            val serviceRunning =
                                manager.runningAppProcesses?.any { it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == MyService::class.java.name } == true

                            startActivity(
                                if (serviceRunning) {
                                    Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                                } else {
                                    Intent(this, MainActivity::class.java)
                                }
                            )
                            finish()
                            // Returns early because this branch has already started its own
                            // activity and finished, so the shared startActivity below must not
                            // run again.
                            return@showNextScreen
                        } else {
                            intent = Intent(this, PermissionsActivity::class.java)
                        }
                    }
                }
                startActivity(intent)
                finish()
            }
            // When an ad is loaded, showNextScreen is handed to OpenAppContentCallback and the ad
            // is shown on openApp.currentActivity; otherwise the next screen opens at once.
            if (openApp.appOpenAd != null) {
                openApp.appOpenAd?.fullScreenContentCallback = OpenAppContentCallback(openApp, showNextScreen)
                openApp.appOpenAd!!.show(openApp.currentActivity!!)
            } else {
                showNextScreen()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the progress timer if the splash closes before i reaches 101, and detaches
        // inAppUpdate from appUpdateManager.
        timer?.cancel()
        inAppUpdate.appUpdateManager.unregisterListener(inAppUpdate)
    }

    override fun onResume() {
        super.onResume()
        // Forwards to inAppUpdate each time the activity returns to the foreground.
        inAppUpdate.onResume()
    }

    fun notifyUser(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * True only when USE_BIOMETRIC is granted and the device reports a fingerprint feature.
     */
    private fun isBiometricSupported(context: Context): Boolean {
        val packageManager = context.packageManager
        return ActivityCompat.checkSelfPermission(
            this,
            android.Manifest.permission.USE_BIOMETRIC
        ) == PackageManager.PERMISSION_GRANTED && packageManager.hasSystemFeature(
            PackageManager.FEATURE_FINGERPRINT
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for the request code held in inAppUpdate.appUpdate are handled; any result
        // other than RESULT_OK is logged and nothing else is done.
        if (requestCode == inAppUpdate.appUpdate) {
            if (resultCode != RESULT_OK) {
                Log.e("ERROR", "Update flow failed! Result code: $resultCode $data")
            }
        }
    }
}
