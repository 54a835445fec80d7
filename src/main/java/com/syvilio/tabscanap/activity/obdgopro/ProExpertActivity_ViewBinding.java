/*
 * Binds ProExpertActivity's bottom button and discount hint by id, and routes bottom button clicks
 * through ToProgramClickListener to toProgram. The base binding runs first. findRequiredView and
 * castView fail with the quoted field description if a view is missing or is not a TextView.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity_ViewBinding;

public class ProExpertActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public ProExpertActivity_ViewBinding(ProExpertActivity target, View view) {
        super(target, view);
        View viewButton = Utils.findRequiredView(view, R.id.bottom_fun, "field 'bottomBtn' and method 'toProgram'");
        target.bottomBtn = Utils.castView(viewButton, R.id.bottom_fun, "field 'bottomBtn'", TextView.class);
        viewButton.setOnClickListener(new ToProgramClickListener(target));
        View view2 = Utils.findRequiredView(view, R.id.discount_hint, "field 'discountHint'");
        target.discountHint = Utils.castView(view2, R.id.discount_hint, "field 'discountHint'", TextView.class);
    }
}
