/*
 * Keeps one ReportManager per process, created lazily by getInstance with double-checked locking
 * on a volatile field. Event and perf jobs are both built on one ReportController backed by a
 * single-thread executor. Each job is passed to e_2.a(context).f with ReportController.delay.
 */
package pushjob;

import android.content.Context;

import com.xiaomi.push.a3_2;
import com.xiaomi.push.b3_2;
import com.xiaomi.push.e_2;

import java.util.concurrent.Executors;

import app.report.FlushJob;
import app.report.PerfJob;
import app.report.ReportController;
import pushreport.ReportConfig;

/**
 * One per process: gathers the push client's event and perf reports and schedules the jobs that
 * flush them. Both processors work on the same controller.
 */
public final class ReportManager {
    private static volatile ReportManager instance;

    public final Context context;
    public final ReportController eventHandler;
    public final ReportController perfHandler;
    public ReportConfig config;
    /**
     * Nothing here sets config or the processors, so they stay null until assigned from outside.
     */
    public a3_2 eventProcessor;
    public b3_2 perfProcessor;

    private ReportManager(Context context) {
        this.context = context;
        this.eventHandler = new ReportController(context, Executors.newSingleThreadExecutor());
        this.perfHandler = eventHandler;
    }

    public static ReportManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    // Only the first call's context is kept, reduced to its application context so
                    // no activity is held; a null context stores null.
                    instance = new ReportManager(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void scheduleEventJob() {
        e_2.a(context).f(new FlushJob(eventHandler), ReportController.delay);
    }

    public void schedulePerfJob() {
        e_2.a(context).f(new PerfJob(perfHandler), ReportController.delay);
    }
}
