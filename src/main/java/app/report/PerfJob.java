/*
 * Perf counterpart of FlushJob: when run with perf entries pending, it queues a TaskWrapper of
 * kind 2 wrapping this job on the controller's executor; ReportTask schedules it after
 * ReportController.delay.
 */
package app.report;

import app.task.TaskWrapper;

import com.xiaomi.push.e_2;

public final class PerfJob extends e_2.a_2
{
    public final ReportController owner;

    public PerfJob(final ReportController owner) {
        this.owner = owner;
    }

    @Override
    public final String a() {
        return "100889";
    }

    @Override
    public final void run() {
        final ReportController owner = this.owner;
        if (owner.getPerfCount() > 0) {
            owner.executor.execute(new TaskWrapper(2, this));
        }
    }
}
