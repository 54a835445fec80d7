/*
 * Stores a fetched order in OrderManager.currentOrder and, on error or success, passes
 * updateSignal to a_2.e; an error leaves currentOrder unchanged.
 */
package app.order

import androidx.constraintlayout.motion.widget.a_2
import api.ApiStatusCallback
import com.syvilio.tabscanap.bean.net.OrderGoods

class OrderGoodsCallback:ApiStatusCallback<OrderGoods>(){
    override fun onError(msgCanShow: String) {
        a_2.e(OrderManager.updateSignal)
    }
    override fun onResponse(response: OrderGoods, responseStr: String) {
        OrderManager.currentOrder = response
        a_2.e(OrderManager.updateSignal)
    }
}
