/*
 * Wires InsureDiagSelectActivity's views by id. The local list and its container go into the
 * activity's fields, and the auto_report view calls onViewClicked through a debounced click
 * listener. findRequiredView is used for all three ids, so the layout needs each of them.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;


public class InsureDiagSelectActivity_ViewBinding implements Unbinder {
    @UiThread
    public InsureDiagSelectActivity_ViewBinding(InsureDiagSelectActivity target, View source) {
        target.localReport = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.local_report, "field 'localReport'"), R.id.local_report, "field 'localReport'", RecyclerView.class);
        target.localLay = ui.debounce.Utils.castView(ui.debounce.Utils.findRequiredView(source, R.id.local_lay, "field 'localLay'"), R.id.local_lay, "field 'localLay'", LinearLayout.class);
        ui.debounce.Utils.findRequiredView(source, R.id.auto_report, "method 'onViewClicked'").setOnClickListener(new ui.debounce.DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
