/*
 * Walks a four-step setup driven by the single counter step, which selects the fragment shown, the
 * check in isGranted and the request in ask. Each press of Next either advances through next when
 * the current step is granted, or calls ask to open the screen that grants it. onResume rechecks
 * when the user comes back and skips steps that are already granted. Storage consent is kept as
 * the preference flag "storage", which storageGranted writes. At the last step, Next with a folder
 * already stored starts an interstitial whose close handler, OpenScreenOnAdClosed with id 2,
 * carries the flow on.
 */
package com.app.whatsdelete.ui.activities.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.whatsdelete.OpenScreenOnAdClosed
import com.app.whatsdelete.ui.fragments.permissions.BatteryOptimizeFragment
import com.app.whatsdelete.ui.fragments.permissions.FolderPickerClickListener
import com.app.whatsdelete.ui.fragments.permissions.NotificationFragment
import com.app.whatsdelete.ui.fragments.permissions.StorageFragment
import com.app.whatsdelete.ui.fragments.permissions.WhatsAppStorageFragment
import com.app.whatsdelete.utils.AppUtils
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * The setup steps, one screen each: notification access, storage, battery optimisation, the
 * WhatsApp folder. Next moves on once a step is granted, else opens the system screen that grants
 * it; after the last step the interstitial flow leads to the languages screen.
 */
class PermissionsActivity : AppCompatActivity() {

    /**
     * Runs from 0 to 3: 0 notification access, 1 storage, 2 battery optimisation, 3 the WhatsApp
     * folder. show, isGranted and ask all switch on it, with 3 as their else branch.
     */
    private var step = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions)
        show()
        findViewById<View>(R.id.next).setOnClickListener {
            if (isGranted(step)) next() else ask(step)
        }
    }

    override fun onResume() {
        super.onResume()
        // On Android 11 and later the all-files grant happens in system settings, which sends no
        // result back, so the flag is written here when the user returns with access held.
        if (step == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            storageGranted()
        }
        // Coming back from a system screen that granted the step moves on by itself.
        while (step < 3 && isGranted(step)) {
            // The loop stops at 3, so the folder step is never passed by itself. For example,
            // returning at step 0 with notification access on and storage recorded moves 0 to 1 to
            // 2, and stops at 2 unless battery optimisation is also ignored.
            step++
            show()
        }
    }

    private fun show() {
        val fragment: Fragment = when (step) {
            0 -> NotificationFragment()
            1 -> StorageFragment()
            2 -> BatteryOptimizeFragment()
            else -> WhatsAppStorageFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
    }

    private fun isGranted(step: Int): Boolean = when (step) {
        0 -> AppUtils.isEnabled(this)
        // Storage is read from the stored flag rather than from the permission, so it stays false
        // until storageGranted has run.
        1 -> getSharedPreferences("Whats_delete_Pref_", MODE_PRIVATE).getBoolean("storage", false)
        2 -> (getSystemService(POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)
        else -> !getSharedPreferences("whatsapp_pref", MODE_PRIVATE).getString("whatsapp1", "").isNullOrEmpty()
    }

    private fun ask(step: Int) {
        when (step) {
            0 -> startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startActivity(
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName"))
                )
            } else {
                // Below Android 11 the runtime dialog answers in onRequestPermissionsResult with
                // request code 1.
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                )
            }
            // The system dialog for ignoring optimisations sends no result here; the recheck in
            // onResume picks up the grant.
            2 -> startActivity(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
            )
            else -> FolderPickerClickListener(5, supportFragmentManager.findFragmentById(R.id.container)!!)
                .onClick(findViewById(R.id.next))
        }
    }

    private fun next() {
        // Below the last step Next only moves on. At step 3 it never increments, so each press
        // requests an interstitial.
        if (step < 3) {
            step++
            show()
        } else {
            AppUtils.requestInterstitial(
                this, this, getString(R.string.interstitial_ad), OpenScreenOnAdClosed(2, this)
            )
        }
    }

    private fun storageGranted() {
        getSharedPreferences("Whats_delete_Pref_", MODE_PRIVATE).edit().putBoolean("storage", true).apply()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is cancelled, or any denial leaves the step in
        // place. All grants record the flag and move on.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            storageGranted()
            next()
        }
    }
}
