/*
 * Hooks the help screen's four items to ProCodingHelpActivity.onClick, each through its own
 * debounced listener class; no view fields are bound. Each view is found by id and given its
 * listener right away.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity_ViewBinding;

import ui.debounce.ViewFinder;

public class ProCodingHelpActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public ProCodingHelpActivity_ViewBinding(ProCodingHelpActivity target, View source) {
        // The base binding runs before these listeners are attached.
        super(target, source);

        ViewFinder.findRequiredView(source, R.id.faq, "method 'onClick'")
                .setOnClickListener(new FaqClickListener(target));
        ViewFinder.findRequiredView(source, R.id.log, "method 'onClick'")
                .setOnClickListener(new LogClickListener(target));
        ViewFinder.findRequiredView(source, R.id.email, "method 'onClick'")
                .setOnClickListener(new EmailClickListener(target));
        ViewFinder.findRequiredView(source, R.id.feedback, "method 'onClick'")
                .setOnClickListener(new FeedbackClickListener(target));
    }
}
