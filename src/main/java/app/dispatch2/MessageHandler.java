/*
 * Routes Android Handler messages to one of three targets chosen by the constructor: a weakly held
 * ServiceHolder, a weakly held ServiceHolderNet, or a strongly held SyncHost on a given Looper.
 * For the SyncHost kind, dispatchMessage itself handles code 19 as a counted retry. It asks the
 * host to sync over the channel picked by arg1, and a per-key counter in PushCounterStore limits
 * how often that happens. For the ServiceHolderNet kind, code 2 carries a finished network request
 * that is handed to every registration in the holder's queue. For each registration, the
 * callback's PayPalService gets its session fields updated and its result or error delivered,
 * according to the request's subtype and whether it succeeded. The ServiceHolder kind only passes
 * error events on to the holder.
 */
package app.dispatch2;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.push.PushCounterStore;
import app.push.SyncChannel;
import app.push.SyncHost;
import app.push.SyncPayloadFactory;
import callback.ResponseHandler;
import com.paypal.android.sdk.dm;
import com.paypal.android.sdk.dt;
import com.paypal.android.sdk.dw;
import com.paypal.android.sdk.dy;
import com.paypal.android.sdk.ep;
import com.paypal.android.sdk.ev;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.a_2;
import com.paypal.android.sdk.payments.p0_2;
import com.paypal.android.sdk.payments.y0_2;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import result.PaymentResult;
import service.ServiceRef;
import util.GarageUtil;

public final class MessageHandler extends Handler {
    /**
     * Selects the behaviour: 0 for ServiceHolder messages, 1 for finished network requests, 2 for
     * sync retries. It is set once by the constructor and is paired with the runtime type of
     * target.
     */
    public final int type;
    /**
     * Holds a WeakReference for types 0 and 1, so a collected holder turns messages into no-ops,
     * and the SyncHost itself for type 2. Every cast in this class depends on that pairing with
     * type.
     */
    public final Object target;

    /**
     * Builds a type 0 handler bound to the calling thread's Looper, which must exist or the
     * Handler constructor throws. The holder is kept only weakly, so pending messages do not keep
     * it reachable.
     */
    public MessageHandler(final ServiceHolder serviceHolder) {
        super();
        this.type = 0;
        this.target = new WeakReference<>(serviceHolder);
    }

