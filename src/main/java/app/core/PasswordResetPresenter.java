/*
 * Sends verification codes by SMS or email and resets the account password with such a code. Each
 * method builds a parameter map and returns without a request when CommonHelper reports no
 * network. Otherwise it attaches a loading dialog and executes the request, and views hear back
 * through SyncView callbacks.
 */
package app.core;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;

import network.ApiCallback;
import app.ui.callback.SyncView;
import http.HttpRequest;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;

public final class PasswordResetPresenter extends BasePresenter<SyncView> {
    public static final PasswordResetPresenter INSTANCE = new PasswordResetPresenter();

    /**
     * Each type string is used twice: as the path suffix after api/code/ and as the codeType sent
     * with a reset.
     */
    public final String smsCodeType = "sms";
    public final String emailCodeType = "email";

    public PasswordResetPresenter(){}

    public void sendVerifyCode(final String contact, final boolean isMobile) {
        HashMap<String, Object> json = new HashMap<>();
        String api;
        // The contact key and the path follow the channel: isMobile true sends mobile to
        // api/code/sms, false sends email to api/code/email.
        if (isMobile) {
            json.put("mobile", contact);
            api = "api/code/" + smsCodeType;
        } else {
            json.put("email", contact);
            api = "api/code/" + emailCodeType;
        }
        json.put("userMust", true);
        json.put("platformName", AppPreferences.getSerialOrDefault());

        // This check comes after the map is built, so an offline call builds the map and stops
        // there; views are not notified.
        if (CommonHelper.checkNetworkUnavailable()) {
            return;
        }

        HttpRequest request = com.xiaomi.push.e1_2.q(api, json, Boolean.class, new ApiCallback() {
            // A payload is ignored; only an empty success notifies the views.
            @Override
            public void onData(Object data, String msg) {
            }

            @Override
            public void onNoData() {
                ArrayList<SyncView> views = getViews();
                for (SyncView view : views) {
                    view.onSyncFinish();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                String s2;
                if (isMobile) {
                    s2 = CommonHelper.getString2(R.string.send_sms_code_fail);
                } else {
                    s2 = CommonHelper.getString2(R.string.email_checkcode_send_fail);
                }
                ToastUtils2.show(s2);
            }
        });
        request.loadingDialog = CommonHelper.createLoadingDialog(CommonHelper.getString2(R.string.loading));
        request.execute();
    }

    /**
     * Same as the email branch of sendVerifyCode, except that platformName is added after the
     * network check.
     */
    public void sendEmailVerifyCode(final String contact) {
        HashMap<String, Object> params = new HashMap<>();
        String path = "api/code/" + emailCodeType;
        params.put("email", contact);
        params.put("userMust", true);
        if (CommonHelper.checkNetworkUnavailable()) {
            return;
        }
        params.put("platformName", AppPreferences.getSerialOrDefault());
        HttpRequest request = com.xiaomi.push.e1_2.q(path, params, Boolean.class, new ApiCallback() {
            @Override
            public void onData(Object data, String msg) {

            }

            @Override
            public void onNoData() {
                ArrayList<SyncView> views = getViews();
                for (SyncView view : views) {
                    view.onSyncFinish();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                String s2 = CommonHelper.getString2(R.string.email_checkcode_send_fail);
                ToastUtils2.show(s2);
            }
        });
        request.loadingDialog = CommonHelper.createLoadingDialog(CommonHelper.getString2(R.string.loading));
        request.execute();
    }

    /**
     * Always sends the email code type. On success the account and the new password are saved to
     * AppPreferences before the toast and the view notice.
     */
    public void resetPasswordAndSave(String account, String password, String code) {
        HashMap<String, Object> json = new HashMap<>();
        json.put("code", code);
        json.put("codeType", emailCodeType);
        json.put("login", account);
        json.put("newPassword", password);

        if (CommonHelper.checkNetworkUnavailable()) {
            return;
        }

        // There is no onFailure override, so failures get only the base ApiCallback handling.
        HttpRequest request = com.xiaomi.push.e1_2.t("api/account/reset-password", json, String.class, new ApiCallback() {
            @Override
            public void onData(Object data, String msg) {
                AppPreferences.setLoginName(account);
                AppPreferences.setLoginPassword(password);
                CommonHelper.showToast(R.string.reSetPwdSuccess);
                notifyResetSucceeded();
            }

            // An empty reply also counts as success and takes the same steps as onData.
            @Override
            public void onNoData() {
                AppPreferences.setLoginName(account);
                AppPreferences.setLoginPassword(password);
                CommonHelper.showToast(R.string.reSetPwdSuccess);
                notifyResetSucceeded();
            }
        });
        request.loadingDialog = CommonHelper.createLoadingDialog(CommonHelper.getString2(R.string.loading));
        request.execute();
    }

    /**
     * Works like resetPasswordAndSave, but picks sms or email from viaSms and does not store the
     * credentials.
     */
    public void resetPasswordByCode(String account, String password, String code, boolean viaSms) {
        HashMap<String, Object> json = new HashMap<>();
        json.put("code", code);
        if (viaSms) {
            json.put("codeType", smsCodeType);
        } else {
            json.put("codeType", emailCodeType);
        }
        json.put("login", account);
        json.put("newPassword", password);

        if (CommonHelper.checkNetworkUnavailable()) return;

        HttpRequest request = com.xiaomi.push.e1_2.t("api/account/reset-password", json, String.class, new ApiCallback() {
            @Override
            public void onData(Object s, String msg) {
                CommonHelper.showToast(R.string.reSetPwdSuccess);
                notifyResetSucceeded();
            }

            @Override
            public void onNoData() {
                CommonHelper.showToast(R.string.reSetPwdSuccess);
                notifyResetSucceeded();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
            }
        });
        request.loadingDialog = CommonHelper.createLoadingDialog(CommonHelper.getString2(R.string.loading));
        request.execute();
    }

    /**
     * Calls onSyncStart on every view; this is the reset-success signal, distinct from the
     * onSyncFinish sent after a code goes out.
     */
    public void notifyResetSucceeded() {
        ArrayList<SyncView> views = getViews();
        for (SyncView view : views) {
            view.onSyncStart();
        }
    }
}
