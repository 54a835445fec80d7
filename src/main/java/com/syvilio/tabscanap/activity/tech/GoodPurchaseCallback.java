/*
 * When the purchase-record view reports an empty state, asks PurchaseRecordPresenter whether the
 * shared ScreenInfo.proGoods item was purchased. It stores that flag on the item and then redraws
 * the detail page.
 */
package com.syvilio.tabscanap.activity.tech;

import app.core.PurchaseRecordPresenter;
import app.dispatch2.ScreenInfo;

import app.ui.callback.EmptyView;

public final class GoodPurchaseCallback implements EmptyView {
    
    public final GoodDetailActivity activity;
    
    public GoodPurchaseCallback(GoodDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void showEmptyState() {
        final int DEFAULT_TAB = GoodDetailActivity.DEFAULT_TAB;
        ScreenInfo.proGoods.setPurchased(
                PurchaseRecordPresenter.INSTANCE.isGoodsPurchased(ScreenInfo.proGoods.getGoodsId()));
        activity.refreshPage();
    }
}
