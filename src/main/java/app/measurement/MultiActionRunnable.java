/*
 * Runs one of three jobs chosen by an integer action code, with subject, first and second cast per
 * case. Code 0 asks an install-referrer service for data using the request's package name,
 * checking the worker thread before and after, and logs null responses or exceptions. Code 1 sends
 * default event parameters to the bound service, or logs when none is bound. Any other code
 * appends a timestamped line to a shared static log list, trims that list when it passes 20000
 * entries, and writes it out only if external storage is available.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import checks.Guard;

import com.google.android.gms.measurement.internal.zzq;

import app.dispatch2.ScreenInfo;

import java.util.Date;
import java.util.List;

/**
 * The fields are untyped; each action decides what subject, first and second must be, and a
 * mismatch surfaces as a ClassCastException in run().
 */
public final class MultiActionRunnable implements Runnable {
    public final int action;
    public final Object subject;
    public final Object first;
    public final Object second;

    /**
     * The action is the third parameter, not the first, so the call sites read in an order that
     * differs from the field order.
     */
    public MultiActionRunnable(Object subject, Object first, int action, Object second) {
        this.action = action;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        Object subject = this.subject;
        switch (action) {
            case 0:
                {
                    InstallReferrerRequest request = (InstallReferrerRequest) subject;
                    InstallReferrerReader reader = request.reader;
                    // For case 0, first must be the referrer service and subject the
                    // InstallReferrerRequest.
                    com.google.android.gms.internal.measurement.n0_2 referrerService = (com.google.android.gms.internal.measurement.n0_2) first;
                    MeasurementHost host = reader.host;
                    WorkerScheduler scheduler = host.scheduler;
                    MeasurementLogger logger = host.logger;
                    MeasurementHost.ensureActive(scheduler);
                    // The worker-thread check runs before the bundle is built and the service is
                    // called.
                    scheduler.checkOnWorkerThread();
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", request.packageName);
                    try {
                        // A null response is logged but does not stop the method; any exception is
                        // caught and only its message, possibly null, is logged.
                        if (referrerService.A(bundle) == null) {
                            MeasurementHost.ensureActive(logger);
                            logger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        MeasurementHost.ensureActive(logger);
                        String message = e.getMessage();
                        logger.error.logValue(message, "Exception occurred while retrieving the Install Referrer");
                    }
                    WorkerScheduler schedulerAfter = host.scheduler;
                    MeasurementHost.ensureActive(schedulerAfter);
                    schedulerAfter.checkOnWorkerThread();
                    throw new IllegalStateException("Unexpected call on client side");
                }
            case 1:
                {
                    ServiceConnectionComponent connection = (ServiceConnectionComponent) subject;
                    MeasurementService service = connection.service;
                    MeasurementHost host = connection.host;
                    if (service == null) {
                        MeasurementLogger logger = host.logger;
                        MeasurementHost.ensureActive(logger);
                        logger.error.log("Failed to send default event parameters to service");
                    } else {
                        try {
                            // Here first is the app info and second the Bundle, and they are
                            // passed to the service in the opposite order.
                            Guard.notNull((zzq) first);
                            service.setDefaultEventParameters((Bundle) second, (zzq) first);
                        } catch (RemoteException e) {
                            MeasurementLogger logger = host.logger;
                            MeasurementHost.ensureActive(logger);
                            logger.error.logValue(e, "Failed to send default event parameters to service");
                        }
                    }
                    return;
                }
            default:
                {
                    // For the default action the subject is the file logger, first the message
                    // String, and second a Throwable or null. The list is static, so every logger
                    // instance shares it.
                    List logs = com.xiaomi.push.v1_2.d;
                    Object[] parts = new Object[3];
                    parts[0] = com.xiaomi.push.v1_2.b.format(new Date());
                    com.xiaomi.push.v1_2 fileLogger = (com.xiaomi.push.v1_2) subject;
                    fileLogger.getClass();
                    parts[1] = null;
                    parts[2] = (String) first;
                    // The middle slot is always null, which String.format renders as the text
                    // "null", giving lines like "<time> null message ".
                    String line = String.format("%1$s %2$s %3$s ", parts);
                    Throwable error = (Throwable) second;
                    logs.add(new Pair(line, error));
                    int size = logs.size();
                    fileLogger.getClass();
                    // Trimming starts only once the list holds more than 20000 entries.
                    if (size > 20000) {
                        // Drop the oldest lines so the buffer stays bounded.
                        int dropCount = logs.size() - 20000 + 50;
                        // For example, at 20001 entries the loop runs 51 times, leaving 19950; the
                        // flush notice then brings the list to 19951. That leaves 49 more appends
                        // before the next trim.
                        for (int n = 0; n < dropCount; n++) {
                            try {
                                List<Pair<String, Throwable>> pending = com.xiaomi.push.v1_2.d;
                                // The size check and the ignored IndexOutOfBoundsException keep an
                                // already empty list from breaking the loop.
                                if (pending.size() > 0) {
                                    pending.remove(0);
                                }
                            } catch (IndexOutOfBoundsException ignored) {}
                        }
                        List pending = com.xiaomi.push.v1_2.d;
                        String notice = String.format("%1$s %2$s %3$s ", com.xiaomi.push.v1_2.b.format(new Date()), null,
                                androidx.appcompat.widget.z_2.f("flush ", dropCount, " lines logs."));
                        // The notice holds the number of dropped lines and has no Throwable
                        // attached.
                        pending.add(new Pair(notice, null));
                    }
                    try {
                        // Writing happens only when external storage is available; otherwise only
                        // a warning is logged, and the entries stay in the list. Any exception
                        // from the check or the write is logged and not rethrown.
                        if (!ScreenInfo.hasAvailableExternalStorage()) {
                            ((com.xiaomi.push.v1_2) subject).getClass();
                            Log.w(null, "SDCard is unavailable.");
                        } else {
                            com.xiaomi.push.v1_2.a((com.xiaomi.push.v1_2) subject);
                        }
                    } catch (Exception e) {
                        Log.e(null, "", e);
                    }
                    return;
                }
        }
    }
}
