/*
 * A LiveData observer that hands every value, null included, to callback whatever pageIndex holds.
 */
package com.syvilio.tabscanap.activity.obdgopro

import androidx.lifecycle.Observer

class SwitchObserver<T>(private val pageIndex: Int, private val callback: (Any?) -> Unit) :
    Observer<T> {
    override fun onChanged(t: T?) {
        when (pageIndex) {
            0 -> {
                callback(t)
            }

            else -> {
                callback(t)
            }
        }
    }
}
