/*
 * Connects the prompt text and the nested RecyclerView of a coding-detail row to
 * ProCodingDataDetailAdapter.ViewHolder. Each view is looked up by id and cast to its field's
 * type.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import ui.debounce.ViewFinder;

public class ProCodingDataDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProCodingDataDetailAdapter$ViewHolder_ViewBinding(ProCodingDataDetailAdapter.ViewHolder target,
      View source) {
    target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'name'"),
        R.id.name, "field 'name'", TextView.class);
    target.recycle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycle, "field 'recycle'"),
        R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

    /**
     * Empty; the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
