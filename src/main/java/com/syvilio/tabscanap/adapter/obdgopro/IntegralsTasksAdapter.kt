/*
 * Binds points-task rows: each row shows a task's picture, title, description and "+integral"
 * points. It then styles the points text and button as done or earnable, depending on whether the
 * task's taskType appears in completedTaskTypes. completedTaskTypes is a plain var with no notify
 * call, so it should be set before rows are bound or before the next submitList. Clicks go to an
 * IntegralTaskClickListener built per bind from the completion flag, the task and this adapter.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.bean.net.IntegralsTask
import com.syvilio.tabscanap.databinding.ItemObdgoProIntegralsTasksBinding
import com.syvilio.tabscanap.util.CommonHelper

/**
 * obdgo pro积分任务列表适配器
 */
class IntegralsTasksAdapter : ListAdapter<IntegralsTask, RecyclerView.ViewHolder>(IntegralsTaskDiff()) {
  
  /**
   * Set in onCreateViewHolder, so reading it before any holder has been created throws
   * UninitializedPropertyAccessException.
   */
  lateinit var context: Context

  /**
   * 已完成任务类型列表
   */
  var completedTaskTypes: MutableList<Int>? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    context = parent.context
    return IntegralsTasksHolder(ItemObdgoProIntegralsTasksBinding.inflate(LayoutInflater.from(context), parent, false))
  }

  override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates IntegralsTasksHolder.
    val holder = (holder1 as IntegralsTasksHolder)
    val task = currentList[position]
    holder.itemBinding.apply {
      Glide.with(imgTask).load(task.taskPicture).into(imgTask)
      tvTitle.setText(task.taskTitle)
      tvDec.setText(task.taskDescribe)
      tvPoint.setText("+${task.integral}")
    }
    // A null list counts as nothing completed, so every row gets the earn styling.
    val completed = completedTaskTypes?.contains(task.taskType) ?: false
    holder.itemBinding.apply {
      // Both branches set the same colours, text and background, so a recycled view never keeps
      // the other state's look.
      if (completed) {
        tvPoint.setTextColor(CommonHelper.getColorRes(R.color.color_grey6))
        textPoint.setTextColor(CommonHelper.getColorRes(R.color.color_grey6))
        btnTask.setText(CommonHelper.getString2(R.string.complete))
        btnTask.setBackgroundResource(R.drawable.bg_btn_obdgo_black2)
        btnTask.setTextColor(CommonHelper.getColorRes(R.color.color_gray_dk3))
      } else {
        tvPoint.setTextColor(Color.parseColor("#AE8A28"))
        textPoint.setTextColor(CommonHelper.getColorRes(R.color.color_grey2))
        btnTask.setText(CommonHelper.getString2(R.string.earn))
        btnTask.setTextColor(CommonHelper.getColorRes(R.color.white))
        btnTask.setBackgroundResource(R.drawable.bg_btn_obdgo_blue)
      }
      // A new listener per bind captures this row's completion flag and task as they were at bind
      // time.
      btnTask.setOnClickListener(IntegralTaskClickListener(completed, task, this@IntegralsTasksAdapter))
    }
  }

}
