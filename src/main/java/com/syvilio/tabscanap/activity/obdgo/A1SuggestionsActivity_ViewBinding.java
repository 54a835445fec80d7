/*
 * Runs the base binding first, then stores the to_google_layout container on the activity. It
 * attaches debounced listeners to to_amazon and to_google that call onToAmazonClicked and
 * onToGoogleClicked. Each view is required and tagged with the name it serves.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1SuggestionsActivity_ViewBinding extends A1BaseActivity_ViewBinding {

  @UiThread
  public A1SuggestionsActivity_ViewBinding(A1SuggestionsActivity target, View source) {
    super(target, source);

    target.toGoogleLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.to_google_layout, "field 'toGoogleLayout'"), R.id.to_google_layout, "field 'toGoogleLayout'", LinearLayout.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.to_amazon, "method 'onToAmazonClicked'");
    view.setOnClickListener(new ToAmazonClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.to_google, "method 'onToGoogleClicked'");
    view.setOnClickListener(new ToGoogleClickListener(target));
  }
}
