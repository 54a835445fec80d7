/*
 * Binds PayResultActivity's image and text fields from source and routes clicks on back_pay to
 * onGoBack through a debouncing listener; a missing id or wrong view type throws during
 * construction.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    target.imgPay = Utils.castView(Utils.findRequiredView(source, R.id.img_pay, "field 'imgPay'"), R.id.img_pay, "field 'imgPay'", ImageView.class);
    target.tvPay = Utils.castView(Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay'"), R.id.tv_pay, "field 'tvPay'", TextView.class);
    // back_pay has no field; its view is used only to attach the listener.
    Utils.findRequiredView(source, R.id.back_pay, "method 'onGoBack'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoBack();
      }
    });
  }

  /**
   * Leaves the fields and the listener in place.
   */
  @Override
  public void unbind() {
  }
}
