/*
 * Has two jobs chosen by its action code. Code 0, set by the only constructor shown, asks the
 * service connection to bundle an event for a receiver. If measurement services report any
 * non-zero availability status, it answers the receiver with an empty byte array instead. Any
 * other code goes through runLocked. That path takes whatever y7_2.a returns for a file, runs the
 * held runnables, then calls b() on that object in a finally block.
 */
package app.measurement;

import android.content.Context;

import availability.ServiceAvailability;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaw;

import java.io.File;
import java.io.IOException;

public final class BundleUploadTask implements Runnable {
    public final int action;
    public final Object subject;
    public final Object target;
    /**
     * Not final, because runLocked fills in a default file when payload is null.
     */
    public Object payload;
    public final String label;

    public BundleUploadTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.y0_2 receiver, zzaw event,
            String label) {
        action = 0;
        subject = service;
        target = receiver;
        payload = event;
        this.label = label;
    }

    public final void runLocked() {
        com.xiaomi.push.y7_2 lock = null;
        try {
            if (payload == null) {
                // The target must be a Context here. Since the default file is stored back into
                // payload, later calls reuse the same path.
                payload = new File(((Context) target).getFilesDir(), "default_locker");
            }
            lock = com.xiaomi.push.y7_2.a((File) payload);
            if ((Runnable) (Object) label != null) {
                ((Runnable) (Object) label).run();
            }
            if ((Runnable) subject != null) {
                ((Runnable) subject).run();
            }
        } catch (IOException e) {
            // An IOException is printed and swallowed, and any runnables not yet reached are
            // skipped. b() still runs in finally if the lock object was obtained.
            e.printStackTrace();
        } finally {
            if (lock != null) {
                lock.b();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                {
                    ServiceConnectionComponent connection = ((AppMeasurementDynamiteService) subject).a.serviceConnection();
                    com.google.android.gms.internal.measurement.y0_2 receiver = (com.google.android.gms.internal.measurement.y0_2) target;
                    zzaw event = (zzaw) this.payload;
                    // The thread check and the initialization check both run before any host state
                    // is read.
                    connection.checkOnWorkerThread();
                    connection.checkInitialized();
                    MeasurementHost host = connection.host;
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.ensureNotNull(utils);
                    utils.getClass();
                    ServiceAvailability availability = ServiceAvailability.INSTANCE;
                    Context context = utils.host.context;
                    availability.getClass();
                    // With a non-zero status nothing is sent to the service. The receiver is still
                    // answered, with a zero-length array.
                    if (ServiceAvailability.getStatus(context, 12451000) != 0) {
                        MeasurementLogger logger = host.logger;
                        MeasurementHost.ensureActive(logger);
                        logger.warning.log("Not bundling data. Service unavailable or out of date");
                        MeasurementUtils resultUtils = host.utils;
                        MeasurementHost.ensureNotNull(resultUtils);
                        resultUtils.deliverBytes(receiver, new byte[0]);
                    } else {
                        // The request carries the connection, event, label and receiver, and runs
                        // once the connection is available.
                        connection.runWhenConnected(new BundleRequest(connection, event, label, receiver));
                    }
                    return;
                }
            default:
                runLocked();
                return;
        }
    }
}
