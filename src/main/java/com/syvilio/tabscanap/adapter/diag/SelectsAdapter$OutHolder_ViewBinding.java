/*
 * Sets a SelectsAdapter.OutHolder's prompt and chosen-values labels from its row view.
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding". Each call
 * gives ViewFinder the layout id, the quoted field name and TextView.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class SelectsAdapter$OutHolder_ViewBinding implements Unbinder {
  @UiThread
  public SelectsAdapter$OutHolder_ViewBinding(SelectsAdapter.OutHolder target, View source) {
    target.promptTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.promptTV, "field 'promptTV'"), R.id.promptTV, "field 'promptTV'", TextView.class);
    target.selectedTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selectedTV, "field 'selectedTV'"), R.id.selectedTV, "field 'selectedTV'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
