/*
 * Holds one daemon thread named "task-continuation", created when the class loads. It runs
 * submitted tasks one at a time in the order they were submitted and does not keep the process
 * alive.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single background thread that work handed off by the send and load steps runs on.
 */
public final class ExecutorHolder {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "task-continuation");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorHolder() {
    }
}
