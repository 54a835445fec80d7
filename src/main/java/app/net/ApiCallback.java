package app.net;

/**
 * network.ApiCallback under the name some callbacks extend.
 */
public abstract class ApiCallback<T> extends network.ApiCallback<T> {
}
