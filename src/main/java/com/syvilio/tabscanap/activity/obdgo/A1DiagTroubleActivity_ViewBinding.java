package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

/**
 * Binds the trouble list screen's views and the clear button handler after the base binding.
 */
public class A1DiagTroubleActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1DiagTroubleActivity_ViewBinding(final A1DiagTroubleActivity target, View source) {
        super(target, source);
        // The field is named recyclerView, but the layout id is list.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.list, "field 'recyclerView'"), R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.total = Utils.castView(Utils.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        target.cleanLayout = Utils.castView(Utils.findRequiredView(source, R.id.clean_lay, "field 'cleanLayout'"), R.id.clean_lay, "field 'cleanLayout'", LinearLayout.class);
        View view;
        // Only the clean view gets a click handler; cleanLayout is its container, which is shown
        // or hidden.
        view = Utils.findRequiredView(source, R.id.clean, "method 'cleanClick'");
        view.setOnClickListener(new CleanClickListener(target));
    }
}
