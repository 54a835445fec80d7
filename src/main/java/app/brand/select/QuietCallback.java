/*
 * Callback that overrides both failure forms with empty bodies and no super call.
 */
package app.brand.select;

import network.ApiCallback;

/**
 * For reports whose outcome is of no interest: nothing is shown, not even an error.
 */
public final class QuietCallback extends ApiCallback {
    @Override
    public void onFailure(int code, String msg, String body) {
    }

    @Override
    public void onFailure(String msg) {
    }
}
