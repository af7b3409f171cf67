/*
 * Robolectric tests of the main screen. Each test builds MainActivity, clicks a card or menu item,
 * and checks which activity intent was started. Two tests then build HomeActivity from that intent
 * to confirm the selected tab and the fragment in its container. Ad state lives in static fields
 * of AdTimerClass and InterstitialClass. It is reset before and after every test, and before each
 * loop round, so every click starts from the same first-click state.
 */
package com.app.whatsdelete.main

import android.content.Intent
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.app.whatsdelete.LanguagesActivity
import com.app.whatsdelete.MainActivity
import com.app.whatsdelete.ads_helper.AdTimerClass
import com.app.whatsdelete.ads_helper.InterstitialClass
import com.app.whatsdelete.ui.activities.home.HomeActivity
import com.app.whatsdelete.ui.activities.permissions.PermissionsActivity
import com.app.whatsdelete.ui.activities.settings.SettingsActivity
import com.app.whatsdelete.ui.fragments.ImagesFragment
import com.app.whatsdelete.ui.fragments.MessageFragment
import com.app.whatsdelete.ui.fragments.VideosFragment
import com.app.whatsdelete.ui.fragments.documents.DocumentFragment
import com.app.whatsdelete.ui.fragments.status.MainFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The package name is read once from the test application; the rate and share intents are
     * expected to carry it.
     */
    private val pkg = RuntimeEnvironment.getApplication().packageName

    /**
     * Runs both before and after each test because the timer and interstitial fields are static
     * and would otherwise carry over. The timer is cancelled first so a pending tick cannot change
     * counter after it is zeroed.
     */
    @Before
    @After
    fun resetAdState() {
        AdTimerClass.myTimer?.cancel()
        AdTimerClass.myTimer = null
        AdTimerClass.counter = 0
        AdTimerClass.isFirstTimeClicked = true
        InterstitialClass.mInterstitialAd = null
        InterstitialClass.dialog = null
        InterstitialClass.mActionOnAdClosedListener = null
    }

    /**
     * setup() drives create, start, resume and visible, so click handlers are wired before any
     * click.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Returns null when the click starts no activity. Idling the main looper first runs posted
     * work, so a start deferred by the ad flow is still seen.
     */
    private fun click(activity: MainActivity, id: Int): Intent? {
        activity.findViewById<android.view.View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Builds HomeActivity from the intent the card produced and returns the selected tab position
     * with the fragment in R.id.container. This checks the FRAGMENT_KEY extra by its effect rather
     * than by its value.
     */
    private fun home(intent: Intent): Pair<Int, Fragment?> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val tabs = home.findViewById<TabLayout>(R.id.tabs)
        return tabs.selectedTabPosition to home.supportFragmentManager.findFragmentById(R.id.container)
    }

    @Test
    fun chatsAndPhotosCardsOpenHomeOnTheirTabThroughTheInterstitial() {
        // Each triple is card view, expected FRAGMENT_KEY and expected tab index; for example,
        // photos expects "PHOTOS" and tab 1 holding ImagesFragment.
        for ((card, key, tab) in listOf(Triple(R.id.chats, "CHAT", 0), Triple(R.id.photos, "PHOTOS", 1))) {
            // Resetting per round matters because the first click leaves the timer running and
            // isFirstTimeClicked changed, which could alter how the second click behaves.
            resetAdState()
            val next = click(main(), card)!!
            assertEquals(HomeActivity::class.java.name, next.component!!.className)
            assertEquals(key, next.getStringExtra("FRAGMENT_KEY"))
            // The "Please Wait." dialog, when the timer let it show, is closed on no-fill.
            assertTrue(InterstitialClass.dialog == null || !InterstitialClass.dialog.isShowing)
            val (selected, fragment) = home(next)
            assertEquals(tab, selected)
            assertEquals(if (tab == 0) MessageFragment::class.java else ImagesFragment::class.java, fragment!!.javaClass)
        }
    }

    @Test
    fun otherCardsOpenWhatTheyNameAndGamesAndMirrorNothing() {
        // One activity serves every click here. nextStartedActivity removes each intent as it is
        // read, so no check sees the previous one.
        val activity = main()
        for ((card, key) in listOf(R.id.videos to "VIDEOS", R.id.documents to "DOCUMENTS", R.id.status to "STATUS")) {
            val next = click(activity, card)!!
            assertEquals(HomeActivity::class.java.name, next.component!!.className)
            assertEquals(key, next.getStringExtra("FRAGMENT_KEY"))
        }
        assertEquals(SettingsActivity::class.java.name, click(activity, R.id.settings)!!.component!!.className)
        assertEquals(PermissionsActivity::class.java.name, click(activity, R.id.help)!!.component!!.className)
        // The games and mirror cards are expected to start no activity at all, so click returns
        // null.
        assertNull(click(activity, R.id.games))
        assertNull(click(activity, R.id.mirror))
    }

    @Test
    fun homeOpensOnChatsByDefaultAndMovesBetweenTabs() {
        // Built with no extras, so this checks the tab chosen by default.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = home.findViewById<TabLayout>(R.id.tabs)
        assertEquals(0, tabs.selectedTabPosition)
        val expected = listOf(MessageFragment::class.java, ImagesFragment::class.java, VideosFragment::class.java,
            DocumentFragment::class.java, MainFragment::class.java)
        // Walks the tabs from last to first so every selection, including tab 0, is a real change
        // rather than a reselect of the already selected default.
        for (i in expected.indices.reversed()) {
            tabs.getTabAt(i)!!.select()
            // The tab listener's fragment change is posted, so the looper is idled before the
            // container is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected[i], home.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass)
        }
    }

    @Test
    fun menuActionsStartWhatTheyName() {
        val activity = main()
        // Asserts the menu item was handled and returns the intent it started.
        fun menu(id: Int): Intent {
            assertTrue(shadowOf(activity).clickMenuItem(id))
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals(LanguagesActivity::class.java.name, menu(R.id.action_languages).component!!.className)
        val rate = menu(R.id.action_rate)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=$pkg", rate.dataString)
        assertEquals("https://developer-blog.example", menu(R.id.action_website).dataString)
        // Only the prefix is fixed; the developer id after it is not checked.
        assertTrue(menu(R.id.action_developer).dataString!!.startsWith("https://play.google.com/store/apps/dev?id="))
        val share = menu(R.id.action_share)
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text must include the store details link built from this package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=$pkg"))
    }

    @Test
    fun rateWithNoStoreAppShowsToastInsteadOfCrashing() {
        val activity = main()
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, which is how the no-store case is produced.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_rate))
        // The menu handler is expected to catch that failure and show this text as a long toast.
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}
