/*
 * Runs a password reset form with username, verification code and new password fields, handing the
 * requests to the shared PasswordResetPresenter. The activity registers with the presenter in
 * onLayoutReady and unregisters in onDestroy. The presenter calls back through SyncView:
 * onSyncStart closes the screen, and onSyncFinish locks the get-code button and starts a
 * countdown. In English mode the username must be an email and email-specific presenter calls are
 * used. Otherwise it may be an email or a simple mobile number, and the presenter is told which.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.blankj.utilcode.util.RegexUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.CountdownThread;
import com.syvilio.tabscanap.util.MiscUtils;

import app.core.PasswordResetPresenter;
import app.ui.callback.SyncView;

public class A1FindPwdActivity extends A1BaseActivity implements SyncView {
    @BindView(R.id.getcode_btn)
    TextView codeBtn;
    @BindView(R.id.code_input)
    EditText codeInput;
    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    @BindView(R.id.forget_input)
    EditText nameInput;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.password_input)
    EditText pwInput;
    @BindView(R.id.pw_layout)
    LinearLayout pwLayout;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_forget;
    }

    @Override
    public final void onLayoutReady() {
        // The same screen serves both flows: a logged-in user sees the change-password title,
        // anyone else the find-password title.
        if (AppPreferences.isLoggedIn()) {
            setTitleResource(R.string.support_account_change_pwd);
        } else {
            setTitleResource(R.string.find_pwd);
        }
        PasswordResetPresenter start = PasswordResetPresenter.INSTANCE;
        start.addListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PasswordResetPresenter start = PasswordResetPresenter.INSTANCE;
        start.removeListener(this);
    }

    @OnClick({R.id.forget_btn})
    public void onFinePwdClick() {
        // Clicks for which isFastClickWithin(500L) reports true are dropped before any field is
        // read.
        if (MiscUtils.isFastClickWithin(500L)) {
            return;
        }
        String username = CommonHelper.getTrimmedText(this.nameInput);
        String code = CommonHelper.getTrimmedText(this.codeInput);
        String pw = CommonHelper.getTrimmedText(this.pwInput);
        if (AppPreferences.isEnLanguage()) {
            // A true result from checkNotEmpty is treated as a failure here, as is a false
            // checkEmail; either way focus goes back to the username field.
            if (CommonHelper.checkNotEmpty(username, CommonHelper.getString2(R.string.reg_email)) || !CommonHelper.checkEmail(username, CommonHelper.getString2(R.string.emailRegexError))) {
                CommonHelper.forceFocus(this.nameInput);
                return;
            }
        } else if (TextUtils.isEmpty(username) || (!RegexUtils.isEmail(username) && !RegexUtils.isMobileSimple(username))) {
            CommonHelper.showToast(R.string.error_username);
            CommonHelper.forceFocus(this.nameInput);
            return;
        }
        // Code and password are checked in this order, so only the first failing field gets focus.
        if (CommonHelper.checkNotEmpty(code, CommonHelper.getString2(R.string.reg_phone_code))) {
            CommonHelper.forceFocus(this.codeInput);
        } else if (CommonHelper.checkNotEmpty(pw, CommonHelper.getString2(R.string.write_pwd))) {
            CommonHelper.forceFocus(this.pwInput);
        } else if (pw.length() <= 5) {
            CommonHelper.forceFocus(this.pwInput);
            CommonHelper.showToast(R.string.pwdRegexError);
        } else {
            if (AppPreferences.isEnLanguage()) {
                PasswordResetPresenter start = PasswordResetPresenter.INSTANCE;
                // resetPasswordAndSave takes the password before the code, unlike the order the
                // fields appear in.
                start.resetPasswordAndSave(username, pw, code);
            } else {
                PasswordResetPresenter start2 = PasswordResetPresenter.INSTANCE;
                // The flag is true when the username is not an email, which after the check above
                // means it matched the mobile pattern.
                start2.resetPasswordByCode(username, pw, code, !RegexUtils.isEmail(username));
            }
        }
    }

    @OnFocusChange({R.id.forget_input, R.id.code_input, R.id.password_input})
    public void editFocusChange(View view, boolean hasFocus) {
        // Each input's focus toggles the selected state of its surrounding layout row.
        if (view.getId() == R.id.forget_input) {
            this.nameLayout.setSelected(hasFocus);
        } else if (view.getId() == R.id.code_input) {
            this.codeLayout.setSelected(hasFocus);
        } else if (view.getId() == R.id.password_input) {
            this.pwLayout.setSelected(hasFocus);
        }
    }

    @OnClick({R.id.getcode_btn})
    public void onFineCodeClick() {
        String username;
        if (MiscUtils.isFastClickWithin(500L)) {
            return;
        }
        // Username validation repeats the rules of onFinePwdClick, without checking code or
        // password.
        if (AppPreferences.isEnLanguage()) {
            username = CommonHelper.getTrimmedText(this.nameInput);
            if (CommonHelper.checkNotEmpty(username, CommonHelper.getString2(R.string.reg_email)) || !CommonHelper.checkEmail(username, CommonHelper.getString2(R.string.emailRegexError))) {
                CommonHelper.forceFocus(this.nameInput);
                return;
            }
        } else {
            username = CommonHelper.getTrimmedText(this.nameInput);
            if (TextUtils.isEmpty(username) || (!RegexUtils.isEmail(username) && !RegexUtils.isMobileSimple(username))) {
                CommonHelper.showToast(R.string.error_username);
                CommonHelper.forceFocus(this.nameInput);
                return;
            }
        }
        if (AppPreferences.isEnLanguage()) {
            PasswordResetPresenter start = PasswordResetPresenter.INSTANCE;
            start.sendEmailVerifyCode(username);
        } else {
            PasswordResetPresenter start2 = PasswordResetPresenter.INSTANCE;
            // As in resetPasswordByCode, the flag is true for a mobile-number username.
            start2.sendVerifyCode(username, !RegexUtils.isEmail(username));
        }
        // The code field is cleared and focused right after the request is issued, so the old code
        // does not linger.
        this.codeInput.setText("");
        CommonHelper.forceFocus(this.codeInput);
    }

    @Override
    public final void onSyncStart() {
        finish();
    }

    @Override
    public final void onSyncFinish() {
        // The button is disabled and labelled "300s" before CountdownThread starts. The thread
        // receives a one-element int array starting at 0, this activity and the button.
        TextView targetCodeView = this.codeBtn;
        int[] time = new int[1];
        targetCodeView.setEnabled(false);
        targetCodeView.setText("300s");
        CountdownThread timer = new CountdownThread(time, this, targetCodeView);
        timer.start();
    }
}
