/*
 * Fills the four text views of a report trouble row holder. The constructor does the work by
 * finding each view by id in the row view and casting it to TextView. ButterKnife.bind in the
 * holder finds this class from the holder's class name plus "_ViewBinding", so this class name
 * must match the nested holder.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class ProDiagReportTroubleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDiagReportTroubleListAdapter$ViewHolder_ViewBinding(
      ProDiagReportTroubleListAdapter.ViewHolder holder, View view) {
    // Each lookup passes the same id and field label to both the find step and the cast step.
    holder.code = ViewFinder.castView(ViewFinder.findView(view, R.id.item_disp_diag_trouble_code,
        "field 'code'"), R.id.item_disp_diag_trouble_code, "field 'code'", TextView.class);
    holder.search = ViewFinder.castView(ViewFinder.findView(view, R.id.item_disp_diag_trouble_search,
        "field 'search'"), R.id.item_disp_diag_trouble_search, "field 'search'", TextView.class);
    holder.state = ViewFinder.castView(ViewFinder.findView(view, R.id.item_disp_diag_trouble_state,
        "field 'state'"), R.id.item_disp_diag_trouble_state, "field 'state'", TextView.class);
    holder.desc = ViewFinder.castView(ViewFinder.findView(view, R.id.item_disp_diag_trouble_desc,
        "field 'desc'"), R.id.item_disp_diag_trouble_desc, "field 'desc'", TextView.class);
  }

  /**
   * Has no body, so the holder keeps its view references after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
