package com.syvilio.tabscanap.util

import android.view.LayoutInflater
import android.view.ViewGroup

/** The layout inflater of this parent's context, for inflating item views into it. */
fun ViewGroup.inflater(): LayoutInflater = LayoutInflater.from(context)
