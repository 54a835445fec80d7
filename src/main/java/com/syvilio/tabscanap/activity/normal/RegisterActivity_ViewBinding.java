/*
 * Wires RegisterActivity to its layout. The constructor looks up each view under the given root by
 * id, casts it to the field's widget type and assigns it. It also attaches the click and check
 * listeners that forward to the activity's handlers. Every lookup is required and they run in a
 * fixed sequence, so the first missing id stops binding with an exception naming the field or
 * method it was meant for. The activity dereferences these fields in onCreateInit and
 * refreshViewState, so binding has to finish before either runs.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class RegisterActivity_ViewBinding implements Unbinder {

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        // Each lookup has two checks: findRequiredView throws if the id is absent, and castView
        // throws if the view is not the requested class. The quoted text only feeds the error
        // message.
        target.regRlPhone = Utils.castView(Utils.findRequiredView(source, R.id.reg_rl_phone, "field 'regRlPhone'"), R.id.reg_rl_phone, "field 'regRlPhone'", RelativeLayout.class);
        target.regRlEmail = Utils.castView(Utils.findRequiredView(source, R.id.reg_rl_email, "field 'regRlEmail'"), R.id.reg_rl_email, "field 'regRlEmail'", RelativeLayout.class);
        target.regDelPhoneImg = Utils.castView(Utils.findRequiredView(source, R.id.reg_del_phone_img, "field 'regDelPhoneImg'"), R.id.reg_del_phone_img, "field 'regDelPhoneImg'", ImageView.class);
        target.regPhoneEdt = Utils.castView(Utils.findRequiredView(source, R.id.reg_phone_edt, "field 'regPhoneEdt'"), R.id.reg_phone_edt, "field 'regPhoneEdt'", EditText.class);
        target.regDelEmailImg = Utils.castView(Utils.findRequiredView(source, R.id.reg_del_email_img, "field 'regDelEmailImg'"), R.id.reg_del_email_img, "field 'regDelEmailImg'", ImageView.class);
        target.regEmailEdt = Utils.castView(Utils.findRequiredView(source, R.id.reg_email_edt, "field 'regEmailEdt'"), R.id.reg_email_edt, "field 'regEmailEdt'", EditText.class);
        target.regCodeEdt = Utils.castView(Utils.findRequiredView(source, R.id.reg_code_edt, "field 'regCodeEdt'"), R.id.reg_code_edt, "field 'regCodeEdt'", EditText.class);
        View view;
        // The get-code view is looked up once and used twice: as the regGetcodeBtn field that
        // onCodeSent runs its countdown on, and as the click source for onGetCodeClick. That is
        // why its description names both.
        view = Utils.findRequiredView(source, R.id.reg_getcode_btn, "field 'regGetcodeBtn' and method 'onGetCodeClick'");
        target.regGetcodeBtn = Utils.castView(view, R.id.reg_getcode_btn, "field 'regGetcodeBtn'", TextView.class);
        view.setOnClickListener(new RegisterActivity_ViewBinding$GetCodeClickListener(target));
        target.regPwdEdt = Utils.castView(Utils.findRequiredView(source, R.id.reg_pwd_edt, "field 'regPwdEdt'"), R.id.reg_pwd_edt, "field 'regPwdEdt'", EditText.class);
        target.regPwdEdt2 = Utils.castView(Utils.findRequiredView(source, R.id.reg_pwd_edt2, "field 'regPwdEdt2'"), R.id.reg_pwd_edt2, "field 'regPwdEdt2'", EditText.class);
        target.regShowPwd = Utils.castView(Utils.findRequiredView(source, R.id.reg_show_pwd, "field 'regShowPwd'"), R.id.reg_show_pwd, "field 'regShowPwd'", ImageView.class);
        target.regShowPwd2 = Utils.castView(Utils.findRequiredView(source, R.id.reg_show_pwd2, "field 'regShowPwd2'"), R.id.reg_show_pwd2, "field 'regShowPwd2'", ImageView.class);
        // The underline views stay plain View, so no cast is needed; refreshViewState pairs each
        // with an input through bindFocusLine.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
        // Each radio button is also cast to CompoundButton to attach a check listener; from here
        // on, any setChecked call on either button runs radioChecked and so refreshViewState.
        view = Utils.findRequiredView(source, R.id.sel_email, "field 'selEmail' and method 'radioChecked'");
        target.selEmail = Utils.castView(view, R.id.sel_email, "field 'selEmail'", RadioButton.class);
        ((CompoundButton) view).setOnCheckedChangeListener(new RegisterActivity_ViewBinding$EmailCheckedListener(target));
        view = Utils.findRequiredView(source, R.id.sel_tel, "field 'selTel' and method 'radioChecked'");
        target.selTel = Utils.castView(view, R.id.sel_tel, "field 'selTel'", RadioButton.class);
        ((CompoundButton) view).setOnCheckedChangeListener(new RegisterActivity_ViewBinding$TelCheckedListener(target));
        // The register and back views get listeners only, so the activity keeps no field for them.
        Utils.findRequiredView(source, R.id.reg_btn, "method 'onRegClick'").setOnClickListener(new RegisterActivity_ViewBinding$RegClickListener(target));
        Utils.findRequiredView(source, R.id.top_back, "method 'onBack'").setOnClickListener(new RegisterActivity_ViewBinding$BackClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
