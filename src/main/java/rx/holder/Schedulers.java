package rx.holder;

import io.reactivex.rxjava3.internal.schedulers.b_2;
import io.reactivex.rxjava3.internal.schedulers.d_2;
import io.reactivex.rxjava3.internal.schedulers.e_2;
import io.reactivex.rxjava3.internal.schedulers.l_2;
import io.reactivex.rxjava3.internal.schedulers.m_2;
import io.reactivex.rxjava3.internal.util.g_2;

import java.util.Objects;

/**
 * Holds the standard Scheduler instances, checked once when the class is initialized.
 */
public final class Schedulers {

    public static final b_2 computationScheduler;
    public static final d_2 ioScheduler;
    public static final m_2 trampolineScheduler;

    static {
        // The single scheduler is only null-checked here, not stored; reading it forces
        // SingleHolder to initialize.
        try {
            Objects.requireNonNull(SingleHolder.singleScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            // Any failure, including the null check, is passed to g_2.f and what it returns is
            // thrown, so class initialization stops.
            throw g_2.f(e);
        }
        b_2 computation;
        try {
            computation = ComputationHolder.computationScheduler;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw g_2.f(e);
        }
        // Assigned only after the check passes, so this final field never holds null.
        computationScheduler = computation;
        d_2 io;
        try {
            io = IoHolder.ioSchedulerInstance;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw g_2.f(e);
        }
        ioScheduler = io;
        // The trampoline instance comes from m_2.c without a null check, unlike the others.
        trampolineScheduler = m_2.c;
        try {
            Objects.requireNonNull(NewThreadHolder.newThreadScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw g_2.f(e);
        }
    }

    /**
     * Holds the instance of the io Scheduler.
     */
    public static final class IoHolder {
        public static final d_2 ioSchedulerInstance = new d_2();
    }

    /**
     * Holds the instance of the new-thread Scheduler.
     */
    public static final class NewThreadHolder {
        public static final e_2 newThreadScheduler = new e_2();
    }

    /**
     * Holds the instance of the computation Scheduler.
     */
    public static final class ComputationHolder {
        public static final b_2 computationScheduler = new b_2();
    }

    /**
     * Holds the instance of the single Scheduler.
     */
    public static final class SingleHolder {
        public static final l_2 singleScheduler = new l_2();
    }
}