    @Override
    public final void dispatchMessage(Message message) {
        // Only type 2 bypasses the normal Handler routing. For it no Runnable callback and no
        // handleMessage ever runs, and any what other than 19 is dropped.
        switch (this.type) {
            case 2: {
                if (message.what == 19) {
                    // obj is the counter key and arg1 picks the channel, from 0 to 5.
                    final String str = (String) message.obj;
                    final int arg1 = message.arg1;
                    // Locking the class makes the hasKey test, the count check, the request and
                    // the increment one step with respect to other code that locks
                    // PushCounterStore.class. Two messages for one key therefore cannot both act
                    // on the same count.
                    synchronized (PushCounterStore.class) {
                        // Keys missing from the store are ignored, so once a key is removed its
                        // retries stop.
                        if (PushCounterStore.getInstance(((SyncHost) this.target).context).hasKey(str)) {
                            // A key is retried while its count is below 10. For example, at count
                            // 9 one more request is sent and the count becomes 10; the next
                            // message for that key takes the else branch and removes the key
                            // instead.
                            if (PushCounterStore.getInstance(((SyncHost) this.target).context).getCount(str) < 10) {
                                // The reason stays empty when the message has no data bundle, and
                                // is null if the bundle lacks the key. It is attached only to the
                                // payloads for arg1 2, 4 and 5.
                                String string = "";
                                if (message.getData() != null) {
                                    string = message.getData().getString("third_sync_reason");
                                }
                                // arg1 n is acted on only if stored value n+1 is still "syncing".
                                // arg1 0 and 1 call requestSync with true and no payload, while 2
                                // to 5 pass false and a payload built for that channel.
                                if (arg1 == 0 && "syncing".equals(PushCounterStore.getInstance(((SyncHost) this.target).context).getStoredValue(1))) {
                                    ((SyncHost) this.target).requestSync(str, 1, true, null);
                                } else if (1 == arg1 && "syncing".equals(PushCounterStore.getInstance(((SyncHost) this.target).context).getStoredValue(2))) {
                                    ((SyncHost) this.target).requestSync(str, 2, true, null);
                                } else if (2 == arg1 && "syncing".equals(PushCounterStore.getInstance(((SyncHost) this.target).context).getStoredValue(3))) {
                                    final HashMap<String, String> payload = SyncPayloadFactory.create(((SyncHost) this.target).context, SyncChannel.ASSEMBLE_PUSH_HUAWEI);
                                    payload.put("third_sync_reason", string);
                                    ((SyncHost) this.target).requestSync(str, 3, false, payload);
                                } else if (3 == arg1 && "syncing".equals(PushCounterStore.getInstance(((SyncHost) this.target).context).getStoredValue(4))) {
                                    ((SyncHost) this.target).requestSync(str, 4, false, SyncPayloadFactory.create(((SyncHost) this.target).context, SyncChannel.ASSEMBLE_PUSH_FCM));
                                } else if (4 == arg1 && "syncing".equals(PushCounterStore.getInstance(((SyncHost) this.target).context).getStoredValue(5))) {
                                    final HashMap<String, String> payload = SyncPayloadFactory.create(((SyncHost) this.target).context, SyncChannel.ASSEMBLE_PUSH_COS);
                                    payload.put("third_sync_reason", string);
                                    ((SyncHost) this.target).requestSync(str, 5, false, payload);
                                } else if (5 == arg1 && "syncing".equals(PushCounterStore.getInstance(((SyncHost) this.target).context).getStoredValue(6))) {
                                    final HashMap<String, String> payload = SyncPayloadFactory.create(((SyncHost) this.target).context, SyncChannel.ASSEMBLE_PUSH_FTOS);
                                    payload.put("third_sync_reason", string);
                                    ((SyncHost) this.target).requestSync(str, 6, false, payload);
                                }
                                // The count rises after every pass for a present key below 10,
                                // even when arg1 matched no branch or the stored value was not
                                // "syncing". Such messages still use up one of the 10 tries.
                                PushCounterStore.getInstance(((SyncHost) this.target).context).increment(str);
                            }
                            else {
                                // Reaching 10 drops the key, so later messages for it stop at the
                                // hasKey check.
                                PushCounterStore.getInstance(((SyncHost) this.target).context).remove(str);
                            }
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                // Types 0 and 1 use the standard routing, which ends in handleMessage for messages
                // without a Runnable.
                super.dispatchMessage(message);
                return;
            }
        }
    }

    @Override
    public final void handleMessage(final Message message) {
        switch (this.type) {
            case 0: {
                // A cleared reference means the holder was collected, and the message is then
                // dropped without any work.
                final ServiceHolder serviceHolder = (ServiceHolder) ((WeakReference<ServiceHolder>) this.target).get();
                if (serviceHolder != null) {
                    try {
                        // Only what 12 reaches the holder. The other listed codes just read their
                        // payload, and unlisted codes return at once.
                        switch (message.what) {
                            case 0:
                            case 10:
                            case 20:
                            case 22: {
                                Objects.toString(message.obj);
                                break;
                            }
                            case 1:
                            case 21: {
                                ((Exception) message.obj).getMessage();
                                break;
                            }
                            case 2: {
                                final String s = (String) message.obj;
                                final boolean enabled = MarsTextState.enabled;
                                String queryParameter = null;
                                try {
                                    // Prefixing "?" makes the whole string the query. For example,
                                    // "responseEnvelope.ack=Success&x=1" yields "Success", and a
                                    // missing key yields null.
                                    queryParameter = Uri.parse("?" + s).getQueryParameter("responseEnvelope.ack");
                                } catch (UnsupportedOperationException ex) {
                                    // an unreadable query counts as unsuccessful
                                }
                                // Any value other than exactly "Success", including null, ends
                                // handling here.
                                if (!"Success".equals(queryParameter)) {
                                    return;
                                }
                                break;
                            }
                            case 11: {
                                break;
                            }
                            case 12: {
                                final ErrorEvent errorEvent = (ErrorEvent) message.obj;
                                if (errorEvent != null) {
                                    // A null obj is not passed on.
                                    serviceHolder.onError(errorEvent);
                                }
                                return;
                            }
                            default: {
                                return;
                            }
                        }
                        final boolean enabled = MarsTextState.enabled;
                    }
                    catch (Exception ex) {
                        // Exceptions from the casts above, such as a payload of the wrong class,
                        // are swallowed here, so the handler thread keeps running.
                        final boolean enabled = MarsTextState.enabled;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Only what 2 is handled for this type. Its obj must be a FailedRequest, either
                // one of the subtypes tested below or one that fails their tests and then throws.
                switch (message.what) {
                    case 2: {
                        // If the network holder has been collected, the finished request is
                        // discarded.
                        final ServiceHolderNet serviceHolderNet = (ServiceHolderNet) ((WeakReference<ServiceHolderNet>) this.target).get();
                        if (serviceHolderNet != null) {
                            final FailedRequest failedRequest = (FailedRequest) message.obj;
                            final RegistrationQueue queue = serviceHolderNet.queue;
                            failedRequest.prepare();
                            boolean expired = false;
                            // A negative delay marks the request as expired. prepare() is called
                            // again and the break leaves the switch, so no registration is
                            // notified.
                            if (failedRequest.delay < 0L) {
                                expired = true;
                            }
                            if (expired) {
                                failedRequest.prepare();
                                break;
                            }
                            // newest registrations are notified first
                            final ArrayList<Registration> list = new ArrayList<>();
                            // The registrations are copied while their lock is held, and the
                            // callbacks run on the copy after the lock is released, so a callback
                            // that changes the queue does not disturb this loop. For example, [A,
                            // B, C] becomes [C, B, A].
                            synchronized (queue.registrations) {
                                final Iterator<Registration> iterator = queue.registrations.iterator();
                                while (iterator.hasNext()) {
                                    list.add(0, iterator.next());
                                }
                            }
                            final Iterator<Registration> iterator2 = list.iterator();
                            while (iterator2.hasNext()) {
                                // Each callback's target must be a ServiceRef whose service is a
                                // PayPalService. The request's runtime subtype and isSuccess pick
                                // the branch below.
                                final ResponseHandler callback = iterator2.next().callback;
                                Object value;
                                if (failedRequest instanceof CheckRequest) {
                                    if (failedRequest.isSuccess()) {
                                        value = FlowType.DeviceCheck;
                                        final ServiceRef serviceRef = (ServiceRef) callback.target;
                                        final CheckRequest checkRequest = (CheckRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final PayPalService payPalService = (PayPalService) serviceRef.service;
                                        // The flow is reported first. Then the device token is
                                        // replaced with one that expires expiresIn seconds from
                                        // now; for example, 900 gives now plus 900000 ms.
                                        payPalService.f((FlowType) value, false, null, checkRequest.correlationId, null);
                                        payPalService.b.deviceToken = new dw(checkRequest.expiresIn * 1000L + System.currentTimeMillis(), checkRequest.accessToken, checkRequest.scope, true);
                                        payPalService.b.sessionId = checkRequest.sessionId;
                                        payPalService.d = false;
                                        value = payPalService.j;
                                        // A pending j object is notified once and then cleared, so
                                        // a later check does not notify it again. d is reset to
                                        // false on both outcomes.
                                        if (value != null) {
                                            ((p0_2) value).a();
                                            payPalService.j = null;
                                        }
                                    }
                                    else {
                                        value = FlowType.DeviceCheck;
                                        final ServiceRef serviceRef2 = (ServiceRef) callback.target;
                                        final FailedRequest failureRequest = failedRequest;
                                        final PayPalService payPalService2 = (PayPalService) serviceRef2.service;
                                        // On failure the device token is cleared, the error is
                                        // logged and reported under the same DeviceCheck flow, and
                                        // it is passed to any pending j object, which is then
                                        // cleared.
                                        payPalService2.b.deviceToken = null;
                                        failureRequest.prepare();
                                        final String errorMessage = (String) failureRequest.error.message;
                                        Log.e("paypal.sdk", errorMessage);
                                        payPalService2.f((FlowType) value, false, errorMessage, failureRequest.correlationId, null);
                                        value = payPalService2.j;
                                        if (value != null) {
                                            ((p0_2) value).a(PayPalService.i(failureRequest));
                                            payPalService2.j = null;
                                        }
                                        payPalService2.d = false;
                                    }
                                }
                                else if (failedRequest instanceof LoginRequest) {
                                    if (failedRequest.isSuccess()) {
                                        value = FlowType.LoginPassword;
                                        final ServiceRef serviceRef3 = (ServiceRef) callback.target;
                                        final LoginRequest loginRequest = (LoginRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        long expiresIn = loginRequest.expiresIn;
                                        // The login token lifetime is capped at 840 seconds. For
                                        // example, expiresIn 3600 becomes 840, giving an expiry of
                                        // now plus 840000 ms, while 600 stays 600.
                                        if (expiresIn > 840L) {
                                            expiresIn = 840L;
                                        }
                                        final PayPalService payPalService3 = (PayPalService) serviceRef3.service;
                                        // Without an auth code the response yields a login token.
                                        // With one, authState and the code with its scope are kept
                                        // instead, and no login token is set here.
                                        if (loginRequest.authCode == null) {
                                            payPalService3.b.loginToken = new dw(System.currentTimeMillis() + 1000L * expiresIn, loginRequest.accessToken, loginRequest.scope, true);
                                        }
                                        else {
                                            payPalService3.b.authState = loginRequest.authState;
                                            payPalService3.b.authCode = new dy(loginRequest.authCode, loginRequest.scope);
                                        }
                                        // Stored auth fields are cleared on success, the
                                        // counterpart of the failure branch that can set them.
                                        payPalService3.b.authFields = null;
                                        final dm user = new dm();
                                        final ep identity = loginRequest.identity;
                                        final boolean hasEmail = identity.a != null;
                                        final ev phoneNumber = identity.c;
                                        ContactType contactType;
                                        // When identity.a is set, it goes into the user's b with
                                        // contact type EMAIL. Otherwise identity.c goes into a
                                        // with contact type PHONE.
                                        if (hasEmail) {
                                            user.b = identity.a;
                                            contactType = ContactType.EMAIL;
                                        }
                                        else {
                                            user.a = phoneNumber;
                                            contactType = ContactType.PHONE;
                                        }
                                        user.c = contactType;
                                        payPalService3.b.user = user;
                                        Object flowType = value;
                                        Boolean remember;
                                        // The same test picks the user identifier and the flow
                                        // type. With identity.a set, the identifier is identity.a
                                        // and the flow is LoginPassword. Otherwise the identifier
                                        // is phoneNumber.a(Randomizer.current()) and the flow is
                                        // LoginPIN.
                                        if (loginRequest.identity.a != null) {
                                            payPalService3.b.userIdentifier = loginRequest.identity.a;
                                            remember = loginRequest.rememberUser;
                                        }
                                        else {
                                            payPalService3.b.userIdentifier = phoneNumber.a(Randomizer.current());
                                            flowType = FlowType.LoginPIN;
                                            remember = loginRequest.rememberUser;
                                        }
                                        // The flow is reported only after all session fields are
                                        // set, and then e.b() signals success.
                                        payPalService3.f((FlowType) flowType, remember, null, loginRequest.correlationId, null);
                                        payPalService3.e.b();
                                    }
                                    else {
                                        final String errorMessage = (String) ((LoginRequest) failedRequest).error.message;
                                        int hasEmail;
                                        // Failure picks the flow type by the same identity.a test
                                        // as success: LoginPassword when it is set, LoginPIN
                                        // otherwise.
                                        if (((LoginRequest) failedRequest).identity.a != null) {
                                            hasEmail = 1;
                                        }
                                        else {
                                            hasEmail = 0;
                                        }
                                        Object flowType;
                                        if (hasEmail != 0) {
                                            flowType = FlowType.LoginPassword;
                                        }
                                        else {
                                            flowType = FlowType.LoginPIN;
                                        }
                                        final Boolean remember = ((LoginRequest) failedRequest).rememberUser;
                                        final ServiceRef serviceRef4 = (ServiceRef) callback.target;
                                        final LoginRequest loginRequest2 = (LoginRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        Log.e("paypal.sdk", errorMessage);
                                        final PayPalService payPalService4 = (PayPalService) serviceRef4.service;
                                        // l() runs before the failure is reported, and a freshly
                                        // constructed dm is then stored through the request queue.
                                        payPalService4.l();
                                        payPalService4.f((FlowType) flowType, remember, errorMessage, loginRequest2.correlationId, null);
                                        final RequestQueue requestQueue = payPalService4.m;
                                        requestQueue.storeUser(new dm());
                                        // When the response carries fields, authState and the
                                        // fields wrapped in GarageUtil are kept on the service.
                                        if (loginRequest2.hasFields) {
                                            payPalService4.b.authState = loginRequest2.authState;
                                            payPalService4.b.authFields = new GarageUtil(loginRequest2.fields);
                                        }
                                        // e receives the error result built by PayPalService.i
                                        // from the request.
                                        payPalService4.e.a(PayPalService.i(loginRequest2));
                                    }
                                }
                                else if (failedRequest instanceof ConfirmRequest) {
                                    if (failedRequest.isSuccess()) {
                                        final ServiceRef serviceRef5 = (ServiceRef) callback.target;
                                        final ConfirmRequest confirmRequest = (ConfirmRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final PayPalService payPalService5 = (PayPalService) serviceRef5.service;
                                        value = confirmRequest.correlationId;
                                        // Success is reported with the transaction id, and the
                                        // result built by y0_2.k is stored in the f field before
                                        // anything is delivered.
                                        payPalService5.f(FlowType.PaymentSuccessful, false, null, (String) value, confirmRequest.transactionId);
                                        payPalService5.f.b = y0_2.k(confirmRequest);
                                        // Delivery depends on the card options. With saveCard and
                                        // a payerId, the result is not delivered here. With
                                        // saveCard but no payerId, it is delivered at once.
                                        // Without saveCard, p() runs first and then the result is
                                        // delivered.
                                        if (!(confirmRequest.payerId != null && confirmRequest.saveCard)) {
                                            if (!confirmRequest.saveCard) {
                                                payPalService5.p();
                                            }
                                            payPalService5.f.b();
                                        }
                                        else {
                                            // the card is stored before the result is delivered
                                            final String requestId = UUID.randomUUID().toString();
                                            final ServiceHolderNet holder = payPalService5.i;
                                            payPalService5.a();
                                            final String token = payPalService5.b.deviceToken.a;
                                            holder.submit(new TransactionRequest(holder, token, requestId, confirmRequest.cardNumber, confirmRequest.payerId, confirmRequest.cardType, confirmRequest.expireMonth, confirmRequest.expireYear));
                                        }
                                    }
                                    else {
                                        final ServiceRef serviceRef6 = (ServiceRef) callback.target;
                                        final ConfirmRequest confirmRequest2 = (ConfirmRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final PayPalService payPalService6 = (PayPalService) serviceRef6.service;
                                        final String errorMessage = (String) confirmRequest2.error.message;
                                        Log.e("paypal.sdk", errorMessage);
                                        // A failed confirmation is reported under ConfirmPayment,
                                        // and the error result goes to the f field's a method
                                        // instead of the stored result.
                                        payPalService6.f(FlowType.ConfirmPayment, false, errorMessage, confirmRequest2.correlationId, null);
                                        final PaymentResult paymentResult = PayPalService.i(confirmRequest2);
                                        payPalService6.f.a(paymentResult);
                                    }
                                }
                                else if (failedRequest instanceof TransactionRequest) {
                                    if (failedRequest.isSuccess()) {
                                        final ServiceRef serviceRef7 = (ServiceRef) callback.target;
                                        final TransactionRequest transactionRequest = (TransactionRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final PayPalService payPalService7 = (PayPalService) serviceRef7.service;
                                        final PaymentState state = payPalService7.l;
                                        // The card is stored from the response fields, the l state
                                        // and c.j before the earlier stored payment result is
                                        // delivered.
                                        payPalService7.m.storeCard(new dt(state, transactionRequest.tokenId, transactionRequest.payerId, transactionRequest.validUntil, transactionRequest.lastDigits, transactionRequest.cardType, transactionRequest.expireMonth, transactionRequest.expireYear), payPalService7.c.j);
                                        payPalService7.f.b();
                                    }
                                    else {
                                        final ServiceRef serviceRef8 = (ServiceRef) callback.target;
                                        final TransactionRequest transactionRequest2 = (TransactionRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final String errorMessage = (String) transactionRequest2.error.message;
                                        // A failed card save is only logged, and the stored
                                        // payment result is still delivered, so the payment
                                        // outcome does not depend on saving the card.
                                        Log.e("paypal.sdk", errorMessage);
                                        ((PayPalService) serviceRef8.service).f.b();
                                    }
                                }
                                else if (failedRequest instanceof FailureRequest) {
                                    // Success calls handleSuccess on the ServiceRef itself, while
                                    // failure is only logged.
                                    if (failedRequest.isSuccess()) {
                                        ((ServiceRef) callback.target).handleSuccess();
                                    }
                                    else {
                                        final ServiceRef serviceRef9 = (ServiceRef) callback.target;
                                        final FailedRequest failureRequest3 = (FailureRequest) failedRequest;
                                        final String errorMessage = (String) failureRequest3.error.message;
                                        final Intent serviceIntent = PayPalService.t;
                                        Log.e("paypal.sdk", errorMessage);
                                    }
                                }
                                else if (failedRequest instanceof AuthorizeRequest) {
                                    if (failedRequest.isSuccess()) {
                                        final ServiceRef serviceRef10 = (ServiceRef) callback.target;
                                        final AuthorizeRequest authorizeRequest = (AuthorizeRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final PayPalService payPalService8 = (PayPalService) serviceRef10.service;
                                        payPalService8.f(FlowType.AuthorizationSuccessful, false, null, authorizeRequest.correlationId, null);
                                        // The request's own result object becomes the stored
                                        // result before delivery.
                                        payPalService8.f.b = authorizeRequest.result;
                                        payPalService8.f.b();
                                    }
                                    else {
                                        final ServiceRef serviceRef11 = (ServiceRef) callback.target;
                                        final FailedRequest failedRequest2 = (AuthorizeRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final String errorMessage = (String) failedRequest2.error.message;
                                        Log.e("paypal.sdk", errorMessage);
                                        final PayPalService payPalService9 = (PayPalService) serviceRef11.service;
                                        payPalService9.f.a(PayPalService.i(failedRequest2));
                                    }
                                }
                                else if (failedRequest instanceof AuthorizeFailure) {
                                    if (failedRequest.isSuccess()) {
                                        final ServiceRef serviceRef12 = (ServiceRef) callback.target;
                                        final AuthorizeFailure authorizeFailure = (AuthorizeFailure) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final a_2 f6 = ((PayPalService) serviceRef12.service).f;
                                        // On success the request itself is stored as the result
                                        // and delivered.
                                        f6.b = authorizeFailure;
                                        f6.b();
                                    }
                                    else {
                                        final ServiceRef serviceRef13 = (ServiceRef) callback.target;
                                        final FailedRequest failedRequest3 = (AuthorizeFailure) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final String errorMessage = (String) failedRequest3.error.message;
                                        Log.e("paypal.sdk", errorMessage);
                                        ((PayPalService) serviceRef13.service).f.a(PayPalService.i(failedRequest3));
                                    }
                                }
                                else if (failedRequest instanceof PaymentRequest) {
                                    if (failedRequest.isSuccess()) {
                                        final ServiceRef serviceRef14 = (ServiceRef) callback.target;
                                        final PaymentRequest paymentRequest = (PaymentRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final PayPalService payPalService10 = (PayPalService) serviceRef14.service;
                                        payPalService10.f(FlowType.PaymentSuccessful, false, null, paymentRequest.correlationId, paymentRequest.transactionId);
                                        // With rememberLogin, a null login token or one whose c
                                        // flag is set is put into CachedRequests under the key
                                        // from k(), and the current user is stored if present. In
                                        // every other case l() runs.
                                        if (paymentRequest.rememberLogin) {
                                            final dw token = payPalService10.b.loginToken;
                                            if (token == null || token.c) {
                                                final String key = payPalService10.k();
                                                CachedRequests.entries.put(key, token);
                                                Objects.toString(token);
                                                final dm user = payPalService10.b.user;
                                                if (user != null) {
                                                    payPalService10.m.storeUser(user);
                                                }
                                            }
                                            else {
                                                payPalService10.l();
                                            }
                                        }
                                        else {
                                            payPalService10.l();
                                        }
                                        // The result is built and delivered only after the login
                                        // handling above.
                                        payPalService10.f.b = y0_2.k(paymentRequest);
                                        payPalService10.f.b();
                                    }
                                    else {
                                        final ServiceRef serviceRef15 = (ServiceRef) callback.target;
                                        final PaymentRequest paymentRequest2 = (PaymentRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final PayPalService payPalService11 = (PayPalService) serviceRef15.service;
                                        final String errorMessage = (String) paymentRequest2.error.message;
                                        Log.e("paypal.sdk", errorMessage);
                                        // Failure reports ConfirmPayment, as the confirm failure
                                        // does, and delivers the error result through the f field.
                                        payPalService11.f(FlowType.ConfirmPayment, false, errorMessage, paymentRequest2.correlationId, null);
                                        final PaymentResult paymentResult = PayPalService.i(paymentRequest2);
                                        payPalService11.f.a(paymentResult);
                                    }
                                }
                                else if (failedRequest instanceof AuthorizeResult) {
                                    if (failedRequest.isSuccess()) {
                                        final ServiceRef serviceRef16 = (ServiceRef) callback.target;
                                        final AuthorizeResult authorizeResult = (AuthorizeResult) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final a_2 f8 = ((PayPalService) serviceRef16.service).f;
                                        // On success the request itself is stored as the result
                                        // and delivered.
                                        f8.b = authorizeResult;
                                        f8.b();
                                    }
                                    else {
                                        final ServiceRef serviceRef17 = (ServiceRef) callback.target;
                                        final FailedRequest failedRequest4 = (AuthorizeResult) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final String errorMessage = (String) failedRequest4.error.message;
                                        Log.e("paypal.sdk", errorMessage);
                                        ((PayPalService) serviceRef17.service).f.a(PayPalService.i(failedRequest4));
                                    }
                                }
                                else {
                                    // Any subtype not tested above throws. Unlike type 0, nothing
                                    // here catches it, so it leaves handleMessage.
                                    if (!(failedRequest instanceof ReadyRequest)) {
                                        throw new RuntimeException("not handled");
                                    }
                                    if (failedRequest.isSuccess()) {
                                        final ServiceRef serviceRef18 = (ServiceRef) callback.target;
                                        final ReadyRequest readyRequest = (ReadyRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final PayPalService payPalService12 = (PayPalService) serviceRef18.service;
                                        // A successful ready response updates authState and
                                        // signals success through e. A failure sends the error
                                        // result to e instead.
                                        payPalService12.b.authState = readyRequest.authState;
                                        payPalService12.e.b();
                                    }
                                    else {
                                        final ServiceRef serviceRef19 = (ServiceRef) callback.target;
                                        final FailedRequest failedRequest5 = (ReadyRequest) failedRequest;
                                        final Intent serviceIntent = PayPalService.t;
                                        final String errorMessage = (String) failedRequest5.error.message;
                                        Log.e("paypal.sdk", errorMessage);
                                        ((PayPalService) serviceRef19.service).e.a(PayPalService.i(failedRequest5));
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                return;
            }
            default: {
                super.handleMessage(message);
            }
        }
    }

    /**
     * Builds a type 1 handler for finished network requests, bound to the calling thread's Looper,
     * with the net holder kept only weakly.
     */
    public MessageHandler(final ServiceHolderNet serviceHolderNet) {
        super();
        this.type = 1;
        this.target = new WeakReference<>(serviceHolderNet);
    }

    /**
     * Builds a type 2 handler that runs on the given looper and holds the host strongly, because
     * dispatchMessage reads the host's context on each message.
     */
    public MessageHandler(final SyncHost syncHost, final Looper looper) {
        super(looper);
        this.type = 2;
        this.target = syncHost;
    }
}
