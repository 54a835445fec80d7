/*
 * Listens to the report guide. Only dismissal has an effect: it stores "is_first_guide" as false.
 */
package com.syvilio.tabscanap.activity.obdgo;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.util.AppInit;

import guide.listener.GuideListener;

public final class ReportGuideListener implements GuideListener {
    @Override
    public final void onGuideShown() {
        int mode = AppInit.mode;
    }

    @Override
    public final void onGuideDismissed() {
        int mode = AppInit.mode;
        // Written only on dismissal, so a guide that is shown but never closed leaves the flag
        // unchanged.
        SPUtils.getInstance().put("is_first_guide", false);
    }
}
