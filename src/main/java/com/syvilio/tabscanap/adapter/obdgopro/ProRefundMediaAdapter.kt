/*
 * Shows the editable refund media picker. Rows that hold an item load it with Glide and show a
 * delete button, and a row past the end of the list becomes an add tile. In photo mode the list
 * grows to at most five images plus an add tile, while video mode always has exactly one row. Each
 * bind attaches listeners for the add, image and delete views with the row's position, and add
 * taps reach the ItemActionListener given to the constructor.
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
import app.menu.MenuClickListener
import mine.MineItemClickListener
import app.dispatch2.ScreenInfo

class ProRefundMediaAdapter(val listener: ItemActionListener) :
    ListAdapter<MediaProperty, RecyclerView.ViewHolder>(MediaPropertyDiff()) {

    var isVideoMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemObdgoRefundMediaBinding.inflate(parent.inflater(), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Video mode has exactly one row: the video when present, otherwise the add tile.
        if (isVideoMode) return 1

        val dataCount = currentList.size
        // One extra row holds the add tile until five images exist: 3 items give 4 rows, and 5
        // items give 5 rows with no add tile.
        return if (dataCount == 5) dataCount else dataCount + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        val property = currentList.getOrNull(position)

        val target = property?.let { media ->
            binding.run {
                ivDel.visibility = View.VISIBLE
                addImage.visibility = View.GONE
                ivImg.visibility = View.VISIBLE
                Glide.with(ivImg.context).load(media.path).into(ivImg)
            }
        }

        // target is null only when no item sits at this position, which makes this row the add
        // tile.
        if (target == null) {
            binding.ivImg.visibility = View.GONE
            binding.ivDel.visibility = View.GONE
            binding.addImage.visibility = View.VISIBLE
        }

        binding.ivPlay.visibility = if (isVideoMode) View.VISIBLE else View.GONE

        // The empty add slot in video mode has a null property and takes the fixed square tile.
        if (!isVideoMode || property == null || property.width == 0) {
            binding.durationText.text = ""
            setLayoutSize(
                binding.rlContentView,
                CommonHelper.getDimensionPx(R.dimen.dp_100),
                CommonHelper.getDimensionPx(R.dimen.dp_100)
            )
        } else {
            val maxW =
                ScreenInfo.screenWidth - CommonHelper.getDimensionPx(R.dimen.dp_15) - CommonHelper.getDimensionPx(
                    R.dimen.dp_15
                )
            val media = property!!
            // Scales the video to the full width minus both margins and keeps its aspect ratio,
            // using integer division.
            val maxH = media.height * maxW / media.width
            setLayoutSize(binding.rlContentView, maxW, maxH)
            binding.durationText.text = formatDuration(media.videoDuration)
        }

        // Each listener captures the bound position, so rows must be rebound when items shift.
        binding.addImage.setOnClickListener(RefundMediaClickListener(this, position))
        binding.ivImg.setOnClickListener(MineItemClickListener(this, position, 2))
        binding.ivDel.setOnClickListener(MenuClickListener(position, 2, this))
    }

    interface ItemActionListener {
        companion object {
            const val TYPE_ADD = 0
        }

        fun onItemAction(actionType: Int, position: Int)
    }

    inner class ViewHolder(val binding: ItemObdgoRefundMediaBinding) :
        RecyclerView.ViewHolder(binding.root)
}
