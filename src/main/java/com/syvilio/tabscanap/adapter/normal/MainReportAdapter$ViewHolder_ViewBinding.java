/*
 * Fills the four view fields of MainReportAdapter.ViewHolder from an inflated row by passing each
 * view id, a field description and the expected type to ViewFinder. ButterKnife.bind in the holder
 * finds this class through the holder's binary name plus _ViewBinding, so renaming either side
 * breaks the lookup.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class MainReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MainReportAdapter$ViewHolder_ViewBinding(MainReportAdapter.ViewHolder holder, View source) {
    // mainReportTv1 is cast to ImageView, matching the holder field, which later receives the
    // ranking badge image.
    holder.mainReportTv1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report_tv1, "field 'mainReportTv1'"), R.id.main_report_tv1, "field 'mainReportTv1'", ImageView.class);
    holder.mainReportTv2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report_tv2, "field 'mainReportTv2'"), R.id.main_report_tv2, "field 'mainReportTv2'", TextView.class);
    holder.mainReportTv3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report_tv3, "field 'mainReportTv3'"), R.id.main_report_tv3, "field 'mainReportTv3'", TextView.class);
    holder.mainReportLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_report_layout, "field 'mainReportLayout'"), R.id.main_report_layout, "field 'mainReportLayout'", RelativeLayout.class);
  }

    @Override
    public void unbind() {
    }
}
