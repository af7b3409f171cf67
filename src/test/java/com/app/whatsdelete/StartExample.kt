/*
 * Runs StartActivity under Robolectric, drains the main looper so its queued work runs, and takes
 * the next activity it started. That activity is built from the recorded intent and run the same
 * way. texts then walks its view tree depth first and keeps the non-blank text of visible
 * TextViews.
 */
package com.app.whatsdelete

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.whatsdelete.ui.activities.splash.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README), not a test: launches StartActivity, lets it run to the screen it
 * opens, and prints that screen's activity and visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Idling runs what is queued on the main looper, so a start posted there is recorded
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        // The class is loaded from the intent's component name, and asSubclass throws if it is not
        // an Activity.
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(cls, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen reached: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden group drops its whole subtree, since its children are never visited.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
