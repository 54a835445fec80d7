package app.core;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.net.OrderGoods;

import coding.CodingStatusListener;
import network.ApiStatusCallback;

/**
 * Handles the goods status response. The order is committed when the goods status
 * is non-zero or the error is "goodsPurchased"; otherwise the listeners are notified.
 */
public final class OrderGoodsStatusCallback extends ApiStatusCallback<OrderGoods> {

    public final OrderState owner;


    public OrderGoodsStatusCallback(OrderState owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String msg) {
        // committing is cleared on every error path, including the one that goes on to commit.
        owner.committing = false;

        // "goodsPurchased" is treated like a purchased status and goes straight to committing the
        // order.
        if (TextUtils.equals("goodsPurchased", msg)) {
            owner.commitOrder();
            return;
        }
        for (CodingStatusListener listener : owner.snapshotListeners()) {
            listener.onGoodsStatusFailed();
        }
    }

    @Override
    public void onSuccess(Object obj, String msg) {
        OrderGoods goods = (OrderGoods) obj;
        owner.committing = false;
        owner.goods = goods;
        // Status 0 means not purchased, so listeners are told; any other status commits the order.
        if (goods.getStatus() == 0) {
            for (CodingStatusListener listener : owner.snapshotListeners()) {
                listener.onGoodsNotPurchased();
            }
        } else {
            owner.commitOrder();
        }
    }
}
