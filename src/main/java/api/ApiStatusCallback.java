package api;

import network.ApiCallback;

/**
 * Callback of requests whose answer is mainly a status (done or not, with an optional object of
 * type T); it reports through the same hooks as ApiCallback.
 */
public abstract class ApiStatusCallback<T> extends ApiCallback<T> {
}
