/*
 * Wires a select group row's views into its holder. The title and more-text become TextViews, the
 * nested list becomes a RecyclerView, and selectView stays a plain View, all in the constructor;
 * unbind has no body.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class ProDiagSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDiagSelectAdapter$ViewHolder_ViewBinding(ProDiagSelectAdapter.ViewHolder holder,
      View view) {
    holder.selectTitle = ViewFinder.castView(ViewFinder.findView(view, R.id.select_title,
        "field 'selectTitle'"), R.id.select_title, "field 'selectTitle'", TextView.class);
    holder.selectItem = ViewFinder.castView(ViewFinder.findView(view, R.id.select_item,
        "field 'selectItem'"), R.id.select_item, "field 'selectItem'", RecyclerView.class);
    // The selectView field is a plain View, so only the lookup is needed and no cast follows.
    holder.selectView = ViewFinder.findView(view, R.id.select_view, "field 'selectView'");
    holder.selectMore = ViewFinder.castView(ViewFinder.findView(view, R.id.select_more,
        "field 'selectMore'"), R.id.select_more, "field 'selectMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
