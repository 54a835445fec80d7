/*
 * Fills the three TextView fields of OBDReportDtcAdapter.ViewHolder from a row view by passing
 * each id, a field description and TextView.class to ViewFinder. ButterKnife.bind finds this class
 * through the holder's binary name plus _ViewBinding, and the fields must stay package-visible for
 * this same-package class to assign them.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class OBDReportDtcAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public OBDReportDtcAdapter$ViewHolder_ViewBinding(OBDReportDtcAdapter.ViewHolder holder, View source) {
    holder.itemReportTv1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_report_tv1, "field 'itemReportTv1'"), R.id.item_report_tv1, "field 'itemReportTv1'", TextView.class);
    holder.itemReportTv2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_report_tv2, "field 'itemReportTv2'"), R.id.item_report_tv2, "field 'itemReportTv2'", TextView.class);
    holder.itemReportTv3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_report_tv3, "field 'itemReportTv3'"), R.id.item_report_tv3, "field 'itemReportTv3'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
