/*
 * Re-exports rx.holder.Schedulers.ioScheduler as a constant copied once when this class is
 * initialized.
 */
package scheduling;

import io.reactivex.rxjava3.core.Scheduler;
import rx.holder.Schedulers;

/**
 * The scheduler background work is subscribed on: the app's io scheduler.
 */
public final class RxSchedulers {

    public static final Scheduler ioScheduler = Schedulers.ioScheduler;

    private RxSchedulers() {
    }
}
