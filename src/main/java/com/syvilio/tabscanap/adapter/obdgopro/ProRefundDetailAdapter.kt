/*
 * Shows a read-only list of refund media. Each row loads its image with Glide, hides the delete
 * and add controls, and forwards taps on the tile to an ItemClickListener. Photos use a fixed
 * square tile, while videos are scaled to the screen width and show a play icon and duration,
 * chosen per row from isVideoMode and the item's size.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.bean.normal.MediaProperty
import com.syvilio.tabscanap.databinding.ItemObdgoRefundMediaBinding
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.formatDuration
import com.syvilio.tabscanap.util.inflater
import com.syvilio.tabscanap.util.setLayoutSize
import app.listener.ItemClickListener
import app.dispatch2.ScreenInfo

class ProRefundDetailAdapter :
    ListAdapter<MediaProperty, RecyclerView.ViewHolder>(MediaPropertyDiff()) {
    /**
     * Set this before submitting or refreshing the list; changing it does not rebind rows by
     * itself.
     */
    var isVideoMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemObdgoRefundMediaBinding.inflate(parent.inflater(), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        val item = currentList.getOrNull(position)
        item?.let { property ->
            binding.apply {
                ivDel.visibility = View.GONE
                addImage.visibility = View.GONE
                ivImg.visibility = View.VISIBLE
                Glide.with(ivImg.context).load(property.path).into(ivImg)
            }
            binding.rlContentView.setOnClickListener(ItemClickListener(7, this, property))
        }

        binding.ivPlay.visibility = if (isVideoMode) View.VISIBLE else View.GONE

        // A width of 0 means the size is unknown, so the row falls back to the square tile, which
        // also keeps the division below from dividing by zero.
        if (!isVideoMode || item?.width == 0) {
            binding.durationText.text = ""
            setLayoutSize(
                binding.rlContentView,
                CommonHelper.getDimensionPx(R.dimen.dp_100),
                CommonHelper.getDimensionPx(R.dimen.dp_100)
            )
        } else {
            val maxWidth =
                ScreenInfo.screenWidth - CommonHelper.getDimensionPx(R.dimen.dp_15) - CommonHelper.getDimensionPx(
                    R.dimen.dp_15
                )
            val property = item!!
            // Keeps the aspect ratio with integer math: if the screen is 1080 px and dp_15 is 45
            // px, maxWidth is 990, and a 1920x1080 video gets 1080*990/1920 = 556 px of height.
            val maxHeight = property.height * maxWidth / property.width
            setLayoutSize(binding.rlContentView, maxWidth, maxHeight)
            binding.durationText.text = formatDuration(property.videoDuration)
        }
    }

    inner class ViewHolder(val binding: ItemObdgoRefundMediaBinding) :
        RecyclerView.ViewHolder(binding.root)
}
