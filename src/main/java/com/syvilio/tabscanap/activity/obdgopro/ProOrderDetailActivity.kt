/*
 * Shows one order and keeps it current through OrderManager. onPreInit takes the order from the
 * intent and wires the header, the pull-to-refresh and the buttons. onLayoutReady publishes the
 * order as OrderManager.currentOrder and observes updateSignal, which either replaces the shown
 * order or closes the screen. showOrder sets the number and chooses which buttons show from the
 * order's status, and slow ticks from ScheduledTaskManager drive the pay countdown until
 * payDeadline passes.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.View
import app.callbacks.ActionDispatcher
import app.dialog2.BaseDialog
import app.dispatch.ClickActionListener
import app.dispatch.ClickDispatcher
import app.dispatch.MultiActionListener
import app.order.OrderManager
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.activity.disp.DispActionClickListener
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener
import com.syvilio.tabscanap.bean.enumeration.OrderStatus
import com.syvilio.tabscanap.bean.net.OrderGoods
import com.syvilio.tabscanap.databinding.ActObdgoProOrdersDetailBinding
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.ScheduledTaskManager
import loading.LoadingHelper

/**
 * One order, passed as "ProGoodsOrder": its number (tap to copy), the time left to pay an unpaid
 * order, and its actions: pay, cancel or delete, refund. The header's right side opens feedback
 * on the order. Pulling down reloads the order through OrderManager.
 */
class ProOrderDetailActivity : BaseWithLayoutActivity(), ScheduledTaskManager.SlowTickListener {

    val binding by lazy { ActObdgoProOrdersDetailBinding.inflate(layoutInflater) }

    lateinit var mOrderGoods: OrderGoods

    /** An unpaid order may be paid within 30 minutes after it was created. */
    var payDeadline = 0L

    /**
     * The refresh layout's loading states, with no retry action.
     */
    val manager by lazy { LoadingHelper.create(binding.refreshLayout, false, null) }

    /** Asks before cancelling an unpaid order or deleting another one. */
    val baseDialog by lazy {
        BaseDialog(this).apply {
            // Inside apply, this is the dialog, so confirm gets the activity and cancel gets the
            // dialog itself.
            showConfirmButton(CommonHelper.getString(R.string.define), MultiActionListener(0, this@ProOrderDetailActivity))
            showCancelButton(CommonHelper.getString(R.string.cancel), MultiActionListener(0, this))
        }
    }

    override fun getLayoutView(): View = binding.root

    override fun onPreInit() {
        // A missing or wrongly typed extra closes the screen; an empty OrderGoods still fills the
        // lateinit field so the rest of onPreInit runs.
        mOrderGoods = intent.getSerializableExtra("ProGoodsOrder") as? OrderGoods ?: run {
            finish()
            OrderGoods()
        }
        binding.headerObdgo.titleText.text = CommonHelper.getString(R.string.my_order)
        binding.headerObdgo.setTitleAction(ProBackPressHandlerC(this, 3))
        binding.headerObdgo.setMenuHandler(ProClickHandler(0, this))
        binding.refreshLayout.setOnRefreshListener(ActionDispatcher(2, binding, this))
        binding.orderNumberText.setOnClickListener(DispButtonClickListener(8, this))
        binding.payButton.setOnClickListener(ClickActionListener(9, this))
        binding.cancelButton.setOnClickListener(ClickDispatcher(5, this))
        binding.refundButton.setOnClickListener(DispActionClickListener(10, this))
    }

    override fun onLayoutReady() {
        // Published before observing so that reloads and actions work on this order.
        OrderManager.currentOrder = mOrderGoods
        // Cancelling, deleting and reloading all end in updateSignal; a deleted order (or one that
        // could not be loaded) leaves no current order, and the screen closes.
        OrderManager.updateSignal.observe(this) {
            val order = OrderManager.currentOrder
            if (order == null) {
                finish()
            } else {
                mOrderGoods = order
                manager.showContent()
                showOrder()
            }
        }
        // Ticks start once the first order is known; the listener is removed in onDestroy.
        ScheduledTaskManager.getInstance().addSlowTickListener(this)
    }

    private fun showOrder() {
        binding.orderNumberText.text = String.format(CommonHelper.getString(R.string.order_no), mOrderGoods.orderNumber)
        val unpaid = mOrderGoods.status == OrderStatus.UN_PAY
        // 1800000 ms is 30 minutes: an order created at 10:00:00 can be paid until 10:30:00. Any
        // other order gets 0, which stops the countdown.
        payDeadline = if (unpaid && mOrderGoods.createdDate != null) {
            CommonHelper.parseDate(mOrderGoods.createdDate).time + 1800000L
        } else 0L
        binding.payButton.visibility = if (unpaid) View.VISIBLE else View.GONE
        binding.payCountdownText.visibility = if (unpaid) View.VISIBLE else View.GONE
        // Cancel also serves for deleting, so it shows for an unpaid order or for one that may be
        // deleted; refund shows while the order is refundable or already refunding.
        binding.cancelButton.visibility =
            if (unpaid || OrderStatus.canDelete(mOrderGoods.status)) View.VISIBLE else View.GONE
        binding.refundButton.visibility =
            if (OrderStatus.canRefund(mOrderGoods.status) || OrderStatus.refunding(mOrderGoods.status)) View.VISIBLE else View.GONE
        // Run at once so the countdown shows without waiting for the next tick.
        onSlowTick()
    }

    override fun onSlowTick() {
        val now = System.currentTimeMillis()
        // Nothing is posted once the deadline has passed or is 0; runOnUiThread moves the update
        // to the main thread, whichever thread the tick comes on.
        if (payDeadline > now) {
            runOnUiThread(OrderCountdownTask(this, now))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ScheduledTaskManager.getInstance().removeSlowTickListener(this)
    }
}
