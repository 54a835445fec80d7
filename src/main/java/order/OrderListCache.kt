/*
 * Loads pages of the signed-in user's orders into one shared list and reports each outcome through
 * lastUpdate. load() builds the page parameters and hands them, with an ApiCallback, to e1_2.q.
 * The loading flag turns away calls until one of the callback's hooks clears it.
 */
package order

import androidx.lifecycle.MutableLiveData
import com.syvilio.tabscanap.bean.net.OrderGoods
import com.xiaomi.push.e1_2
import network.ApiCallback

/**
 * The signed-in user's orders, loaded a page of [PAGE_SIZE] at a time. [lastUpdate] gets the
 * time of each successful load, or -1 after a failed one.
 */
object OrderListCache {
    const val PAGE_SIZE = 15

    @JvmField
    val lastUpdate = MutableLiveData<Long>(0L)

    @JvmField
    val items = ArrayList<OrderGoods>()

    /** The next page to load, from 0. */
    @JvmField
    var page = 0

    /** Set while no further page may be loaded: the last one was not full, or a reload runs. */
    @JvmField
    var reloadRequired = false

    @JvmField
    var loading = false

    @JvmStatic
    fun load() {
        if (loading) return
        loading = true
        val params = hashMapOf<String, Any>(
            "type" to 0,
            "sort" to "createdDate,desc",
            "size" to PAGE_SIZE,
            "page" to page
        )
        e1_2.q("api/obdgo-pro-user-purchase-records-login", params, OrderGoods::class.java,
            object : ApiCallback<OrderGoods>() {
                override fun onDataList(msg: String?, list: List<OrderGoods>?) {
                    loading = false
                    val orders = list ?: emptyList()
                    items.addAll(orders)
                    // Example: a page of 15 leaves reloadRequired false, while a page of 7 sets
                    // it, marking that page as the last.
                    reloadRequired = orders.size < PAGE_SIZE
                    // Pages are appended in arrival order, and observers read the new timestamp to
                    // learn that items changed; LiveData.setValue must run on the main thread.
                    lastUpdate.value = System.currentTimeMillis()
                }

                override fun onNoData() {
                    loading = false
                    reloadRequired = true
                    lastUpdate.value = System.currentTimeMillis()
                }

                // Every onFailure(code, msg, body) reaches this hook after ApiCallback's default
                // toast, since this class overrides neither onError(String) nor onFailure(String).
                override fun onError() {
                    loading = false
                    lastUpdate.value = -1L
                }
            }).b()
    }
}
