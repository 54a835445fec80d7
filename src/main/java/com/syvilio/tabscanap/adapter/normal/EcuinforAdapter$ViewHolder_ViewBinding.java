/*
 * Binds the name and description text views and a plain marker view of one EcuinforAdapter row
 * into its holder, each looked up by id in the inflated row.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class EcuinforAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public EcuinforAdapter$ViewHolder_ViewBinding(EcuinforAdapter.ViewHolder target, View source) {
    target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ecuinfor_name, "field 'name'"), R.id.ecuinfor_name, "field 'name'", TextView.class);
    target.value = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ecuinfor_dec, "field 'value'"), R.id.ecuinfor_dec, "field 'value'", TextView.class);
    // The marker is stored as a plain View, so this line only looks it up and does not cast it.
    target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
  }

    @Override
    public void unbind() {
    }
}
