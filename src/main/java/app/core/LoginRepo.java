/*
 * Logs in with a username and password, sent with region, app name, app version and device details
 * while a loading dialog is shown. On success it stores the bearer token and the credentials and
 * marks the user as logged in. It also resets the stored integral sum and the garage fetch time,
 * reloads garages and hides the header on HeaderView listeners. Failures are shown in the header
 * or through the default handling, depending on fromUser.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.Token;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;
import app.config.AppState;
import app.ui.callback.HeaderView;
import strings.StringUtils;
import http.HttpRequest;
import app.network.ApiCallback;

import java.util.HashMap;

public final class LoginRepo extends BasePresenter<HeaderView> {

    /**
     * Set by callers. When true, errors go to the header title of listeners; when false, they go
     * to a toast or the parent's handling.
     */
    public boolean fromUser;

    public static LoginRepo instance;

    /**
     * Created on the first call and reused after that.
     */
    public static LoginRepo getInstance() {
        if (instance == null) {
            instance = new LoginRepo();
        }
        return instance;
    }

    public void login(@Nullable String username, @Nullable String password) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("username", username);
        param.put("password", password);
        param.put("language", AppPreferences.getRegionCode());
        param.put("appName", "OBDGO");
        param.put("appVersion", "1.4.0");
        param.put("appModel", Build.BRAND + " " + Build.BOARD);
        param.put("systemVersion", Build.VERSION.RELEASE);
        HttpRequest r = e1_2.u(param, new ApiCallback<Token>() {

            @Override
            public void onSuccess(Token t, String m) {
                // The token is stored with the "Bearer " prefix, ready to be used as an
                // authorization header value.
                AppPreferences.setToken("Bearer " + t.getId_token());
                AppPreferences.setLoginName(username);
                AppPreferences.setLoginPassword(password);
                e1_2.p();
                AppPreferences.setLoginState(true);
                SPUtils.getInstance().put("SumIntegral", 0);
                String value = AppState.value;
                AppPreferences.setLoginState(true);
                // Resets the stored last fetch time for "Garage" before the garage list is
                // refreshed below.
                AppPreferences.setNetLastTime("Garage", 0L);
                GaragePresenter.INSTANCE.refreshGarages(true);
                for (HeaderView cb : getListeners()) {
                    cb.hideHeader();
                }
            }

            @Override
            public void onHttpError(int code, String error, String msg) {
                // Every HTTP error clears the stored password, not only a 401.
                AppPreferences.setLoginPassword("");
                // A 401 is treated as a wrong password; other codes go to the parent's handling.
                if (code == 401) {
                    if (fromUser) {
                        String title = CommonHelper.getString2(R.string.pwd_error);
                        for (HeaderView cb : getListeners()) {
                            cb.setHeaderTitle(title);
                        }
                    } else {
                        CommonHelper.showToast(R.string.pwd_error);
                    }
                } else {
                    super.onHttpError(code, error, msg);
                }
            }

            @Override
            public void onFailure(String m) {
                if (fromUser) {
                    // In the user-started case, nothing is shown when parsing gives an empty
                    // message.
                    String msg = StringUtils.parseMessage(m);
                    if (!TextUtils.isEmpty(msg)) {
                        for (HeaderView h : getListeners()) {
                            h.setHeaderTitle(msg);
                        }
                    }
                } else {
                    super.onFailure(m);
                }
            }
        });
        // The dialog is attached to the request before send, so it is in place for the whole
        // request.
        r.loadingDialog = CommonHelper.showMessageDialog(CommonHelper.getString2(R.string.logining));
        r.send();
    }
}
