/*
 * Binds A1MyVciActivity's text views and image to their layout ids, calling the base binding
 * first. Each lookup passes a description naming the target field. The disconnect view is found
 * once and serves both as the disconnect field and as the owner of a debounced listener that
 * forwards clicks to onDisconnect.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

import ui.debounce.Utils;

public class A1MyVciActivity_ViewBinding extends A1BaseActivity_ViewBinding {
  @UiThread
  public A1MyVciActivity_ViewBinding(final A1MyVciActivity target, View source) {
    super(target, source);

    target.myVci = Utils.castView(Utils.findRequiredView(source, R.id.my_vci, "field 'myVci'"), R.id.my_vci, "field 'myVci'", TextView.class);
    target.vciHint = Utils.castView(Utils.findRequiredView(source, R.id.vci_hint, "field 'vciHint'"), R.id.vci_hint, "field 'vciHint'", TextView.class);
    target.snCode = Utils.castView(Utils.findRequiredView(source, R.id.sn_code, "field 'snCode'"), R.id.sn_code, "field 'snCode'", TextView.class);
    target.password = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'", TextView.class);
    target.firmwareVersion = Utils.castView(Utils.findRequiredView(source, R.id.firmware_version, "field 'firmwareVersion'"), R.id.firmware_version, "field 'firmwareVersion'", TextView.class);
    target.communicationVersion = Utils.castView(Utils.findRequiredView(source, R.id.communication_version, "field 'communicationVersion'"), R.id.communication_version, "field 'communicationVersion'", TextView.class);
    target.dynamicVersion = Utils.castView(Utils.findRequiredView(source, R.id.dynamic_version, "field 'dynamicVersion'"), R.id.dynamic_version, "field 'dynamicVersion'", TextView.class);
    View view;
    // This single lookup feeds both the field cast and the click listener, so the two always refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.disconnect, "field 'disconnect' and method 'onDisconnect'");
    target.disconnect = Utils.castView(view, R.id.disconnect, "field 'disconnect'", TextView.class);
    view.setOnClickListener(new DisconnectClickListener(target));
    target.updateImage = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'updateImage'"), R.id.image, "field 'updateImage'", ImageView.class);
  }
}
