package scheduling;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The scheduler background work is subscribed on: rxjava's shared io scheduler.
 */
public final class RxSchedulers {

    public static final Scheduler ioScheduler = Schedulers.io();

    private RxSchedulers() {
    }
}
