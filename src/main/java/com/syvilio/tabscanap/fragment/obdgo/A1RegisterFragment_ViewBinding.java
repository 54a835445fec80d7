/*
 * Binds the sign-up fragment's views: the three inputs become fields and report focus changes to
 * editFocusChange, the get-code button becomes a field and forwards clicks to onGetCodeClick, the
 * three rows become fields, and the register button forwards clicks to onRegClick.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1RegisterFragment_ViewBinding implements Unbinder {

    @UiThread
    public A1RegisterFragment_ViewBinding(A1RegisterFragment target, View source) {
        View view;
        // One view variable is reused: each lookup fills a field and then gets a listener, so the
        // listener always goes on the view just assigned.
        view = ViewFinder.findView(source, R.id.name_input, "field 'nameInput' and method 'editFocusChange'");
        target.nameInput = ViewFinder.castView(view, R.id.name_input, "field 'nameInput'", EditText.class);
        view.setOnFocusChangeListener(new RegisterNameFocusListener(target));
        view = ViewFinder.findView(source, R.id.code_input, "field 'codeInput' and method 'editFocusChange'");
        target.codeInput = ViewFinder.castView(view, R.id.code_input, "field 'codeInput'", EditText.class);
        view.setOnFocusChangeListener(new RegisterCodeFocusListener(target));
        view = ViewFinder.findView(source, R.id.password_input, "field 'pwInput' and method 'editFocusChange'");
        target.pwInput = ViewFinder.castView(view, R.id.password_input, "field 'pwInput'", EditText.class);
        view.setOnFocusChangeListener(new RegisterPasswordFocusListener(target));
        // codeBtn is stored as a field because onCodeSent later disables it and rewrites its text.
        view = ViewFinder.findView(source, R.id.getcode_btn, "field 'codeBtn' and method 'onGetCodeClick'");
        target.codeBtn = ViewFinder.castView(view, R.id.getcode_btn, "field 'codeBtn'", TextView.class);
        view.setOnClickListener(new GetCodeClickListener(target));
        target.nameLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.name_layout, "field 'nameLayout'"), R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
        target.codeLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.code_layout, "field 'codeLayout'"), R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
        target.pwLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.pw_layout, "field 'pwLayout'"), R.id.pw_layout, "field 'pwLayout'", LinearLayout.class);
        // The register button is not kept in a field; its listener holds the fragment reference.
        ViewFinder.findView(source, R.id.register_btn, "method 'onRegClick'").setOnClickListener(new RegClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
