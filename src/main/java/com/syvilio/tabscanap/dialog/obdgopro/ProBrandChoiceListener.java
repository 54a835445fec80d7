/*
 * Single-button dialog callback that holds a year page and a brand entry, and on click passes that
 * entry to the page's onYearSelected.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import com.syvilio.tabscanap.bean.net.ProBrandFun;

import app.dialog2.BaseDialog;

public final class ProBrandChoiceListener implements BaseDialog.SingleButtonCallback {
    public final ProBrandSelectDialog.YearPage listener;
    public final ProBrandFun brandFun;

    public ProBrandChoiceListener(ProBrandSelectDialog.YearPage page, ProBrandFun brandFun) {
        this.listener = page;
        this.brandFun = brandFun;
    }

    @Override
    public final void onSingleClick() {
        listener.onYearSelected(brandFun);
    }
}
