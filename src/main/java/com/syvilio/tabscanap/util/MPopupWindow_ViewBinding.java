/*
 * Finds itemsLV by id in the inflated popup layout, casts it to ListView and stores it on the
 * window. The call comes from ButterKnife.bind in MPopupWindow's constructor.
 */
package com.syvilio.tabscanap.util;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

public class MPopupWindow_ViewBinding implements Unbinder {
  @UiThread
  public MPopupWindow_ViewBinding(MPopupWindow window, View view) {
    super();
    window.itemsLV = ViewFinder.castView(ViewFinder.findRequiredView(view, com.syvilio.tabscana1.R.id.itemsLV, "field \'itemsLV\'"), com.syvilio.tabscana1.R.id.itemsLV, "field \'itemsLV\'", ListView.class);
  }

    /**
     * Nothing is cleared, so itemsLV stays set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
