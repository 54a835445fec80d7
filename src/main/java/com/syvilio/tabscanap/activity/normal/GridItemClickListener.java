/*
 * Passes grid item clicks straight on to CarLampActivity.gvClick with all four arguments. There is
 * no debouncing, so repeated taps each reach the activity.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.AdapterView;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {
  public final CarLampActivity target;

  public GridItemClickListener(CarLampActivity target) {
    this.target = target;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.gvClick(parent, view, position, id);
  }
}
