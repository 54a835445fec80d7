/*
 * Resets an account password with a verification code sent to either a phone number or an email
 * address, chosen by phoneMode. onCreateInit sets the title, pre-fills the account field and picks
 * the mode. It also attaches the shared PasswordResetPresenter instance, which onDestroy detaches
 * again. The code button and the submit button check the visible account field and pass requests
 * to the presenter; the SyncView callbacks then start the code button countdown, or post the
 * account on the event bus and close the screen. Switching the radio buttons flips phoneMode and
 * rebuilds the inputs through updateInputMode.
 */
package com.syvilio.tabscanap.activity.normal;

import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.RegisterSuccessEventBean;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;

import app.dispatch2.ScreenInfo;

import app.core.PasswordResetPresenter;

import app.ui.callback.SyncView;

import eventbus.EventBusHelper;

import statusbar.ImmersionBarHelper;
import statusbar.StatusBarParams;

public class FindPwdActivity extends BaseActivity implements SyncView {

    @BindView(R.id.find_phone_rl)
    RelativeLayout findPhoneRl;
    @BindView(R.id.find_email_rl)
    RelativeLayout findEmailRl;
    @BindView(R.id.find_phone_edt)
    EditText findPhoneEdt;
    @BindView(R.id.find_email_edt)
    EditText findEmailEdt;
    @BindView(R.id.find_code_edt)
    EditText findCodeEdt;
    @BindView(R.id.find_pwd_edt)
    EditText findPwdEdt;
    @BindView(R.id.find_pwd2_edt)
    EditText findPwd2Edt;
    @BindView(R.id.find_del_phone_img)
    ImageView findDelPhoneImg;
    @BindView(R.id.find_del_email_img)
    ImageView findDelEmailImg;
    @BindView(R.id.find_show_pwd)
    ImageView findShowPwd;
    @BindView(R.id.find_reshow_pwd)
    ImageView findReshowPwd;
    @BindView(R.id.find_code_btn)
    TextView findCodeBtn;

    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;

    @BindView(R.id.login_title)
    TextView mLoginTitle;
    @BindView(R.id.sel_email)
    RadioButton selEmail;
    @BindView(R.id.sel_tel)
    RadioButton selTel;

    /**
     * True when the phone field is shown and used as the account, false for email; the click
     * handlers and onSyncStart read it to pick which field to check and send.
     */
    public boolean phoneMode;

    @Override
    public final int getLayoutId() {
        return R.layout.act_forget;
    }

    @Override
    public final void onCreateInit() {
        // A logged-in user gets the change-password title and anyone else the find-password title;
        // the rest of the screen is the same.
        if (AppPreferences.isLoggedIn()) {
            mLoginTitle.setText(CommonHelper.getString2(R.string.support_account_change_pwd));
        } else {
            mLoginTitle.setText(CommonHelper.getString2(R.string.find_pwd));
        }
        CommonHelper.boldTextViews(getWindow().getDecorView(), R.id.login_title);
        // A passed accountName pre-fills whichever field its format matches; a value that matches
        // neither pattern fills nothing.
        String accountName = getIntent().getStringExtra("accountName");
        if (RegexUtils.isEmail(accountName)) {
            findEmailEdt.setText(accountName);
        } else if (RegexUtils.isMobileSimple(accountName)) {
            findPhoneEdt.setText(accountName);
        }

        // The starting mode comes from the language setting, not from the field that was
        // pre-filled, so a pre-filled email can sit in the hidden field when phone mode is chosen.
        phoneMode = AppPreferences.isCnLanguage();
        // Attached here, before any button can reach the presenter; the matching detach is in
        // onDestroy.
        PasswordResetPresenter.INSTANCE.attachView(this);

        // setChecked may also run radioChecked through its listener, but updateInputMode is still
        // called directly so the layout is set even when the check state does not change.
        if (phoneMode) {
            selTel.setChecked(true);
        } else {
            selEmail.setChecked(true);
        }
        updateInputMode();
    }

