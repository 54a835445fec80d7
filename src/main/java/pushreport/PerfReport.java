/*
 * Mutable holder of one figure, with public fields and no checks; count and value are long so
 * large totals fit.
 */
package pushreport;

/**
 * One performance figure of the push client: what was measured (category, report type, code),
 * for which client and package, how often and its value.
 */
public final class PerfReport {
    public int category;
    public String clientId;
    public int reportType;
    public int code;
    public long count;
    public long value;
    public String packageName;
    public String sdkVersion;
}
