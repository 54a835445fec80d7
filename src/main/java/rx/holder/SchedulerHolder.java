/*
 * Three names for one scheduler: io and BACKGROUND copy ioScheduler, which copies
 * Schedulers.ioScheduler when the class is initialized.
 */
package rx.holder;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The scheduler background work is subscribed on: the app's io scheduler.
 */
public final class SchedulerHolder {

    public static final Scheduler ioScheduler = Schedulers.ioScheduler;

    public static final Scheduler io = ioScheduler;

    public static final Scheduler BACKGROUND = ioScheduler;

    private SchedulerHolder() {
    }
}
