/*
 * Single-method callback that receives each Payload passed to it.
 */
package app.listener;

/**
 * Receives the payloads passed on to it.
 */
public interface PayloadListener {
    void onPayload(Payload payload);
}
