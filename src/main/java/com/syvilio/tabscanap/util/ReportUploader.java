/*
 * Task that uploads one report. On subscribe it first marks the report as uploading and needing
 * upload, and writes it to ReportCache under reportId. It then sends a map holding the report and
 * its RSA signature to the partner callback endpoint. The response goes to a ReportUploadCallback
 * built from the same id and report.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.CheDianDianCallBack;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.xiaomi.push.e1_2;

import crypto.codec.RsaSigner;
import reactive.ExecutableTask;

import java.util.HashMap;

public final class ReportUploader implements ExecutableTask {

    public final ReportBean report;
    public final long reportId;

    public ReportUploader(long reportId, ReportBean reportBean) {
        this.report = reportBean;
        this.reportId = reportId;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2 emitter) {
        report.setUploading(true);
        report.setNeedUpload(true);
        // Saving before the request means the cached copy already carries the in-progress flags
        // while the request is out.
        ReportCache.updateReport(reportId, report);

        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("data", report);
        // The signature covers fastjson2's JSON text of the report as it is after the two flags
        // were set, so those flags are part of the signed content.
        String jsonData = com.alibaba.fastjson2.JSON.toJSONString(report);
        String signature = RsaSigner.sign(jsonData);
        hashMap.put("sign", signature);
        // The partner's address: a setting (system property app.partnerUrl) points runs and tests at this machine.
        e1_2.t(
                System.getProperty("app.partnerUrl", "https://notify.partner.example/") + "callback/@receivingObdReportsInfo",
                hashMap, CheDianDianCallBack.class,
                new ReportUploadCallback(reportId, report))
                .b();
        emitter.a();
    }
}
