/*
 * A DebouncedClickListener subclass that ignores the clicked view and calls onOp2Clicked on the
 * activity passed to its constructor. A1DataStreamActivity_ViewBinding attaches it to the op2
 * view.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class A1DataStreamActivity_ViewBinding$Op2Click extends DebouncedClickListener {
  public final A1DataStreamActivity target;

  public A1DataStreamActivity_ViewBinding$Op2Click(A1DataStreamActivity target) {
    this.target = target;
  }

  @Override
  public final void onDebouncedClick(View view) {
    this.target.onOp2Clicked();
  }
}
