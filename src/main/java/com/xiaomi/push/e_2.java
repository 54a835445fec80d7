/*
 * A process-wide singleton with one scheduler thread, so jobs run one at a time. pending maps each
 * job id to its latest future, so d can cancel it and f can skip a duplicate. All three methods
 * lock the instance, which keeps the map and the schedule in step.
 */
package com.xiaomi.push;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the push client's jobs in the background, later. Each job has an id (a_2.a()); a job
 * waiting to run can be cancelled by its id.
 */
public final class e_2 {
    private static e_2 instance;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, ScheduledFuture<?>> pending = new HashMap<>();

    private e_2() {
    }

    public static synchronized e_2 a(Context context) {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** Runs the job after the delay, in seconds. */
    public synchronized void c(int delaySeconds, a_2 job) {
        // A job whose id is already waiting is scheduled again, and pending then holds only the
        // newer future.
        pending.put(job.a(), executor.schedule(job, delaySeconds, TimeUnit.SECONDS));
    }

    /** Runs the job after the delay, in seconds, unless a job with its id is waiting already. */
    public synchronized void f(a_2 job, int delaySeconds) {
        ScheduledFuture<?> waiting = pending.get(job.a());
        // A finished future counts as not waiting, so a second p2_2 job with id "report_3" is
        // dropped only while the first one has not yet run.
        if (waiting == null || waiting.isDone()) {
            c(delaySeconds, job);
        }
    }

    /** Cancels the waiting job with the id. */
    public synchronized void d(String id) {
        ScheduledFuture<?> waiting = pending.remove(id);
        if (waiting != null) {
            // Passing false lets a job that is already running finish.
            waiting.cancel(false);
        }
    }

    /** A job; a() is its id. */
    public abstract static class a_2 implements Runnable {
        public abstract String a();
    }
}
