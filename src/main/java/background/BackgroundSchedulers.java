/*
 * Exposes the app's io scheduler under two names; both fields hold the same Scheduler, read once
 * when the class loads.
 */
package background;

import io.reactivex.rxjava3.core.Scheduler;
import rx.holder.Schedulers;

/**
 * The scheduler background work is subscribed on: the app's io scheduler.
 */
public final class BackgroundSchedulers {

    public static final Scheduler ioScheduler = Schedulers.ioScheduler;

    public static final Scheduler io = ioScheduler;

    private BackgroundSchedulers() {
    }
}
