/*
 * Binds the password reset screen into an A1FindPwdActivity. After the base binding, it looks up
 * each required view by id, casts it to its field's type and stores it on the target. The three
 * inputs get separate focus listeners that all forward to editFocusChange. The get-code button
 * forwards taps to onFineCodeClick, and the forget_btn view, which has no field, forwards taps to
 * onFinePwdClick. The three layout views are only stored; the activity toggles their selected
 * state.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

public class A1FindPwdActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public A1FindPwdActivity_ViewBinding(A1FindPwdActivity target, View source) {
        super(target, source);
        View view = ui.debounce.Utils.findRequiredView(source, R.id.forget_input, "field 'nameInput' and method 'editFocusChange'");
        target.nameInput = ui.debounce.Utils.castView(view, R.id.forget_input, "field 'nameInput'", EditText.class);
        // Name, code and password each get their own listener class, but every one calls the same
        // editFocusChange with the view and focus flag, and that method branches on the view id.
        view.setOnFocusChangeListener(new NameFocusListener(target));
        View view2 = ui.debounce.Utils.findRequiredView(source, R.id.code_input, "field 'codeInput' and method 'editFocusChange'");
        target.codeInput = ui.debounce.Utils.castView(view2, R.id.code_input, "field 'codeInput'", EditText.class);
        view2.setOnFocusChangeListener(new CodeFocusListener(target));
        View view3 = ui.debounce.Utils.findRequiredView(source, R.id.password_input, "field 'pwInput' and method 'editFocusChange'");
        target.pwInput = ui.debounce.Utils.castView(view3, R.id.password_input, "field 'pwInput'", EditText.class);
        view3.setOnFocusChangeListener(new PwFocusListener(target));
        View view4 = ui.debounce.Utils.findRequiredView(source, R.id.getcode_btn, "field 'codeBtn' and method 'onFineCodeClick'");
        target.codeBtn = ui.debounce.Utils.castView(view4, R.id.getcode_btn, "field 'codeBtn'", TextView.class);
        view4.setOnClickListener(new GetCodeClickListener(target));
        View view5 = ui.debounce.Utils.findRequiredView(source, R.id.name_layout, "field 'nameLayout'");
        target.nameLayout = ui.debounce.Utils.castView(view5, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
        View view6 = ui.debounce.Utils.findRequiredView(source, R.id.code_layout, "field 'codeLayout'");
        target.codeLayout = ui.debounce.Utils.castView(view6, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
        View view7 = ui.debounce.Utils.findRequiredView(source, R.id.pw_layout, "field 'pwLayout'");
        target.pwLayout = ui.debounce.Utils.castView(view7, R.id.pw_layout, "field 'pwLayout'", LinearLayout.class);
        // forget_btn is looked up only to attach its click listener; no field keeps it.
        View view8 = ui.debounce.Utils.findRequiredView(source, R.id.forget_btn, "method 'onFinePwdClick'");
        view8.setOnClickListener(new ForgetClickListener(target));
    }
}
