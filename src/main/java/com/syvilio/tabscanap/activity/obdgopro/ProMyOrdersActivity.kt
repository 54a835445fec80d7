/*
 * Shows the user's orders in a list with pull-to-refresh and loading, empty and error states.
 * Swipes, order-state changes, positive update signals and the first layout all go through
 * refreshOrders. It either resets OrderListCache and calls its load(), or re-emits the cached
 * timestamp. OrdersLoadCallback observes that timestamp, fills the adapter and picks the visible
 * state. The status listener is registered in onPreInit and removed in onDestroy.
 */
package com.syvilio.tabscanap.activity.obdgopro

import handler.ActionHandler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.adapter.obdgopro.ProOrdersConsumeAdapter
import com.syvilio.tabscanap.databinding.ActObdgoProMyOrdersBinding
import com.syvilio.tabscanap.util.CommonHelper
import app.dispatch.CarLoadingHandler
import coding.CodingStatusListener
import loading.LoadingHelper
import order.OrderListCache
import app.order.OrderManager
import app.core.OrderState

class ProMyOrdersActivity : BaseWithLayoutActivity()
{
    companion object
    {
        /** Orders asked for per page. */
        const val LOAD_LIST_SIZE = OrderListCache.PAGE_SIZE
    }

    val viewBinding by lazy {
        ActObdgoProMyOrdersBinding.inflate(layoutInflater)
    }

    private val headerBinding = lazy { viewBinding.headerObdgo }

    private val consumeAdapter =
        lazy(ConsumeAdapterFactory)

    /**
     * Lazy, so the binding exists before the helper wraps the swipe layout. The lambda passed here
     * calls refreshOrders.
     */
    private val stateHelper =
        lazy { LoadingHelper.create(viewBinding.swipe, false) { refreshOrders() } }

    private val refreshListener = object : CodingStatusListener
    {
        override fun onStatusChanged()
        {
            refreshOrders()
        }
    }

    override fun getLayoutView(): View
    {
        return viewBinding.root
    }

    override fun onPreInit()
    {
        // Registered before any layout exists, so a status change at that point can reach
        // refreshOrders before onLayoutReady runs.
        OrderState.getInstance().addListener(refreshListener)

        viewBinding.apply {
            swipe.setOnRefreshListener {
                refreshOrders()
            }
            rvOrders.setLoadMoreListener(CarLoadingHandler(5))
        }
    }

    override fun onLayoutReady()
    {
        viewBinding.apply {
            rvOrders.layoutManager = LinearLayoutManager(this@ProMyOrdersActivity)
            rvOrders.adapter = consumeAdapter.value
        }

        // Observing with the activity as owner ties delivery to its lifecycle. Both a fresh load
        // and a re-emitted value land in OrdersLoadCallback.
        OrderListCache.lastUpdate
            .observe(this, OrdersLoadCallback(viewBinding, this))

        OrderManager.updateSignal.observe(this) {
            // Zero or negative signal values are ignored.
            if (it > 0L)
                refreshOrders()
        }

        headerBinding.value.let {
            it.titleText.setText(CommonHelper.getString(R.string.my_order))
            it.setTitleAction(object : ActionHandler { override fun onAction() = finish() })
        }

        refreshOrders()
    }

    override fun showLayout()
    {
        showViewDialog(headerBinding.value.divider)
    }

    override fun onDestroy()
    {
        super.onDestroy()

        OrderState.getInstance().removeListener(refreshListener)
    }

    /**
     * Used as the lazy initializer, so it runs once per activity and builds one adapter.
     */
    private object ConsumeAdapterFactory : () -> ProOrdersConsumeAdapter
    {
        override fun invoke(): ProOrdersConsumeAdapter
        {
            return ProOrdersConsumeAdapter()
        }
    }

    private fun refreshOrders()
    {
        stateHelper.value.showLoading()

        // Reload from the first page only when the cached list is older than five seconds
        when (val lastUpdateTime = OrderListCache.lastUpdate.value!!)
        {
            in Long.MIN_VALUE until (System.currentTimeMillis() - 5000) ->
            {
                OrderListCache.apply()
                {
                    reloadRequired = true
                    page = 0
                    // Clearing before load() means the callback never mixes old and new pages.
                    items.clear()

                    load()
                }
            }
            else ->
            {
                // Re-emit the cached timestamp so the observers redraw the list
                OrderListCache.lastUpdate.let { it.value = it.value }
            }
        }
    }

    private class OrdersLoadCallback(private val binding: ActObdgoProMyOrdersBinding,
                                     private val activity: ProMyOrdersActivity) : (Long) -> Unit
    {
        override fun invoke(time: Long)
        {
            // The spinner stops on every emission, whether the result is success, empty or error.
            binding.swipe.isRefreshing = false

            // Only a positive timestamp counts as a successful load; zero or negative shows the
            // error state.
            when (time)
            {
                in 1L..Long.MAX_VALUE ->
                {
                    val orderList = OrderListCache.items

                    when
                    {
                        orderList.isNotEmpty() ->
                        {
                            // toList hands the adapter a separate copy, so later changes to the
                            // cache do not alter the list it holds.
                            activity.consumeAdapter.value.submitList(orderList.toList())

                            // Paging stays off while a reload from page zero is still flagged.
                            if (OrderListCache.reloadRequired)
                                binding.rvOrders.setLoadMoreEnabled(false)
                            else
                                binding.rvOrders.setLoadMoreEnabled(true)

                            activity.stateHelper.value.showContent()
                        }
                        else ->
                        {
                            activity.stateHelper.value.showEmpty()
                        }
                    }
                }

                else ->
                {
                    activity.stateHelper.value.showError()
                }
            }
        }
    }
}
