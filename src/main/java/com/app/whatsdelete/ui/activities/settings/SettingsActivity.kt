/*
 * Builds the binding by hand from the inflated root and its views, then ties each check box to a
 * preference key through bind. A box shows the stored value when the screen opens, and every
 * change is written straight back through AppPrefs. The fingerprint row toggles its own box, so it
 * goes through the same listener. The notification row opens the system settings of the channel
 * "serviceChannel".
 */
package com.app.whatsdelete.ui.activities.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.whatsdelete.databinding.ActivitySettingsBinding
import com.app.whatsdelete.utils.AppPrefs
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * What the service saves (images, videos, documents), the fingerprint lock on start, and the way
 * to the system screen where the service's notification can be hidden.
 */
class SettingsActivity : AppCompatActivity() {

    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the layout's root to be a ConstraintLayout, which the binding
        // constructor takes as its root.
        val root = layoutInflater.inflate(R.layout.activity_settings, null) as ConstraintLayout
        setContentView(root)
        binding = ActivitySettingsBinding(
            root, root.findViewById(R.id.DocumentsState), root.findViewById(R.id.ImagesState),
            root.findViewById(R.id.VideosState), root.findViewById(R.id.backButton), root.findViewById(R.id.fingerPrint),
            root.findViewById(R.id.fingerPrintState), root.findViewById(R.id.hideNotification)
        )
        bind(binding.ImagesState, "images")
        bind(binding.VideosState, "videos")
        bind(binding.DocumentsState, "documents")
        bind(binding.fingerPrintState, "lockScreen")
        // toggle() fires the box's change listener, so a tap on the row also saves lockScreen.
        binding.fingerPrint.setOnClickListener { binding.fingerPrintState.toggle() }
        binding.hideNotification.setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    .putExtra(Settings.EXTRA_CHANNEL_ID, "serviceChannel")
            )
        }
        binding.backButton.setOnClickListener { finish() }
    }

    private fun bind(box: AppCompatCheckBox, key: String) {
        // The box is set before its listener is added, so loading the stored value does not write
        // it back. A key with no stored value reads as false.
        box.isChecked = AppPrefs.getBoolean(this, key)
        box.setOnCheckedChangeListener { _: CompoundButton, checked: Boolean -> AppPrefs.setBoolean(this, key, checked) }
    }
}
