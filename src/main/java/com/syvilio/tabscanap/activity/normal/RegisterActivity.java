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

import app.ui.callback.RegisterView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.RegisterSuccessEventBean;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;

import app.core.RegisterRepository;

/**
 * Registration screen with two modes, phone or email; isPhoneMode decides which identifier is
 * validated, sent the code and registered.
 */
public class RegisterActivity extends BaseActivity implements RegisterView {
    
    @BindView(R.id.reg_pwd_edt2)
    EditText 
            regCodeEdt,
            regEmailEdt,
            regPhoneEdt,
            regPwdEdt,
            regPwdEdt2;
    
    @BindView(R.id.reg_show_pwd2)
    ImageView
            regDelEmailImg,
            regDelPhoneImg,
            regShowPwd,
            regShowPwd2;
    
    @BindView(R.id.reg_rl_phone)
    RelativeLayout
            regRlEmail,
            regRlPhone;
    
    @BindView(R.id.sel_tel)
    RadioButton
            selEmail,
            selTel;
    
    @BindView(R.id.reg_getcode_btn)
    TextView 
            regGetcodeBtn;
    
    @BindView(R.id.line4)
    View line1, line2, line3, line4;

    /**
     * TRUE: PHONE MODE - shows mobile tab, email input hidden, mobile used for registration
     * FALSE: EMAIL MODE - shows email tab, phone inputs hidden, email used for registration
     */
    public boolean isPhoneMode;

    /**
     * Optional initial value passed in the intent to prefill
     * the phone number or email input.
     */
    public String initialUser;

    @Override
    public final int getLayoutId() {
        return R.layout.act_register;
    }

    @Override
    public final void onCreateInit() {
        CommonHelper.boldTextViews(getWindow().getDecorView(), R.id.login_title);
        // Registered here and removed in onDestroy; the two calls must stay paired so the
        // repository holds no finished activity.
        RegisterRepository.getInstance().addListener(this);
        
        // The default mode follows the language setting: phone when it is Chinese, email
        // otherwise.
        isPhoneMode = AppPreferences.isCnLanguage();
        // Receive and store the optional initial user value.
        initialUser = getIntent().getStringExtra("user");

        // Checking a radio fires radioChecked, which also calls refreshViewState, so the view
        // state is refreshed twice on create.
        if (isPhoneMode) {
            selTel.setChecked(true);
        } else {
            selEmail.setChecked(true);
        }

        refreshViewState();
    }

    @Override
    public final void initStatusBar() {
        super.initStatusBar();
        statusbar.ImmersionBarHelper bar = statusbar.ImmersionBarHelper.with(this);
        bar.statusBarView(findViewById(R.id.top_view));
        int color = ContextCompat.getColor(bar.activity, R.color.transparent);
        statusbar.StatusBarParams params = bar.params;
        params.statusBarColor = color;
        params.statusBarDarkFont = true;
        // Dim the status bar only where dark status bar text is not available.
        if (!app.dispatch2.ScreenInfo.isMiui6() && !app.dispatch2.ScreenInfo.isFlyme4() && Build.VERSION.SDK_INT < 23) {
            bar.params.statusBarAlpha = 0.2F;
        } else {
            bar.params.statusBarAlpha = 0.0F;
        }
        bar.apply();
        bar.init();
    }

