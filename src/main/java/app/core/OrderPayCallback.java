package app.core;

import com.syvilio.tabscanap.bean.net.OrderGoods;
import network.ApiStatusCallback;

/**
 * Stores the returned goods; commits the order when its status is non-zero,
 * otherwise refreshes the order state.
 */
public final class OrderPayCallback extends ApiStatusCallback<OrderGoods> {

    public final OrderState owner;


    public OrderPayCallback(OrderState owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String msg) {
        owner.notifyRefresh();
    }

    @Override
    public void onSuccess(Object obj, String msg) {
        OrderGoods goods = (OrderGoods) obj;
        owner.goods = goods;
        // Status 0 refreshes the order state; any other status commits the order.
        if (goods.getStatus() == 0) {
            owner.notifyRefresh();
        } else {
            owner.commitOrder();
        }
    }
}
