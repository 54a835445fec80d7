/*
 * An ObservableOnSubscribe that, when subscribed, writes the report through
 * ReportCache.updateReport, then emits the id as a boxed Long and completes; nothing is uploaded
 * here.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.ReportBean;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Stores a report on the device under its id and emits the id.
 */
public final class ReportUploadTask implements ObservableOnSubscribe<Object> {
    public final long id;
    public final ReportBean report;

    public ReportUploadTask(long id, ReportBean report) {
        this.id = id;
        this.report = report;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        ReportCache.updateReport(id, report);
        emitter.onNext(id);
        emitter.onComplete();
    }
}
