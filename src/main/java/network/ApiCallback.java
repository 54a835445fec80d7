/*
 * Turns the five RequestCallback entry points into chains of overridable hooks, where each default
 * hook calls the next. A subclass that overrides any link stops the chain there, and the later
 * hooks are skipped. Failures are steered by overrides, which uses reflection to see whether the
 * runtime subclass declares its own onError(String) or onFailure(String), so a callback written
 * against only one of those names still hears HTTP errors and transport failures alike.
 */
package network;

import android.text.TextUtils;

import java.util.List;

import callback.RequestCallback;
import toast.ToastUtils2;

/**
 * Base of the request callbacks. HttpRequest calls the RequestCallback methods; each of them
 * hands on to the hooks named after it, so a subclass overrides whichever name it uses:
 * <ul>
 * <li>onSuccess(data, msg) - onData - onSuccessData - onDataSuccess - onResponse - onTokenReceived</li>
 * <li>onListSuccess(msg, list) - onDataList - onSuccessList - onSuccess(msg, list)</li>
 * <li>onEmpty() - onNoData - onSuccess() - onSuccessNoData - onNotSupported</li>
 * <li>onFailure(code, msg, body) - onRequestError - onHttpError - onTokenInvalid (401) or onError(msg) - onError()</li>
 * <li>onFailure(msg) - onFailure()</li>
 * </ul>
 * A caller that overrides only one of onError(msg) and onFailure(msg) hears both kinds of failure there.
 * onFinish follows every outcome. By default error and failure messages are shown as a toast.
 */
public abstract class ApiCallback<T> implements RequestCallback<T> {

    @Override
    public void onSuccess(T data, String msg) {
        onData(data, msg);
    }

    public void onData(T data, String msg) {
        onSuccessData(data, msg);
    }

    public void onSuccessData(T data, String msg) {
        onDataSuccess(data, msg);
    }

    public void onDataSuccess(T data, String msg) {
        onResponse(data, msg);
    }

    public void onResponse(T data, String msg) {
        onTokenReceived(data, msg);
    }

    public void onTokenReceived(T data, String msg) {
    }

    @Override
    public void onListSuccess(String msg, List<T> list) {
        onDataList(msg, list);
    }

    public void onDataList(String msg, List<T> list) {
        onSuccessList(msg, list);
    }

    public void onSuccessList(String msg, List<T> list) {
        onSuccess(msg, list);
    }

    public void onSuccess(String msg, List<T> list) {
    }

    @Override
    public void onEmpty() {
        onNoData();
    }

    public void onNoData() {
        onSuccess();
    }

    public void onSuccess() {
        onSuccessNoData();
    }

    public void onSuccessNoData() {
        onNotSupported();
    }

    public void onNotSupported() {
    }

    @Override
    public void onFailure(int code, String msg, String body) {
        onRequestError(code, msg, body);
    }

    public void onRequestError(int code, String msg, String body) {
        onHttpError(code, msg, body);
    }

    public void onHttpError(int code, String msg, String body) {
        // A 401 goes through onTokenInvalid to onError("") and onError(), even when only
        // onFailure(msg) is overridden; the empty message keeps the toast from showing.
        if (code == 401) {
            onTokenInvalid();
        } else if (overrides("onFailure") && !overrides("onError")) {
            onFailure(msg);
        } else {
            onError(msg);
        }
    }

    /** Whether the caller's own class overrides the hook of that name taking a message. */
    private boolean overrides(String hook) {
        try {
            // getMethod resolves the public method on the runtime class, so its declaring class is
            // ApiCallback exactly when no subclass has overridden it. Only the String overloads
            // are checked, so overriding onError() or onFailure() without arguments counts as not
            // overriding.
            return getClass().getMethod(hook, String.class).getDeclaringClass() != ApiCallback.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** The token was refused (HTTP 401). */
    public void onTokenInvalid() {
        onError("");
    }

    public void onError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.show(msg);
        }
        onError();
    }

    public void onError() {
    }

    @Override
    public void onFailure(String msg) {
        // Mirrors the check in onHttpError; returning after onError(msg), which shows the toast
        // itself, keeps the message from being shown twice.
        if (overrides("onError") && !overrides("onFailure")) {
            onError(msg);
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.show(msg);
        }
        onFailure();
    }

    public void onFailure() {
    }

    @Override
    public void onFinish() {
    }
}
