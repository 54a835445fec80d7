/*
 * Shared order-flow state: the selected goods, the order id and flags, with listeners told of
 * refreshes and commits. commitOrder records the goods as purchased, refreshes the goods manager
 * and tells listeners. If reloadRequired was set, as LicenseSaveCallback does, it clears the flag
 * and calls CDispGlobal.lockAndSignalAll.
 */
package app.core;

import androidx.annotation.MainThread;

import com.syvilio.tabscanap.bean.net.OrderGoods;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.util.AppConstants;

import coding.CodingStatusListener;

/**
 * OrderState 管理当前的订单流程状态，包括选中的商品和订单 ID，
 * 并在状态变化时通知监听器。
 */
public final class OrderState extends BasePresenter<CodingStatusListener> {

    public static OrderState instance;

    public OrderGoods goods;
    public String pendingGoodsId;
    public String orderId;
    public volatile boolean reloadRequired = false;
    public volatile boolean committing = false;
    public int orderStatus;
    /** The pay type chosen for the order being paid. */
    public int payType;

    /**
     * Creates the instance on first call. The second null check inside the lock stops two racing
     * threads from each creating one.
     */
    public static OrderState getInstance() {
        if (instance == null) {
            synchronized (OrderState.class) {
                if (instance == null) {
                    instance = new OrderState();
                }
            }
        }
        return instance;
    }

    public void setOrderId(String orderId) {
        // While committing is true the call is ignored, and orderId keeps its old value.
        if (committing) {
            int logLevel = AppConstants.logLevel;
            return;
        }
        this.orderId = orderId;
    }

    @MainThread
    public void notifyRefresh() {
        for (CodingStatusListener listener : snapshotListeners()) {
            listener.onRefresh();
        }
    }

    @MainThread
    public void commitOrder() {
        // goods must be set before this call; a null goods throws here before any listener is
        // told.
        PurchaseRecordPresenter.INSTANCE.purchasedGoodsIds.add(goods.getGoodsId());

        ProGoodsManager.INSTANCE.notifyGoodsChanged();
        ProGoodsManager.INSTANCE.loadGoods();

        for (CodingStatusListener listener : snapshotListeners()) {
            listener.onOrderCommitted();
        }

        if (reloadRequired) {
            // The flag is cleared before signalling so that a later commit does not signal again.
            reloadRequired = false;
            CDispGlobal.lockAndSignalAll();
        }
    }

}
