/*
 * Holds the current order and pending refund as shared state and issues cancel, delete and fetch
 * requests for an order id. Each callback updates currentOrder and, on success or failure, passes
 * updateSignal to a_2.e; RefundCallback uses loadingState the same way. Both signals are
 * MutableLiveData<Long> starting at 0.
 */
package app.order

import androidx.constraintlayout.motion.widget.a_2
import androidx.lifecycle.MutableLiveData
import api.ApiStatusCallback
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.bean.net.OrderGoods
import com.syvilio.tabscanap.bean.net.OrderRefund
import com.syvilio.tabscanap.util.AppPreferences
import com.syvilio.tabscanap.util.CommonHelper
import com.xiaomi.push.e1_2
import common.AnimatorHelper
import http.HttpRequest
import order.OrderListCache

object OrderManager {
    @JvmField
    val loadingState=MutableLiveData<Long>(0)
    @JvmField
    val updateSignal = MutableLiveData<Long>(0)
    @JvmField
    var currentOrder: OrderGoods?=null
    @JvmField
    var pendingRefund: OrderRefund?=null

    /**
     * 取消订单
     */
    @JvmStatic
    fun cancelOrder(orderId: Long){
        // The result of a_2.d on the path prefix and orderId is used as the request URL; the
        // params are empty.
        val url = androidx.activity.result.a_2.d("api/obdgo-pro-user-purchase-records/cancelOrder/", orderId)
        val params: Map<String, Any> = mapOf()
        val callback = object : ApiStatusCallback<String>() {
            override fun onError(msgCanShow: String) {
                CommonHelper.showResultToast(CommonHelper.getString2(R.string.order_cancel_fail),false)
                a_2.e(updateSignal)
            }
            override fun onResponse(response: String, responseStr: String) {
                // onResponse and onSuccess do the same work, and status 1 is set on currentOrder
                // only if it is non-null.
                currentOrder?.status = 1
                CommonHelper.showResultToast(CommonHelper.getString2(R.string.order_cancel_success),true)
                a_2.e(updateSignal)
            }

            override fun onSuccess() {
                currentOrder?.status = 1
                CommonHelper.showResultToast(CommonHelper.getString2(R.string.order_cancel_success),true)
                a_2.e(updateSignal)
            }
        }
        val request = HttpRequest<Any>()
        // The request is handed to the client first, then given the stored token, and only then
        // executed, so the token is in place before execute runs.
        AnimatorHelper.httpClient.request(request, url, params, null, callback)
        request.setToken(AppPreferences.getToken())
        request.execute()
    }
    /**
     * 删除订单
     */
    @JvmStatic
    fun deleteOrder(orderId: Long) {
        val mBaseReqCallback=object : ApiStatusCallback<Any>() {
            override fun onError(msgCanShow: String) {
                CommonHelper.showResultToast(CommonHelper.getString2(R.string.order_delete_fail),false)
                a_2.e(updateSignal)
            }

            override fun onResponse(response: Any, responseStr: String) {
                CommonHelper.showResultToast(CommonHelper.getString2(R.string.order_delete_success),true)
                // Removes whatever currentOrder holds from the cached list by equality, then
                // clears it, so later reads see null.
                OrderListCache.items.remove(currentOrder)
                currentOrder=null
                a_2.e(updateSignal)
            }

            override fun onSuccess() {
                CommonHelper.showResultToast(CommonHelper.getString2(R.string.order_delete_success),true)
                OrderListCache.items.remove(currentOrder)
                currentOrder=null
                a_2.e(updateSignal)
            }
        }
        e1_2.l(
            androidx.activity.result.a_2.d("api/obdgo-pro-user-purchase-records/delOrder/", orderId),mBaseReqCallback
        ).execute()
    }
    /**
     * 获取单个订单信息
     */
    @JvmStatic
    fun fetchOrder(orderId: Long){
        // Clears currentOrder before the request, so readers see null until the response arrives,
        // and still after an error.
        currentOrder=null
        e1_2.q(
            androidx.activity.result.a_2.d("api/obdgo-pro-user-purchase-records/", orderId),
            mapOf<String, Any>(),
            OrderGoods::class.java,
            object : ApiStatusCallback<OrderGoods>() {
                override fun onError(msgCanShow: String) {
                    currentOrder = null
                    a_2.e(updateSignal)
                }

                override fun onResponse(response: OrderGoods, responseStr: String) {
                    currentOrder = response
                    a_2.e(updateSignal)
                }
            }
        ).execute()
    }
}
