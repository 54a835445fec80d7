/*
 * Binds an A1ReadinessAdapter.ViewHolder. Fields name and dec come from ids dtc_name and dtc_dec,
 * cast to TextView, and field view comes from id view as a plain View.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1ReadinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1ReadinessAdapter$ViewHolder_ViewBinding(A1ReadinessAdapter.ViewHolder target,
      View source) {
    target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dtc_name, "field 'name'"), R.id.dtc_name, "field 'name'", TextView.class);
    target.dec = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dtc_dec, "field 'dec'"), R.id.dtc_dec, "field 'dec'", TextView.class);
    // A1ReadinessAdapter makes this view visible only on the last row.
    target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
  }
}
