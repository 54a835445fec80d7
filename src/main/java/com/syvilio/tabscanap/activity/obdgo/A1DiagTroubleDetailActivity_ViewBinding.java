/*
 * Binds the four TextViews and the frame row of A1DiagTroubleDetailActivity. It also wires two
 * debounced clicks: the frame goes to frameClick, and the search view, which has no field, goes to
 * searchClick.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class A1DiagTroubleDetailActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1DiagTroubleDetailActivity_ViewBinding(final A1DiagTroubleDetailActivity target, View source) {
        super(target, source);
        // Base bindings are already done by super; each lookup here throws if its id is missing
        // from source.
        target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
        target.dec = Utils.castView(Utils.findRequiredView(source, R.id.dec, "field 'dec'"), R.id.dec, "field 'dec'", TextView.class);
        target.help = Utils.castView(Utils.findRequiredView(source, R.id.helpText, "field 'help'"), R.id.helpText, "field 'help'", TextView.class);
        View view;
        // The frame view is fetched once and used for both the field and its listener; if it is
        // missing, the error message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.frame, "field 'frame' and method 'frameClick'");
        target.frame = Utils.castView(view, R.id.frame, "field 'frame'", LinearLayout.class);
        view.setOnClickListener(new FrameClickListener(target));
        view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
        view.setOnClickListener(new SearchClickListener(target));
    }
}
