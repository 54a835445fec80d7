/*
 * Fills an ECU-info row holder: two TextViews by id, plus a plain View under R.id.view that is
 * stored without a cast. Any missing id makes the lookup fail at bind time.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import butterknife.internal.Utils;

public class A1EcuinforAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1EcuinforAdapter$ViewHolder_ViewBinding(A1EcuinforAdapter.ViewHolder target,
      View source) {
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.ecuinfor_name, "field 'name'"), R.id.ecuinfor_name, "field 'name'", TextView.class);
    target.value = Utils.castView(Utils.findRequiredView(source, R.id.ecuinfor_dec, "field 'value'"), R.id.ecuinfor_dec, "field 'value'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

    @Override
    public void unbind() {
    }
}
