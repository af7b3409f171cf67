/*
 * Copies a media file into a hidden ".temp" folder under external storage and later copies that
 * cached copy back out, so the file can be restored after the original is gone. Each instance is
 * bound to one source path, and cacheFile must run for that path before restoreFile can find
 * anything. Both methods log failures instead of throwing them.
 */
package com.app.whatsdelete.utils

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager


import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class DeletedFiles {
    val context:Context
    val path:String
    /**
     * Either constructor stores the same two fields; only the argument order differs.
     */
    constructor(path:String,context:Context){
        this.path=path
        this.context=context
    }

     // Copies the cached ".temp" copy of the file back into the app folder, without the ".temp" suffix
     fun restoreFile(){
        var tempFile:File = File(path + ".temp")
        var tempDir: File = File(Environment.getExternalStorageDirectory(), "Whats deleted Msg/.temp")
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        // Looks up the copy cacheFile wrote, which keeps the original name plus ".temp".
        var cached: File = File(tempDir.path + "/" + tempFile.name)
        if (cached.exists()) {
            try {
                var mediaStorageDir: File = File(Environment.getExternalStorageDirectory(), "Whats deleted Msg")
                val name: String = tempFile.name
                // Strips the added suffix: for path "/x/IMG-1.jpg", the name "IMG-1.jpg.temp"
                // becomes "IMG-1.jpg". The last dot is always the one before "temp", so earlier
                // dots survive.
                var restoredName = name.substring(0, name.lastIndexOf("."))
                var inputStream: FileInputStream= FileInputStream(cached)
                var targetFile = File(mediaStorageDir.path + "/" + restoredName)
                // FileOutputStream replaces any file already at the target name with the cached
                // bytes.
                var outputStream = FileOutputStream(targetFile)
                try {
                    val buffer = ByteArray(1024)
                    var length: Int = inputStream.read(buffer)
                    // read returns -1 at end of stream, which ends the loop; copying 2500 bytes
                    // takes chunks of 1024, 1024 and 452.
                    while (length > 0) {
                        outputStream.write(buffer, 0, length)
                        length = inputStream.read(buffer)
                    }
                } catch (e: Exception) {
                    // A failed read or write leaves no partial restored file behind.
                    targetFile.delete()
                    throw e
                } finally {
                    outputStream.close()
                    inputStream.close()
                }
                // Sent only after a full copy, so listeners for "photos_frag" refresh once the
                // restored file exists.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("photos_frag"))
            } catch (e: Exception) {
                // Failures, including ones from opening the streams, are logged with the path and
                // not rethrown to the caller.
                Log.d("avinglog"," error "+e.toString() +path)
            }
        }
    }
    // Caches a copy of the file as "<name>.temp" in the hidden temp folder
    fun cacheFile() {
        try {
            var source = File(path)
            var inputStream: InputStream = FileInputStream(source)
            if (source.exists()){
                Log.d("avinglog","file exitst")
            }else{
                Log.d("avinglog","file not exitst")
            }
            var tempDir: File = File(Environment.getExternalStorageDirectory(), "Whats deleted Msg/.temp")
            if (!tempDir.exists()) {
                tempDir.mkdirs()
            }
            // The ".temp" suffix lets restoreFile locate this copy from the same path.
            var cached: File = File(tempDir.path + "/" + source.name +".temp")
            Log.d("avinglog"," file  temp "+cached.path)
            // An earlier cached copy with the same name is overwritten, so the cache holds the
            // latest contents.
            val output: OutputStream = FileOutputStream(cached)
            try {
                val buffer = ByteArray(1024)
                 var length: Int = inputStream.read(buffer)
                while (length > 0) {
                    output.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }
                output.flush()
            } finally {
                output.close()
                inputStream.close()
            }
            Log.d("avinglog"," file "+path)
        } catch (e: Exception) {
            Log.d("avinglog"," error "+e.toString() +path)
        }
    }
    constructor(context:Context,path:String){
        this.context=context
        this.path=path
    }
}
