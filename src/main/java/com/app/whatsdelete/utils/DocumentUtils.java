/*
 * Reads single columns of a document through the content resolver. exists counts rows for the id
 * column, while getRawType and canWrite go through queryString, which turns a failing provider, an
 * empty cursor or a null cell into null. canWrite combines a URI permission check with the
 * provider's MIME type and flags. moveFile instead streams the document's bytes into a file under
 * external storage.
 */
package com.app.whatsdelete.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's document helpers. The checks read a document's columns through the content resolver;
 * moveFile saves a status document into Download/WhatsDelete/Statuses.
 */
public final class DocumentUtils {
    public static boolean exists(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            // A null cursor or zero rows mean the document is absent, and any exception from the
            // query counts the same way.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getRawType(Context context, Uri uri) {
        return queryString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE);
    }

    /** Writable: granted write access, and the provider lets the document be deleted, written or added to. */
    public static boolean canWrite(Context context, Uri uri) {
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String type = getRawType(context, uri);
        // A document without a MIME type is treated as not writable.
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        String flagsColumn = queryString(context, uri, DocumentsContract.Document.COLUMN_FLAGS);
        // COLUMN_FLAGS is an integer column read here as text; a null value counts as no flags.
        int flags = flagsColumn == null ? 0 : Integer.parseInt(flagsColumn);
        // Delete support alone is enough. Otherwise a directory needs create support and a file
        // needs write support, e.g. only FLAG_SUPPORTS_WRITE gives true for an image and false for
        // a directory.
        if ((flags & DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0) {
            return true;
        }
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(type)) {
            return (flags & DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0;
        }
        return (flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0;
    }

    /**
     * Copies the document into Download/WhatsDelete/Statuses under the last part of its name, e.g.
     * ".../document/primary%3A...%2F.Statuses%2Fa.jpg" becomes a.jpg.
     */
    public static void moveFile(Context context, String documentUri) throws IOException {
        Uri uri = Uri.parse(documentUri);
        // For a document URI the last path segment is the document id, which holds the whole
        // folder path; the text after its last '/' is the file name.
        String segment = uri.getLastPathSegment();
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/WhatsDelete/Statuses");
        // The result of mkdirs is ignored, and a folder that already exists is left as it is.
        dir.mkdirs();
        // FileOutputStream truncates any existing file with the same name.
        File target = new File(dir, segment.substring(segment.lastIndexOf('/') + 1));
        // try-with-resources closes both streams, and any IOException passes on to the caller.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and each pass writes only the n bytes just
            // read. For example, a 20000-byte file takes passes of 8192, 8192 and 3616.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // An unreachable provider counts as no value.
        }
        return null;
    }
}
