/*
 * Binds A1VciUpdateBluetoothActivity's image view and gives the to_bluetooth and how_to_connect
 * views click listeners built around the target; findRequiredView fails if an id is missing from
 * the layout.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class A1VciUpdateBluetoothActivity_ViewBinding extends A1BaseActivity_ViewBinding {
  @UiThread
  public A1VciUpdateBluetoothActivity_ViewBinding(final A1VciUpdateBluetoothActivity target,
      View source) {
    super(target, source);

    target.updateImage = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'updateImage'"), R.id.image, "field 'updateImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.to_bluetooth, "method 'onToBluetoothClicked'");
    view.setOnClickListener(new ToBluetoothClickListener(target));
    view = Utils.findRequiredView(source, R.id.how_to_connect, "method 'onHowToConnectClicked'");
    view.setOnClickListener(new HowToConnectClickListener(target));
  }
}
