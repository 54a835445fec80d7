/*
 * Finds the buy screen's views by id and stores them in AppBuyActivity's fields. It also wires the
 * three clickable views to listener classes that call pay2WeChat, pay2Paypal and payByCs. Each
 * lookup fails with a message naming the field or method if the view is missing from the layout.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class AppBuyActivity_ViewBinding implements Unbinder {
  @UiThread
  public AppBuyActivity_ViewBinding(AppBuyActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.soft_wechat, "field 'softWeChat' and method 'pay2WeChat'");
    target.softWeChat = Utils.castView(view, R.id.soft_wechat, "field 'softWeChat'", TextView.class);

    // The listener goes on the same view object just stored in softWeChat, so both refer to one
    // view.
    view.setOnClickListener(new WeChatClickListener(target));

    view = Utils.findRequiredView(source, R.id.soft_paypal, "field 'softPaypal' and method 'pay2Paypal'");
    target.softPaypal = Utils.castView(view, R.id.soft_paypal, "field 'softPaypal'", TextView.class);

    view.setOnClickListener(new PaypalClickListener(target));

    view = Utils.findRequiredView(source, R.id.soft_name, "field 'softName'");
    target.softName = Utils.castView(view, R.id.soft_name, "field 'softName'", TextView.class);

    view = Utils.findRequiredView(source, R.id.soft_price, "field 'softPrice'");
    target.softPrice = Utils.castView(view, R.id.soft_price, "field 'softPrice'", TextView.class);

    view = Utils.findRequiredView(source, R.id.soft_account, "field 'softAccount'");
    target.softAccount = Utils.castView(view, R.id.soft_account, "field 'softAccount'", TextView.class);

    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLay'");
    target.rootLay = Utils.castView(view, R.id.root_layout, "field 'rootLay'", LinearLayout.class);

    // soft_cs has no field; it is looked up only to attach the hotline click listener.
    view = Utils.findRequiredView(source, R.id.soft_cs, "method 'payByCs'");

    view.setOnClickListener(new CsClickListener(target));
  }

    /**
     * Leaves the bound fields and listeners in place; nothing is released.
     */
    @Override
    public void unbind() {
    }
}
