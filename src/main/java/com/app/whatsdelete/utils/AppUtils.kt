/*
 * Copies document files from a messaging app's documents folder into
 * Download/WhatsDelete/Documents, runs an interstitial ad request behind a wait dialog, forwards
 * lifecycle events and checks notification listener access, all as static companion helpers. For
 * documents, getDocuments uses getTheNewestFile to confirm the source folder has entries, may
 * first copy the file through a content URI, and then hands the path to saveDocument, which walks
 * folders and calls copyDocumentFile for each file. For ads, requestInterstitial stores its
 * context, activity, ad id and listener in InterstitialClass fields, and performAction and
 * closeAdDialog later read those same fields, so requestInterstitial must run first. The instance
 * members are fixed defaults and pass-through hooks that subclasses can override.
 */
package com.app.whatsdelete.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.FragmentManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.profileinstaller.ProfileInstaller

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.value.Keyframe
import com.app.whatsdelete.LanguagesActivity
import com.app.whatsdelete.MainActivity
import com.app.whatsdelete.OpenScreenOnAdClosed
import com.app.whatsdelete.ads_helper.AdTimerClass
import com.app.whatsdelete.ads_helper.AdTimerEligibilityTask
import com.app.whatsdelete.ads_helper.InterstitialClass
import com.app.whatsdelete.ads_helper.InterstitialLoadCallback
import com.app.whatsdelete.services.MyService
import com.app.whatsdelete.ui.activities.home.HomeActivity
import com.app.whatsdelete.ui.activities.permissions.PermissionsActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.common.internal.zai

import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Timer

import kotlin.math.min

import org.apache.commons.io.comparator.LastModifiedFileComparator
import org.apache.commons.io.filefilter.WildcardFileFilter

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R

/**
 * Open so subclasses can override the pass-through hooks below; the shared logic sits in the
 * companion and needs no instance.
 */
open class AppUtils {

    /**
     * The marker argument is ignored, so both constructors build the same empty object.
     */
    constructor(marker: AppUtilsMarker?)

    constructor()

