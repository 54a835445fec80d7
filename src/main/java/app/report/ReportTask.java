/*
 * Runnable whose behaviour is picked by kind. Kind 0 folds a record into the controller's
 * PerfReport, then resets the controller or schedules a PerfJob. Kind 1 prepares a ReportBase
 * payload and stamps its upload time.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.push.e_2;
import com.xiaomi.push.r0_2;

import app.dispatch2.ScreenInfo;
import app.log.Logger;
import app.report.model.ReportRecord;
import app.report.model.ReportStats;
import app.report.processor.EventReport;
import app.report.processor.PerfReport;
import app.report.processor.ReportBase;

import java.util.HashMap;

public final class ReportTask implements Runnable {
    public final int kind;
    public Object target;
    public Object payload;

    /**
     * Leaves target and payload null; kind 1 code reads them, so they must be assigned before run.
     */
    public ReportTask() {
        this.kind = 1;
    }

    public ReportTask(final ReportController controller, final ReportRecord rec) {
        this.kind = 0;
        this.target = controller;
        this.payload = rec;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                final ReportController controller = (ReportController)this.target;
                final ReportRecord record = (ReportRecord)this.payload;
                if (controller.perfReport != null) {
                    if (record instanceof ReportRecord) {
                        final PerfReport report = controller.perfReport;
                        if (report.records != null) {
                            // Records are grouped by category and name, so category 3 and name "x"
                            // give "3#x", then keyed inside the group by ScreenInfo.buildKey.
                            final String groupKey = String.valueOf(record.category) + "#" + record.name;
                            final String recordKey = ScreenInfo.buildKey(record);
                            HashMap<String, ReportStats> map;
                            if ((map = report.records.get(groupKey)) == null) {
                                map = new HashMap<String, ReportStats>();
                            }
                            final ReportRecord rr = (ReportRecord)map.get(recordKey);
                            // An existing entry under the same key is merged into the new record,
                            // so count 3, size 100 plus count 1, size 20 stores count 4, size 120.
                            if (rr != null) {
                                record.count += rr.count;
                                record.size += rr.size;
                            }
                            map.put(recordKey, record);
                            // Put back so that a freshly created group map is stored.
                            report.records.put(groupKey, map);
                        }
                    }
                    // At ten or more perf entries the controller is reset at once instead of
                    // waiting for the delayed job.
                    if (controller.getPerfCount() >= 10) {
                        controller.reset();
                        e_2.a(controller.context).d("100889");
                    }
                    else {
                        final PerfJob job = new PerfJob(controller);
                        e_2.a(controller.context).f(job, ReportController.delay);
                    }
                    break;
                }
                break;
            }
            default: {
                try {
                    // A null payload skips prepare; neither instanceof check below then matches,
                    // so only the log line runs.
                    if (((ReportBase)this.payload) != null) {
                        ((ReportBase)this.payload).prepare();
                    }
                    Logger.info("begin read and send perf / event");
                    if (this.payload instanceof EventReport) {
                        final r0_2 status = r0_2.b((Context)this.target);
                        final long now = System.currentTimeMillis();
                        // The editor is written and committed while holding the status object's
                        // monitor.
                        synchronized (status) {
                            final SharedPreferences.Editor editor = status.a.getSharedPreferences("sp_client_report_status", 4).edit();
                            editor.putLong("event_last_upload_time", now);
                            editor.commit();
                        }
                        // Returning here keeps an EventReport out of the perf branch.
                        return;
                    }
                    if (this.payload instanceof PerfReport) {
                        r0_2.b((Context)this.target).c(System.currentTimeMillis(), "perf_last_upload_time");
                    }
                }
                catch (Exception ex) {
                    // Any exception from prepare or the timestamp stores is logged here and not
                    // rethrown to the executor.
                    Logger.error(ex);
                }
            }
        }
    }
}
