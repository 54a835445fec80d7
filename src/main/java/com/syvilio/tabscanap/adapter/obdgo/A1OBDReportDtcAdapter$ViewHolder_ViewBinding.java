/*
 * Binds the three views of an A1OBDReportDtcAdapter.ViewHolder, namely two report TextViews and a
 * nested RecyclerView, each found by id in the source row and cast to its field type.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1OBDReportDtcAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1OBDReportDtcAdapter$ViewHolder_ViewBinding(A1OBDReportDtcAdapter.ViewHolder target,
      View source) {
    target.itemReportTv1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_report_tv1, "field 'itemReportTv1'"), R.id.item_report_tv1, "field 'itemReportTv1'", TextView.class);
    target.itemReportTv2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_report_tv2, "field 'itemReportTv2'"), R.id.item_report_tv2, "field 'itemReportTv2'", TextView.class);
    // These ids must be present in item_a1_dtc, the row A1OBDReportDtcAdapter inflates; the holder
    // constructor reads itemReportTv2's text right after this binding runs.
    target.itemReportRv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_report_rv, "field 'itemReportRv'"), R.id.item_report_rv, "field 'itemReportRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
