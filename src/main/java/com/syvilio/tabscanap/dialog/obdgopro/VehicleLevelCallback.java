/*
 * Handles the vehicle-level response for the brand dialog's confirm page. On success it builds the
 * dialog's selected brand from the returned brand id and name, and errors and failures clear it to
 * null. Each of the three outcomes then marks the page's brand step done and refreshes the page,
 * so the page moves on even when no brand was resolved.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import com.syvilio.tabscanap.bean.net.ProBrand;
import com.syvilio.tabscanap.bean.net.VehicleLevelBean;
import com.syvilio.tabscanap.util.AppInit;

import api.ApiStatusCallback;

public final class VehicleLevelCallback extends ApiStatusCallback<VehicleLevelBean> {
  public final ProBrandSelectDialog.ConfirmPage callback;

  public VehicleLevelCallback(ProBrandSelectDialog.ConfirmPage callback) {
    this.callback = callback;
  }

  @Override
  public final void onError() {
    callback.dialog.selectedBrand = null;
    callback.brandSelected = true;
    callback.refresh();
  }


  @Override
  public final void onFailure(String message) {
    int appInitValue = AppInit.value;
    ProBrandSelectDialog.ConfirmPage page = this.callback;
    page.dialog.selectedBrand = null;
    page.brandSelected = true;
    page.refresh();
  }

  @Override
  public final void onSuccess(VehicleLevelBean bean, String message) {
    ProBrandSelectDialog.ConfirmPage page = this.callback;
    ProBrandSelectDialog dialog = page.dialog;
    dialog.selectedBrand = null;
    // A null body also leaves selectedBrand null, the same result as an error.
    if (bean != null) {
      dialog.selectedBrand = new ProBrand();
      dialog.selectedBrand.setBrandId(bean.getBrandid());
      dialog.selectedBrand.setBrandName(bean.getCarbrand());
    }
    page.brandSelected = true;
    page.refresh();
  }
}
