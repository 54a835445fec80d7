/*
 * Matches refund applications by id but never reports equal contents, so each matched item is
 * rebound whenever a new list is submitted.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import androidx.recyclerview.widget.DiffUtil
import com.syvilio.tabscanap.bean.net.RefundApply

class RefundDiff : DiffUtil.ItemCallback<RefundApply>() {
    override fun areItemsTheSame(oldItem: RefundApply, newItem: RefundApply): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RefundApply, newItem: RefundApply): Boolean {
        return false
    }
}
