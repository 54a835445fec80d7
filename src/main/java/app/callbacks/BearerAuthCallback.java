/*
 * Stores the login result. On success the saved token becomes "Bearer " plus the id_token (for
 * example "abc" gives "Bearer abc") and login state is set true. On failure only the saved
 * password is cleared; the token and login state are left as they were.
 */
package app.callbacks;

import com.syvilio.tabscanap.bean.net.Token;
import com.syvilio.tabscanap.util.AppPreferences;

import app.network.ApiCallback;

public final class BearerAuthCallback extends ApiCallback {
    @Override
    public final void onFailure(int code, String message, String detail) {
        AppPreferences.setLoginPassword("");
    }

    @Override
    public final void onSuccess(Object data, String message) {
        String id_token = ((Token) data).getId_token();
        String token = "Bearer " + id_token;
        AppPreferences.setToken(token);
        AppPreferences.setLoginState(true);
    }
}
