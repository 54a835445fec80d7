/*
 * Attaches one listener to each of the four support rows. Each listener forwards to
 * SupportActivity.onViewClicked, which picks the screen by view id.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class SupportActivity_ViewBinding implements Unbinder {
    @UiThread
    public SupportActivity_ViewBinding(SupportActivity target, View source) {
        View view;
        // The listener classes differ only in name, since each calls the same onViewClicked. The
        // view's own id is what picks the screen, so each row must keep its id.
        view = ViewFinder.findRequiredView(source, R.id.SupportCustomer, "method 'onViewClicked'");
        view.setOnClickListener(new CustomerClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.SupportQuestion, "method 'onViewClicked'");
        view.setOnClickListener(new QuestionClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.SupportHotLine, "method 'onViewClicked'");
        view.setOnClickListener(new HotLineClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.UserGuidance, "method 'onViewClicked'");
        view.setOnClickListener(new UserGuidanceClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
