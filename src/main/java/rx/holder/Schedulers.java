package rx.holder;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

/**
 * Holds the standard Scheduler instances, checked once when the class is initialized.
 */
public final class Schedulers {

    public static final ComputationScheduler computationScheduler;
    public static final IoScheduler ioScheduler;
    public static final TrampolineScheduler trampolineScheduler;

    static {
        // The single scheduler is only null-checked here, not stored; reading it forces
        // SingleHolder to initialize.
        try {
            Objects.requireNonNull(SingleHolder.singleScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            // Any failure, including the null check, is passed to ExceptionHelper.wrapOrThrow and what it returns is
            // thrown, so class initialization stops.
            throw ExceptionHelper.wrapOrThrow(e);
        }
        ComputationScheduler computation;
        try {
            computation = ComputationHolder.computationScheduler;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        // Assigned only after the check passes, so this final field never holds null.
        computationScheduler = computation;
        IoScheduler io;
        try {
            io = IoHolder.ioSchedulerInstance;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        ioScheduler = io;
        // The trampoline instance comes from TrampolineScheduler.instance() without a null check, unlike the others.
        trampolineScheduler = TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(NewThreadHolder.newThreadScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Holds the instance of the io Scheduler.
     */
    public static final class IoHolder {
        public static final IoScheduler ioSchedulerInstance = new IoScheduler();
    }

    /**
     * Holds the instance of the new-thread Scheduler.
     */
    public static final class NewThreadHolder {
        public static final NewThreadScheduler newThreadScheduler = new NewThreadScheduler();
    }

    /**
     * Holds the instance of the computation Scheduler.
     */
    public static final class ComputationHolder {
        public static final ComputationScheduler computationScheduler = new ComputationScheduler();
    }

    /**
     * Holds the instance of the single Scheduler.
     */
    public static final class SingleHolder {
        public static final SingleScheduler singleScheduler = new SingleScheduler();
    }
}
