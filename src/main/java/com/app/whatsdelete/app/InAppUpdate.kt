/*
 * On creation, registers itself for install-state changes and asks Play for update info, starting
 * a flexible update flow when one is available and allowed. A download that finishes while the
 * listener is registered is installed through onStateUpdate. onResume checks again, so an update
 * already downloaded is installed even if that event was missed. A failed check is only logged.
 */
package com.app.whatsdelete.app

import android.app.Activity
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Checks Play for a newer version and downloads it in the background (a flexible update); a
 * downloaded update is installed. Without Play the check fails and nothing happens.
 */
class InAppUpdate(private val activity: Activity) : InstallStateUpdatedListener {
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * The request code handed to startUpdateFlowForResult. The flow's result reaches the activity
     * under this code.
     */
    val appUpdate = 1100

    init {
        // Registered before the flow starts, so the download's completion reaches onStateUpdate.
        appUpdateManager.registerListener(this)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, appUpdate)
                }
            }
            .addOnFailureListener { Log.i("InAppUpdate", "No update check: $it") }
    }

    /**
     * The activity must call this from its own onResume. Otherwise an update downloaded while it
     * was away is not installed.
     */
    fun onResume() {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
            }
            .addOnFailureListener { Log.i("InAppUpdate", "No update check: $it") }
    }

    override fun onStateUpdate(state: InstallState) {
        // completeUpdate runs only once the status is DOWNLOADED. Every other state is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
    }
}
