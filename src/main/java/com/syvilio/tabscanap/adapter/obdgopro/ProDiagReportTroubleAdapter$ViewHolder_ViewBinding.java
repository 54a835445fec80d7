/*
 * Fills the title, content and nested list views of a ProDiagReportTroubleAdapter.ViewHolder when
 * ButterKnife.bind runs in the holder's constructor.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

import com.syvilio.tabscana1.R;

public class ProDiagReportTroubleAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDiagReportTroubleAdapter$ViewHolder_ViewBinding(
      ProDiagReportTroubleAdapter.ViewHolder target, View source) {
    // The title and content use the item_disp_diag_system ids, the same pair that
    // ProDiagReportSystemAdapter's holder binds.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_disp_diag_system_title, "field 'title'"), R.id.item_disp_diag_system_title, "field 'title'", TextView.class);
    target.content = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_disp_diag_system_content, "field 'content'"), R.id.item_disp_diag_system_content, "field 'content'", TextView.class);
    // The nested list's id, item_disp_diag_trouble_list, has the same name as the row layout the
    // adapter inflates, but it is an id resource, not a layout.
    target.list = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_disp_diag_trouble_list, "field 'list'"), R.id.item_disp_diag_trouble_list, "field 'list'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
