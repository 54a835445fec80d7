/*
 * Mutable perf record with no behaviour; its fields start at 0 or null.
 */
package app.report.model;

/**
 * One perf record: the category and name it is grouped under, and the totals merged into it.
 */
public class ReportRecord extends ReportStats {
    public int category;
    public String name;
    public long count;
    public long size;
}
