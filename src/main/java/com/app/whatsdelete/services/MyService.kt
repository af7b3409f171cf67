package com.app.whatsdelete.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.whatsdelete.db.DB
import com.app.whatsdelete.ui.activities.home.HomeActivity
import com.app.whatsdelete.ui.fragments.ImagesFragment
import com.app.whatsdelete.ui.fragments.VideosFragment
import com.app.whatsdelete.utils.AppUtils
import com.app.whatsdelete.utils.DeletedFiles
import com.app.whatsdelete.utils.NotificationSender

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

class MyService : NotificationListenerService() {

    private var mNotificationManager: NotificationManager? = null
    // Named apart on the JVM from the framework's hidden getContext(), which it must not override.
    @get:JvmName("getAppContext")
    @set:JvmName("setAppContext")
    var context: Context? = null

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        isServiceStarted = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationIntent = Intent(this, HomeActivity::class.java)
            // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
            // FLAG_UPDATE_CURRENT reuses request code 0 across service restarts.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            if (mNotificationManager == null) mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager?.apply {
                    createNotificationChannelGroup(
                        NotificationChannelGroup("chats_group", "Chats")
                    )
                }

                // IMPORTANCE_NONE keeps the mandatory foreground notification from showing or
                // sounding while still satisfying startForeground.
                val mChannel = NotificationChannel(
                    "serviceChannel",
                    "WhatsdDelete",
                    NotificationManager.IMPORTANCE_NONE
                )
                mChannel.description = "Need this for get data"
                mChannel.setSound(null, null)

                mNotificationManager?.createNotificationChannel(mChannel)
            }

            val notificationBuilder = NotificationCompat.Builder(this, "serviceChannel")

            notificationBuilder.setContentTitle("Whats Delete")
            notificationBuilder.setSmallIcon(
                R.drawable.delete
            )
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
            notificationBuilder.setWhen(0)
            notificationBuilder.setOnlyAlertOnce(true)
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setOngoing(true)
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE)
            val notification = notificationBuilder.build()
            // On O and later, a started service must call startForeground soon after starting or
            // it is stopped. The id must be non-zero.
            startForeground(123, notification)
        }else
        {
            startService(Intent(this, MyService::class.java))
        }
    }

    override fun onBind(intent: Intent): IBinder? {

        // Registered on every bind and unregistered on unbind. A "listener" broadcast then
        // restarts both folder observers.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(broadcastReceiver, IntentFilter("listener"))
        // The old image observer is stopped before startWatch replaces the shared reference, so
        // two observers never watch the images folder.
        watcher?.stopWatching()
        startWatch()
        videoWatch()
        return super.onBind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver)
        return super.onUnbind(intent)
    }

    private val mainFile = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Images")


    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            vObserver?.stopWatching()
            startWatch()
            videoWatch()
        }
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification) {

        super.onNotificationPosted(statusBarNotification)

        try {
            if (statusBarNotification.packageName == "com.whatsapp") {

                val text: String? = statusBarNotification.notification.extras.getString("android.text")
                // A missing title still yields a string here ("null whatsmsg"), because
                // concatenation does not propagate null.
                val chatKey: String = statusBarNotification.notification.extras.getString("android.title") + " whatsmsg"
                val title = statusBarNotification.notification.extras.getString("android.title")

                val extras = statusBarNotification.notification.extras

                // Restart the image watcher only if one is already running
                watcher?.let {
                    it.stopWatching()
                    watcher = Watcher(this, mainFile.path)
                    watcher?.startWatching()
                }

                // The match is exact and English-only, so any other wording of the deletion notice
                // will not trigger the send.
                if (text != null && text == "This message was deleted") {
                    val sender = NotificationSender()
                    sender.send(context)

                }

                // Database and file work runs off the listener callback thread. The values it
                // captures are fixed before the thread starts.
                val thread = Thread(Runnable {

                    // Skip WhatsApp's own summary notification and empty texts
                    if (chatKey != "WhatsApp whatsmsg" && text != null && text != "") {

                        // Group titles carry a " (n messages)" suffix
                        val name = if (chatKey.contains(" (")) {
                            val index = chatKey.indexOf(" (")
                            chatKey.substring(0, index)
                        } else {
                            chatKey
                        }

                        // Short clock time such as "3:07 PM", stored as TIME in SMS and as DATE in
                        // NAMES.
                        val currentTime =
                            SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date())
                        val c: java.util.Date = Calendar.getInstance().time
                        val day = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(
                            Date()
                        )
                        // The pattern output contains no format specifiers, so this returns day
                        // unchanged. c is unused by it.
                        val formattedDate = String.format(day, c)
                        val db = DB(context!!)

                        if (!chatKey.contains("Deleting messages…") && !chatKey.contains("Calling…") && !chatKey.contains(
                                "Ringing…"
                            ) && !chatKey.contains("Congratulations!") && !text.contains("new messages")
                        ) {
                            Log.e("saved", ": $text")
                            try {
                                val database = db.writableDatabase
                                val rawQuery = database.query(
                                    "NAMES",
                                    null,
                                    "NAME=?",
                                    arrayOf(name),
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                // A name is inserted only when absent, so NAMES holds at most one
                                // row per name and keeps the time it was first seen.
                                if (rawQuery.count == 0) {
                                    val contentValues = ContentValues()
                                    contentValues.put("NAME", name)
                                    contentValues.put("DATE", currentTime)
                                    db.writableDatabase.insert("NAMES", null, contentValues)
                                    db.writableDatabase.close()
                                }
                                rawQuery.close()
                                db.writableDatabase.close()
                            } catch (e: Exception) {
                                Log.e("TAG", "add names: ")
                            }

                            val message = db.lastMessage(name)
                            db.lastTime(currentTime)
                            // Skipping a text equal to the last stored one for this name stops a
                            // re-posted notification from adding a duplicate SMS row.
                            if (message != text && !text.contains("new messages_frag")) {
                                val database1 = db.writableDatabase
                                val contentValues1 = ContentValues()
                                contentValues1.put("NAME", name)
                                contentValues1.put("SMS", text)
                                contentValues1.put("TIME", currentTime)
                                contentValues1.put("DATE", formattedDate)
                                database1.insert("SMS", null, contentValues1)
                                database1.close()
                            }
                            LocalBroadcastManager.getInstance(context!!)
                                .sendBroadcast(Intent("update"))
                        }

                        val sharedPreferences: SharedPreferences =
                            getSharedPreferences("Whats_delete_Pref_", Context.MODE_PRIVATE)
                        val saveImage = sharedPreferences.getBoolean("images", false)
                        if (saveImage && text.contains("\uD83D\uDCF7 Photo")) {
                            Log.e("saveImage1", "saveImages: $text")
                            ImagesFragment.saveImages(context!!)
                            LocalBroadcastManager.getInstance(context!!)
                                .sendBroadcast(Intent("update"))
                        }

                        val sp: SharedPreferences = getSharedPreferences(
                            "Whats_delete_Pref_",
                            Context.MODE_PRIVATE
                        )
                        val saveVideo = sp.getBoolean("videos", false)
                        if (saveVideo && text.contains("\uD83C\uDFA5 Video")) {
                            VideosFragment.saveVideos(context!!)
                            LocalBroadcastManager.getInstance(context!!)
                                .sendBroadcast(Intent("update"))
                        }

                        val sp2: SharedPreferences = getSharedPreferences(
                            "Whats_delete_Pref_",
                            Context.MODE_PRIVATE
                        )
                        val saveDocuments = sp2.getBoolean("documents", false)
                        // The document check looks for the page emoji only, so any text containing
                        // it is treated as a document message.
                        if (saveDocuments && text.contains("\uD83D\uDCC4")) {
                            try {
                                // A NullPointerException from the lookup is swallowed, and the
                                // update broadcast is still sent.
                                AppUtils.getDocuments(text, context!!)
                            } catch (e: NullPointerException) {

                            }
                            LocalBroadcastManager.getInstance(context!!)
                                .sendBroadcast(Intent("update"))
                        }

                    }
                })

                thread.start()

                // Throws when the notification has no large icon, since the cast fails on null.
                // The outer catch then skips the profile save. It runs after the thread has
                // started, so message handling is unaffected.
                saveProfile((extras.get(Notification.EXTRA_LARGE_ICON) as Icon).loadDrawable(baseContext)?.toBitmap(), title)


            }

        }catch (e:Exception)
        {

        }

    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        // sbn is asserted non-null, so a null removal callback throws here.
        if (sbn!!.packageName.equals("com.whatsapp")) {
            val text: String? = sbn.notification.extras.getString("android.text")
            Log.i("saveProfile","ID :" + sbn.id + "\t" +
                    sbn.notification.deleteIntent)
            // Only a removal whose text is exactly empty triggers the send. A null text does not
            // match.
            if (text == "") {
                val sender = NotificationSender()
                sender.send(context)

            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        startWatch()
        videoWatch()
        // START_STICKY has the system recreate the service after it is killed, which calls this
        // again and re-arms both observers.
        return START_STICKY
    }


    class Watcher(private val myService: MyService, private val folder: String?) :
        FileObserver(folder, ALL_EVENTS) {

        override fun onEvent(event: Int, path: String?) {

            // The ".probe" exclusion applies to both CREATE and MOVED_TO.
            if ((FileObserver.CREATE == event || FileObserver.MOVED_TO == event) && path != ".probe") {

                try {

                    // Video files are resolved against the video folder. Every other name is taken
                    // as an image.
                    if (path!!.endsWith(".mp4")) {
                        val mainFile = File(
                            Environment.getExternalStorageDirectory(),
                            "WhatsApp/Media/WhatsApp Video"
                        )
                        val deletedFiles = DeletedFiles(
                            "${mainFile.absolutePath}/$path",
                            myService.applicationContext
                        )
                        deletedFiles.cacheFile()
                    } else {

                        val deletedFiles = DeletedFiles(
                            "${myService.mainFile.absolutePath}/$path",
                            myService.applicationContext
                        )

                        deletedFiles.cacheFile()


                    }
                } catch (e: Exception) {
                    e.toString()
                }


            }

            // Bit test rather than equality, so any event mask carrying DELETE or DELETE_SELF
            // matches. The path is resolved against the folder this observer watches.
            if (event and FileObserver.DELETE != 0x00000000 || event and FileObserver.DELETE_SELF != 0x00000000) {

                try {
                    val deletedFiles = DeletedFiles(
                        folder + "/" + path,
                        myService.applicationContext
                    )
                    deletedFiles.restoreFile()

                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
    }

    private fun startWatch() {

        val file =
            "${Environment.getExternalStorageDirectory().absolutePath}/WhatsApp/Media/WhatsApp Images"
        val fileObserver = File(file).absolutePath
        watcher?.stopWatching()
        watcher = Watcher(this, fileObserver)
        watcher?.startWatching()

    }

    fun videoWatch() {
        val mainFile = File(
            Environment.getExternalStorageDirectory().absolutePath,
            "WhatsApp/Media/WhatsApp Video"
        )
        // The previous video observer is stopped first, so repeated calls leave exactly one
        // active.
        vObserver?.stopWatching()
        vObserver = Watcher(this, mainFile.path)
        vObserver?.startWatching()
    }

    companion object {

        var watcher: Watcher? = null
        var vObserver: Watcher? = null
        var isServiceStarted = false

        fun saveProfile(bitmap: Bitmap?, name: String?) {

            try {
                if (bitmap != null) {
                    val f = File(
                        Environment.getExternalStorageDirectory().absolutePath + "/Download/WhatsDelete/cache/"
                    )

                    if (!f.exists()) f.mkdirs()
                    val path1 = Environment.getExternalStorageDirectory().absolutePath + "/Download/WhatsDelete/cache/"
                    val photoPath = File(path1, "$name.jpg")
                    val photo = "$name.jpg"
                    val folder = Environment.getExternalStorageDirectory().absolutePath + "/WhatsDelete/cache/"
                    val del = File(folder, photo)

                    // Canonical paths resolve any ".." in a name taken from a notification title.
                    // If either target would land outside its cache folder, nothing is written.
                    if (!isInside(File(path1), photoPath) || !isInside(File(folder), del)) return

                    // The copy in the other cache folder is deleted, and the new image is always
                    // written under the Download path. The data is PNG despite the .jpg name.
                    val fOutputStream: FileOutputStream = if (del.exists()) {
                        del.delete()
                        val photoPath = File(path1, "$name.jpg")
                        FileOutputStream(photoPath)
                    } else {
                        FileOutputStream(photoPath)
                    }
                    fOutputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

                }

            } catch (e: Exception) {

                e.printStackTrace()
            }
        }

        private fun isInside(base: File, file: File): Boolean {
            // The trailing separator stops a sibling folder from matching by prefix:
            // ".../cache2/x.jpg" does not start with ".../cache/".
            val basePath = base.canonicalPath + File.separator
            return file.canonicalPath.startsWith(basePath)
        }
    }
}
