/*
 * When the confirm dialog is accepted, either cancels or deletes the order through OrderManager,
 * using the order's id.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import com.syvilio.tabscanap.bean.enumeration.OrderStatus;
import com.syvilio.tabscanap.bean.net.OrderGoods;

import app.dialog2.BaseDialog;
import app.order.OrderManager;

public final class OrderActionCallback implements BaseDialog.ConfirmCallback {
    public final OrderGoods order;

    public OrderActionCallback(OrderGoods order) {
        this.order = order;
    }

    @Override
    public final void onOk() {
        // The status is checked at confirm time, not when the dialog opened. A cancelable order is
        // cancelled, and any other order is deleted.
        if (OrderStatus.Companion.cancelable(order.getStatus())) {
            OrderManager.cancelOrder(order.getId());
        }
        else {
            OrderManager.deleteOrder(order.getId());
        }
    }
}
