/*
 * Holds the points sign item binding and exposes it as binding so the adapter can fill its views.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import androidx.recyclerview.widget.RecyclerView
import com.syvilio.tabscanap.databinding.ItemObdgoPointsSignBinding

class SignViewHolder(itemBinding: ItemObdgoPointsSignBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    val binding = itemBinding

}
