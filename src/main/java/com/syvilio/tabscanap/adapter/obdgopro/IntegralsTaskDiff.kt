/*
 * Reports no two tasks as the same item or same content, so each submitted list rebinds every row
 * as new.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import androidx.recyclerview.widget.DiffUtil
import com.syvilio.tabscanap.bean.net.IntegralsTask

class IntegralsTaskDiff : DiffUtil.ItemCallback<IntegralsTask>() {
  
  override fun areItemsTheSame(oldItem: IntegralsTask, newItem: IntegralsTask) = false
  
  override fun areContentsTheSame(oldItem: IntegralsTask, newItem: IntegralsTask) = false

}
