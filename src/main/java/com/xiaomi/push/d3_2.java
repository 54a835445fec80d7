/*
 * A process-wide singleton is created on the first c call and keeps that call's context; later
 * contexts are ignored. k appends under the instance lock, so several threads can queue reports at
 * once, and the list keeps them in arrival order.
 */
package com.xiaomi.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pushreport.PerfReport;

/**
 * Perf reports of the push client waiting to be uploaded.
 */
public final class d3_2 {
    private static d3_2 instance;

    public final Context a;
    private final List<PerfReport> reports = new ArrayList<>();

    private d3_2(Context context) {
        this.a = context;
    }

    public static synchronized d3_2 c(Context context) {
        if (instance == null) {
            instance = new d3_2(context);
        }
        return instance;
    }

    /** Queues the report for the next upload. */
    public synchronized void k(PerfReport report) {
        reports.add(report);
    }
}
