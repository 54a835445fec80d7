/*
 * Callback for reports the user need not see: success and both failure forms are logged, and no
 * override calls super.
 */
package app.brand.select;

import android.util.Log;

import network.ApiCallback;

/**
 * For reports the user need not see: the outcome goes to the log only.
 */
public final class LoggingCallback extends ApiCallback {
    private static final String TAG = "LoggingCallback";

    @Override
    public void onSuccess(Object data, String msg) {
        Log.d(TAG, "sent: " + msg);
    }

    /**
     * Only the code and message are logged; the body is dropped.
     */
    @Override
    public void onFailure(int code, String msg, String body) {
        Log.w(TAG, "failed " + code + ": " + msg);
    }

    @Override
    public void onFailure(String msg) {
        Log.w(TAG, "failed: " + msg);
    }
}
