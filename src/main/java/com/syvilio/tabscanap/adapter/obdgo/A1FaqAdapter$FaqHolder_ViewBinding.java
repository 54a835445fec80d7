/*
 * Fills the three view fields of an A1FaqAdapter.FaqHolder from an inflated FAQ row. Each field is
 * looked up by id through ViewFinder.requireView with a field description. The two TextViews then
 * go through castView with TextView.class.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import ui.debounce.ViewFinder;

public class A1FaqAdapter$FaqHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1FaqAdapter$FaqHolder_ViewBinding(A1FaqAdapter.FaqHolder target, View view) {
    target.title = ViewFinder.castView(ViewFinder.requireView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.msg = ViewFinder.castView(ViewFinder.requireView(view, com.syvilio.tabscana1.R.id.msg, "field 'msg'"), com.syvilio.tabscana1.R.id.msg, "field 'msg'", TextView.class);
    target.line = ViewFinder.requireView(view, com.syvilio.tabscana1.R.id.line, "field 'line'");
  }

  

    @Override
    public void unbind() {
    }
}
