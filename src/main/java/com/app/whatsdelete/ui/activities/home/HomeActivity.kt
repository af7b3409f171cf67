/*
 * Builds a tab strip from the parallel lists keys and titles, and lets tab selection alone decide
 * which fragment fills R.id.container. onCreate adds every tab unselected, registers the listener,
 * and only then selects the starting tab, so the first fragment is created by that selection. The
 * listener passes the tab's position to show, which swaps the container's fragment at once.
 * Positions in titles, keys and the when in show must stay in the same order.
 */
package com.app.whatsdelete.ui.activities.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.whatsdelete.ui.fragments.ImagesFragment
import com.app.whatsdelete.ui.fragments.MessageFragment
import com.app.whatsdelete.ui.fragments.VideosFragment
import com.app.whatsdelete.ui.fragments.documents.DocumentFragment
import com.app.whatsdelete.ui.fragments.status.MainFragment
import com.google.android.material.tabs.TabLayout
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * The tabs: chats, photos, videos, documents and statuses. It opens on the tab that the extra
 * FRAGMENT_KEY names (CHAT, PHOTOS, VIDEOS, DOCUMENTS, STATUS), the chats by default.
 */
class HomeActivity : AppCompatActivity() {

    /**
     * A key's index is the tab position opened, e.g. "VIDEOS" is index 2, so the third tab is
     * selected and show(2) creates VideosFragment.
     */
    private val keys = listOf("CHAT", "PHOTOS", "VIDEOS", "DOCUMENTS", "STATUS")
    private val titles = listOf(R.string.tab_chats, R.string.tab_photos, R.string.tab_videos, R.string.tab_documents, R.string.tab_status)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val tabs: TabLayout = findViewById(R.id.tabs)
        // indexOf gives -1 for a missing or unknown extra, and coerceAtLeast turns that into 0,
        // the chats tab.
        val start = keys.indexOf(intent.getStringExtra("FRAGMENT_KEY")).coerceAtLeast(0)
        for (title in titles) {
            // Passing false keeps the first tab from being selected as it is added; otherwise
            // selecting position 0 later would count as a reselection and no fragment would be
            // shown.
            tabs.addTab(tabs.newTab().setText(title), false)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // On recreation the fragment manager restores the container's fragment by itself, so the
        // tab is selected only on a fresh start.
        if (savedInstanceState == null) {
            tabs.getTabAt(start)!!.select()
        }
    }

    private fun show(position: Int) {
        val fragment: Fragment = when (position) {
            0 -> MessageFragment()
            1 -> ImagesFragment()
            2 -> VideosFragment()
            3 -> DocumentFragment()
            else -> MainFragment()
        }
        // commitNow runs the replacement at once instead of queueing it.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
    }
}
