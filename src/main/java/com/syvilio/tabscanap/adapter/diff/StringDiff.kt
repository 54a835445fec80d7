/*
 * Reports no two strings as the same item or same content, so DiffUtil treats each submitted list
 * as all new rows.
 */
package com.syvilio.tabscanap.adapter.diff

import androidx.recyclerview.widget.DiffUtil

class StringDiff : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String) = false

    override fun areContentsTheSame(oldItem: String, newItem: String) = false

}
