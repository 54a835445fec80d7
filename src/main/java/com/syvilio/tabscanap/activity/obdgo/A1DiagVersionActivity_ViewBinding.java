/*
 * Fills the version screen's fields from its inflated layout through ViewFinder and wires the
 * header tap to the activity. The header_spinner_layout view serves twice: it is cast to
 * RelativeLayout as headLay, and it gets the listener that calls headClick. The spinner text and
 * the version list follow as plain lookups.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

/**
 * Binds the version screen's spinner header, its title and the version list, after the parent
 * binding sets up the shared header views.
 */
public class A1DiagVersionActivity_ViewBinding extends A1BaseActivity_ViewBinding {

  @UiThread
  public A1DiagVersionActivity_ViewBinding(final A1DiagVersionActivity target, View source) {
    super(target, source);
    // One lookup serves both the field and the method, so its description names both.
    View view = ViewFinder.findRequiredView(source, R.id.header_spinner_layout, "field 'headLay' and method 'headClick'");
    target.headLay = ViewFinder.castView(view, R.id.header_spinner_layout, "field 'headLay'", RelativeLayout.class);
    // ButterKnife's debouncing listener drops a click that comes before the previous one has
    // cleared, so a double tap calls headClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.headClick(v);
      }
    });
    target.headerSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.header_spinner, "field 'headerSpinner'"), R.id.header_spinner, "field 'headerSpinner'", TextView.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.list, "field 'recyclerView'"), R.id.list, "field 'recyclerView'", RecyclerView.class);
  }
}
