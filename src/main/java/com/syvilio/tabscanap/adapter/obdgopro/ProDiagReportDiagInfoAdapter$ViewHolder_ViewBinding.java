/*
 * Fills the title and content text views of a ProDiagReportDiagInfoAdapter.ViewHolder from its row
 * view when ButterKnife.bind runs in the holder's constructor.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

import com.syvilio.tabscana1.R;

public class ProDiagReportDiagInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDiagReportDiagInfoAdapter$ViewHolder_ViewBinding(
      ProDiagReportDiagInfoAdapter.ViewHolder target, View source) {
    // These are the same item_disp_diag_car_info ids as the car-info holder uses, since both
    // adapters inflate the same row layout.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_disp_diag_car_info_title, "field 'title'"), R.id.item_disp_diag_car_info_title, "field 'title'", TextView.class);
    target.content = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_disp_diag_car_info_content, "field 'content'"), R.id.item_disp_diag_car_info_content, "field 'content'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
