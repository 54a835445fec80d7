package network;

/**
 * Callback of requests whose answer is mainly a status (done or not, with an optional object);
 * it reports through the same hooks as ApiCallback.
 */
public abstract class ApiStatusCallback<T> extends ApiCallback<T> {
}
