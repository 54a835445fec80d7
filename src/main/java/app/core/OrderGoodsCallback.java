package app.core;

import com.syvilio.tabscanap.bean.net.OrderGoods;
import network.ApiStatusCallback;

/**
 * Stores the returned goods and commits the order.
 * On error the order state is refreshed.
 */
public final class OrderGoodsCallback extends ApiStatusCallback<OrderGoods> {

    public final OrderState owner;

    public OrderGoodsCallback(OrderState owner) {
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
        // The goods are stored before committing, since the commit may read owner.goods.
        owner.commitOrder();
    }
}
