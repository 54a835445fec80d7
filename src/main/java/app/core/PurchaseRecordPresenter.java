/*
 * Keeps the set of goods ids the user has bought for the current vehicle and answers
 * isGoodsPurchased from it. loadPurchaseRecords queries the purchase records for CarSession's
 * vhicId and rebuilds the set. Every outcome then tells ProGoodsManager to refresh.
 */
package app.core;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.net.OrderGoods;
import com.syvilio.tabscanap.util.AppPreferences;

import network.ApiCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PurchaseRecordPresenter extends BasePresenter {
    public static final PurchaseRecordPresenter INSTANCE = new PurchaseRecordPresenter();

    public final HashSet<String> purchasedGoodsIds = new HashSet<>();
    public boolean loadingRecords = false;

    public boolean isGoodsPurchased(String goodsId) {
        return purchasedGoodsIds.contains(goodsId);
    }

    public void loadPurchaseRecords() {
        // These early exits return before loadingRecords is set, so a call while already loading,
        // while logged out or without a vhicId never leaves the flag stuck.
        if (loadingRecords) return;
        if (!AppPreferences.isLoggedIn()) return;
        CarSession appData = CarSession.instance;
        String vehicleVisionCode = appData.getVhicId();
        if (TextUtils.isEmpty(vehicleVisionCode)) return;

        loadingRecords = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", vehicleVisionCode);
        String frameNumber = appData.getFrameNumber();
        // The vin filter is sent only when a frame number exists.
        if (!TextUtils.isEmpty(frameNumber)) {
            map.put("vin", frameNumber);
        }
        com.xiaomi.push.e1_2.q("api/brand-vehicle-user-purchase-records", map, OrderGoods.class, new ApiCallback() {
            @Override
            public void onDataList(String msg, List datas) {
                loadingRecords = false;
                purchasedGoodsIds.clear();
                for (OrderGoods order : (List<OrderGoods>) datas) {
                    // Only records with canUse 0 count; for orders with canUse 0, 1 and 0, two ids
                    // are added.
                    if (order.getCanUse() == 0) {
                        purchasedGoodsIds.add(order.getGoodsId());
                    }
                }
                ProGoodsManager.INSTANCE.notifyGoodsChanged();
            }

            @Override
            public void onNoData() {
                purchasedGoodsIds.clear();
                loadingRecords = false;
                ProGoodsManager.INSTANCE.notifyGoodsChanged();
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the set is not cleared, so earlier results stay in effect.
                super.onFailure(errorMsg);
                loadingRecords = false;
                ProGoodsManager.INSTANCE.notifyGoodsChanged();
            }
        }).execute();
    }
}
