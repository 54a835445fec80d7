package com.syvilio.tabscanap.adapter.obdgopro

import androidx.recyclerview.widget.RecyclerView
import com.syvilio.tabscanap.databinding.ItemObdgoProIntegralsTasksBinding

/**
 * obdgo pro积分任务列表持有者
 */
class IntegralsTasksHolder(val itemBinding: ItemObdgoProIntegralsTasksBinding) : RecyclerView.ViewHolder(itemBinding.root)
