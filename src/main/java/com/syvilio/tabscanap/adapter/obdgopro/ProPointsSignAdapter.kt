/*
 * Shows a fixed row of seven cells labelled Day0 to Day6 and +0 to +6, with no backing data.
 * Outside special mode each cell's width is set to a seventh of the screen width less a margin.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.databinding.ItemObdgoPointsSignBinding
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.inflater
import app.dispatch2.ScreenInfo

class ProPointsSignAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return 7
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = holder as SignViewHolder
        obj.binding.run {
            // Both views are reset first because a recycled holder may have come from the first or
            // last position, where one of them was hidden.
            view1.isVisible = true
            view2.isVisible = true
            when (position) {
                0 -> view1.isVisible = false
                6 -> view2.isVisible = false
            }
            signDay.text = "Day$position"
            signAdd.text = "+${position}"
            if (!CommonHelper.isSpecialMode()) {
                // Integer division: with a 1080 px screen and dp_60 at 180 px, each cell is (1080
                // - 180) / 7 = 128 px, and the remainder is dropped.
                val width =
                    (ScreenInfo.screenWidth - CommonHelper.getDimensionPx(R.dimen.dp_60)) / 7
                obj.itemView.layoutParams.width = width
                // The edited params are assigned back to root so the new width is applied.
                root.layoutParams = obj.itemView.layoutParams
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SignViewHolder(ItemObdgoPointsSignBinding.inflate(parent.inflater(), parent, false))
    }
}
