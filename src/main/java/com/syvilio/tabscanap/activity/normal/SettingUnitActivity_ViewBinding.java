/*
 * Fills SettingUnitActivity's two @BindView text fields from the inflated layout so that
 * onCreateInit can label the unit rows.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class SettingUnitActivity_ViewBinding implements Unbinder {
    @UiThread
    public SettingUnitActivity_ViewBinding(SettingUnitActivity target, View source) {
        // Both fields must be set before onCreateInit runs, because it calls setText on them
        // straight away.
        target.set_unit_metric_tv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.set_unit_metric_tv, "field 'set_unit_metric_tv'"), R.id.set_unit_metric_tv, "field 'set_unit_metric_tv'", TextView.class);
        target.set_unit_english_tv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.set_unit_english_tv, "field 'set_unit_english_tv'"), R.id.set_unit_english_tv, "field 'set_unit_english_tv'", TextView.class);
    }

    /**
     * unbind does nothing, so the target keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
