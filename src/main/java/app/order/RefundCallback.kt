/*
 * Handles a refund application for one order. On success it stores the refund in
 * OrderManager.pendingRefund: the response from onResponse, or a new OrderRefund carrying only
 * orderNumber from onSuccess. It then refetches the order, which clears currentOrder until the
 * fetch returns. Every path passes loadingState to a_2.e, and a failure also shows a toast.
 */
package app.order

import androidx.constraintlayout.motion.widget.a_2
import api.ApiStatusCallback
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.bean.net.OrderRefund
import com.syvilio.tabscanap.util.CommonHelper

class RefundCallback(@JvmField val orderId:Long, @JvmField val orderNumber:String?):ApiStatusCallback<OrderRefund>(){
    override fun onError(msgCanShow: String) {
        CommonHelper.showResultToast(CommonHelper.getString2(R.string.refund_apply_fail),false)
        a_2.e(OrderManager.loadingState)
    }

    override fun onResponse(response: OrderRefund, responseStr: String) {
        OrderManager.pendingRefund = response
        OrderManager.fetchOrder(orderId)
        a_2.e(OrderManager.loadingState)
    }

    override fun onSuccess() {
        OrderManager.pendingRefund = OrderRefund().apply {
            this.orderNumber=this@RefundCallback.orderNumber
        }
        OrderManager.fetchOrder(orderId)
        a_2.e(OrderManager.loadingState)
    }
}
