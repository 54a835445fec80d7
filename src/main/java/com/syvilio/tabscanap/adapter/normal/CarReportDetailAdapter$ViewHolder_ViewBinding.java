/*
 * Fills the three TextView fields of a report row holder from the inflated row view.
 * ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding, which is why
 * the class name keeps the $.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class CarReportDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CarReportDetailAdapter$ViewHolder_ViewBinding(CarReportDetailAdapter.ViewHolder target,
      View source) {
    // Each line passes the same id and field label twice, once to the lookup and once to the cast,
    // so renaming an id means changing both places.
    target.itemReportTv1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_report_tv1, "field 'itemReportTv1'"), R.id.item_report_tv1, "field 'itemReportTv1'", TextView.class);
    target.itemReportTv2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_report_tv2, "field 'itemReportTv2'"), R.id.item_report_tv2, "field 'itemReportTv2'", TextView.class);
    target.itemReportTv3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_report_tv3, "field 'itemReportTv3'"), R.id.item_report_tv3, "field 'itemReportTv3'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
