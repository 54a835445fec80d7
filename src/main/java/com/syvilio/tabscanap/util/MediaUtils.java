/*
 * Reads a media file's width, height and, for videos, its duration, choosing video or image
 * handling from the MIME type guessed from the file name. It also formats numbers and matches unit
 * suffixes for display. Only the name decides the branch: a name with no known type goes to the
 * bitmap bounds check.
 */
package com.syvilio.tabscanap.util;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.syvilio.tabscanap.bean.normal.EMediaType;
import com.syvilio.tabscanap.bean.normal.MediaProperty;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Locale;

/**
 * Media file properties and the number and unit texts shown next to measured values.
 */
public final class MediaUtils {

    /**
     * One decimal place, e.g. 3.14159 gives "3.1".
     */
    public static String formatOneDecimal(double value) {
        // Locale.US keeps a dot as the decimal separator whatever the device language.
        return String.format(Locale.US, "%.1f", value);
    }

    /**
     * Whether text ends with unit, ignoring case: ("mph", "120 MPH") gives true.
     */
    public static boolean endsWithUnit(String unit, String text) {
        // Both strings are lowercased with Locale.US, so the match does not depend on locale case
        // rules; a null on either side gives false.
        return unit != null && text != null && text.toLowerCase(Locale.US).endsWith(unit.toLowerCase(Locale.US));
    }

    /**
     * Type, size and (for a video) duration in milliseconds of the file at path; null when there is no
     * such file or it can't be read as an image or video.
     */
    public static MediaProperty parseMediaProperty(String path) {
        // An empty path, a missing file or a directory gives null before any decoding is tried.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        MediaProperty property = new MediaProperty();
        property.setPath(path);
        String mime = URLConnection.guessContentTypeFromName(path);
        if (mime != null && mime.startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                property.setMineType(EMediaType.VIDEO);
                property.setWidth(parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                property.setHeight(parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                // Width, height and duration all pass through parseInt, so missing or non-numeric
                // metadata becomes 0 rather than failing.
                property.setVideoDuration(parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            } catch (RuntimeException e) {
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                }
            }
            return property;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, into outWidth and outHeight, without making a bitmap; that
        // is why the decodeFile result is not used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // On a decoding error outWidth and outHeight stay at -1, so files that are not images end
        // here with null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        property.setWidth(options.outWidth);
        property.setHeight(options.outHeight);
        return property;
    }

    private static int parseInt(String text) {
        try {
            // null gives 0, "1920" gives 1920, and text that is not an int gives 0 through the
            // catch.
            return text == null ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
