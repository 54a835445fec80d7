/*
 * Binds A1LoginOrRegisterActivity's views after the base binding has bound the inherited ones. It
 * assigns the bottomLay field, and it attaches debounced click listeners that call the
 * privacy-policy and disclaimers handlers. Each view is looked up with findRequiredView, which
 * takes a description of the field or method it serves.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

import ui.debounce.DebouncedClickListener;
import ui.debounce.ViewFinder;

public class A1LoginOrRegisterActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public A1LoginOrRegisterActivity_ViewBinding(A1LoginOrRegisterActivity target, View source) {
        super(target, source);

        // The found view is cast to LinearLayout before it is stored in the field.
        target.bottomLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bottom_lay, "field 'bottomLay'"), R.id.bottom_lay, "field 'bottomLay'", LinearLayout.class);
        View view;
        view = ViewFinder.findRequiredView(source, R.id.privacy_policy, "method 'onPrivacyPolicyClicked'");
        // The debounced listener calls the handler in onDebouncedClick instead of onClick.
        view.setOnClickListener(new DebouncedClickListener() {
            public final void onDebouncedClick(View v) {
                target.onPrivacyPolicyClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.disclaimers, "method 'onDisclaimersClicked'");
        view.setOnClickListener(new DebouncedClickListener() {
            public final void onDebouncedClick(View v) {
                target.onDisclaimersClicked();
            }
        });
    }
}
