/*
 * Binds each order row of a list of OrderGoods: title, time, prices, order number, vehicle line,
 * picture, a status label and up to two buttons chosen by status. onCreateViewHolder stores the
 * parent's context, which binding, Glide and the lazy confirmation dialog all read, so a holder
 * must be created before anything is bound or the dialog is built. Every click listener captures
 * the row's order at bind time and is replaced on each rebind.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.obdgopro.ProRefundActivity
import com.syvilio.tabscanap.activity.tech.AdapterClickListener
import com.syvilio.tabscanap.bean.enumeration.OrderStatus
import com.syvilio.tabscanap.bean.net.OrderGoods
import com.syvilio.tabscanap.databinding.ItemObdgoProConsumeBinding
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.inflater
import app.callbacks.DispatchClickListener
import app.callbacks.RouteClickListener
import app.config.DateFormats
import app.dialog2.BaseDialog
import app.order.OrderManager

class ProOrdersConsumeAdapter : ListAdapter<OrderGoods, RecyclerView.ViewHolder>(OrderGoodsDiff()) {
    /**
     * Holds the context of the parent passed to the most recent onCreateViewHolder call.
     */
    lateinit var context: Context
    /**
     * The dialog is built on first use and shared by every row, so all delete and cancel prompts
     * go through one instance.
     */
    val confirmDialog = lazy {
        // Built from whatever context is stored when the dialog is first read, and starts with its
        // title hidden.
        BaseDialog(context).apply {
            hideTitle()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ConsumeHolder).binding.run {
            val obj = getItem(position)
            val unit = obj.unit
            //标题
            name.text = obj.titleName
            //时间
            time.text = if (TextUtils.isEmpty(obj.dealDate)) {
                // An empty or null dealDate falls back to createdDate, so the row still shows a
                // time.
                CommonHelper.formatDateWith(obj.createdDate, DateFormats.dottedDateTimeFormat)
            } else {
                CommonHelper.formatDateWith(obj.dealDate, DateFormats.dottedDateTimeFormat)
            }
            //正常金额
            points.text = CommonHelper.formatPrice(obj.originalPrice, unit)
            //是折后价格
            val isOrigin = obj.originalPrice == obj.price || obj.tax > 0
            // The hint is hidden when both prices match or any tax is charged. Example:
            // originalPrice 100, price 80 and tax 0 give isOrigin false, so the hint is filled
            // with the formatted 100 and 20.
            priceHint.isGone = isOrigin
            if (!isOrigin) {
                priceHint.text = CommonHelper.getString(R.string.order_off).format(
                    CommonHelper.formatPrice(obj.originalPrice, unit),
                    CommonHelper.formatPrice(obj.originalPrice - obj.price, unit))
            }
            //实付
            payActal.text = CommonHelper.formatPrice(obj.price, unit)
            //订单号
            no.text = CommonHelper.getString(R.string.order_no).format(obj.orderNumber)
            //车型信息
            brand.text = obj.vehicleFunctions?.let {
                "${it.year} ${it.brand}${it.model}"
            } ?: ""
            //图片
            Glide.with(context).load(obj.image).placeholder(R.drawable.bg_image_default).into(image)
            //订单状态
            when (obj.status) {
                // Several codes share a label: 2 and 3, then 4, 5 and 8, then 6 and 9, then 7 and
                // 10.
                0 -> orderStatus.text = CommonHelper.getString(R.string.order_topay)
                1 -> orderStatus.text = CommonHelper.getString(R.string.order_cancel)
                2,3 -> orderStatus.text = CommonHelper.getString(R.string.order_ok)
                4,5,8 -> orderStatus.text = CommonHelper.getString(R.string.order_refunding)
                6,9 -> orderStatus.text = CommonHelper.getString(R.string.order_refunded)
                7,10 -> orderStatus.text = CommonHelper.getString(R.string.order_refund_fail)
            }
            //按钮
            when {
                // Branch order decides the buttons: a cancelable status gets pay and cancel even
                // if it is also deletable, and status 7 gets the refund button before canDelete is
                // checked, while 10 shares 7's label but not its button.
                OrderStatus.cancelable(obj.status) -> {
                    btn1.text = CommonHelper.getString(R.string.action_to_pay)
                    btn2.text = CommonHelper.getString(R.string.action_cancel_order)
                    btn1.isVisible = true
                    btn2.isVisible = true
                }
                obj.status == 7 -> {
                    btn1.text = CommonHelper.getString(R.string.action_order_refund)
                    btn1.isVisible = true
                    btn2.isVisible = false
                }
                OrderStatus.canDelete(obj.status) -> {
                    btn1.isVisible = false
                    btn2.text = CommonHelper.getString(R.string.action_delete_order)
                    btn2.isVisible = true
                }
                else -> {
                    btn1.isVisible = false
                    btn2.isVisible = false
                }
            }
            // The goods (picture and name) open the order's page.
            DispatchClickListener(3, this@ProOrdersConsumeAdapter, obj).let { image.setOnClickListener(it); name.setOnClickListener(it) }
            // Tapping the row opens the refund screen with this row's order; btn1 does too, but
            // opens the pay screen for an unpaid order, as the order's page does.
            root.setOnClickListener {
                // The whole order is passed as an extra under the key ProGoodsOrder, so OrderGoods
                // must be storable in an Intent.
                context.startActivity(Intent(context, ProRefundActivity::class.java).putExtra("ProGoodsOrder", obj))
            }
            // Deletable statuses confirm the delete here; an unpaid order confirms its cancel, as
            // the order's page does. Either then goes to OrderManager for this order.
            btn2.setOnClickListener {
                //删除订单前先确认
                if (OrderStatus.canDelete(obj.status)) {
                    context.getString(R.string.delete_order_notice).let { content ->
                        if (!confirmDialog.value.isShowing) {
                            // The isShowing check keeps a second tap from reconfiguring the dialog
                            // on screen; the order is put in OrderManager before showing, and
                            // OrderActionCallback also receives it.
                            OrderManager.currentOrder = obj
                            confirmDialog.value.apply {
                                showTitle(CommonHelper.getString(R.string.delete_order_title))
                                showContent(content)
                                showConfirmButton(CommonHelper.getString(R.string.delete), OrderActionCallback(obj))
                                // Cancelling only dismisses, so OrderManager.currentOrder keeps
                                // this order.
                                showCancelButton(CommonHelper.getString(R.string.cancel)) { dismiss() }
                            }.show()
                        }
                    }
                } else if (OrderStatus.cancelable(obj.status)) {
                    // The delete path calls showTitle on the shared dialog, so the title is hidden
                    // again here.
                    confirmDialog.value.hideTitle()
                    RouteClickListener(8, obj, this@ProOrdersConsumeAdapter).onClick(it)
                }
            }
            btn1.setOnClickListener {
                // btn1 is visible only for cancelable statuses and status 7, so the else path
                // serves the refund button.
                if (OrderStatus.cancelable(obj.status)) AdapterClickListener(4, this@ProOrdersConsumeAdapter, obj).onClick(it)
                else context.startActivity(Intent(context, ProRefundActivity::class.java).putExtra("ProGoodsOrder", obj))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ConsumeHolder(ItemObdgoProConsumeBinding.inflate(parent.inflater(), parent, false))
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views directly.
     */
    inner class ConsumeHolder(itemBinding: ItemObdgoProConsumeBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }
}
