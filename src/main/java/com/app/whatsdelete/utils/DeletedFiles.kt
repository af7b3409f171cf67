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

/**
 * Both constructors take the same two values in opposite order and only store them.
 */
class DeletedFiles {
    val context:Context
    val path:String
    constructor(path:String,context:Context){
        this.path=path
        this.context=context
    }

     // Copies the cached ".temp" copy of the file back into the app folder, without the ".temp" suffix
     fun restoreFile(){
        var lpah:String=this.path
        var fpath:File = File(lpah + ".temp")
        var ftempimage: File = File(Environment.getExternalStorageDirectory(), "Whats deleted Msg/.temp")
        if (!ftempimage.exists()) {
            ftempimage.mkdirs()
        }
        // Looks up the copy cacheFile wrote, which keeps the original name plus ".temp".
        var npah: File = File(ftempimage.path + "/" + fpath.name)
        if (npah.exists()) {
            try {
                var mediaStorageDir: File = File(Environment.getExternalStorageDirectory(), "Whats deleted Msg")
                val name: String = fpath.name
                // The name always ends in ".temp", so a last dot exists; "a.jpg.temp" gives
                // "a.jpg".
                var ffname = name.substring(0, name.lastIndexOf("."))
                var inputStream: FileInputStream= FileInputStream(npah)
                var targetFile = File(mediaStorageDir.path + "/" + ffname)
                var outputStream = FileOutputStream(targetFile)
                try {
                    val buffer = ByteArray(1024)
                    // read returns -1 at end of stream, which ends the loop.
                    var length: Int = inputStream.read(buffer)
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
                // The "photos_frag" broadcast is sent only after the copy finished without an
                // exception.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("photos_frag"))
            } catch (e: Exception) {
                Log.d("avinglog"," error "+e.toString() +lpah)
            }
        }
    }
    // Caches a copy of the file as "<name>.temp" in the hidden temp folder
    fun cacheFile() {
        var lpah:String=this.path
        try {
            var fpath = File(lpah)
            // A missing source throws here, before the existence logs, and is logged by the catch
            // below.
            var inputStream: InputStream = FileInputStream(fpath)
            if (fpath.exists()){
                Log.d("avinglog","file exitst")
            }else{
                Log.d("avinglog","file not exitst")
            }
            var ftempimage: File = File(Environment.getExternalStorageDirectory(), "Whats deleted Msg/.temp")
            if (!ftempimage.exists()) {
                ftempimage.mkdirs()
            }
            // The ".temp" suffix lets restoreFile locate this copy from the same path.
            var npah: File = File(ftempimage.path + "/" + fpath.name +".temp")
            Log.d("avinglog"," file  temp "+npah.path)
            val output: OutputStream = FileOutputStream(npah)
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
            Log.d("avinglog"," file "+lpah)
        } catch (e: Exception) {
            Log.d("avinglog"," error "+e.toString() +lpah)
        }
    }
    constructor(context:Context,path:String){
        this.context=context
        this.path=path
    }
}
