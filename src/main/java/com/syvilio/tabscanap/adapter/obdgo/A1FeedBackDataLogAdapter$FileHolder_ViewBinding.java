/*
 * Fills the four TextView fields of an A1FeedBackDataLogAdapter.FileHolder from an inflated row.
 * Each id is looked up through ViewFinder.requireView with a description such as "field 'date'".
 * The result goes through castView with TextView.class before it is stored.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import ui.debounce.ViewFinder;

public class A1FeedBackDataLogAdapter$FileHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1FeedBackDataLogAdapter$FileHolder_ViewBinding(A1FeedBackDataLogAdapter.FileHolder target,
      View view) {
    // title takes its id from butterknife.R, while title1, date and size use the app's own R.
    target.title = ViewFinder.castView(ViewFinder.requireView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.title1 = ViewFinder.castView(ViewFinder.requireView(view, com.syvilio.tabscana1.R.id.title1, "field 'title1'"), com.syvilio.tabscana1.R.id.title1, "field 'title1'", TextView.class);
    target.date = ViewFinder.castView(ViewFinder.requireView(view, com.syvilio.tabscana1.R.id.date, "field 'date'"), com.syvilio.tabscana1.R.id.date, "field 'date'", TextView.class);
    target.size = ViewFinder.castView(ViewFinder.requireView(view, com.syvilio.tabscana1.R.id.size, "field 'size'"), com.syvilio.tabscana1.R.id.size, "field 'size'", TextView.class);
  }

  

    @Override
    public void unbind() {
    }
}
