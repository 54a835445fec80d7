/*
 * Binds the trouble group holder's title TextView and nested RecyclerView by id lookup and cast,
 * in the constructor only. unbind has no body, so the holder keeps both views.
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

public class ProDiagTroubleAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDiagTroubleAdapter$ViewHolder_ViewBinding(ProDiagTroubleAdapter.ViewHolder holder,
      View view) {
    holder.title = ViewFinder.castView(ViewFinder.findView(view, R.id.item_diag_trouble_title,
        "field 'title'"), R.id.item_diag_trouble_title, "field 'title'", TextView.class);
    // The nested list is cast to RecyclerView so the group adapter can give it its own adapter and
    // layout manager.
    holder.list = ViewFinder.castView(ViewFinder.findView(view, R.id.item_diag_trouble_list,
        "field 'list'"), R.id.item_diag_trouble_list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
