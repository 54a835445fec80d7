/*
 * Binds the ten views of the report screen into the matching fields of CarDispReportActivity, each
 * looked up by id in source and cast to its widget type. No listeners are installed, so the
 * activity only gets view references from this class. All the lookups are required, so the layout
 * must be inflated into source first. A missing id or a wrong view type throws, and the message
 * quotes the description string. Once the constructor returns, every field the activity reads is
 * set.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.MeasureListView;

public class CarDispReportActivity_ViewBinding implements Unbinder {

  /**
   * Fields are written in the order shown, so if one lookup throws, the fields after it stay
   * unset.
   */
  @UiThread public CarDispReportActivity_ViewBinding(CarDispReportActivity target, View source) {
    target.reportRecyclerView =Utils.castView(Utils.findRequiredView(source, R.id.report_recycler_view, "field 'reportRecyclerView'"), R.id.report_recycler_view, "field 'reportRecyclerView'", MeasureListView.class);
    target.layReportRoot =Utils.castView(Utils.findRequiredView(source, R.id.layReportRoot, "field 'layReportRoot'"), R.id.layReportRoot, "field 'layReportRoot'", ScrollView.class);
    target.tvTroubleCodeTitle1 =Utils.castView(Utils.findRequiredView(source, R.id.tvTroubleCodeTitle1, "field 'tvTroubleCodeTitle1'"), R.id.tvTroubleCodeTitle1, "field 'tvTroubleCodeTitle1'", TextView.class);
    target.tvTroubleCodeInfo =Utils.castView(Utils.findRequiredView(source, R.id.tvTroubleCodeInfo, "field 'tvTroubleCodeInfo'"), R.id.tvTroubleCodeInfo, "field 'tvTroubleCodeInfo'", TextView.class);
    // Field llTroubleCodeHelp comes from id tvTroubleCodeHelpLL and must be a LinearLayout, even
    // though the id reads like a text view's.
    target.llTroubleCodeHelp =Utils.castView(Utils.findRequiredView(source, R.id.tvTroubleCodeHelpLL, "field 'llTroubleCodeHelp'"), R.id.tvTroubleCodeHelpLL, "field 'llTroubleCodeHelp'", LinearLayout.class);
    target.tvTroubleCodeTitle2 =Utils.castView(Utils.findRequiredView(source, R.id.tvTroubleCodeTitle2, "field 'tvTroubleCodeTitle2'"), R.id.tvTroubleCodeTitle2, "field 'tvTroubleCodeTitle2'", TextView.class);
    target.tvTroubleHelpInfo =Utils.castView(Utils.findRequiredView(source, R.id.tvTroubleHelpInfo, "field 'tvTroubleHelpInfo'"), R.id.tvTroubleHelpInfo, "field 'tvTroubleHelpInfo'", TextView.class);
    target.layTroubleCode =Utils.castView(Utils.findRequiredView(source, R.id.layTroubleCode, "field 'layTroubleCode'"), R.id.layTroubleCode, "field 'layTroubleCode'", LinearLayout.class);
    target.tvSelectInfo =Utils.castView(Utils.findRequiredView(source, R.id.tvSelectInfo, "field 'tvSelectInfo'"), R.id.tvSelectInfo, "field 'tvSelectInfo'", TextView.class);
    target.tvReportContentCount =Utils.castView(Utils.findRequiredView(source, R.id.tvReportContentCount, "field 'tvReportContentCount'"), R.id.tvReportContentCount, "field 'tvReportContentCount'", TextView.class);
  }

  /**
   * Nothing is undone, so the target's fields keep their views after this call.
   */
  @Override
  public void unbind() {
    // Nothing is held, so there is nothing to release.
  }

}
