/*
 * Process-wide ticker. One single-thread scheduled executor runs every 200 ms, calling each
 * TickListener on every run and each SlowTickListener on every fifth run. The singleton starts the
 * timer when it is built. Adding a slow listener restarts a stopped timer. Removing the last
 * listener from both lists shuts the executor down and clears started, so the next start builds a
 * new executor.
 */
package com.syvilio.tabscanap.util;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskManager {
    public static ScheduledTaskManager instance;
    public ScheduledExecutorService executor;
    public final ArrayList<TickListener> tickListeners = new ArrayList<>();
    public final ArrayList<SlowTickListener> slowTickListeners = new ArrayList<>();
    /**
     * Counts runs since the last slow tick, from 0 to 4. It is not reset when the timer stops, so
     * a restarted timer carries on from the old count.
     */
    public int tickCount;
    /**
     * Guards start so that repeated calls never create a second executor while one is scheduled.
     */
    public boolean started = false;

    public interface TickListener {
        void onTick();
    }

    public interface SlowTickListener {
        void onSlowTick();
    }

    public ScheduledTaskManager() {
        this.start();
    }

    /**
     * Creates the instance lazily on the first call; the constructor starts the timer at once.
     */
    public static ScheduledTaskManager getInstance() {
        if (instance == null) {
            instance = new ScheduledTaskManager();
        }
        return instance;
    }

    public final void addSlowTickListener(SlowTickListener listener) {
        // Calling start first revives a timer that removeSlowTickListener shut down; on a running
        // timer it returns immediately.
        this.start();
        // The contains check stops a listener from being registered twice, and so from being
        // called twice on one slow tick.
        if (!this.slowTickListeners.contains(listener)) {
            this.slowTickListeners.add(listener);
        }
    }

    public final void start() {
        if (started) {
            return;
        }
        this.executor = Executors.newSingleThreadScheduledExecutor();
        // 每200ms通知一次TickListener, 每5次通知一次SlowTickListener
        this.executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public final void run() {
                // Iterating over a copy lets a listener add or remove listeners during its
                // callback without disturbing this loop.
                ArrayList tickList = (ArrayList)
                        ScheduledTaskManager.this.tickListeners.clone();
                int size = tickList.size();
                int index = 0;

                while (index < size) {
                    TickListener listener = (TickListener) tickList.get(index);
                    // A listener that throws ends this run, and the executor then stops scheduling
                    // the task altogether.
                    listener.onTick();
                    index++;
                }

                int count = ScheduledTaskManager.this.tickCount;
                // Worked timing: the runs at 0, 200, 400 and 600 ms raise the count from 0 to 4.
                // The run at 800 ms sees 4, resets the count and fires, and slow ticks then follow
                // every 1000 ms.
                if (count == 4) {
                    ScheduledTaskManager.this.tickCount = 0;
                    tickList = (ArrayList) ScheduledTaskManager.this.slowTickListeners.clone();
                    int slowSize = tickList.size();
                    int slowIndex = 0;

                    while (slowIndex < slowSize) {
                        SlowTickListener listener = (SlowTickListener) tickList.get(slowIndex);
                        listener.onSlowTick();
                        slowIndex++;
                    }
                } else {
                    ScheduledTaskManager.this.tickCount
                            = count + 1;
                }
            }
        }, 0L, 200L, TimeUnit.MILLISECONDS);
        this.started = true;
    }

    public final void removeSlowTickListener(SlowTickListener listener) {
        this.slowTickListeners.remove(listener);
        // The executor is shut down only when both lists are empty; shutdown lets a run already
        // under way finish.
        if (this.tickListeners.size() == 0 && this.slowTickListeners.size() == 0) {
            if (this.executor != null) {
                this.executor.shutdown();
            }

            this.started = false;
        }
    }
}
