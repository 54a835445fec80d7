/*
 * Sets a SelectsAdapter.InHolder's check box and value label from its row view. ButterKnife.bind
 * finds this class by the holder's binary name plus "_ViewBinding". Each call gives ViewFinder the
 * layout id, the quoted field name and the widget class.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class SelectsAdapter$InHolder_ViewBinding implements Unbinder {
  @UiThread
  public SelectsAdapter$InHolder_ViewBinding(SelectsAdapter.InHolder target, View source) {
    target.selectCB = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selectCB, "field 'selectCB'"), R.id.selectCB, "field 'selectCB'", CheckBox.class);
    target.selectTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selectTV, "field 'selectTV'"), R.id.selectTV, "field 'selectTV'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
