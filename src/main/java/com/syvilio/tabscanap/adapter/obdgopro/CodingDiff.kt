/*
 * Matches ProGoods by id but never reports equal contents, so a matched item is rebound on every
 * list submission.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import androidx.recyclerview.widget.DiffUtil
import com.syvilio.tabscanap.bean.net.ProGoods

class CodingDiff : DiffUtil.ItemCallback<ProGoods>() {

  override fun areItemsTheSame(oldItem: ProGoods, newItem: ProGoods) =
    oldItem.id == newItem.id

  override fun areContentsTheSame(oldItem: ProGoods, newItem: ProGoods) = false
  
}
