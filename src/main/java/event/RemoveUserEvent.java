package event;

/**
 * Posted when the server no longer accepts the signed-in user (HTTP 401); the main screens then
 * clear the stored login.
 */
public final class RemoveUserEvent {
}
