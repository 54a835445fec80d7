/*
 * Binds refund applications: a status label, the creation time, an optional reason, description
 * and reply, an explain button for status 1, and a nested grid of the uploaded video or pictures.
 * Lists are diffed with RefundDiff. Each bind builds a fresh ProRefundDetailAdapter for the row's
 * media, so rows never share media state.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.bean.net.RefundApply
import com.syvilio.tabscanap.bean.normal.MediaProperty
import com.syvilio.tabscanap.databinding.ItemObdgoOrderRefundBinding
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.inflater

class ProRefundAdapter : ListAdapter<RefundApply, RecyclerView.ViewHolder>(RefundDiff()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RefundHolder).binding.run {
            val apply = getItem(position)
            val status = apply.status
            // Codes 0 to 6 pick a label; any other code gives an empty label.
            tvStatus.text = when (status) {
                0 -> CommonHelper.getString(R.string.request_refund)
                1 -> {
                    //不通过
                    CommonHelper.getString(R.string.refund_not_pass)
                }
                2 -> CommonHelper.getString(R.string.order_refunded)
                3 -> CommonHelper.getString(R.string.refund_appeal) //申诉
                4 -> CommonHelper.getString(R.string.refund_appeal_fail) //申诉
                5 -> CommonHelper.getString(R.string.refund_appeal_success) //申诉
                6 -> CommonHelper.getString(R.string.refund_cancel) //取消
                else -> ""
            }
            //时间
            apply.createdDate?.let {
                tvTime.text = CommonHelper.formatDate(it)
            }
            //退款原因
            apply.reason?.let {
                // Reason codes 1 to 4 pick a label; another code keeps tvReason visible with empty
                // text, and a null reason hides it.
                it.toInt().run {
                    tvReason.isVisible = true
                    tvReason.text = when (this) {
                        1 -> CommonHelper.getString(R.string.not_mean_buy_feature)
                        2 -> CommonHelper.getString(R.string.setting_feature_fail)
                        3 -> CommonHelper.getString(R.string.no_effect)
                        4 -> CommonHelper.getString(R.string.other_reason)
                        else -> ""
                    }
                }
            } ?: run { tvReason.isVisible = false }
            //申请描述
            apply.description?.apply {
                // apply returns the non-null description, so the elvis branch runs only when it is
                // null; reply below works the same way.
                tvApply.isVisible = true
                tvApply.text = this
            } ?: run { tvApply.isVisible = false }
            //回复
            apply.reply?.let {
                tvReply.isVisible = true
                tvReply.text = it
            } ?: run { tvReply.isVisible = false }
            // The explain button shows only for status 1.
            btnExplain.isGone = status != 1
            //图片
            val adapter = ProRefundDetailAdapter()
            val videoUrl = apply.videoUrl
            val image = apply.image
            //上传的视频或图片
            rvImage.run {
                when {
                    // A video wins over pictures: it is shown alone in a one-column grid in video
                    // mode, and image is ignored.
                    videoUrl != null -> {
                        isVisible = true
                        layoutManager = GridLayoutManager(context, 1)
                        this.adapter = adapter
                        adapter.isVideoMode = true
                        adapter.submitList(listOf(MediaProperty().apply {
                            path = videoUrl
                        }))
                    }
                    image != null -> {
                        isVisible = true
                        layoutManager = GridLayoutManager(context, 3)
                        this.adapter = adapter
                        val list = mutableListOf<MediaProperty>()
                        // image holds comma-separated paths, so "a.jpg,b.jpg" becomes two items in
                        // a three-column grid.
                        image.split(",").forEach { path ->
                            list.add(MediaProperty().apply {
                                this.path = path
                            })
                        }
                        adapter.isVideoMode = false
                        adapter.submitList(list)
                    }
                    else -> {
                        // With neither a video nor pictures, the grid is hidden.
                        isVisible = false
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RefundHolder(ItemObdgoOrderRefundBinding.inflate(parent.inflater(), parent, false))
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views directly.
     */
    inner class RefundHolder(viewBinding: ItemObdgoOrderRefundBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
}
