/*
 * Wires A1MainActivity's VIN title, bottom bar and tab host to their layout views. It also
 * attaches debounced click listeners that forward the two header buttons to headerLeft and
 * headerRight.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.MainTabHost;

import ui.debounce.Utils;

public class A1MainActivity_ViewBinding extends A1BaseActivity_ViewBinding {
  @UiThread
  public A1MainActivity_ViewBinding(A1MainActivity target, View source) {
    // The base binding runs first so the inherited header views are bound before this class adds
    // its own.
    super(target, source);

    target.vinTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title1, "field 'vinTitle'"), R.id.tv_header_title1, "field 'vinTitle'", TextView.class);
    target.botView = Utils.castView(Utils.findRequiredView(source, R.id.botView, "field 'botView'"), R.id.botView, "field 'botView'", LinearLayout.class);
    target.tabHost = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabHost'"), R.id.tabs, "field 'tabHost'", MainTabHost.class);
    // The header views are looked up only to attach listeners; they are not stored in fields here.
    Utils.findRequiredView(source, R.id.header_left, "method 'headerLeft'").setOnClickListener(new HeaderLeftClickListener(target));
    Utils.findRequiredView(source, R.id.header_right, "method 'headerRight'").setOnClickListener(new HeaderRightClickListener(target));
  }
}
