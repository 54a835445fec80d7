// Stand-in for com.google.android.exoplayer.MediaFormat (ExoPlayer 1.x, in the shrunk form the caption decoder
// reads it): not served by the registries here.
package com.google.android.exoplayer;

/** The format of a media track; b is its MIME type. */
public final class MediaFormat {
    public final String b;

    public MediaFormat(String mimeType) {
        this.b = mimeType;
    }
}
