package rxio;

import io.reactivex.rxjava3.core.Scheduler;

import rx.holder.Schedulers;

/**
 * The scheduler background work is subscribed on: the app's io scheduler.
 */
public final class IoSchedulers {

    public static final Scheduler io = Schedulers.ioScheduler;

    private IoSchedulers() {
    }
}
