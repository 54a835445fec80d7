/*
 * Runs one of several UI actions picked by kind against a target passed as a plain Object, so the
 * caller must pass the type that kind casts to, or the cast throws ClassCastException. Kinds 0 to
 * 4 start a video, load explanation videos, act on a goods detail page, leave the splash screen
 * for MainActivity, or end a pull-to-refresh. Every other kind advances and redraws a
 * LoadCarProgress by one step. Both fields are fixed at construction, so an instance that runs
 * again repeats the same action.
 */
package com.syvilio.tabscanap.activity.normal;

import android.graphics.Canvas;

import com.syvilio.tabscanap.activity.obdgo.A1ExplainVideoActivity;
import com.syvilio.tabscanap.activity.tech.GoodDetailActivity;
import com.syvilio.tabscanap.activity.tech.MainActivity;
import com.syvilio.tabscanap.activity.tech.SplashActivity;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.fragment.obdgopro.ProCodingAllFragment;
import com.syvilio.tabscanap.widget.hardcustom.LoadCarProgress;

import app.brand.select.BrandSelectManager;
import app.brand.select.GoodsManager;
import app.vehicle.coding.ActivityNavigator;
import app.vehicle.coding.CodingDiagUtils;
import app.core.GoodsDetailFetcher;
import app.core.PurchaseRecordPresenter;
import app.dispatch2.ScreenInfo;

public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoPlayActivity videoActivity = (VideoPlayActivity) target;
                // vp_ijk may be unset when this runs, and then nothing starts.
                if (videoActivity.vp_ijk != null) videoActivity.vp_ijk.start();
                break;
            case 1:
                A1ExplainVideoActivity explainActivity = (A1ExplainVideoActivity) target;
                explainActivity.loadVideos();
                break;
            case 2: {
                GoodDetailActivity ac = (GoodDetailActivity) target;
                // nextAction picks the step: 0 shows loading and fetches the detail of
                // ScreenInfo.proGoods, 1 may open coding diagnosis, 2 shows loading and fetches
                // purchase records, and 3 loads brands. Any other value does nothing.
                if (ac.nextAction == 0) {
                    ac.pageController.showLoading();
                    GoodsDetailFetcher.INSTANCE.loadGoodsDetail(ScreenInfo.proGoods.getGoodsId());
                } else if (ac.nextAction == 1) {
                    // Coding goes ahead only for an identified brand whose goods id GoodsManager
                    // marks as excluded, and only when checkVciAndOpen returns false. The bean is
                    // then flagged as a coding operation that starts diagnosis before
                    // ensureVehicleLib receives it.
                    if (ScreenInfo.proBrand.isBrandIdent() && GoodsManager.instance.isExcluded(ScreenInfo.proGoods.getGoodsId())) {
                        if (!ActivityNavigator.checkVciAndOpen()) {
                            CodingDiagBean bd = CodingDiagUtils.createCodingBean(ScreenInfo.proBrand, ScreenInfo.proGoods);
                            bd.setEnterType(121);
                            bd.setCodingOp(true);
                            bd.setStartDiag(true);
                            CodingDiagUtils.ensureVehicleLib(bd);
                        }
                    }
                } else if (ac.nextAction == 2) {
                    ac.pageController.showLoading();
                    PurchaseRecordPresenter.INSTANCE.loadPurchaseRecords();
                } else if (ac.nextAction == 3)
                    BrandSelectManager.instance.loadBrands();
            }
            break;
            case 3:
                SplashActivity splash = (SplashActivity) target;
                splash.startActivityClearTop(MainActivity.class, true);
                break;
            case 4:
                ProCodingAllFragment codingFragment = (ProCodingAllFragment) target;
                codingFragment.binding.refreshLayout.finishRefresh();
                break;
            default: {
                LoadCarProgress progressView = (LoadCarProgress) target;
                // Each run moves lastProgress at most one step toward progress and never down, so
                // a jump from 49 to 80 takes 31 runs to draw.
                if (progressView.progress > progressView.lastProgress) progressView.lastProgress++;

                // The width scales with the percentage and integer division truncates:
                // lastProgress 50 with bitmapWidth 300 gives right 150, and 33 with 301 gives 9933
                // / 100 = 99.
                int right = progressView.lastProgress * progressView.bitmapWidth / 100;
                progressView.bounds.set(0, 0, right, progressView.bitmapHeight);
                progressView.text = progressView.lastProgress + "%";
                Canvas canvas = progressView.holder.lockCanvas();
                // With no canvas the step's state is still updated, but nothing is drawn or
                // unlocked.
                if (canvas == null) break;
                try {
                    progressView.drawProgress(canvas);
                } finally {
                    progressView.holder.unlockCanvasAndPost(canvas);
                }
                break;
            }
        }
    }
}
