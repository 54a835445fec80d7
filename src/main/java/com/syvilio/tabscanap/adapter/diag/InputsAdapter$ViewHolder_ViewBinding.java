/*
 * Fills the four widget fields of an InputsAdapter.ViewHolder from its row view. ButterKnife.bind
 * finds this class by the holder's binary class name plus "_ViewBinding" and calls this
 * constructor with the holder and its view. Each lookup gives ViewFinder a layout id, the quoted
 * field name and the widget class to cast to.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class InputsAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public InputsAdapter$ViewHolder_ViewBinding(InputsAdapter.ViewHolder target, View source) {
    target.inputET = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.inputET, "field 'inputET'"), R.id.inputET, "field 'inputET'", EditText.class);
    target.arrowIV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.arrowIV, "field 'arrowIV'"), R.id.arrowIV, "field 'arrowIV'", ImageView.class);
    target.promptTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.promptTV, "field 'promptTV'"), R.id.promptTV, "field 'promptTV'", TextView.class);
    // inputll must be set here, because the holder's constructor builds its MPopupWindow with it
    // right after binding returns.
    target.inputll = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.input_ll, "field 'inputll'"), R.id.input_ll, "field 'inputll'", LinearLayout.class);
  }

    @Override
    public void unbind() {
    }
}
