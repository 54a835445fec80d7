/*
 * Job that, when run, hands a flush of the owning ReportController to that controller's executor,
 * but only while it has events pending.
 */
package app.report;

import com.xiaomi.push.e_2;

public final class FlushJob extends e_2.a_2
{
    public final ReportController owner;

    public FlushJob(final ReportController owner) {
        this.owner = owner;
    }

    @Override
    public final String a() {
        return "100888";
    }

    @Override
    public final void run() {
        final ReportController owner = this.owner;
        if (owner.getEventCount() > 0) {
            owner.executor.execute(new FlushRunnable(this));
        }
    }
}
