// Stand-in for com.google.android.exoplayer.MediaFormat (ExoPlayer 1.x, in the shrunk form the app reads it: field b
// is the MIME type): not served by the registries here.
package com.google.android.exoplayer;

/** The format of a media track. */
public final class MediaFormat {
    /** The MIME type (mimeType). */
    public final String b;

    public MediaFormat(String mimeType) {
        b = mimeType;
    }
}
