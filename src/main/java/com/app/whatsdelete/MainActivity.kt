/*
 * Builds ActivityMainBinding by hand from findViewById and wires each card of the main screen.
 * Chats and photos pass through an interstitial request with class ids 0 and 1, and
 * OpenScreenOnAdClosed later turns those ids into a screen. Videos, documents and status open
 * HomeActivity with a FRAGMENT_KEY extra. Each menu item maps to an index from 0 to 4 that
 * MenuActionListener carries out, given an OperationImpl holding this activity. onResume reads
 * ViewUtilsBase.isPremium to hide the ads and the purchase button, or to load the banner.
 */
package com.app.whatsdelete

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ViewUtilsBase
import androidx.work.impl.OperationImpl
import com.app.whatsdelete.databinding.ActivityMainBinding
import com.app.whatsdelete.ui.activities.home.HomeActivity
import com.app.whatsdelete.ui.activities.permissions.PermissionsActivity
import com.app.whatsdelete.ui.activities.settings.SettingsActivity
import com.app.whatsdelete.utils.AppUtils
import com.app.whatsdelete.utils.MenuActionListener
import com.google.android.gms.ads.AdRequest
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * The main screen: a card for each part of the app, the menu actions and the purchase of
 * "remove_ads".
 */
class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate. onResume and the menu handler run only after that, so they can read
     * it.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the layout's root is not a ConstraintLayout.
        val root = layoutInflater.inflate(R.layout.activity_main, null) as ConstraintLayout
        setContentView(root)
        // Built before setSupportActionBar and before any listener, because both read views
        // through binding.
        binding = ActivityMainBinding(
            root, root.findViewById(R.id.adView), root.findViewById(R.id.games),
            root.findViewById(R.id.help), root.findViewById(R.id.mirror), root.findViewById(R.id.photos),
            root.findViewById(R.id.purchase), root.findViewById(R.id.toolbar), root.findViewById(R.id.videos)
        )
        setSupportActionBar(binding.toolbar)

        // Chats (0) and photos (1) open only after the interstitial flow ends.
        findViewById<View>(R.id.chats).setOnClickListener { requestInterstitial(0) }
        binding.photos.setOnClickListener { requestInterstitial(1) }
        binding.videos.setOnClickListener { openHome("VIDEOS") }
        findViewById<View>(R.id.documents).setOnClickListener { openHome("DOCUMENTS") }
        findViewById<View>(R.id.status).setOnClickListener { openHome("STATUS") }
        findViewById<View>(R.id.settings).setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        binding.help.setOnClickListener { startActivity(Intent(this, PermissionsActivity::class.java)) }
        binding.purchase.setOnClickListener {
            val result = ViewUtilsBase.billingClient.launchBillingFlow(this, "remove_ads")
            // A zza_8 other than 0 means no purchase screen was shown, and the user is told so.
            if (result.zza_8 != 0) {
                Toast.makeText(this, "Purchase is not available right now", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A premium user sees neither the banner nor the purchase button.
        if (ViewUtilsBase.isPremium) {
            binding.adView.visibility = View.GONE
            binding.purchase.visibility = View.GONE
        } else {
            // Each resume of a non-premium user requests a fresh banner.
            binding.adView.loadAd(AdRequest.Builder().build())
        }
    }

    private fun requestInterstitial(classId: Int) {
        AppUtils.requestInterstitial(
            this, this, getString(R.string.interstitial_ad), OpenScreenOnAdClosed(classId, this)
        )
    }

    private fun openHome(fragmentKey: String) {
        startActivity(Intent(this, HomeActivity::class.java).putExtra("FRAGMENT_KEY", fragmentKey))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items outside these five go to super and return early, before MenuActionListener is
        // made. For example, action_rate gives 1.
        val action = when (item.itemId) {
            R.id.action_languages -> 0
            R.id.action_rate -> 1
            R.id.action_website -> 2
            R.id.action_developer -> 3
            R.id.action_share -> 4
            else -> return super.onOptionsItemSelected(item)
        }
        // OperationImpl carries this activity as mOperationFuture, with null as mOperationState.
        // The toolbar is the view passed to onClick.
        MenuActionListener(OperationImpl(this, null), action).onClick(binding.toolbar)
        return true
    }
}
