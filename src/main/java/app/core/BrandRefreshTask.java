/*
 * Runnable that makes the shared CarSession show or reuse its brand dialog, then hands the stored
 * brand id to every registered MessageView through showMessage, in list order.
 */
package app.core;

import app.ui.callback.MessageView;

import java.util.ArrayList;

/** 刷新品牌弹窗后将消息分发给所有视图 */
public final class BrandRefreshTask implements Runnable {

    public final CarSession presenter;
    public final String brandId;

    public BrandRefreshTask(CarSession presenter, String brandId) {
        this.presenter = presenter;
        this.brandId = brandId;
    }

    @Override
    public void run() {
        CarSession p = this.presenter;
        p.showBrandDialog();
        ArrayList views = p.getViews();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((MessageView) views.get(i)).showMessage(this.brandId);
        }
    }
}
