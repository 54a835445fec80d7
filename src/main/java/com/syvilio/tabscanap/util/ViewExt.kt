/*
 * Small view helpers: the parent's inflater, a direct pixel resize, and duration text through
 * CommonHelper.
 */
package com.syvilio.tabscanap.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** The layout inflater of this parent's context, for inflating item views into it. */
fun ViewGroup.inflater(): LayoutInflater = LayoutInflater.from(context)

/** Sets the view's layout width and height, in pixels. */
fun setLayoutSize(view: View, width: Int, height: Int) {
    val params = view.layoutParams
    params.width = width
    params.height = height
    // The view must already have layout params; assigning them back through the setter is what
    // makes the view lay out again.
    view.layoutParams = params
}

/** A video's duration given in milliseconds, as minutes and seconds. */
fun formatDuration(millis: Int): String = CommonHelper.formatDuration(millis.toLong())
