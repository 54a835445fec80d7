/*
 * Wires the search-engine screen's views into A1SearchEnginesActivity through Butterknife once the
 * base binding has run. Three ImageView fields are looked up by id and cast, and the google, yahoo
 * and bing rows each get a debounced listener that hands the click to the activity's
 * onViewClicked. findRequiredView throws if an id is missing from the layout, and its message
 * names the field or method in the description string.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class A1SearchEnginesActivity_ViewBinding extends A1BaseActivity_ViewBinding {
  @UiThread
  public A1SearchEnginesActivity_ViewBinding(A1SearchEnginesActivity target, View source) {
    super(target, source);

    target.icGoogle = Utils.castView(Utils.findRequiredView(source, R.id.ic_google, "field 'icGoogle'"), R.id.ic_google, "field 'icGoogle'", ImageView.class);
    target.icYahoo = Utils.castView(Utils.findRequiredView(source, R.id.ic_yahoo, "field 'icYahoo'"), R.id.ic_yahoo, "field 'icYahoo'", ImageView.class);
    target.icBing = Utils.castView(Utils.findRequiredView(source, R.id.ic_bing, "field 'icBing'"), R.id.ic_bing, "field 'icBing'", ImageView.class);
    Utils.findRequiredView(source, R.id.google, "method 'onViewClicked'").setOnClickListener(new GoogleClickListener(target));
    Utils.findRequiredView(source, R.id.yahoo, "method 'onViewClicked'").setOnClickListener(new YahooClickListener(target));
    Utils.findRequiredView(source, R.id.bing, "method 'onViewClicked'").setOnClickListener(new BingClickListener(target));
  }
}
