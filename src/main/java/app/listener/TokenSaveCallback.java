/*
 * On a successful token reply, saves "Bearer " plus the id token, sets the login state to true,
 * and syncs bound products. On an error, it resets the saved login password to an empty string.
 */
package app.listener;

import com.syvilio.tabscanap.bean.net.Token;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.util.SessionUtil;

import app.network.ApiCallback;

public final class TokenSaveCallback extends ApiCallback {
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
