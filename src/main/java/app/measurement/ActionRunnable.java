/*
 * Runs one of several unrelated jobs chosen by an integer action code, casting the untyped subject
 * and argument fields to whatever that case needs. Codes 0 to 3 do measurement work: handing app
 * info to the engine, looking up a session id and answering a receiver, telling the service that
 * measurement is enabled, and building and starting the upload engine's components. Codes 4 to 6
 * are generic task plumbing: notifying a completion listener, running a Callable into an
 * AsyncOperation, and running a wrapped Runnable. Any other code forwards a Context to
 * NetworkStatusReceiver.a. A caller must pair each code with matching object types, because a
 * mismatch only shows up as a ClassCastException inside run().
 */
package app.measurement;

import android.content.Context;
import android.os.RemoteException;

import checks.Guard;

import clock.WallClock;

import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.internal.measurement.kb_2;
import com.google.android.gms.measurement.internal.zzq;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import tasks.AsyncOperation;
import tasks.AsyncResult;
import tasks.CompletionCallback;
import tasks.ListenerRegistration;

import java.util.concurrent.Callable;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 6 select a dedicated branch in run(); every other value, negative ones included,
     * takes the default branch.
     */
    public final int action;
    public final Object subject;
    public final Object argument;

    public ActionRunnable(int action, Object subject, Object argument) {
        this.action = action;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    ServiceRequestHandler handler = (ServiceRequestHandler) this.subject;
                    // The thread check runs before the engine handles the app, so handleApp is
                    // reached only once that check has returned.
                    handler.engine.checkWorkerThread();
                    handler.engine.handleApp((zzq) argument);
                    return;
                }
            case 1:
                {
                    // Here the subject must be a MeasurementApi, and the receiver in argument must
                    // be a y0_2.
                    HostedComponent component = (MeasurementApi) this.subject;
                    SessionIdComponent sessionComponent = component.host.sessionIdComponent;
                    // The session-id component is checked before its host config and prefs are
                    // read below.
                    MeasurementHost.ensureInitialized(sessionComponent);
                    ((kb_2) jb_2.b.a.b()).b();
                    boolean enabled = sessionComponent.host.config.isEnabled(null, FeatureFlags.sessionIdFlag);
                    MeasurementHost host = sessionComponent.host;
                    Long sessionId;
                    // A non-null id comes out only when the flag is on, analytics storage consent
                    // is granted, the session has not expired and the stored id is non-zero. For
                    // example, with all checks passing and a stored value of 1234 the result is
                    // 1234, but a stored 0 gives null.
                    if (enabled) {
                        MeasurementPrefs prefs = host.prefs;
                        MeasurementHost.ensureNotNull(prefs);
                        if (!prefs.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            MeasurementLogger logger = host.logger;
                            MeasurementHost.ensureActive(logger);
                            logger.debug.log("Analytics storage consent denied; will not get session id");
                            sessionId = null;
                        } else {
                            MeasurementPrefs expiryPrefs = host.prefs;
                            MeasurementHost.ensureNotNull(expiryPrefs);
                            // getClass() only dereferences the clock, throwing
                            // NullPointerException if it is null; the time actually compared comes
                            // from System.currentTimeMillis().
                            host.clock.getClass();
                            if (!expiryPrefs.isSessionExpired(System.currentTimeMillis())) {
                                MeasurementPrefs storedPrefs = host.prefs;
                                MeasurementHost.ensureNotNull(storedPrefs);
                                // A stored value of 0 is treated as "no session id" rather than as
                                // a real id.
                                if (storedPrefs.sessionId.get() != 0L) {
                                    MeasurementPrefs resultPrefs = host.prefs;
                                    MeasurementHost.ensureNotNull(resultPrefs);
                                    sessionId = resultPrefs.sessionId.get();
                                } else {
                                    sessionId = null;
                                }
                            } else {
                                sessionId = null;
                            }
                        }
                    } else {
                        MeasurementLogger logger = host.logger;
                        MeasurementHost.ensureActive(logger);
                        logger.debug.log("getSessionId has been disabled.");
                        sessionId = null;
                    }
                    Object receiver = argument;
                    // A found id goes out through utils.deliverLong. Otherwise the receiver is
                    // called directly with null, and a RemoteException from that call is logged
                    // instead of propagating.
                    if (sessionId != null) {
                        MeasurementUtils utils = component.host.utils;
                        MeasurementHost.ensureNotNull(utils);
                        utils.deliverLong((com.google.android.gms.internal.measurement.y0_2) receiver, sessionId);
                    } else {
                        try {
                            ((com.google.android.gms.internal.measurement.y0_2) receiver).x(null);
                        } catch (RemoteException e) {
                            MeasurementLogger logger = component.host.logger;
                            MeasurementHost.ensureActive(logger);
                            logger.error.logValue(e, "getSessionId failed with exception");
                        }
                    }
                    return;
                }
            case 2:
                {
                    Object app = argument;
                    ServiceConnectionComponent connection = (ServiceConnectionComponent) this.subject;
                    MeasurementService service = connection.service;
                    // With no bound service nothing is sent and only an error is logged, so
                    // refreshState is skipped too.
                    if (service == null) {
                        MeasurementLogger logger = connection.host.logger;
                        MeasurementHost.ensureActive(logger);
                        logger.error.log("Failed to send measurementEnabled to service");
                    } else {
                        try {
                            Guard.notNull((zzq) app);
                            service.sendMeasurementEnabled((zzq) app);
                            // refreshState runs only after the send returned normally; a
                            // RemoteException skips it and is logged.
                            connection.refreshState();
                        } catch (RemoteException e) {
                            MeasurementLogger logger = connection.host.logger;
                            MeasurementHost.ensureActive(logger);
                            logger.error.logValue(e, "Failed to send measurementEnabled to the service");
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Components are built in a fixed order, and each initialize() call happens
                    // before the field is assigned, so the engine never holds a component that has
                    // not been initialized.
                    UploadEngine engine = (UploadEngine) this.subject;
                    engine.scheduler().checkOnWorkerThread();
                    engine.referrerReader = new InstallReferrerReader(engine);
                    EventStore eventStore = new EventStore(engine);
                    eventStore.initialize();
                    engine.eventStore = eventStore;
                    AppMetadataComponent appMetadata = engine.appMetadata();
                    RemoteConfigComponent remoteConfig = engine.remoteConfig;
                    Guard.notNull(remoteConfig);
                    // Remote config must already exist on the engine; Guard.notNull checks it
                    // before it is shared with the app-metadata component.
                    appMetadata.remoteConfig = remoteConfig;
                    UploadPrefs uploadPrefs = new UploadPrefs(engine);
                    uploadPrefs.initialize();
                    engine.uploadPrefs = uploadPrefs;
                    BatchComponent batchComponent = new BatchComponent(engine);
                    batchComponent.initialize();
                    engine.batchComponent = batchComponent;
                    StateComponent stateComponent = new StateComponent(engine);
                    stateComponent.initialize();
                    engine.stateComponent = stateComponent;
                    UploadComponent uploadComponent = new UploadComponent(engine);
                    uploadComponent.initialize();
                    engine.uploadComponent = uploadComponent;
                    engine.dispatcher = new UploadDispatcher(engine);
                    // The InitializableComponent constructor bumps componentsCreated and its
                    // initialize() bumps componentsInitialized, so a gap means some component was
                    // built but not initialized. For example, 6 created against 5 initialized logs
                    // both numbers, and startup still continues.
                    if (engine.componentsCreated != engine.componentsInitialized) {
                        MeasurementLogger logger = engine.logger();
                        Integer created = engine.componentsCreated;
                        Integer initialized = engine.componentsInitialized;
                        logger.error.logValues(created, "Not all upload components initialized", initialized);
                    }
                    // Set even when the counts differ, because the mismatch above is only logged.
                    engine.initialized = true;
                    engine.scheduler().checkOnWorkerThread();
                    EventStore store = engine.eventStore;
                    // The event store is checked before prepare() is called on it.
                    UploadEngine.requireInitialized(store);
                    store.prepare();
                    // The first-run time is written only while it is still 0, so later runs keep
                    // the original timestamp.
                    if (engine.uploadPrefs.firstRunTime.get() == 0L) {
                        LongPreference firstRunTime = engine.uploadPrefs.firstRunTime;
                        ((WallClock) engine.clock()).getClass();
                        firstRunTime.set(System.currentTimeMillis());
                    }
                    // Uploads start only after every component above is in place and the store is
                    // prepared.
                    engine.startUploads();
                    return;
                }
            case 4:
                // The listener is read and invoked while holding the registration's lock, so
                // onComplete runs with that lock held; a null listener means nothing is called.
                synchronized (((ListenerRegistration) this.subject).lock) {
                    CompletionCallback listener = ((ListenerRegistration) this.subject).listener;
                    if (listener != null) {
                        listener.onComplete(((AsyncResult) argument).value());
                    }
                    return;
                }
            case 5:
                {
                    // The subject here is a Callable and the argument is the AsyncOperation that
                    // receives its outcome.
                    Object operation = argument;
                    // An Exception is passed to setError as it is, while any other Throwable, such
                    // as an Error, is wrapped in a RuntimeException first. Exception must be
                    // caught first, or the Throwable clause would take everything.
                    try {
                        ((AsyncOperation) operation).setResult(((Callable) this.subject).call());
                    } catch (Exception e) {
                        ((AsyncOperation) operation).setError(e);
                    } catch (Throwable e) {
                        ((AsyncOperation) operation).setError(new RuntimeException(e));
                    }
                    return;
                }
            case 6:
                ((Runnable) argument).run();
                return;
            default:
                // Here the subject must be a NetworkStatusReceiver and the argument a Context.
                NetworkStatusReceiver.a((NetworkStatusReceiver) this.subject, (Context) argument);
                return;
        }
    }

    /**
     * Shortcut for action 5. Note that argument holds the operation and subject holds the
     * callable, matching how case 5 reads them.
     */
    public ActionRunnable(AsyncOperation operation, Callable callable) {
        action = 5;
        argument = operation;
        subject = callable;
    }
}
