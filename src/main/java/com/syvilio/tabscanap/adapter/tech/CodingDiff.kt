/*
 * A DiffUtil callback that lets a ListAdapter match ProGoods items by id.
 */
package com.syvilio.tabscanap.adapter.tech

import androidx.recyclerview.widget.DiffUtil
import com.syvilio.tabscanap.bean.net.ProGoods

class CodingDiff : DiffUtil.ItemCallback<ProGoods>() {
    override fun areItemsTheSame(oldItem: ProGoods, newItem: ProGoods): Boolean {
        return oldItem.getId() == newItem.getId()
    }

    override fun areContentsTheSame(oldItem: ProGoods, newItem: ProGoods): Boolean {
        // Always false, so every item kept across a new list is rebound.
        return false
    }
}
