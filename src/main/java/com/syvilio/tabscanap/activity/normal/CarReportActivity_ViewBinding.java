/*
 * Looks up each view of the report screen by id and stores it in the matching CarReportActivity
 * field. It also attaches a listener to the two date labels and the query button, each forwarding
 * to dateClick.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarReportActivity_ViewBinding implements Unbinder {
  /**
   * Each findRequiredView throws if its id is missing, and castView throws if the view has another
   * class. The quoted string names the field in that message.
   */
  @UiThread
  public CarReportActivity_ViewBinding(final CarReportActivity target, View source) {
    target.mRecycleList = Utils.castView(Utils.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'"), R.id.recycle_list, "field 'mRecycleList'", ListView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.list_swipe, "field 'mSwipeRefreshLayout'"), R.id.list_swipe, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.report_date_start, "field 'timeStart' and method 'dateClick'");
    target.timeStart = Utils.castView(view, R.id.report_date_start, "field 'timeStart'", TextView.class);
    view.setOnClickListener(new DateStartClickListener(target));
    view = Utils.findRequiredView(source, R.id.report_date_end, "field 'timeEnd' and method 'dateClick'");
    target.timeEnd = Utils.castView(view, R.id.report_date_end, "field 'timeEnd'", TextView.class);
    view.setOnClickListener(new DateEndClickListener(target));
    // The query button gets no field, only a listener routed to dateClick.
    view = Utils.findRequiredView(source, R.id.report_query, "method 'dateClick'");
    view.setOnClickListener(new ReportQueryClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
