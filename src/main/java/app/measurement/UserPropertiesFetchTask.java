/*
 * Queues a user-properties request on the service connection. After the worker-thread and
 * initialization checks, it builds app info with createAppInfo(false), then hands that, the
 * origin, name and flag, and the shared AtomicReference to a UserPropertiesRequest. The request
 * runs once the connection is available. The caller keeps the same AtomicReference to read the
 * outcome.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetchTask implements Runnable {
    public final MeasurementApi api;
    /**
     * Shared with the caller and passed on unchanged to the request.
     */
    public final AtomicReference result;
    public final String origin;
    public final String name;
    public final boolean includeInternal;

    public UserPropertiesFetchTask(MeasurementApi api, AtomicReference result, String origin, String name, boolean includeInternal) {
        this.api = api;
        this.result = result;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        ServiceConnectionComponent connection = api.host.serviceConnection();
        AtomicReference result = this.result;
        String origin = this.origin;
        String name = this.name;
        boolean includeInternal = this.includeInternal;
        connection.checkOnWorkerThread();
        connection.checkInitialized();
        // App info is built only after both checks have returned.
        zzq app = connection.createAppInfo(false);
        connection.runWhenConnected(new UserPropertiesRequest(connection, result, origin, name, app, includeInternal));
    }
}
