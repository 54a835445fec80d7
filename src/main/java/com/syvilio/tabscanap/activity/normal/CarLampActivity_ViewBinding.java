/*
 * Finds the lamp grid in the root view, stores it on CarLampActivity and routes its item clicks to
 * gvClick.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class CarLampActivity_ViewBinding implements Unbinder {
  @UiThread
  public CarLampActivity_ViewBinding(CarLampActivity target, View source) {
    View view;
    // One lookup serves both the field and the item-click listener.
    view = ViewFinder.findRequiredView(source, R.id.car_lamp, "field 'carLamp' and method 'gvClick'");
    target.carLamp = ViewFinder.castView(view, R.id.car_lamp, "field 'carLamp'", GridView.class);
    ((AdapterView<?>) view).setOnItemClickListener(new GridItemClickListener(target));
  }

  @Override
  public void unbind() {}
}
