package u2;

/**
 * network.ApiStatusCallback under the name some callbacks extend.
 */
public abstract class ApiStatusCallback<T> extends network.ApiStatusCallback<T> {
}
