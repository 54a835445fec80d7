/*
 * Removing through the values() view in prepare deletes each empty group's whole outer entry, its
 * "category#name" key included.
 */
package app.report.processor;

import java.util.HashMap;

import app.report.model.ReportStats;

/**
 * Perf records grouped by "category#name", each group keyed by record.
 */
public class PerfReport extends ReportBase {
    public HashMap<String, HashMap<String, ReportStats>> records = new HashMap<>();

    @Override
    public void prepare() {
        // Drops the groups that hold no record.
        records.values().removeIf(HashMap::isEmpty);
    }
}
