/*
 * Robolectric tests of how notifications become stored chats. Each test hands notifications
 * straight to MyService.onNotificationPosted, joins the threads that call starts and drains the
 * main looper. It then checks the chat rows of MessageFragment, the message list of SMSActivity,
 * the database and the cache folder. Screens built before a post only see its "update" broadcast
 * because the looper is idled after those threads finish. setUp and tearDown clear the broadcast
 * singleton, the static watcher and the cache, so no test sees another's receivers or files.
 */
package com.app.whatsdelete.messages

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.whatsdelete.adapters.ChatViewHolder
import com.app.whatsdelete.adapters.MessageViewHolder
import com.app.whatsdelete.db.DB
import com.app.whatsdelete.models.Model
import com.app.whatsdelete.services.MyService
import com.app.whatsdelete.ui.activities.home.HomeActivity
import com.app.whatsdelete.ui.activities.sms.SMSActivity
import com.app.whatsdelete.ui.fragments.MessageFragment
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.nio.file.Paths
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
import org.robolectric.shadows.ShadowEnvironment
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Folder where a posted picture is written as "<title>.jpg", as the first test checks for
     * "Ann.jpg".
     */
    private val cache = File("/storage/emulated/0/Download/WhatsDelete/cache")
    private lateinit var service: MyService

    @Before
    fun setUp() {
        resetBroadcasts()
        // watcher is a static field, so it outlives a test; setting it to null gives every test
        // the same starting state.
        MyService.watcher = null
        // Makes /storage/emulated/0, the root that holds the cache folder, the external storage
        // directory.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"))
        cache.deleteRecursively()
        // flattenToString gives the "package/class" form that the enabled_notification_listeners
        // setting holds, so the service counts as an enabled listener.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MyService::class.java).flattenToString())
        // create() runs onCreate; the test calls the service's methods directly instead of binding
        // to it.
        service = Robolectric.buildService(MyService::class.java).create().get()
    }

    @After
    fun tearDown() {
        cache.deleteRecursively()
        // Also removes the WhatsDelete folder. File.delete only succeeds on an empty directory, so
        // Download itself is left alone.
        cache.parentFile!!.delete()
        resetBroadcasts()
    }

    // LocalBroadcastManager keeps one instance, with the receivers of earlier tests' screens.
    private fun resetBroadcasts() =
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").run { isAccessible = true; set(null, null) }

    /** Posts as WhatsApp would, waits for the service's database thread and delivers "update". */
    private fun post(title: String, text: String, picture: Boolean = false, pkg: String = "com.whatsapp") {
        // Only the "android.title" and "android.text" extras are set. These keys are the values of
        // Notification.EXTRA_TITLE and EXTRA_TEXT.
        val n = Notification()
        n.extras.putString("android.title", title)
        n.extras.putString("android.text", text)
        // An 8×8 bitmap serves as the large icon, which the service stores as the sender's
        // picture.
        if (picture) n.extras.putParcelable(Notification.EXTRA_LARGE_ICON,
            Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        // Snapshot of the live threads, so the threads started by onNotificationPosted are the set
        // difference afterwards; each is joined for up to 10 s.
        val before = Thread.getAllStackTraces().keys
        // Notification id 1, no tag, posted under this process's user; pkg is used both as package
        // and as op package.
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, n,
            Process.myUserHandle(), null, 0L))
        (Thread.getAllStackTraces().keys - before).forEach { it.join(10_000) }
        // After the worker threads end, their broadcasts and handler posts are still queued on the
        // main looper until it is idled.
        settle()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home(): MessageFragment {
        // setup() takes the activity to resumed; the cast expects its container to hold
        // MessageFragment by default.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.container) as MessageFragment
    }

    private fun chats(f: MessageFragment): List<ChatViewHolder> {
        // Idling first lets pending adapter changes lay out. A position that is not laid out gives
        // null and the cast then throws. A missing adapter counts as zero rows.
        settle()
        return List(f.recyclerView.adapter?.itemCount ?: 0) {
            f.recyclerView.findViewHolderForAdapterPosition(it) as ChatViewHolder
        }
    }

    private fun messages(a: SMSActivity): List<String> {
        settle()
        return List(a.binding.recyclerView.adapter!!.itemCount) {
            (a.binding.recyclerView.findViewHolderForAdapterPosition(it) as MessageViewHolder).text.text.toString()
        }
    }

    /**
     * Each entry of nameList is cast to Model to read the stored name.
     */
    private fun names() = DB(app).nameList.map { (it as Model).name }

    @Test
    fun twoSendersShowAsChatsAndATapOpensOneChat() {
        val fragment = home()
        post("Ann", "Hi", picture = true)
        // The picture is written before the next post, so the file exists right after the first
        // post returns.
        assertTrue(File(cache, "Ann.jpg").isFile)
        post("Bob", "Yo")
        post("Ann", "Lunch?")

        val rows = chats(fragment)
        // Rows come out with a trailing space after the name. Ann is first because her latest
        // message, "Lunch?", is the newest.
        assertEquals(listOf("Ann ", "Bob "), rows.map { it.name.text.toString() })
        assertEquals(listOf("Lunch?", "Yo"), rows.map { it.msg.text.toString() })
        // Ann has two unseen messages and Bob one.
        assertEquals(listOf("2", "1"), rows.map { it.newMessages.text.toString() })
        // Ann's row shows no letter because she has a picture; Bob, without one, gets "B".
        assertEquals(listOf("", "B"), rows.map { it.initial.text.toString() })

        rows[0].constraintLayout.performClick()
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        // The chat is opened with the stored name, which is the title plus " whatsmsg", the same
        // form that names() returns.
        assertEquals("Ann whatsmsg", intent.getStringExtra("name"))
        val chat = Robolectric.buildActivity(SMSActivity::class.java, intent).setup().get()
        // Messages are listed oldest first: "Hi" and then "Lunch?".
        assertEquals(listOf("Hi", "Lunch?"), messages(chat))
    }

    @Test
    fun deleteRemovesOnlyTheChatsStillSelected() {
        val fragment = home()
        post("Ann", "Hi")
        post("Bob", "Yo")
        chats(fragment)
        // Row 0 is selected, row 1 is selected and then toggled off, which leaves only Ann in the
        // selection.
        fragment.onListItemSelect(0)
        settle()
        fragment.onListItemSelect(1)
        settle()
        fragment.onListItemSelect(1)
        settle()
        assertEquals("1 selected", fragment.mActionMode!!.title)

        // Runs the action mode's delete item as if it were tapped in the menu.
        fragment.mActionMode!!.menu.performIdentifierAction(R.id.action_delete, 0)

        assertEquals(listOf("Bob "), chats(fragment).map { it.name.text.toString() })
        // The deletion also reaches the database, not only the adapter.
        assertEquals(listOf("Bob whatsmsg"), names())
        assertNull(fragment.mActionMode)
    }

    @Test
    fun deletedMessagesLeaveTheChatAndTheBadgeCountsOnlyNewOnes() {
        val fragment = home()
        post("Ann", "a")
        post("Ann Smith", "s") // "Ann " is in both names: only Ann's own messages are counted
        post("Ann", "b")
        // Opening Ann's chat and then reloading with getData hides her badge, because opening
        // marks her messages as seen.
        chats(fragment)[0].constraintLayout.performClick()
        fragment.getData()
        assertEquals(View.GONE, chats(fragment)[0].newMessages.visibility)
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        val chat = Robolectric.buildActivity(SMSActivity::class.java, intent).setup().get()
        messages(chat)
        // Selects "a" and "b", then toggles "b" off, so only "a" is deleted.
        chat.onListItemSelect(0)
        settle()
        chat.onListItemSelect(1)
        settle()
        chat.onListItemSelect(1)
        settle()
        chat.mActionMode!!.menu.performIdentifierAction(R.id.action_delete, 0)
        assertEquals(listOf("b"), messages(chat))
        assertNull(chat.mActionMode)

        chat.onListItemSelect(0)
        settle()
        chat.mActionMode!!.menu.performIdentifierAction(R.id.action_delete, 0)
        // Deleting the last message leaves the chat open with an empty list.
        assertEquals(emptyList<String>(), messages(chat))

        // The new message reaches the open chat through the "update" broadcast. The badge counts
        // only this one post, not the three messages before it.
        post("Ann", "c")
        assertEquals(listOf("c"), messages(chat))
        val badge = chats(fragment)[0].newMessages
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("1", badge.text.toString())
    }

    @Test
    fun recycledRowsShowTheirNewChatsPictureLetterAndBadge() {
        val fragment = home()
        post("Ann", "Hi", picture = true)
        post("Bob", "Yo")
        val rows = chats(fragment)
        rows[1].constraintLayout.performClick() // Bob's message seen
        // Binds the two existing holders to each other's positions, as recycling would. rows[0]
        // now shows Bob, who is seen, has no picture and the letter "B". rows[1] shows Ann, who is
        // unseen.
        fragment.adapter.onBindViewHolder(rows[0], 1)
        fragment.adapter.onBindViewHolder(rows[1], 0)
        settle()
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.newMessages.visibility })
        assertEquals(listOf("B", ""), rows.map { it.initial.text.toString() })
        // A null drawable shows that Ann's earlier picture was cleared when Bob was bound.
        assertNull(rows[0].image.drawable)
    }

    @Test
    fun deletedMessageNoticeOpensTheChats() {
        // This text triggers a notification whose content intent opens HomeActivity with
        // FRAGMENT_KEY "CHAT".
        post("Ann", "This message was deleted")

        val nm = app.getSystemService(NotificationManager::class.java)
        // savedIntent is the intent that ShadowPendingIntent keeps for each posted notification;
        // exactly one must target the chats.
        val intent = shadowOf(nm).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
            .single { it.getStringExtra("FRAGMENT_KEY") == "CHAT" }
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MessageFragment)
        // Leaving the chats for the status tab lets go of the chats' "update" receiver.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.select()
        // mActions is the manager's private map from action to receivers. No "update" entry means
        // no receiver for it is left.
        val actions = LocalBroadcastManager::class.java.getDeclaredField("mActions").apply { isAccessible = true }
        assertNull((actions.get(LocalBroadcastManager.getInstance(app)) as Map<*, *>)["update"])
    }

    @Test
    fun otherAppsEmptyTextsAndWhatsAppsOwnNoticesStoreNothing() {
        post("Ann", "Hi", pkg = "com.example.other")
        post("Ann", "")
        // The title "WhatsApp" and titles like "Cid (2 messages)" carry summary notices rather
        // than chat messages.
        post("WhatsApp", "3 new messages")
        post("Cid (2 messages)", "2 new messages")

        assertEquals(emptyList<String>(), names())
        // count("") is 0, so no message row was stored under any name.
        assertEquals(0, DB(app).count(""))
    }
}
