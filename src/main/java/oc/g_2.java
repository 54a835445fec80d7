/*
 * Guards work shared by the app's processes with an exclusive lock on one file. a() opens the file
 * read-write, creating it if missing, and blocks in channel.lock() until no other process holds
 * the lock, then returns the holder. b() must then be called to release the lock for the next
 * waiter.
 */
package oc;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * A lock shared by the app's processes: a file lock on a file in the app's files folder, held
 * while the installation id is read and written.
 */
public final class g_2 {
    private final FileChannel channel;
    private final FileLock lock;

    private g_2(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** Takes the lock, waiting for another process holding it; null when the file can't be locked. */
    public static g_2 a(Context context) {
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            return new g_2(channel, channel.lock());
        } catch (IOException | RuntimeException e) {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /** Releases the lock and closes its file. */
    public void b() {
        try {
            lock.release();
            channel.close();
        } catch (IOException ignored) {
        }
    }
}
