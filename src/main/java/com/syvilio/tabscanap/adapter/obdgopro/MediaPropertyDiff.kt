/*
 * Matches media by path but never reports equal contents, so a matched item is rebound on each
 * list submission.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import androidx.recyclerview.widget.DiffUtil
import com.syvilio.tabscanap.bean.normal.MediaProperty

class MediaPropertyDiff : DiffUtil.ItemCallback<MediaProperty>() {

  override fun areItemsTheSame(oldItem: MediaProperty, newItem: MediaProperty): Boolean {
    return oldItem.path == newItem.path
  }

  override fun areContentsTheSame(oldItem: MediaProperty, newItem: MediaProperty): Boolean {
    return false
  }

}