    @Override
    public final void initStatusBar() {
        super.initStatusBar();
        ImmersionBarHelper bar = ImmersionBarHelper.with(this);
        bar.setTopView(R.id.top_view);
        int color = ContextCompat.getColor(bar.activity, R.color.transparent);
        StatusBarParams params = bar.params;
        // A transparent status bar with dark icons, so the screen's own background shows behind
        // them.
        params.statusBarColor = color;
        params.statusBarDarkFont = true;
        // Without dark status bar font support, dim the bar so the font stays readable.
        if (!ScreenInfo.isMiui6() && !ScreenInfo.isFlyme4() && Build.VERSION.SDK_INT < 23) {
            bar.params.statusBarAlpha = 0.2F;
        } else {
            bar.params.statusBarAlpha = 0.0F;
        }
        bar.init();
        bar.apply();
    }

    /**
     * Shows only the field for the current mode, rebinds the clear buttons, password toggles and
     * focus underlines, and focuses the visible field. line1 follows whichever account field is
     * visible, while line2 to line4 always track the code field and the two password fields; it
     * runs on create and on each mode switch.
     */
    public final void updateInputMode() {
        findPhoneRl.setVisibility(phoneMode ? View.VISIBLE : View.GONE);
        findEmailRl.setVisibility(phoneMode ? View.GONE : View.VISIBLE);
        CommonHelper.bindClearButton(findDelPhoneImg, findPhoneEdt);
        CommonHelper.bindClearButton(findDelEmailImg, findEmailEdt);
        CommonHelper.bindPasswordToggle(findShowPwd, findPwdEdt);
        CommonHelper.bindPasswordToggle(findReshowPwd, findPwd2Edt);
        CommonHelper.bindFocusLine(phoneMode ? findPhoneEdt : findEmailEdt, line1);
        CommonHelper.bindFocusLine(findCodeEdt, line2);
        CommonHelper.bindFocusLine(findPwdEdt, line3);
        CommonHelper.bindFocusLine(findPwd2Edt, line4);
        if (phoneMode) {
            CommonHelper.forceFocus(findPhoneRl);
        } else {
            CommonHelper.forceFocus(findEmailRl);
        }
    }

    @OnClick({R.id.top_back})
    public void onBack() {
        onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PasswordResetPresenter.INSTANCE.detachView(this);
    }

    @OnClick({R.id.find_code_btn})
    public void onFineCodeClick() {
        // Returns at once when isFastClickWithin(500L) reports a repeat tap, which keeps quick
        // double taps from sending several code requests.
        if (MiscUtils.isFastClickWithin(500L)) {
            return;
        }
        if (phoneMode) {
            String phone = CommonHelper.getTrimmedText(findPhoneEdt);
            // A true result from checkNotEmpty or a false one from checkMobile stops here and puts
            // focus back on the phone field; each helper is given its message string.
            if (CommonHelper.checkNotEmpty(phone, CommonHelper.getString2(R.string.reg_phone)) || !CommonHelper.checkMobile(phone, CommonHelper.getString2(R.string.phoneRegexError))) {
                CommonHelper.forceFocus(findPhoneEdt);
                return;
            }
            PasswordResetPresenter.INSTANCE.sendVerifyCode(phone, phoneMode);
            // The code field is cleared and focused right after the request, so an older code is
            // not left in place for the new one.
            findCodeEdt.setText("");
            CommonHelper.forceFocus(findCodeEdt);
        } else {
            String email = CommonHelper.getTrimmedText(findEmailEdt);
            if (CommonHelper.checkNotEmpty(email, CommonHelper.getString2(R.string.reg_email)) || !CommonHelper.checkEmail(email, CommonHelper.getString2(R.string.emailRegexError))) {
                CommonHelper.forceFocus(findEmailEdt);
                return;
            }
            PasswordResetPresenter.INSTANCE.sendVerifyCode(email, phoneMode);
            findCodeEdt.setText("");
            CommonHelper.forceFocus(findCodeEdt);
        }
    }

