package rx.holder;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The scheduler background work is subscribed on: rxjava's shared io scheduler.
 */
public final class SchedulerHolder {

    public static final Scheduler ioScheduler = Schedulers.io();

    public static final Scheduler io = ioScheduler;

    public static final Scheduler BACKGROUND = ioScheduler;

    private SchedulerHolder() {
    }
}
