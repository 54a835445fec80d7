/*
 * Matches order goods by orderNumber and never reports equal contents, so matched orders are
 * always rebound when a list is submitted.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import androidx.recyclerview.widget.DiffUtil
import com.syvilio.tabscanap.bean.net.OrderGoods

/**
 * 订单商品数据Diff
 */
class OrderGoodsDiff : DiffUtil.ItemCallback<OrderGoods>() {

  override fun areItemsTheSame(oldItem: OrderGoods, newItem: OrderGoods) =
    oldItem.orderNumber == newItem.orderNumber

  override fun areContentsTheSame(oldItem: OrderGoods, newItem: OrderGoods) = false

}