    companion object {

        @JvmStatic
        fun closeAdDialog() {
            try {
                if (InterstitialClass.dialog.isShowing()) {
                    InterstitialClass.dialog.dismiss()
                }
            } catch (e: IllegalArgumentException) {
            }
        }

        @JvmStatic
        fun copyDocumentFile(srcFile: File, destFile: File) {
            val destParent: File = destFile.getParentFile()
            // Parent folders are made here, which is how saveDocument's nested destination folders
            // come into being, and only for folders that receive at least one file.
            if (!destParent.exists()) destParent.mkdirs()
            if (!destFile.exists()) {
                try {
                    // A failure here is only printed; the copy still runs and fails on its own if
                    // the file cannot be opened.
                    destFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                var source: FileChannel? = null
                var destination: FileChannel? = null
                try {
                    source = FileInputStream(srcFile).getChannel()
                    destination = FileOutputStream(destFile).getChannel()
                    // Transfers from position 0 for the full source size, so a zero-byte source
                    // leaves an empty target.
                    destination!!.transferFrom(source, 0, source.size())
                } catch (exception: Exception) {
                    // A failed copy removes the target it created, so a later call copies again.
                    exception.printStackTrace()
                    destFile.delete()
                } finally {
                    // Each channel is closed in its own try so a failure closing the source still
                    // lets the destination close.
                    try {
                        source?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        destination?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        @JvmStatic
        @JvmName("dispatch\$lifecycle_runtime_release")
        fun dispatch(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle: Lifecycle = (activity as LifecycleOwner).lifecycle
                if (lifecycle is LifecycleRegistry) {
                    (lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        fun getDocuments(fileName: String?, context: Context) {
            val sdk: Int = Build.VERSION.SDK_INT
            val srcWhatsappDirectory: File?
            srcWhatsappDirectory = File(
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + (if (sdk >= 30) "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents" else "/WhatsApp/Media/WhatsApp Documents")
            )
            // The destination folder is made up front so the stream copy below can open a file in
            // it.
            val wpDirDest = File(
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/WhatsDelete/Documents/"
            )
            if (!wpDirDest.exists()) {
                wpDirDest.mkdirs()
            }
            // The first call is only an emptiness check; a folder that is missing, unreadable or
            // empty returns null and ends the method.
            if (getTheNewestFile(srcWhatsappDirectory.toString()) != null) {
                var pathPrefix = "/storage/emulated/0/WhatsApp/Media/WhatsApp Documents/"
                // fileName is appended as given, so the URI and the later relativePath both carry
                // it unencoded.
                val content: String =
                    "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2FWhatsApp%20Documents%2F" + fileName
                // Listed a second time for the path used on older SDKs; the folder may have
                // changed between the two calls.
                val myFile = getTheNewestFile(srcWhatsappDirectory.toString())
                val newestPath: String = myFile.toString()
                // From SDK 30 the WhatsApp folder sits under Android/media, and the file is first
                // read through the external storage documents provider by content URI.
                if (sdk >= 30) {
                    pathPrefix = "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2FWhatsApp%20Documents%2F"
                    val fileUri = Uri.parse(content)
                    val projection = arrayOf<String>(
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Images.Media.TITLE,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.Images.ImageColumns.SIZE,
                        MediaStore.Images.Media.DATE_ADDED,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.MediaColumns.DISPLAY_NAME
                    )

                    try {
                        val contentResolver: ContentResolver =
                            context
                                .getContentResolver()
                        // The projection names several columns, but only DISPLAY_NAME is read from
                        // the first row.
                        val cursor: Cursor? = contentResolver.query(fileUri, projection, null, null, null)
                        if (cursor != null) {
                            cursor.moveToFirst()

                            // Get the file name
                            val displayName: String = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                            )
                            cursor.close()

                            // Save the file to a local directory
                            val destFile = File("/storage/emulated/0/Download/WhatsDelete/Documents/", displayName)
                            val inputStream: InputStream? = contentResolver.openInputStream(fileUri)
                            val outputStream: FileOutputStream = FileOutputStream(destFile)
                            try {
                                // Buffer is available() capped at 1 MiB but never below 8192
                                // bytes: 500 available gives 8192, 100000 gives 100000, 3 MiB
                                // gives 1 MiB.
                                val buffer = ByteArray(min(inputStream!!.available(), 1024 * 1024).coerceAtLeast(8192))
                                var bytesRead: Int
                                // Reads until the stream signals end with -1; a short read only
                                // writes the bytes it got.
                                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                            } finally {
                                inputStream?.close()
                                outputStream.close()
                            }

                        }
                    } catch (e: Exception) {
                        // Handle any exceptions that might occur.
                        Log.e("Exception", e.toString())
                    }
                }

                // Extract the relative path of the file
                var filePath: String? = null

                // On SDK 30 and above the content URI minus its prefix leaves fileName, so
                // report.pdf gives relativePath report.pdf; on older SDKs the newest entry's path
                // minus the folder prefix leaves its name.
                filePath = if (sdk >= 30) {
                    content
                } else {
                    newestPath
                }
                val relativePath: String? = filePath.replace(pathPrefix, "")

                // Check if the file already exists in the destination directory
                val targetFile = File(Environment.getExternalStorageDirectory().toString(), "/Download/WhatsDelete/Documents/$relativePath")
                // The newest entry can be a folder; one named Sent is skipped here instead of
                // being copied as a tree.
                if (!targetFile.exists() && relativePath != "Sent") {
                    try {
                        if (sdk >= 30) {
                            // The file the content URI names, read by its path.
                            saveDocument(
                                File(srcWhatsappDirectory, fileName).path,
                                Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/WhatsDelete/Documents/"
                            )
                        } else {
                            // The newest entry may be a file or a folder; saveDocument handles
                            // both.
                            saveDocument(
                                myFile.toString(), Environment.getExternalStorageDirectory()
                                    .getAbsolutePath() + "/Download/WhatsDelete/Documents/"
                            )
                        }
                    } catch (e: NullPointerException) {
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        @JvmStatic
        fun getPath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path: Path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        @JvmStatic
        fun getTheNewestFile(filePath: String?): File? {
            val theNewestFile: File?

            val theNewestFilePath = File(filePath)
            // The * wildcard matches every name, so no entry is filtered out.
            val fileFilter: FileFilter = WildcardFileFilter("*")
            val files: Array<File?>? = theNewestFilePath.listFiles(fileFilter)
            if (files == null || files.size == 0) {
                theNewestFile = null
            } else {
                // Reverse last-modified order puts the newest first; with equal times the order
                // between those entries is whatever the sort leaves.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE)
                theNewestFile = files[0]
            }
            return theNewestFile
        }

        @JvmStatic
        fun injectIfNeededIn(activity: Activity) {
            val manager: FragmentManager = activity.getFragmentManager()
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                manager.beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit()
                // Runs the add at once, so a second call right after finds the tag and does not
                // add a duplicate fragment.
                manager.executePendingTransactions()
            }
        }

        @JvmStatic
        fun isEnabled(context: Context): Boolean {
            val componentName: ComponentName = ComponentName(context, MyService::class.java)
            val enabledListeners: String? = Settings.Secure.getString(
                context.getContentResolver(),
                "enabled_notification_listeners"
            )
            val packageName: String = componentName.flattenToString()
            // A plain substring test on the flattened package/class name of the component.
            return enabledListeners != null && enabledListeners.contains(packageName)
        }

        @JvmStatic
        fun performAction() {
            // Requires requestInterstitial to have stored an OpenScreenOnAdClosed listener whose
            // outer activity matches its classId; a different type fails with ClassCastException.
            val listener = InterstitialClass.mActionOnAdClosedListener as OpenScreenOnAdClosed
            val classId: Int = listener.classId
            val outer: AppCompatActivity = listener.outer
            // classId 0 opens HomeActivity on the CHAT fragment and 1 on PHOTOS, both from
            // MainActivity; any other id leaves PermissionsActivity for LanguagesActivity.
            when (classId) {
                0 -> {
                    val mainActivity: Context = outer as MainActivity
                    val intent = Intent(mainActivity, HomeActivity::class.java)
                    intent.putExtra("FRAGMENT_KEY", "CHAT")
                    mainActivity.startActivity(intent)
                }

                1 -> {
                    val mainActivity: Context = outer as MainActivity
                    val intent = Intent(mainActivity, HomeActivity::class.java)
                    intent.putExtra("FRAGMENT_KEY", "PHOTOS")
                    mainActivity.startActivity(intent)
                }

                else -> {
                    val permissionsActivity: PermissionsActivity = outer as PermissionsActivity
                    permissionsActivity.startActivity(Intent(permissionsActivity, LanguagesActivity::class.java))
                    // Only this branch finishes its activity, so back returns to MainActivity
                    // after ids 0 and 1.
                    permissionsActivity.finish()
                }
            }
        }

        @JvmStatic
        fun requestInterstitial(
            context: Context, activity: Activity, adId: String,
            actionOnAdClosedListener: OpenScreenOnAdClosed
        ) {
            // These InterstitialClass fields hold the state for a single pending request; a new call
            // replaces the context, activity, ad id and listener of any earlier one.
            InterstitialClass.mContext = context
            // The stored activity and listener outlive this call, so performAction and the load
            // callback act on whatever was stored most recently.
            InterstitialClass.mActivity = activity
            InterstitialClass.mInterstitialID = adId
            InterstitialClass.mActionOnAdClosedListener = actionOnAdClosedListener

            // Each call while the flag is set starts another Timer running AdTimerEligibilityTask
            // immediately and then every 1000 ms.
            if (AdTimerClass.isFirstTimeClicked) {
                val timer = Timer()
                timer.scheduleAtFixedRate(AdTimerEligibilityTask(), 0, 1000)
            }

            if (AdTimerClass.isFirstTimeClicked) {
                // With an ad already held, nothing further runs here; only a missing ad shows the
                // dialog and starts a load.
                if (InterstitialClass.mInterstitialAd == null) {
                    val layout = LinearLayout(InterstitialClass.mContext)
                    layout.orientation = LinearLayout.HORIZONTAL
                    layout.setPadding(30, 30, 30, 30)
                    layout.gravity = Gravity.CENTER
                    // The same params object is given to both the row and the progress bar, so
                    // both wrap their content and sit centered.
                    var params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.CENTER
                    layout.layoutParams = params

                    // Create a ProgressBar
                    val progressBar = ProgressBar(InterstitialClass.mContext)
                    progressBar.isIndeterminate = true
                    progressBar.setPadding(0, 0, 30, 0)
                    progressBar.layoutParams = params

                    // Create a TextView for the ad message
                    val linearLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    linearLayoutParams.gravity = Gravity.CENTER // Center the text
                    val textView = TextView(InterstitialClass.mContext)
                    textView.text = InterstitialClass.mContext!!.getString(R.string.ad_text)
                    textView.setTextColor(Color.parseColor("#000000"))
                    textView.setTextSize(16f)
                    textView.layoutParams = linearLayoutParams

                    layout.addView(progressBar)
                    layout.addView(textView)

                    // Create the AlertDialog
                    val builder = AlertDialog.Builder(InterstitialClass.mContext)
                    builder.setTitle("Please Wait.")
                    builder.setCancelable(true)
                    builder.setView(layout)

                    // The dialog is kept in InterstitialClass so closeAdDialog can dismiss it later from
                    // any caller.
                    InterstitialClass.dialog = builder.create()

                    // Show the AlertDialog
                    InterstitialClass.dialog!!.setCancelable(false)
                    InterstitialClass.dialog!!.show()
                    // The window attributes are copied after show() and changed to wrap content,
                    // so the dialog is only as big as its spinner and text.
                    val lp = WindowManager.LayoutParams()
                    lp.copyFrom(InterstitialClass.dialog!!.getWindow()!!.getAttributes())
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

                    InterstitialClass.dialog!!.getWindow()!!.setAttributes(lp)
                    // Both flags are reset before the load starts, so this request starts with
                    // them false whatever an earlier request left.
                    InterstitialClass.stopInterstitial = false
                    InterstitialClass.timerCalled = false

                    // The request is loaded with InterstitialLoadCallback, which receives the
                    // result for the values stored in InterstitialClass above.
                    val adRequest = AdRequest(zai(10))
                    InterstitialAd.load(
                        InterstitialClass.mContext!!,
                        InterstitialClass.mInterstitialID!!, adRequest, InterstitialLoadCallback()
                    )
                }
            } else {
                // Without the first-click flag no ad is requested and the post-ad navigation runs
                // right away.
                performAction()
            }
        }

        @JvmStatic
        fun saveDocument(sourceFolder: String?, destinationFolder: String?) {
            try {
                val source = File(sourceFolder!!)
                val name = source.getName()
                val destination = File(destinationFolder, name)
                if (source.isDirectory()) {
                    // It's a directory, iterate over files recursively
                    val files: Array<String> = source.list()
                    // Each child gets the current item's destination as its folder, so nesting
                    // depth is kept; an empty folder copies nothing and is not created.
                    for (fileName in files) {
                        val srcFile = File(source, fileName)
                        // Recursive call again
                        saveDocument(srcFile.getPath(), destination.getPath())
                    }
                } else {
                    // It's a file, copy with NIO
                    try {
                        copyDocumentFile(source, destination)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same copy as copyDocumentFile, but reached through an instance: an existing destFile is
     * kept, parent folders are created, and a failed copy deletes the target it created.
     */
    fun copyFile(srcFile: File, destFile: File) {
        val destParent: File = destFile.getParentFile()
        if (!destParent.exists()) destParent.mkdirs()
        if (!destFile.exists()) {
            try {
                destFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            var source: FileChannel? = null
            var destination: FileChannel? = null
            try {
                source = FileInputStream(srcFile).getChannel()
                destination = FileOutputStream(destFile).getChannel()
                destination!!.transferFrom(source, 0, source.size())
            } catch (exception: Exception) {
                exception.printStackTrace()
                destFile.delete()
            } finally {
                try {
                    source?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    destination?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getCurrentKeyframe(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    /**
     * Together with getStartDelayProgress returning 0, the progress range is fixed at 0 to 1
     * whatever the state.
     */
    fun getEndProgress(): Float {
        return 1f
    }

    /**
     * Returns the given listener unchanged; open so a subclass can wrap or replace it.
     */
    open fun getKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }


    fun getStartDelayProgress(): Float {
        return 0f
    }

    fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Fixed answers: always empty, and isValueChanged below never reports a change for any
     * progress.
     */
    fun isEmpty(): Boolean {
        return true
    }

    open fun isPrecomputedText(text: Spannable?): Boolean {
        return false
    }

    fun isValueChanged(progress: Float): Boolean {
        return false
    }

    /**
     * Hands back the base connection unchanged and leaves outAttrs untouched; open so subclasses
     * can wrap it.
     */
    open fun onCreateInputConnection(
        baseInputConnection: InputConnection?,
        outAttrs: EditorInfo?
    ): InputConnection? {
        return baseInputConnection
    }

    fun onDiagnosticReceived() {
        // Logs the same fixed message on every call.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun onResultReceived(resultCode: Int, resultData: Any?) {
        // Starts empty, so a result code not named below logs at debug with an empty message.
        var result: String? = ""
        when (resultCode) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> result = "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> result = "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> result =
                "RESULT_UNSUPPORTED_ART_VERSION"

            ProfileInstaller.RESULT_NOT_WRITABLE -> result = "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> result =
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> result =
                "RESULT_BASELINE_PROFILE_NOT_FOUND"

            ProfileInstaller.RESULT_IO_EXCEPTION -> result = "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> result = "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> result =
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> result =
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Only not-found, IO and parse results are errors; for these resultData must be a
        // Throwable or null, so an IOException passed with RESULT_IO_EXCEPTION is logged with its
        // stack trace.
        if (resultCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || resultCode == ProfileInstaller.RESULT_IO_EXCEPTION || resultCode == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", result, resultData as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
    }

    /**
     * Does nothing; open so a subclass can react to the flag.
     */
    open fun setEnabled(enabled: Boolean) {
    }
}
