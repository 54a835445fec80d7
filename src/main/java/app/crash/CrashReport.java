/*
 * Immutable pair of a report id and its file; both are fixed at construction and have no setters.
 */
package app.crash;

import java.io.File;

/**
 * A crash report waiting to be sent, and the file it was read from.
 */
public final class CrashReport {
    private final String reportId;
    private final File reportFile;

    public CrashReport(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }

    public String getReportId() {
        return reportId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
