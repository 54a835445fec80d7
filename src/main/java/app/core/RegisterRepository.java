/*
 * Drives account sign-up. sendVerificationCode asks the code endpoint for an SMS or email code,
 * and register posts the credentials with the matching codeType, handing the reply to
 * RegisterCallback. Both report to RegisterView observers, and field errors pass through
 * notifyListeners. The registering flag, false by default, decides whether request errors become
 * field errors or fall back to ApiCallback's handling. getInstance creates the shared instance on
 * first use.
 */
package app.core;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.RegisterBean;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import app.ui.callback.RegisterView;
import network.ApiCallback;
import http.HttpRequest;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class RegisterRepository extends BasePresenter<RegisterView> {

    /**
     * These strings serve both as the code endpoint's URL suffix and as register's codeType value,
     * so the two calls agree on the channel.
     */
    public final String smsType = "sms";
    public final String emailType = "email";

    public boolean registering;

    public static RegisterRepository instance;

    public static RegisterRepository getInstance() {
        if (instance == null) {
            instance = new RegisterRepository();
        }
        return instance;
    }

    public RegisterRepository() {
    }

    /**
     * The method is static and takes the repository as an argument, so callbacks such as
     * RegisterCallback can reach its observers.
     */
    public static void notifyListeners(RegisterRepository repository, RegisterView.InputField type, String data) {
        ArrayList<RegisterView> list = repository.getObservers();
        for (int i = 0, size = list.size(); i < size; i++) {
            list.get(i).showFieldError(type, data);
        }
    }

    public void sendVerificationCode(String phoneOrEmail, boolean isSms) {
        HashMap<String, Object> params = new HashMap<>();
        String url;
        if (isSms) {
            params.put("mobile", phoneOrEmail);
            // This gives "api/code/sms" here and "api/code/email" in the other branch.
            url = "api/code/" + smsType;
        } else {
            params.put("email", phoneOrEmail);
            url = "api/code/" + emailType;
        }
        // userMust and platformName are sent the same way for both channels, with platformName
        // taken from the serial or its default.
        params.put("userMust", false);
        params.put("platformName", AppPreferences.getSerialOrDefault());

        HttpRequest request = e1_2.q(url, params, String.class, new ApiCallback() {
            @Override
            public void onSuccessData(Object o, String msg) {

            }

            @Override
            public void onError(String desc) {
                if (registering) {
                    desc = StringUtils.parseMessage(desc);
                    if (!TextUtils.isEmpty(desc)) {
                        // Code-request errors only ever go to the NAME field, unlike register
                        // errors, which can go to CODE.
                        notifyListeners(RegisterRepository.this, RegisterView.InputField.NAME, desc);
                    }
                } else {
                    super.onError(desc);
                }
            }

            @Override
            public void onSuccess() {
                ArrayList<RegisterView> list = getObservers();
                for (int i = 0, size = list.size(); i < size; i++) {
                    list.get(i).onCodeSent();
                }
            }
        });
        // The loading dialog is attached to the request before execute is called.
        request.loadingDialog = CommonHelper.showMessageDialog(CommonHelper.getString2(R.string.loading));
        request.execute();
    }

    public void register(String username, String authCode, String password, String inviteCode, boolean isSms) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("login", username);
        params.put("password", password);
        params.put("code", authCode);
        if (isSms) {
            params.put("codeType", smsType);
        } else {
            params.put("codeType", emailType);
        }
        params.put("inviteCode", inviteCode);
        // Registration sends the app name as platformName, whereas the code request sends the
        // device serial.
        params.put("platformName", AppUtils.getAppName());

        ApiCallback callback = new RegisterCallback(this);
        e1_2.t("api/register", params, RegisterBean.class, callback).execute();
    }
}
