/*
 * An observer that ignores values and acts only on completion: it writes the report with
 * ReportCache.updateReport under a new id, then starts ReportUploader on the io scheduler.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.ReportBean;

import io.reactivex.rxjava3.schedulers.Schedulers;
import reactive.RxObservable;

/**
 * Once the report has its car data, it is stored on the device under the current time and
 * uploaded in the background; the report remembers whether the upload is still due.
 */
public final class ReportUploadObserver extends SimpleObserver<Object> {
    public final ReportBean report;
    public final String tempDirectoryPath;

    public ReportUploadObserver(ReportBean report, String tempDirectoryPath) {
        this.report = report;
        this.tempDirectoryPath = tempDirectoryPath;
    }

    @Override
    public void onNext(Object value) {
    }

    /**
     * An error skips all of this, since onError is the inherited empty one.
     */
    @Override
    public void onComplete() {
        // The id is the completion time in milliseconds; updateReport replaces any row already
        // stored under that id.
        long id = System.currentTimeMillis();
        ReportCache.updateReport(id, report);
        RxObservable.create(new ReportUploader(id, report)).subscribeOn(Schedulers.io()).subscribe();
    }
}
