/*
 * Binds the five TextViews of a trouble code row holder: number, description, help text, help
 * toggle and search. Each is found by id in the row view and cast to TextView in the constructor,
 * and unbind has no body. ButterKnife.bind in ProDiagTroubleListAdapter.ViewHolder finds this
 * class from the holder's class name plus "_ViewBinding".
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class ProDiagTroubleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDiagTroubleListAdapter$ViewHolder_ViewBinding(ProDiagTroubleListAdapter.ViewHolder holder,
      View view) {
    holder.number = ViewFinder.castView(ViewFinder.findView(view, R.id.item_obdgo_pro_diag_trouble_number,
        "field 'number'"), R.id.item_obdgo_pro_diag_trouble_number, "field 'number'", TextView.class);
    holder.desc = ViewFinder.castView(ViewFinder.findView(view, R.id.item_obdgo_pro_diag_trouble_desc,
        "field 'desc'"), R.id.item_obdgo_pro_diag_trouble_desc, "field 'desc'", TextView.class);
    holder.help = ViewFinder.castView(ViewFinder.findView(view, R.id.item_obdgo_pro_diag_trouble_help,
        "field 'help'"), R.id.item_obdgo_pro_diag_trouble_help, "field 'help'", TextView.class);
    // helpSwitch is the toggle whose compound drawable and listener the adapter sets, separate
    // from the help text view itself.
    holder.helpSwitch = ViewFinder.castView(ViewFinder.findView(view, R.id.item_obdgo_pro_diag_trouble_help_switch,
        "field 'helpSwitch'"), R.id.item_obdgo_pro_diag_trouble_help_switch, "field 'helpSwitch'", TextView.class);
    holder.search = ViewFinder.castView(ViewFinder.findView(view, R.id.item_obdgo_pro_diag_trouble_search,
        "field 'search'"), R.id.item_obdgo_pro_diag_trouble_search, "field 'search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
