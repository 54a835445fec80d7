/*
 * One-method send contract; SendRunnable calls it and then counts down a latch.
 */
package sender;

/**
 * Sends what is pending; the call blocks until the send is done.
 */
public interface AsyncSender {
    void send();
}
