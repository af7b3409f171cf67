/*
 * Receives media scanner callbacks, ignoring the connection event and logging each scanned file's
 * path at debug level.
 */
package com.app.whatsdelete.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class ScanLoggingClient implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public final void onMediaScannerConnected() {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("path: ", path);
    }
}
