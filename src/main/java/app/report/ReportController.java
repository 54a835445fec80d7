/*
 * Holds the current PerfReport and EventReport, counts what they contain, and swaps each for an
 * empty report on reset or flush. Both reports are public, mutable fields, and nothing here
 * synchronizes the swaps against the counts.
 */
package app.report;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

import app.report.model.ReportStats;
import app.report.processor.EventReport;
import app.report.processor.PerfReport;

/**
 * Collects perf records and events until they are sent; jobs scheduled after {@link #delay}
 * flush what was gathered.
 */
public final class ReportController {
    /** Delay of a scheduled flush job, in seconds. */
    public static int delay = 60;

    public final Context context;
    public final Executor executor;
    public PerfReport perfReport = new PerfReport();
    public EventReport eventReport = new EventReport();

    public ReportController(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public int getPerfCount() {
        int count = 0;
        if (perfReport != null) {
            // Counts records, not groups: two groups holding 2 and 3 records give 5.
            for (HashMap<String, ReportStats> group : perfReport.records.values()) {
                count += group.size();
            }
        }
        return count;
    }

    public int getEventCount() {
        // A null report counts as 0, the same as an empty one.
        return eventReport == null ? 0 : eventReport.events.size();
    }

    /** Starts a new perf report; the records gathered so far are handed off with it. */
    public void reset() {
        if (perfReport != null) {
            // prepare drops the empty groups, then the report is replaced; after the swap this
            // controller no longer refers to the old one.
            perfReport.prepare();
            perfReport = new PerfReport();
        }
    }

    /** Hands off the events gathered so far and starts a new event report. */
    public void flush() {
        if (eventReport != null) {
            // Null events are removed, then a new, empty event report takes the old one's place.
            eventReport.prepare();
            eventReport = new EventReport();
        }
    }
}
