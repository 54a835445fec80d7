/*
 * When login succeeds, stores the id token with a "Bearer " prefix, marks the session as logged
 * in, and syncs bound products. On an error it does not touch the token or login state; it only
 * clears the saved login password.
 */
package app.listener;

import com.syvilio.tabscanap.bean.net.Token;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.util.SessionUtil;

import app.network.ApiCallback;

public final class SessionTokenCallback extends ApiCallback {
    @Override
    public final void onSuccess(Object result, String code) {
        SessionUtil.setToken("Bearer " + ((Token) result).getId_token());
        SessionUtil.setLoginState(true);
        ProductBindUtil.syncBoundProducts();
    }

    @Override
    public final void onError(int subject, String code, String message) {
        SessionUtil.setLoginPassword("");
    }
}
