/*
 * Keeps A1MainActivity's header right button in step with the selected tab. The tab id is stored
 * first and then compared with the report tab's title. The report tab gets the date icon. Other
 * tabs get the lamp icon only while reportHeaderShown is true and hide the button otherwise. Both
 * icons use a new HeaderRightClickListener.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.TabHost;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

public final class MainTabChangeListener implements TabHost.OnTabChangeListener {
  public final A1MainActivity activity;

  public MainTabChangeListener(A1MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTabChanged(String tabId) {
    activity.currentTabTitle = tabId;
    if (CommonHelper.getString(R.string.main_report).equals(activity.currentTabTitle)) {
      activity.headerR.setVisibility(View.VISIBLE);
      activity.setRightButton(R.drawable.ic_a1_top_date, new HeaderRightClickListener(activity));
    } else {
      if (activity.reportHeaderShown) {
        activity.headerR.setVisibility(View.VISIBLE);
        activity.setRightButton(R.drawable.ic_a1_top_lamp, new HeaderRightClickListener(activity));
      } else {
        activity.headerR.setVisibility(View.GONE);
      }
    }
  }
}
