/*
 * Handles the reply to a login call made for ExternalActivity. Success stores the session and
 * resumes the action the activity was about to run; failure clears the stored password and
 * dismisses the activity's dialog.
 */
package app.dispatch;

import com.syvilio.tabscanap.activity.ExternalActivity;
import com.syvilio.tabscanap.bean.net.Token;
import com.syvilio.tabscanap.util.AppPreferences;
import com.xiaomi.push.e1_2;

import network.ApiCallback;

public final class LoginCallback extends ApiCallback {
    public final ExternalActivity activity;
    public final String pendingAction;

    public LoginCallback(ExternalActivity externalActivity, String s) {
        this.activity = externalActivity;
        this.pendingAction = s;
    }

    @Override
    public final void onFailure(final int n, final String s, final String s2) {
        AppPreferences.setPassword("");
        this.activity.dismissDialog();
    }

    @Override
    public final void onSuccess(final Object o, final String s) {
        final Token token = (Token)o;
        // The token is stored with the Bearer prefix, and the account and password come from the
        // activity's fields. dispatchMode runs last, after the login state is saved.
        AppPreferences.setToken("Bearer " + token.getId_token());
        final ExternalActivity outerActivity = this.activity;
        AppPreferences.setAccount(outerActivity.syvilioLogin);
        AppPreferences.setPassword(outerActivity.syvilioPassword);
        AppPreferences.setLoginState(true);
        e1_2.p();
        outerActivity.dispatchMode(this.pendingAction);
    }
}
