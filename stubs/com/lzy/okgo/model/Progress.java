// Stand-in for com.lzy.okgo.model.Progress (OkGo 3.x): not served by the registries here.
package com.lzy.okgo.model;

import android.os.SystemClock;

/** Progress of an upload or download: bytes done, bytes in all (-1 if unknown) and the fraction done. */
public class Progress {
    /** Least time between two reports, in milliseconds. */
    public static final long REFRESH_TIME = 300;

    public float fraction;
    public long currentSize;
    public long totalSize;
    private long lastRefreshTime;

    public Progress(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Adds the bytes just done; true when a report is due (at most every REFRESH_TIME ms, and at the end).
     */
    public boolean changeProgress(long writeSize) {
        // Only sizes and fraction change here; OkGo's changeProgress is static and also works out
        // the speed.
        currentSize += writeSize;
        fraction = totalSize <= 0 ? 0 : currentSize * 1.0f / totalSize;
        long now = SystemClock.elapsedRealtime();
        if (now - lastRefreshTime >= REFRESH_TIME || currentSize == totalSize) {
            lastRefreshTime = now;
            return true;
        }
        return false;
    }
}
