/*
 * Fills the title and content text views of a ProDiagReportSystemAdapter.ViewHolder from its row
 * view when ButterKnife.bind runs in the holder's constructor.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

import com.syvilio.tabscana1.R;

public class ProDiagReportSystemAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDiagReportSystemAdapter$ViewHolder_ViewBinding(
      ProDiagReportSystemAdapter.ViewHolder target, View source) {
    // The item_disp_diag_system ids are shared with ProDiagReportTroubleAdapter's holder, which
    // binds these two plus a nested list.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_disp_diag_system_title, "field 'title'"), R.id.item_disp_diag_system_title, "field 'title'", TextView.class);
    target.content = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_disp_diag_system_content, "field 'content'"), R.id.item_disp_diag_system_content, "field 'content'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
