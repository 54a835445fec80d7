package com.cloud.sdk.internal;

import com.cloud.sdk.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

/**
 * An input stream that can be released. In addition, it updates a digest
 * with bytes flowing through.
 */
public class SdkDigestInputStream extends DigestInputStream implements Releasable {
    private static final int SKIP_BUF_SIZE = 2 * 1024;
    public SdkDigestInputStream(InputStream in, MessageDigest digest) {
        super(in, digest);
    }

    /**
     * Release the underlying input stream.
     */
    @Override
    public final void release() {
        // This stream is closed first, and only then is the wrapped stream released if it is
        // Releasable, so release() on it runs after close().
        IOUtils.closeQuietly(this, null);
        if (in instanceof Releasable) {
            ((Releasable) in).release();
        }
    }

    /**
     * Skips over and discards the specified number of bytes from this input
     * stream, reading them so that they update the digest.
     *
     * @return the number of bytes actually skipped. -1 if EOF is reached before
     *         any bytes are skipped,
     */
    @Override
    public final long skip(long n) throws IOException {
        if (n <= 0)
            return n;

        // The buffer is at most 2 KB and shrinks for small skips: n = 100 allocates 100 bytes.
        int size = (int)Math.min(SKIP_BUF_SIZE, n);
        byte[] skipBuffer = new byte[size];
        long remaining = n;
        while (remaining > 0) {
            // Skipped bytes are read rather than skipped on the wrapped stream, so the digest
            // still covers them.
            int bytesRead = read(skipBuffer, 0, (int) Math.min(remaining, size));
            if (bytesRead == -1) {
                // -1 only if EOF came before any byte was read. Otherwise the count actually read
                // is returned: n = 5000 with EOF after 3000 bytes returns 3000.
                return remaining == n ? -1 : n - remaining;
            }
            remaining -= bytesRead;
        }
        return n;
    }
}
