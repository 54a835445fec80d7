/*
 * Runs the password-reset screen. The user enters an account name, requests a verification code,
 * and then submits that code with a new password through PasswordResetPresenter. onLayoutReady
 * attaches the activity to the presenter and adds it to the listener list of the RetryManager
 * singleton; onDestroy undoes both. onSyncFinish starts the resend countdown, and its ticks and
 * its end are posted to the UI thread to relabel the code button. Validation depends on
 * AppPreferences.isEnLanguage: English mode accepts only an email, and other modes accept an email
 * or a mobile number.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import app.ui.callback.SyncView;
import app.core.PasswordResetPresenter;
import app.core.RetryManager;

import com.blankj.utilcode.util.RegexUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.ScheduledTaskManager;

import java.util.ArrayList;

public class ProFindPwdActivity extends A1BaseActivity implements RetryManager.RetryListener, SyncView {
    @BindView(R.id.find_pwd_input)
    EditText nameInput;
    @BindView(R.id.code_input)
    EditText codeInput;
    @BindView(R.id.password_input)
    EditText pwInput;
    @BindView(R.id.code_btn)
    TextView codeBtn;
    @BindView(R.id.find_pwd_btn)
    RelativeLayout findPwdBtn;

    @Override
    public final void onSyncStart() {
        finish();
    }


    /**
     * Restores the first-time code label, whereas onRetryExhausted sets the get-again label.
     */
    @Override
    public final void onRetryReset() {
        codeBtn.setEnabled(true);
        codeBtn.setText(R.string.a1_code);
    }

    @Override
    public final void onRetryExhausted() {
        runOnUiThread(() -> resetCodeButton(this));
    }

    /**
     * Re-enables the host's code button with the get-again label; onRetryExhausted runs it on the
     * UI thread.
     */
    public static void resetCodeButton(ProFindPwdActivity host) {
        host.codeBtn.setEnabled(true);
        host.codeBtn.setText(R.string.getAgain);
    }

    @Override
    public final void onSyncFinish() {
        // Start the 300-second resend countdown unless it is already running
        RetryManager retry = RetryManager.getInstance();
        // A retryCount of 1 marks a running countdown, so a repeated finish neither resets the
        // remaining depth nor registers the ticker a second time.
        if (retry.retryCount != 1) {
            retry.retryDepth = 300;
            retry.retryCount = 1;
            ScheduledTaskManager.getInstance().addSlowTickListener(retry);
        }
    }

    @Override
    public final void onRetryTick(int next) {
        // Each tick value is handed to ProFindPwdCountdown, which runs on the UI thread.
        runOnUiThread(new ProFindPwdCountdown(this, next));
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_obdgo_pro_findpwd;
    }

    /**
     * Bound to all three inputs. A field becoming empty disables the reset button, and a change
     * enables it only when every field has text. Example: name and code are filled and typing "a"
     * as the password enables it; clearing the code disables it; typing in the name while the code
     * is still empty leaves it disabled.
     */
    @OnTextChanged({R.id.find_pwd_input, R.id.code_input, R.id.password_input})
    public void findPwdChanged(Editable e) {
        if (e.length() == 0) {
            findPwdBtn.setEnabled(false);
        } else if (nameInput.getText().length() > 0 && codeInput.getText().length() > 0 && pwInput.getText().length() > 0) {
            findPwdBtn.setEnabled(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This activity is removed first, so the slow tick stops only when no other listener
        // remains in the list.
        RetryManager retry = RetryManager.getInstance();
        ArrayList<RetryManager.RetryListener> listeners = retry.retryListeners;
        listeners.remove(this);
        if (listeners.size() == 0) {
            ScheduledTaskManager.getInstance().removeSlowTickListener(retry);
        }
        PasswordResetPresenter.INSTANCE.detachView(this);
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.set_pwd);
        PasswordResetPresenter.INSTANCE.attachView(this);
        // The contains check keeps this activity in the list only once, so the single remove in
        // onDestroy takes it out.
        ArrayList<RetryManager.RetryListener> listeners = RetryManager.getInstance().retryListeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        RetryManager.getInstance().startRetry();
    }

    @OnClick({R.id.code_btn})
    public void onFineCodeClick() {
        // When isFastClickWithin(500) returns true, the tap is dropped.
        if (MiscUtils.isFastClickWithin(500L)) {
            return;
        }
        String name = CommonHelper.getTrimmedText(nameInput);
        // English mode returns when checkNotEmpty reports true or checkEmail reports false,
        // passing the hint strings. Other modes require a non-empty email or simple mobile number
        // and show a toast otherwise. Either failure refocuses the name field.
        if (AppPreferences.isEnLanguage()) {
            if (CommonHelper.checkNotEmpty(name, CommonHelper.getString2(R.string.reg_email)) || !CommonHelper.checkEmail(name, CommonHelper.getString2(R.string.emailRegexError))) {
                CommonHelper.forceFocus(nameInput);
                return;
            }
        } else {
            if (TextUtils.isEmpty(name) || (!RegexUtils.isEmail(name) && !RegexUtils.isMobileSimple(name))) {
                CommonHelper.showToast(R.string.error_username);
                CommonHelper.forceFocus(nameInput);
                return;
            }
        }

        if (AppPreferences.isEnLanguage()) {
            PasswordResetPresenter.INSTANCE.sendEmailVerifyCode(name);
        } else {
            // The flag is true when the name is not an email, meaning it passed only as a mobile
            // number.
            PasswordResetPresenter.INSTANCE.sendVerifyCode(name, !RegexUtils.isEmail(name));
        }
        // Clears any old code and moves focus there for the new one.
        codeInput.setText("");
        CommonHelper.forceFocus(codeInput);
    }

    @OnClick({R.id.find_pwd_btn})
    public void onFinePwdClick() {
        // Name validation here matches onFineCodeClick.
        if (MiscUtils.isFastClickWithin(500L)) {
            return;
        }
        String name = CommonHelper.getTrimmedText(nameInput);
        String code = CommonHelper.getTrimmedText(codeInput);
        String pwd = CommonHelper.getTrimmedText(pwInput);
        if (AppPreferences.isEnLanguage()) {
            if (CommonHelper.checkNotEmpty(name, CommonHelper.getString2(R.string.reg_email)) || !CommonHelper.checkEmail(name, CommonHelper.getString2(R.string.emailRegexError))) {
                CommonHelper.forceFocus(nameInput);
                return;
            }
        } else {
            if (TextUtils.isEmpty(name) || (!RegexUtils.isEmail(name) && !RegexUtils.isMobileSimple(name))) {
                CommonHelper.showToast(R.string.error_username);
                CommonHelper.forceFocus(nameInput);
                return;
            }
        }
        // The code and password checks follow the name check in this fixed order, focusing the
        // first field that fails.
        if (CommonHelper.checkNotEmpty(code, CommonHelper.getString2(R.string.reg_phone_code))) {
            CommonHelper.forceFocus(codeInput);
            return;
        }
        if (CommonHelper.checkNotEmpty(pwd, CommonHelper.getString2(R.string.write_pwd))) {
            CommonHelper.forceFocus(pwInput);
            return;
        }
        // Passwords need at least six characters: "abc12" (length 5) is rejected with a toast,
        // while "abc123" passes.
        if (pwd.length() <= 5) {
            CommonHelper.forceFocus(pwInput);
            CommonHelper.showToast(R.string.pwdRegexError);
            return;
        }
        if (AppPreferences.isEnLanguage()) {
            // English mode passes the password before the code; the other mode adds the same
            // not-an-email flag that sendVerifyCode uses.
            PasswordResetPresenter.INSTANCE.resetPasswordAndSave(name, pwd, code);
        } else {
            PasswordResetPresenter.INSTANCE.resetPasswordByCode(name, pwd, code, !RegexUtils.isEmail(name));
        }
    }
}