    @Override
    public final void onCodeSent() {
        // Show a countdown on the “Get Code” button.
        CommonHelper.startCountdown(this, regGetcodeBtn);
    }
    @Override
    public final void onRegisterSuccess() {
        // Posts the identifier of the current mode, read back from the input, so listeners get the
        // value that was registered.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RegisterSuccessEventBean(
            CommonHelper.getTrimmedText(isPhoneMode ? regPhoneEdt : regEmailEdt)
        ));
        finish();
    }

    @Override
    public final void showFieldError(InputField field, String message) {
        // Not used by this screen.
    }

    /***
     * Refresh the UI state for the currently selected tab:
     * 1. Show the relevant input section (phone or email) and hide the other.
     * 2. Bind clear buttons to their corresponding EditTexts.
     * 3. Bind show/hide password toggles.
     * 4. Automatically focus on the first input field.
     * 5. Prefill the input with the user string passed in the intent.
     */
    public final void refreshViewState() {
        // The hidden section is GONE, not INVISIBLE, so it takes no layout space.
        regRlPhone.setVisibility(isPhoneMode ? View.VISIBLE : View.GONE);
        regRlEmail.setVisibility(isPhoneMode ? View.GONE : View.VISIBLE);

        // Both clear buttons and both toggles are bound whatever the mode, so the hidden section
        // keeps working when the tab is switched back.
        CommonHelper.bindClearButton(regDelPhoneImg, regPhoneEdt);
        CommonHelper.bindClearButton(regDelEmailImg, regEmailEdt);

        CommonHelper.bindPasswordToggle(regShowPwd, regPwdEdt);
        CommonHelper.bindPasswordToggle(regShowPwd2, regPwdEdt2);

        // Bind focus line
        CommonHelper.bindFocusLine(
                isPhoneMode ? regPhoneEdt : regEmailEdt, line1);
        CommonHelper.bindFocusLine(regCodeEdt, line2);
        CommonHelper.bindFocusLine(regPwdEdt, line3);
        CommonHelper.bindFocusLine(regPwdEdt2, line4);

        if (isPhoneMode) {
            CommonHelper.forceFocus(regPhoneEdt);
        } else {
            CommonHelper.forceFocus(regEmailEdt);
        }

        // Prefill initial user string into the appropriate input and move cursor to end.
        if (initialUser != null) {
            if (isPhoneMode) {
                regPhoneEdt.setText(initialUser);
                // The cursor goes to the trimmed length; if initialUser has trailing spaces it
                // lands before them.
                regPhoneEdt.setSelection(CommonHelper.getTrimmedText(regPhoneEdt).length());
            } else {
                regEmailEdt.setText(initialUser);
                regEmailEdt.setSelection(CommonHelper.getTrimmedText(regEmailEdt).length());
            }
        }
    }

    @OnCheckedChanged({R.id.sel_email, R.id.sel_tel})
    public void radioChecked(CompoundButton compoundButton, boolean b) {
        // Only the button being checked is handled; the uncheck event of the other button is
        // ignored, so the refresh runs once per switch.
        if (b) {
            switch (compoundButton.getId()) {
                case R.id.sel_email:
                    isPhoneMode = false;
                    break;
                case R.id.sel_tel:
                    isPhoneMode = true;
                    break;
            }
            refreshViewState();
        }
    }

    /**
     * Back button: same as the system back key.
     */
    @OnClick({R.id.top_back})
    public void onBack() {
        onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        RegisterRepository.getInstance().removeListener(this);
    }
    
    
    

    /**
     * “Get Code” button:
     * 1. Check for network availability.
     * 2. Validate the phone or email based on the currently selected tab.
     * 3. Send a verification code using isPhone parameter.
     * 4. Clear and focus the verification code input field on success.
     */
    @OnClick({R.id.reg_getcode_btn})
    public void onGetCodeClick() {
        // Nothing is sent while offline; the helper's result decides this early return.
        if (CommonHelper.checkNetworkUnavailable()) return;
        if (isPhoneMode){
            String phone = CommonHelper.getTrimmedText(regPhoneEdt);
            // checkNotEmpty returns true when the field is empty, so it is negated here, while
            // checkMobile returns true when the value is valid.
            if (!CommonHelper.checkNotEmpty(phone,CommonHelper.getString2(R.string.reg_phone)) &&
                    CommonHelper.checkMobile(phone,CommonHelper.getString2(R.string.phoneRegexError))){
                RegisterRepository.getInstance().sendVerificationCode(CommonHelper.getTrimmedText(regPhoneEdt),isPhoneMode);
                // The code field is cleared as soon as the request is made, before onCodeSent
                // reports the result.
                regCodeEdt.setText("");
                CommonHelper.forceFocus(regCodeEdt);
            }else {
                CommonHelper.forceFocus(regPhoneEdt);
            }
        } else {
            String email = CommonHelper.getTrimmedText(regEmailEdt);
            if (!CommonHelper.checkNotEmpty(email,CommonHelper.getString2(R.string.reg_email)) &&
                    CommonHelper.checkEmail(email,CommonHelper.getString2(R.string.emailRegexError))){
                RegisterRepository.getInstance().sendVerificationCode(CommonHelper.getTrimmedText(regEmailEdt),isPhoneMode);
                regCodeEdt.setText("");
                CommonHelper.forceFocus(regCodeEdt);
            }else {
                CommonHelper.forceFocus(regEmailEdt);
            }
        }
    }

    /**
     * “Register” button:
     * 1. Ignore repeated clicks within 500 ms.
     * 2. Retrieve and trim all input fields.
     * 3. Validate phone/email, code, password length, and confirmation.
     * 4. On success, call RegisterRepository to register.
     */
    @OnClick({R.id.reg_btn})
    public void onRegClick() {
        // A second click within 500 ms is dropped, on top of the debounce applied by the click
        // listener.
        if (MiscUtils.isFastClickWithin(500L)) return;

        String
                phone = CommonHelper.getTrimmedText(regPhoneEdt),
                email = CommonHelper.getTrimmedText(regEmailEdt),
                code = CommonHelper.getTrimmedText(regCodeEdt),
                pwd = CommonHelper.getTrimmedText(regPwdEdt),
                pwd2 = CommonHelper.getTrimmedText(regPwdEdt2);

        if (isPhoneMode){
            // This is the inverse of the Get Code check: an empty or malformed value stops
            // registration and puts focus back on the field.
            if (CommonHelper.checkNotEmpty(phone,CommonHelper.getString2(R.string.reg_phone)) ||
                    !CommonHelper.checkMobile(phone,CommonHelper.getString2(R.string.phoneRegexError))){
                CommonHelper.forceFocus(regPhoneEdt);
                return;
            }
        }else {
            if (CommonHelper.checkNotEmpty(email,CommonHelper.getString2(R.string.reg_email)) ||
                    !CommonHelper.checkEmail(email,CommonHelper.getString2(R.string.emailRegexError))){
                CommonHelper.forceFocus(regEmailEdt);
                return;
            }
        }
        if (CommonHelper.checkNotEmpty(code,CommonHelper.getString2(R.string.reg_phone_code))) {
            CommonHelper.forceFocus(regCodeEdt);
            return;
        }
        if (CommonHelper.checkNotEmpty(pwd,CommonHelper.getString2(R.string.write_pwd))) {
            CommonHelper.forceFocus(regPwdEdt);
            return;
        }
        if (CommonHelper.checkNotEmpty(pwd2,CommonHelper.getString2(R.string.write_pwd))) {
            CommonHelper.forceFocus(regPwdEdt2);
            return;
        }
        // The match is checked before the length, so unequal passwords show pwdDifferent even when
        // both are short.
        if (!pwd.equals(pwd2)) {
            CommonHelper.showToast(R.string.pwdDifferent);
            return;
        }
        // Trimmed length must be at least 6, so for example "12345 " fails with a length of 5.
        if (pwd.length() < 6) {
            CommonHelper.showToast(R.string.pwdRegexError);
            return;
        }

        // Only the identifier of the active mode is sent; the fourth argument is always null from
        // this screen.
        RegisterRepository.getInstance().register(isPhoneMode ? phone : email,code,pwd, null, isPhoneMode);
    }
}
