/*
 * Binding class for A1CarLampActivity; it fills the carLamp field from the given root view.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

/**
 * Binds the lamp grid after the parent binding sets up the shared header views.
 */
public class A1CarLampActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1CarLampActivity_ViewBinding(A1CarLampActivity target, View source) {
        // super runs first and binds the shared header views. Then the car_lamp view is looked up
        // in source and cast to GridView, with the field name passed to both lookups.
        super(target, source);
        target.carLamp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.car_lamp, "field 'carLamp'"), R.id.car_lamp, "field 'carLamp'", GridView.class);
    }
}
