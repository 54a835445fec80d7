/*
 * Connects CodingHelpActivity's layout to its field and click handler. It looks up the feedback,
 * faq, log and email views, stores the feedback row in the activity's feedback field, and attaches
 * to each view a debouncing listener that calls onClick. findRequiredView throws if any id is
 * missing from the layout.
 */
package com.syvilio.tabscanap.activity.tech;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity_ViewBinding;

import butterknife.internal.Utils;

/**
 * Description : 编程帮助
 **/
public class CodingHelpActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public CodingHelpActivity_ViewBinding(CodingHelpActivity target, View source) {
        super(target, source);
        View view;
        // The feedback view is both cast for the field and given a listener, so it is captured in
        // view to avoid a second lookup.
        target.feedback = Utils.castView(view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onClick'"), R.id.feedback, "field 'feedback'", LinearLayout.class);
        view.setOnClickListener(new FeedbackClickListener(target));
        Utils.findRequiredView(source, R.id.faq, "method 'onClick'").setOnClickListener(new FaqClickListener(target));
        Utils.findRequiredView(source, R.id.log, "method 'onClick'").setOnClickListener(new LogClickListener(target));
        Utils.findRequiredView(source, R.id.email, "method 'onClick'").setOnClickListener(new EmailClickListener(target));
    }
}
