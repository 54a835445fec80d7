/*
 * Binds the login fragment's inputs and rows into its fields and attaches listener objects: both
 * inputs report focus changes to editFocusChange, and the register, forgot-password and login
 * views forward clicks to their handler methods.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1LoginFragment_ViewBinding implements Unbinder {

    @UiThread
    public A1LoginFragment_ViewBinding(A1LoginFragment target, View source) {
        View view;
        // Each input is found once; the same view becomes the field and receives the focus
        // listener, whose calls land in the one editFocusChange that branches on view id.
        view = ViewFinder.findView(source, R.id.login_input, "field 'loginInput' and method 'editFocusChange'");
        target.loginInput = ViewFinder.castView(view, R.id.login_input, "field 'loginInput'", EditText.class);
        view.setOnFocusChangeListener(new LoginInputFocusListener(target));
        view = ViewFinder.findView(source, R.id.password_input, "field 'passwordInput' and method 'editFocusChange'");
        target.passwordInput = ViewFinder.castView(view, R.id.password_input, "field 'passwordInput'", EditText.class);
        view.setOnFocusChangeListener(new PasswordInputFocusListener(target));
        target.nameLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.name_layout, "field 'nameLayout'"), R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
        target.pwLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.pw_layout, "field 'pwLayout'"), R.id.pw_layout, "field 'pwLayout'", LinearLayout.class);
        // These three views are not stored in fields; only their click listeners keep a reference
        // to the fragment.
        ViewFinder.findView(source, R.id.to_register, "method 'onToRegisterClicked'").setOnClickListener(new ToRegisterClickListener(target));
        ViewFinder.findView(source, R.id.to_forget, "method 'onToForgetClicked'").setOnClickListener(new ToForgetClickListener(target));
        ViewFinder.findView(source, R.id.login_btn, "method 'onLoginBtnClicked'").setOnClickListener(new LoginBtnClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
