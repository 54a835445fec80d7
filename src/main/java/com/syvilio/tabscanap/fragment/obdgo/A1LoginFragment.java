/*
 * Handles a login form: focus on either input highlights its surrounding row, and the login button
 * validates the trimmed name and password before passing them to the shared LoginRepo. While its
 * view exists the fragment is registered as a LoginRepo listener through the HeaderView interface,
 * and hideHeader starts a new activity. The other two buttons open A1FindPwdActivity or post a
 * ChangeFragment event.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1FindPwdActivity;
import com.syvilio.tabscanap.activity.obdgo.A1MainActivity;
import com.syvilio.tabscanap.bean.event.ChangeFragment;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;
import com.paypal.android.sdk.payments.y0_2;

import app.core.LoginRepo;

import eventbus.EventBusHelper;

import app.ui.callback.HeaderView;

public class A1LoginFragment extends BaseFragment implements HeaderView {
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.pw_layout)
    LinearLayout pwLayout;
    @BindView(R.id.login_input)
    EditText loginInput;
    @BindView(R.id.password_input)
    EditText passwordInput;

    @Override
    public final boolean needsCoding() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_a1_login;
    }

    @OnFocusChange({R.id.login_input, R.id.password_input})
    public void editFocusChange(View v, boolean hasFocus) {
        // The row's selected state mirrors the input's focus: true on gain, false on loss.
        if (v.getId() == R.id.login_input) {
            nameLayout.setSelected(hasFocus);
        } else if (v.getId() == R.id.password_input) {
            pwLayout.setSelected(hasFocus);
        }
    }

    @Override
    public final void setHeaderTitle(String title) {
    }

    @Override
    public final void hideHeader() {
        // A non-null y0_2.j wins; A1MainActivity is used only when it is null.
        Class targetClass = y0_2.j;
        if (targetClass != null) {
            startActivityNewTask(targetClass, true);
        } else {
            startActivityNewTask(A1MainActivity.class, true);
        }
    }



    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here pairs with removal in onDestroyView, so the fragment listens only
        // across its view's lifetime.
        LoginRepo.getInstance().addListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LoginRepo.getInstance().removeListener(this);
    }

    @OnClick({R.id.login_btn})
    public void onLoginBtnClicked() {
        // Taps that come within 500 ms are dropped here, before any validation.
        if (MiscUtils.isFastClickWithin(500L)) {
            return;
        }
        // A true return from checkNotEmpty is treated as a failed check: login goes on only when
        // both the name and the password checks return false.
        if (!CommonHelper.checkNotEmpty(CommonHelper.getTrimmedText(loginInput), CommonHelper.getString(R.string.user_unwrite))) {
            if (!CommonHelper.checkNotEmpty(CommonHelper.getTrimmedText(passwordInput), CommonHelper.getString(R.string.pwd_unwrite))) {
                // Length is counted after trimming, so "  abc12 " gives 5 characters and is
                // rejected.
                if (CommonHelper.getTrimmedText(passwordInput).length() < 6) {
                    CommonHelper.showToast(R.string.pwdRegexError);
                    return;
                }
                // A true result from the network check stops here without calling the repository.
                if (CommonHelper.checkNetworkUnavailable()) {
                    return;
                }
                LoginRepo.getInstance().login(CommonHelper.getTrimmedText(loginInput), CommonHelper.getTrimmedText(passwordInput));
            }
        }
    }

    @OnClick({R.id.to_forget})
    public void onToForgetClicked() {
        startActivityNewTask(A1FindPwdActivity.class, false);
    }

    @OnClick({R.id.to_register})
    public void onToRegisterClicked() {
        EventBusHelper.getDefault().post(new ChangeFragment(1));
    }
}
