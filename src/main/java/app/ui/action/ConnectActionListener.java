/*
 * Callbacks for connection events: connect, disconnect, retry and timeout.
 */
package app.ui.action;

public interface ConnectActionListener {
    void onConnect();
    void onDisconnect();
    void onRetryConnect();
    void onConnectTimeout();
}
