/*
 * Callers add lines to the shared list d from any thread, and a() drains it into the given
 * logger's file in append mode. b is one SimpleDateFormat shared by all callers; SimpleDateFormat
 * is not thread-safe, so concurrent formatting needs outside locking.
 */
package com.xiaomi.push;

import android.util.Pair;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The push client's log file. Lines wait in d, each with its error if any, stamped with the time
 * format b, until a() writes them to the logger's file.
 */
public final class v1_2 {
    public static final List<Pair<String, Throwable>> d = Collections.synchronizedList(new ArrayList<>());
    public static final SimpleDateFormat b = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss aaa", Locale.US);

    private final File file;

    public v1_2(File file) {
        this.file = file;
    }

    /** Appends the waiting lines, and the stack trace of each error, to the file. */
    public static void a(v1_2 logger) throws IOException {
        List<Pair<String, Throwable>> lines;
        // The copy is taken while holding d, as iterating a synchronized list requires; lines
        // added during the file write wait for the next call.
        synchronized (d) {
            lines = new ArrayList<>(d);
            d.clear();
        }
        // The lines are already out of d, so if opening the file throws they are not written.
        // PrintWriter reports later write errors only through checkError, not by throwing.
        try (PrintWriter writer = new PrintWriter(new FileWriter(logger.file, true))) {
            for (Pair<String, Throwable> line : lines) {
                writer.println(line.first);
                if (line.second != null) {
                    line.second.printStackTrace(writer);
                }
            }
        }
    }
}
