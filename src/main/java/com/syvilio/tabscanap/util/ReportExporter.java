/*
 * Forwards to PdfReportExporter.getInstance and returns what that gives.
 */
package com.syvilio.tabscanap.util;

/**
 * The PDF exporter of the diagnosis reports.
 */
public final class ReportExporter {

    public static PdfReportExporter getInstance() {
        return PdfReportExporter.getInstance();
    }
}
