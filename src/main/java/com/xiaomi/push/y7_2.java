/*
 * Holds an exclusive lock over a file so that only one process at a time runs the guarded work.
 * a() blocks until the lock is taken, and b() must be called afterwards to release it and close
 * the file.
 */
package com.xiaomi.push;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

/**
 * An exclusive lock on a file, held between processes until b() releases it.
 */
public final class y7_2 {
    private final RandomAccessFile file;
    private final FileLock lock;

    private y7_2(RandomAccessFile file, FileLock lock) {
        this.file = file;
        this.lock = lock;
    }

    /** Waits for and takes the lock on the file, creating the file when needed. */
    public static y7_2 a(File path) throws IOException {
        // Mode "rw" creates the file when it is missing; opening can throw before any lock is
        // tried.
        RandomAccessFile file = new RandomAccessFile(path, "rw");
        try {
            return new y7_2(file, file.getChannel().lock());
        } catch (IOException e) {
            file.close();
            throw e;
        }
    }

    /** Releases the lock and closes the file. */
    public void b() {
        try {
            lock.release();
        } catch (IOException ignored) {
            // The channel is closed below either way.
        }
        try {
            file.close();
        } catch (IOException ignored) {
            // Nothing more to release.
        }
    }
}
