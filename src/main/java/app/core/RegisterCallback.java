/*
 * Handles the reply to a registration request made by RegisterRepository and reports to its
 * RegisterView observers. Success shows a toast and calls onRegisterSuccess. A data reply first
 * stores a non-empty coupon URL in a static field. Errors become field errors only while the
 * repository's registering flag is set; otherwise they go to the ApiCallback default.
 */
package app.core;

import android.text.TextUtils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.RegisterBean;
import com.syvilio.tabscanap.util.CommonHelper;
import strings.StringUtils;
import network.ApiCallback;

import app.ui.callback.RegisterView;

import java.util.ArrayList;

public final class RegisterCallback extends ApiCallback {

    public final RegisterRepository registerPresenter;

    public RegisterCallback(RegisterRepository registerPresenter) {
        this.registerPresenter = registerPresenter;
    }

    @Override
    public void onSuccess() {
        CommonHelper.showToast(R.string.regSuccess);//注册成功
        ArrayList<RegisterView> list = registerPresenter.getObservers();
        for (int i = 0, size = list.size(); i < size; i++) {
            list.get(i).onRegisterSuccess();
        }
    }

    @Override
    public void onError(String desc) {
        RegisterRepository presenter = registerPresenter;
        // If the parsed message equals the check-code error string it goes to the CODE field. Any
        // other non-empty message goes to NAME, and an empty message is dropped.
        if (presenter.registering) {
            desc = StringUtils.parseMessage(desc);
            if (!TextUtils.isEmpty(desc)) {
                if (TextUtils.equals(CommonHelper.getString2(R.string.check_code_error), desc)) {
                    RegisterRepository.notifyListeners(presenter, RegisterView.InputField.CODE, desc);
                } else {
                    RegisterRepository.notifyListeners(presenter, RegisterView.InputField.NAME, desc);
                }
            }
        } else {
            super.onError(desc);
        }
    }

    @Override
    public void onSuccessData(Object o, String msg) {
        RegisterBean registered = (RegisterBean) o;
        CommonHelper.showToast(R.string.regSuccess);//注册成功
        String couponUrl = registered.getCouponUrl();

        // A null or empty coupon URL leaves the stored value unchanged.
        if (!TextUtils.isEmpty(couponUrl)) {
            com.paypal.android.sdk.payments.y0_2.n = couponUrl;
        }

        ArrayList<RegisterView> list = registerPresenter.getObservers();
        for (int i = 0, size = list.size(); i < size; i++) {
            list.get(i).onRegisterSuccess();
        }
    }
}
