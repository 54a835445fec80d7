/*
 * Looks up the buttonBTN view in a button row and stores it on the holder as a TextView. unbind
 * does nothing, so the holder keeps that reference afterwards.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ui.debounce.ViewFinder;

import com.syvilio.tabscana1.R;

public class ButtonsAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ButtonsAdapter$ViewHolder_ViewBinding(ButtonsAdapter.ViewHolder target,
      View source) {
    target.buttonBTN = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(source, R.id.buttonBTN, "field 'buttonBTN'"), R.id.buttonBTN, "field 'buttonBTN'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
