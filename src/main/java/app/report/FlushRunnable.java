/*
 * Runs on the controller's executor, reaching the ReportController through the FlushJob that
 * created it and flushing it.
 */
package app.report;

public final class FlushRunnable implements Runnable
{
    public final FlushJob owner;

    public FlushRunnable(final FlushJob owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final ReportController owner = this.owner.owner;
        final int delay = ReportController.delay;
        owner.flush();
    }
}
