/*
 * Fills the title and content text views of a ProDiagReportCarInfoAdapter.ViewHolder from its row
 * view; ButterKnife.bind in the holder's constructor finds this class by name and runs it.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

import com.syvilio.tabscana1.R;

public class ProDiagReportCarInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDiagReportCarInfoAdapter$ViewHolder_ViewBinding(
      ProDiagReportCarInfoAdapter.ViewHolder target, View source) {
    // These item_disp_diag_car_info ids are the same pair that ProDiagReportDiagInfoAdapter's
    // holder binds.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_disp_diag_car_info_title, "field 'title'"), R.id.item_disp_diag_car_info_title, "field 'title'", TextView.class);
    target.content = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_disp_diag_car_info_content, "field 'content'"), R.id.item_disp_diag_car_info_content, "field 'content'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
