package app.report.model;

/**
 * Base of the entries a perf report keeps per key.
 */
public class ReportStats {
}
