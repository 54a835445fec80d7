/*
 * Binds the name and status text views and a plain marker view of one Iupr row into IuprAdapter's
 * holder; the field dec takes the view with id dtc_dec.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class IuprAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public IuprAdapter$ViewHolder_ViewBinding(IuprAdapter.ViewHolder target, View source) {
    target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dtc_name, "field 'name'"), R.id.dtc_name, "field 'name'", TextView.class);
    target.dec = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dtc_dec, "field 'dec'"), R.id.dtc_dec, "field 'dec'", TextView.class);
    // The marker is kept as a plain View, so no cast is needed.
    target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
  }

    @Override
    public void unbind() {
    }
}
