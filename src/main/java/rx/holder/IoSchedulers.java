/*
 * Exposes Schedulers.ioScheduler under the name IO, copied once when this class is initialized.
 */
package rx.holder;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The scheduler background work is subscribed on: the app's io scheduler.
 */
public final class IoSchedulers {

    public static final Scheduler IO = Schedulers.ioScheduler;

    private IoSchedulers() {
    }
}
