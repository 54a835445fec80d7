/*
 * Completes an order-generation request on OrderState. Both outcomes clear committing before any
 * listener runs. Each CodingStatusListener from the snapshot then gets onGenerateSuccess with the
 * GenerateOrder, or onGenerateFailed.
 */
package app.core;

import com.syvilio.tabscanap.bean.net.GenerateOrder;

import coding.CodingStatusListener;
import network.ApiStatusCallback;

/**
 * Handles the order generation response and passes the generated order to the listeners.
 */
public final class OrderGenerateCallback extends ApiStatusCallback<GenerateOrder> {

    public final OrderState owner;

    public OrderGenerateCallback(OrderState owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String msg) {
        // This is cleared before notifying, so listeners already see committing as false.
        owner.committing = false;
        for (CodingStatusListener listener : owner.snapshotListeners()) {
            listener.onGenerateFailed();
        }
    }

    @Override
    public void onSuccess(Object o, String msg) {
        GenerateOrder order = (GenerateOrder) o;
        owner.committing = false;

        for (CodingStatusListener listener : owner.snapshotListeners()) {
            listener.onGenerateSuccess(order);
        }
    }
}
