package u2;

/**
 * network.ApiStatusCallback under the name some callers use as it is: a request whose answer
 * needs no handling beyond the base callback's (failures shown as a toast).
 */
public class ApiStatusCallback extends network.ApiStatusCallback<Object> {
}
