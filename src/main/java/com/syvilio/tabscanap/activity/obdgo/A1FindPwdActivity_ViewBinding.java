package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

/**
 * Binds the recovery screen; each input gets its own focus listener, and all feed into
 * editFocusChange.
 */
public class A1FindPwdActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public A1FindPwdActivity_ViewBinding(A1FindPwdActivity target, View source) {
        super(target, source);
        // Lookups and casts carry the field or method name, so errors name the failing binding.
        View view = e.c_2.c(source, R.id.forget_input, "field 'nameInput' and method 'editFocusChange'");
        target.nameInput = (EditText) e.c_2.b(view, R.id.forget_input, "field 'nameInput'", EditText.class);
        view.setOnFocusChangeListener(new NameFocusListener(target));
        View view2 = e.c_2.c(source, R.id.code_input, "field 'codeInput' and method 'editFocusChange'");
        target.codeInput = (EditText) e.c_2.b(view2, R.id.code_input, "field 'codeInput'", EditText.class);
        view2.setOnFocusChangeListener(new CodeFocusListener(target));
        View view3 = e.c_2.c(source, R.id.password_input, "field 'pwInput' and method 'editFocusChange'");
        target.pwInput = (EditText) e.c_2.b(view3, R.id.password_input, "field 'pwInput'", EditText.class);
        view3.setOnFocusChangeListener(new PwFocusListener(target));
        View view4 = e.c_2.c(source, R.id.getcode_btn, "field 'codeBtn' and method 'onFineCodeClick'");
        target.codeBtn = (TextView) e.c_2.b(view4, R.id.getcode_btn, "field 'codeBtn'", TextView.class);
        view4.setOnClickListener(new GetCodeClickListener(target));
        View view5 = e.c_2.c(source, R.id.name_layout, "field 'nameLayout'");
        target.nameLayout = (LinearLayout) e.c_2.b(view5, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
        View view6 = e.c_2.c(source, R.id.code_layout, "field 'codeLayout'");
        target.codeLayout = (LinearLayout) e.c_2.b(view6, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
        View view7 = e.c_2.c(source, R.id.pw_layout, "field 'pwLayout'");
        target.pwLayout = (LinearLayout) e.c_2.b(view7, R.id.pw_layout, "field 'pwLayout'", LinearLayout.class);
        // The submit button has no field; only its click is bound.
        View view8 = e.c_2.c(source, R.id.forget_btn, "method 'onFinePwdClick'");
        view8.setOnClickListener(new ForgetClickListener(target));
    }
}
