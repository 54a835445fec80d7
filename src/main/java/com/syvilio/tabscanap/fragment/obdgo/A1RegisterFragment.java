/*
 * Handles a sign-up form with an account name, a verification code and a password. The get-code
 * button checks that the name is an email or a mobile number and asks RegisterRepository to send a
 * code; the onCodeSent callback then disables the button and starts a countdown on it. The
 * register button checks the fields in a fixed order before passing them to the same repository,
 * which the fragment listens to only while its view exists.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.blankj.utilcode.util.RegexUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.CountdownThread;
import com.syvilio.tabscanap.util.MiscUtils;

import app.core.RegisterRepository;

import app.ui.callback.RegisterView;

public class A1RegisterFragment extends BaseFragment implements RegisterView {
    @BindView(R.id.getcode_btn)
    TextView codeBtn;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    @BindView(R.id.pw_layout)
    LinearLayout pwLayout;
    @BindView(R.id.name_input)
    EditText nameInput;
    @BindView(R.id.code_input)
    EditText codeInput;
    @BindView(R.id.password_input)
    EditText pwInput;

    @Override
    public final boolean needsCoding() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_a1_register;
    }

    @OnFocusChange({R.id.name_input, R.id.code_input, R.id.password_input})
    public void editFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.name_input) {
            nameLayout.setSelected(hasFocus);
        } else if (v.getId() == R.id.code_input) {
            codeLayout.setSelected(hasFocus);
        } else if (v.getId() == R.id.password_input) {
            pwLayout.setSelected(hasFocus);
        }

    }




    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RegisterRepository.getInstance().addListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RegisterRepository.getInstance().removeListener(this);
    }

    @Override
    public final void onCodeSent() {
        // The countdown thread gets the activity, the button and a one-element int array, the
        // usual Java holder for a mutable int shared by reference.
        FragmentActivity activity = getActivity();
        TextView button = codeBtn;
        int[] counter = new int[1];
        button.setEnabled(false);
        button.setText("300s");
        new CountdownThread(counter, activity, button).start();
    }

    @Override
    public final void onRegisterSuccess() {

    }

    @Override
    public final void showFieldError(InputField field, String error) {

    }

    @OnClick({R.id.getcode_btn})
    public void onGetCodeClick() {
        String name = CommonHelper.getTrimmedText(nameInput);
        // Empty names and names that are neither an email nor a mobile number are rejected, and
        // focus returns to the name field.
        if (TextUtils.isEmpty(name) || !(RegexUtils.isEmail(name) || RegexUtils.isMobileSimple(name))) {
            CommonHelper.showToast(R.string.error_username);
            CommonHelper.forceFocus(nameInput);
            return;
        }
        boolean isPhone = !RegexUtils.isEmail(name);
        if (CommonHelper.checkNetworkUnavailable()) {
            return;
        }
        // The code request is sent without waiting for its result; the code field is then cleared
        // of any earlier code and focused.
        RegisterRepository.getInstance()
                .sendVerificationCode(CommonHelper.getTrimmedText(nameInput),isPhone);
        codeInput.setText("");
        CommonHelper.forceFocus(codeInput);
    }

    @OnClick({R.id.register_btn})
    public void onRegClick() {
        if (MiscUtils.isFastClickWithin(500L)) {
            return;
        }
        String name = CommonHelper.getTrimmedText(nameInput);
        String code = CommonHelper.getTrimmedText(codeInput);
        String pw = CommonHelper.getTrimmedText(pwInput);
        // Validation order is name, code presence, password presence, then password length; the
        // first failure stops the flow.
        if (TextUtils.isEmpty(name) || !(RegexUtils.isEmail(name) || RegexUtils.isMobileSimple(name))) {
            CommonHelper.showToast(R.string.error_username);
            CommonHelper.forceFocus(nameInput);
            return;
        }
        boolean isPhone = !RegexUtils.isEmail(name);
        // A true return marks the field as failed and only moves focus to it; register is not
        // called.
        if (CommonHelper.checkNotEmpty(code, CommonHelper.getString(R.string.reg_phone_code))) {
            CommonHelper.forceFocus(this.codeInput);
        } else {
            if (CommonHelper.checkNotEmpty(pw, CommonHelper.getString(R.string.write_pwd))) {
                CommonHelper.forceFocus(this.pwInput);
            } else {
                // Trimmed length must be at least 6: "abcde" fails with a toast, "abcdef" passes.
                if (pw.length() < 6) {
                    CommonHelper.showToast(R.string.pwdRegexError);
                    return;
                }
                // The fourth argument is passed as null; isPhone tells the repository which kind
                // of name was given.
                RegisterRepository.getInstance().register(name, code, pw, null,isPhone);
            }
        }
    }
}
