/*
 * Fills the name, time and points text views of a ProDepositAdapter.DepositHolder from its row
 * view, when ButterKnife.bind runs in the holder's constructor.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

import com.syvilio.tabscana1.R;

public class ProDepositAdapter$DepositHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProDepositAdapter$DepositHolder_ViewBinding(
      ProDepositAdapter.DepositHolder target, View source) {
    // Each id is passed twice, once to find the view and once to cast it, together with a label
    // naming the field.
    target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.time = ViewFinder.castView(ViewFinder.findRequiredView(source, butterknife.R.id.time, "field 'time'"), butterknife.R.id.time, "field 'time'", TextView.class);
    target.points = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.points, "field 'points'"), R.id.points, "field 'points'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
