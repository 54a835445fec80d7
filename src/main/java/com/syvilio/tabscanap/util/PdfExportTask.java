/*
 * An RxJava ObservableOnSubscribe that, when subscribed, gets a file path for the report type from
 * PdfReportExporter, writes an A4 document there through iText, and emits the path once the
 * document is closed. The four fields are set at construction and only read in subscribe.
 */
package com.syvilio.tabscanap.util;

import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.normal.PDFType;

import java.io.FileOutputStream;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Writes a report section as a PDF file under the app's PDF folder and emits the file's path.
 */
public final class PdfExportTask implements ObservableOnSubscribe<Object> {
    public final PdfReportExporter exporter;
    public final PDFType reportType;
    public final String formattedTitle;
    public final BaseBeanEvent beanEvent;

    public PdfExportTask(PdfReportExporter exporter, PDFType reportType, String formattedTitle, BaseBeanEvent beanEvent) {
        this.exporter = exporter;
        this.reportType = reportType;
        this.formattedTitle = formattedTitle;
        this.beanEvent = beanEvent;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        String path = PdfReportExporter.createFilePath(reportType);
        Document document = new Document(PageSize.A4);
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The writer must be attached before open; open and the section writing depend on it.
            PdfWriter.getInstance(document, out);
            document.open();
            PdfReportExporter.writeSection(reportType, formattedTitle, document, beanEvent);
            // close finishes the PDF, and it runs before the path is emitted so that whoever
            // receives the path finds a complete file.
            document.close();
        }
        // If anything above throws, subscribe exits before this line, so no path is emitted.
        emitter.onNext(path);
        emitter.onComplete();
    }
}
