/*
 * Forwards the overridden base hooks to onListLoaded, onEmptyResult and onHttpError, and
 * subclasses override those instead. The list and empty hooks do nothing by default. An error
 * travels from onHttpError to onError and then to the base onRequestError, so overriding either
 * error hook stops the chain there.
 */
package app.network;

import java.util.List;

/**
 * Request callback with the hook names these callers use: a list arrives at onListLoaded, an
 * empty answer at onEmptyResult, and a refused request at onHttpError, then onError(code, ...).
 * Anything not overridden ends where the base class ends it.
 */
public abstract class ApiCallback<T> extends network.ApiCallback<T> {

    @Override
    public void onSuccess(String msg, List<T> list) {
        onListLoaded(msg, list);
    }

    public void onListLoaded(String msg, List<T> list) {
    }

    @Override
    public void onNotSupported() {
        onEmptyResult();
    }

    public void onEmptyResult() {
    }

    @Override
    public void onRequestError(int code, String msg, String body) {
        onHttpError(code, msg, body);
    }

    public void onHttpError(int code, String msg, String body) {
        onError(code, msg, body);
    }

    public void onError(int code, String msg, String body) {
        // super reaches the base implementation directly; calling onRequestError here would loop
        // back into onHttpError.
        super.onRequestError(code, msg, body);
    }
}
