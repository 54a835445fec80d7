/*
 * Binds an A1PMilAdaper.SMilAdapter holder. Two TextViews are found by id and cast, and the view
 * with id view is kept as a plain View.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1PMilAdaper$SMilAdapter_ViewBinding implements Unbinder {
  @UiThread
  public A1PMilAdaper$SMilAdapter_ViewBinding(A1PMilAdaper.SMilAdapter target, View source
      ) {
    target.milTv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mil_tv, "field 'milTv'"), R.id.mil_tv, "field 'milTv'", TextView.class);
    target.milStatus = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mil_status, "field 'milStatus'"), R.id.mil_status, "field 'milStatus'", TextView.class);
    // No cast is needed because the field is declared as View; A1PMilAdaper only changes its
    // visibility.
    target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
  }
}
