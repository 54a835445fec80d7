/*
 * Single-button dialog callback that, when clicked, passes its stored brand entry to the year
 * panel's selectYear, which writes the year onto the selected brand and opens the goods screen.
 */
package com.syvilio.tabscanap.dialog.tech;

import com.syvilio.tabscanap.bean.net.ProBrandFun;

import app.dialog2.BaseDialog;

public final class ProBrandYearChoiceListener implements BaseDialog.SingleButtonCallback {
    public final BrandSelectDialog.YearPanel yearPanel;
    public final ProBrandFun brandFun;

    public ProBrandYearChoiceListener(BrandSelectDialog.YearPanel panel, ProBrandFun fun) {
        this.yearPanel = panel;
        this.brandFun = fun;
    }


    @Override
    public final void onSingleClick() {
        yearPanel.selectYear(brandFun);
    }
}
