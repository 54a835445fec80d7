/*
 * Converts between file paths and uris in both directions. getFileUri builds content uris through
 * FileProvider for the app's own authority. getPathFromUri reverses that by stripping the first
 * path segment of the app's own uris, returns a file uri's path as is, and asks the media store's
 * data column for other content uris. Any other uri gives null.
 */
package com.syvilio.tabscanap.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Turns files into content uris other apps may read (through the app's FileProvider, authority
 * "<package>.provider", sharing the root-path "root") and picked uris back into file paths.
 */
public final class FileUriUtils {

    public static String authority(Context context) {
        // Must match the provider authority declared in the manifest, or
        // FileProvider.getUriForFile throws IllegalArgumentException.
        return context.getPackageName() + ".provider";
    }

    /**
     * The content uri of the file, for sharing it.
     */
    public static Uri getFileUri(String path) {
        Context context = Utils.getApp();
        return FileProvider.getUriForFile(context, authority(context), new File(path));
    }

    /**
     * The uri a camera or another app writes the file at path through.
     */
    public static Uri getMediaUriForPath(String path) {
        // Returns the same FileProvider uri as getFileUri; an app receiving it can write through
        // it only with write permission granted on the intent.
        return getFileUri(path);
    }

    /**
     * The file path behind a uri: the path of a file uri, the media store's path of a content uri,
     * or null when the uri gives none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            if (authority(context).equals(uri.getAuthority())) {
                // Our provider shares the file system root (a root-path named "root"), so the
                // uri path is /root followed by the file's absolute path.
                String path = uri.getPath();
                // Finds the end of the first segment: for /root/storage/emulated/0/a.zip, rootEnd
                // is 5 and the result is /storage/emulated/0/a.zip; a path with a single segment
                // comes back whole.
                int rootEnd = path.indexOf('/', 1);
                return rootEnd > 0 ? path.substring(rootEnd) : path;
            }
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor, and a null cursor falls through to null; a
            // provider without the data column makes getColumnIndexOrThrow throw
            // IllegalArgumentException, which also gives null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
