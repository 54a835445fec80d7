/*
 * Looks up the two required image views by id, casts them to ImageView and stores them in
 * UserGuidanceActivity, which reads mIvTopImg in onCreateInit. unbind is empty.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class UserGuidanceActivity_ViewBinding implements Unbinder {
  @UiThread
  public UserGuidanceActivity_ViewBinding(UserGuidanceActivity target, View source) {
    target.mIvTopImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_top_img, "field 'mIvTopImg'"), R.id.iv_top_img, "field 'mIvTopImg'", ImageView.class);
    target.mIvQrCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode'"), R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
