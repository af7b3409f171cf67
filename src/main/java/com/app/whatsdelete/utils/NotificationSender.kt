/*
 * Creates the channel where the platform has channels, then posts one notification under the fixed
 * NOTIFICATION_ID. A later deletion therefore replaces the earlier notification instead of adding
 * another. Tapping it starts HomeActivity with FRAGMENT_KEY "CHAT", the key that HomeActivity maps
 * to its first tab.
 */
package com.app.whatsdelete.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.whatsdelete.ui.activities.home.HomeActivity
import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/** Tells the user that a sender deleted a message; the notification opens the chats. */
class NotificationSender {
    fun send(context: Context?) {
        if (context == null) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves its settings as they are, so repeating
            // this on every send has no further effect.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, "Deleted messages", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent(context, HomeActivity::class.java)
            .putExtra("FRAGMENT_KEY", "CHAT")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT with the fixed request code 1 reuses one PendingIntent and refreshes
        // its extras. Apps targeting Android 12 and later must give FLAG_IMMUTABLE or
        // FLAG_MUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            context, 1, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.delete)
            .setContentTitle("A message was deleted")
            .setContentText("Tap to read it")
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL = "deleted_messages"
        const val NOTIFICATION_ID = 7
    }
}
