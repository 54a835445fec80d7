/*
 * Fills the eight view fields of a dashboard chart row holder from its inflated layout. The
 * constructor finds each child of source by id and casts it to the field's declared type.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import butterknife.internal.Utils;

public class A1DashChartAdapter$ChartItem_ViewBinding implements Unbinder {
  /**
   * Each lookup goes through Butter Knife's required-view check. A layout that lacks one of these
   * ids, or holds a view of another type under it, fails here at bind time instead of leaving a
   * null field. The quoted field names are used only in that error text.
   */
  @UiThread
  public A1DashChartAdapter$ChartItem_ViewBinding(A1DashChartAdapter.ChartItem target,
      View source) {
    target.dashName = Utils.castView(Utils.findRequiredView(source, R.id.dash_name, "field 'dashName'"), R.id.dash_name, "field 'dashName'", TextView.class);
    target.dashVu = Utils.castView(Utils.findRequiredView(source, R.id.dash_vu, "field 'dashVu'"), R.id.dash_vu, "field 'dashVu'", TextView.class);
    target.dashRange = Utils.castView(Utils.findRequiredView(source, R.id.dash_range, "field 'dashRange'"), R.id.dash_range, "field 'dashRange'", TextView.class);
    target.dashUnit = Utils.castView(Utils.findRequiredView(source, R.id.dash_unit, "field 'dashUnit'"), R.id.dash_unit, "field 'dashUnit'", TextView.class);
    target.dashPoint = Utils.castView(Utils.findRequiredView(source, R.id.dash_point, "field 'dashPoint'"), R.id.dash_point, "field 'dashPoint'", ImageView.class);
    target.dashValue = Utils.castView(Utils.findRequiredView(source, R.id.dash_value, "field 'dashValue'"), R.id.dash_value, "field 'dashValue'", TextView.class);
    target.dashChart = Utils.castView(Utils.findRequiredView(source, R.id.dash_chart, "field 'dashChart'"), R.id.dash_chart, "field 'dashChart'", ViewGroup.class);
    target.headIcon = Utils.castView(Utils.findRequiredView(source, R.id.head_icon, "field 'headIcon'"), R.id.head_icon, "field 'headIcon'", ImageView.class);
  }

    /**
     * Does nothing, so the holder keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