    @OnClick({R.id.find_pwd_button})
    public void onFinePwdClick() {
        if (MiscUtils.isFastClickWithin(500L)) {
            return;
        }

        // All five fields are read up front, the hidden account field included; only the one for
        // the current mode is checked and sent.
        String phone = CommonHelper.getTrimmedText(findPhoneEdt);
        String email = CommonHelper.getTrimmedText(findEmailEdt);
        String verifyCode = CommonHelper.getTrimmedText(findCodeEdt);
        String pwd = CommonHelper.getTrimmedText(findPwdEdt);
        String pwd2 = CommonHelper.getTrimmedText(findPwd2Edt);

        if (phoneMode) {
            if (CommonHelper.checkNotEmpty(phone, CommonHelper.getString2(R.string.reg_phone)) || !CommonHelper.checkMobile(phone, CommonHelper.getString2(R.string.phoneRegexError))) {
                CommonHelper.forceFocus(findPhoneEdt);
                return;
            }
        } else {
            if (CommonHelper.checkNotEmpty(email, CommonHelper.getString2(R.string.reg_email)) || !CommonHelper.checkEmail(email, CommonHelper.getString2(R.string.emailRegexError))) {
                CommonHelper.forceFocus(findEmailEdt);
                return;
            }
        }

        // Checks run in screen order (account, code, password, repeat) and stop at the first
        // failure, focusing that field.
        if (CommonHelper.checkNotEmpty(verifyCode, CommonHelper.getString2(R.string.reg_phone_code))) {
            CommonHelper.forceFocus(findCodeEdt);
            return;
        }
        if (CommonHelper.checkNotEmpty(pwd, CommonHelper.getString2(R.string.write_pwd))) {
            CommonHelper.forceFocus(findPwdEdt);
            return;
        }
        if (CommonHelper.checkNotEmpty(pwd2, CommonHelper.getString2(R.string.write_pwd))) {
            CommonHelper.forceFocus(findPwd2Edt);
            return;
        }
        // Length is measured on trimmed text and must be at least 6: a five-character abcde is
        // rejected with pwdRegexError, while abcdef passes.
        if (pwd.length() <= 5) {
            CommonHelper.forceFocus(findPwdEdt);
            CommonHelper.showToast(R.string.pwdRegexError);
            return;
        }
        if (pwd2.length() <= 5) {
            CommonHelper.forceFocus(findPwd2Edt);
            CommonHelper.showToast(R.string.pwdRegexError);
            return;
        }

        // Both entries must match exactly, case included; this is reached only after each has
        // passed the length check.
        if (!pwd.equals(pwd2)) {
            CommonHelper.showToast(R.string.pwdDifferent);
            return;
        }

        if (pwd.length() < 6) {
            CommonHelper.showToast(R.string.pwdRegexError);
            return;
        }

        // The presenter gets the account for the current mode, the new password, the code and the
        // mode flag.
        PasswordResetPresenter.INSTANCE.resetPasswordByCode(phoneMode ? phone : email, pwd, verifyCode, phoneMode);
    }

    @OnCheckedChanged({R.id.sel_email, R.id.sel_tel})
    public void radioChecked(CompoundButton button, boolean isChecked) {
        // Both radio buttons share this handler, and it also fires for the button being unchecked;
        // only the newly checked one sets phoneMode and rebuilds the layout, so each switch causes
        // one update.
        if (isChecked) {
            switch (button.getId()) {
                case R.id.sel_email:
                    phoneMode = false;
                    break;

                case R.id.sel_tel:
                    phoneMode = true;
                    break;
            }
            updateInputMode();
        }
    }

    @Override
    public final void onSyncFinish() {
        // Starts the countdown on the button that sends codes.
        CommonHelper.startCountdown(this, findCodeBtn);
    }

    @Override
    public final void onSyncStart() {
        // Posts the trimmed account from the current mode's field before closing, so a subscriber
        // on the event bus can receive it.
        EventBusHelper.getInstance().post(new RegisterSuccessEventBean(CommonHelper.getTrimmedText(phoneMode ? findPhoneEdt : findEmailEdt)));
        finish();
    }
}
