/*
 * Fills the date header and the nested RecyclerView of a ProDepositGroupAdapter.ViewHolder when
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

public class ProDepositGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDepositGroupAdapter$ViewHolder_ViewBinding(
      ProDepositGroupAdapter.ViewHolder target, View source) {
    target.date = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    // The field is named list but its view id is recycle_list, and both names appear here, so a
    // rename must change both.
    target.list = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycle_list, "field 'list'"), R.id.recycle_list, "field 'list'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
