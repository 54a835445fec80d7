/*
 * Runnable whose kind picks how target is treated: kind 2 casts it to PerfJob and calls reset on
 * its owner, and any other kind runs it as a Runnable.
 */
package app.task;

import app.report.PerfJob;

/**
 * Runnable run on the report executor; kind 2 hands the perf records of a PerfJob's controller
 * off.
 */
public final class TaskWrapper implements Runnable {
    public final int kind;
    public final Object target;

    public TaskWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target of the wrong type for its kind fails with ClassCastException.
        if (kind == 2) {
            ((PerfJob) target).owner.reset();
        } else {
            ((Runnable) target).run();
        }
    }
}
