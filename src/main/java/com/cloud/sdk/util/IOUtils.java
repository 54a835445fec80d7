package com.cloud.sdk.util;

import com.cloud.sdk.internal.Releasable;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A set of I/O related utilities.
 */
public enum IOUtils {
/**
 * An enum with no constants cannot be instantiated, so only the static helpers are usable.
 */
;
    private static final int BUFFER_SIZE = 1024 * 4;
    private static final Log defaultLog = LogFactory.getLog(IOUtils.class);

    /**
     * Unconditionally close a <code>Closeable</code>. The exception, if any,
     * will be logged at debug level.
     * 
     * @param closeable the object to close, may be null
     * @param log the log that will be used to log exception, if logger is null
     *            the default logger will be used.
     */
    public static void closeQuietly(Closeable closeable, Log log) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                if (log == null) {
                    log = defaultLog;
                }
                // The IOException is always swallowed. It is only logged, and only when debug is
                // enabled on the chosen log.
                if (log.isDebugEnabled()) {
                    log.debug("Ignore failure in closing the Closeable", e);
                }
            }
        }
    }

    /**
     * Copies all of the bytes from the given input stream to the specified
     * output stream and returns the number of bytes copied.
     *
     * @param input The input stream to be used to read the data from.
     * @param output The output stream to be used to write the data to.
     * @return The number of bytes copied.
     * @exception IOException If there is a read or write error.
     */
    public static long copy(final InputStream input, OutputStream output) throws IOException {
        final byte[] buffer = new byte[BUFFER_SIZE];
        long count = 0;
        int read = 0;

        // Loops until read returns -1. A zero-length read writes nothing and the loop continues.
        // Neither stream is closed or flushed here; the caller owns both.
        while ((read = input.read(buffer)) > -1) {
            output.write(buffer, 0, read);
            // The count is a long, so copies past Integer.MAX_VALUE bytes do not overflow.
            count += read;
        }

        return count;
    }

    /**
     * Unconditionally close a <code>Closeable</code> If the given object
     * implements {@link Releasable}, it's {@link Releasable#release()} method
     * will also be called.
     * 
     * @param closeable the object to close, may be null
     * @param log the log that will be used to log exception, if logger is null
     *            the default logger will be used.
     */
    public static void release(Closeable closeable, Log log) {
        // Closing comes before release. An IOException from close is swallowed, so release still
        // runs.
        closeQuietly(closeable, log);
        if (closeable instanceof Releasable) {
            ((Releasable) closeable).release();
        }
    }

    /**
     * Reads bytes from an input stream into a byte array.
     */
    public static byte[] toByteArray(final InputStream input) throws IOException {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            final byte[] buffer = new byte[BUFFER_SIZE];
            int read = 0;
            // Reads to EOF and keeps the whole content in memory. The input stream is left open
            // for the caller.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } finally {
            output.close();
        }
    }

    /**
     * Read the content of the input stream with UTF-8 charset and return it as
     * a String.
     * 
     * @throws IOException if any I/O error occurs
     */
    public static String toString(final InputStream input) throws IOException {
        // Always decodes as UTF-8, whatever the platform default charset is.
        return new String(toByteArray(input), StringUtils.UTF8);
    }
}
