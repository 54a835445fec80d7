/*
 * Fills ReadinessAdapter.ViewHolder's two TextView fields and its plain divider View from a row
 * view through ViewFinder, keyed by view id and a field description; ButterKnife.bind locates this
 * class by the holder's binary name plus _ViewBinding.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class ReadinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ReadinessAdapter$ViewHolder_ViewBinding(ReadinessAdapter.ViewHolder holder, View source) {
    holder.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dtc_name, "field 'name'"), R.id.dtc_name, "field 'name'", TextView.class);
    holder.dec = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dtc_dec, "field 'dec'"), R.id.dtc_dec, "field 'dec'", TextView.class);
    holder.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
  }

    @Override
    public void unbind() {
    }
}
