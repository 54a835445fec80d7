package network;

/**
 * Callback of requests whose answer is mainly a status (done or not, with an optional object);
 * it reports through the same hooks as ApiCallback, with the answer as a plain Object whatever
 * type was asked for.
 */
public abstract class ApiStatusCallback<T> extends ApiCallback<Object> {
}
