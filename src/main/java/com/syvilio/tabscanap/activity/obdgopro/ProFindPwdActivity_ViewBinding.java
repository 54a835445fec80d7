/*
 * Binds the five views of ProFindPwdActivity and wires their listeners in the constructor. Each
 * view is looked up as required by id, cast into the activity's field, and given a listener. The
 * two buttons get click listeners that forward to onFineCodeClick and onFinePwdClick. Each of the
 * three inputs gets its own TextWatcher, and all three forward to findPwdChanged.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity_ViewBinding;


public class ProFindPwdActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public ProFindPwdActivity_ViewBinding(ProFindPwdActivity activity, View target) {
        // The A1BaseActivity binding runs first; this constructor adds only this screen's views.
        super(activity, target);

        // Each view is assigned to its field before its listener is attached, so a later callback
        // finds the field already set.
        View codeBtnView = ui.debounce.Utils.findRequiredView(target, R.id.code_btn, "field 'codeBtn' and method 'onFineCodeClick'");
        activity.codeBtn = ui.debounce.Utils.castView(codeBtnView, R.id.code_btn, "field 'codeBtn'", TextView.class);
        codeBtnView.setOnClickListener(new CodeClickListener(activity));

        View findPwdBtnView = ui.debounce.Utils.findRequiredView(target, R.id.find_pwd_btn, "field 'findPwdBtn' and method 'onFinePwdClick'");
        activity.findPwdBtn = ui.debounce.Utils.castView(findPwdBtnView, R.id.find_pwd_btn, "field 'findPwdBtn'", RelativeLayout.class);
        findPwdBtnView.setOnClickListener(new PwdClickListener(activity));

        View nameInputView = ui.debounce.Utils.findRequiredView(target, R.id.find_pwd_input, "field 'nameInput' and method 'findPwdChanged'");
        activity.nameInput = ui.debounce.Utils.castView(nameInputView, R.id.find_pwd_input, "field 'nameInput'", EditText.class);
        ((TextView) nameInputView).addTextChangedListener(new NameTextWatcher(activity));

        View codeInputView = ui.debounce.Utils.findRequiredView(target, R.id.code_input, "field 'codeInput' and method 'findPwdChanged'");
        activity.codeInput = ui.debounce.Utils.castView(codeInputView, R.id.code_input, "field 'codeInput'", EditText.class);
        ((TextView) codeInputView).addTextChangedListener(new CodeTextWatcher(activity));

        View pwInputView = ui.debounce.Utils.findRequiredView(target, R.id.password_input, "field 'pwInput' and method 'findPwdChanged'");
        activity.pwInput = ui.debounce.Utils.castView(pwInputView, R.id.password_input, "field 'pwInput'", EditText.class);
        ((TextView) pwInputView).addTextChangedListener(new PwdTextWatcher(activity));

    }
}
