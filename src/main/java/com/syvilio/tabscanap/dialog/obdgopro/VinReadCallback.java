/*
 * Finishes a VIN read for the brand dialog's VIN page. When the observable completes, the dialog's
 * vin is copied from the shared JNIConstant.VIN_CODE rather than from emitted items. An empty VIN
 * marks the page not ready, hides and invalidates the VIN view, shows a red failure hint and turns
 * the scan button into a retry. Otherwise the hint is hidden and the VIN is shown. onSubscribe
 * keeps the subscription's disposable on the dialog.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.text.TextUtils;
import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.NoOpObserver;

import reactive.RxDisposable;

public final class VinReadCallback extends NoOpObserver {
  public final ProBrandSelectDialog.VinPage viewHolder;

  public VinReadCallback(ProBrandSelectDialog.VinPage viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onComplete() {
    int appInitValue = AppInit.value;
    ProBrandSelectDialog.VinPage page = this.viewHolder;
    ProBrandSelectDialog dialog = page.dialog;
    // VIN_CODE is only read at completion, so the native side must have set it by then.
    dialog.vin = JNIConstant.VIN_CODE;
    boolean vinEmpty = TextUtils.isEmpty(dialog.vin);
    // TextUtils.isEmpty counts both null and "" as a failed read.
    if (vinEmpty) {
      page.vinReady = false;
      page.vinView.valid = false;
      page.vinView.setVisibility(View.GONE);
      this.viewHolder.vinHint.setText(CommonHelper.getString2(R.string.read_vin_fail));
      this.viewHolder.vinHint.setTextColor(CommonHelper.getColorRes(R.color.a1_red));
      this.viewHolder.scanButton.setText(CommonHelper.getString2(R.string.vci_update_net_retry));
      this.viewHolder.scanButton.setVisibility(View.VISIBLE);
    } else {
      // A read VIN makes the page ready, so Next confirms it instead of taking the typed text.
      page.vinReady = true;
      viewHolder.vinHint.setVisibility(View.GONE);
      this.viewHolder.vinView.setText(viewHolder.dialog.vin);
    }
  }

  @Override
  public final void onSubscribe(RxDisposable disposable) {
    this.viewHolder.dialog.vinDisposable = disposable;
  }
}
