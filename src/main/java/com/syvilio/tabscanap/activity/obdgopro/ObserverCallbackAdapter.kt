/*
 * Wraps a lambda as a LiveData Observer and passes each value to it unchanged, including null.
 */
package com.syvilio.tabscanap.activity.obdgopro

import androidx.lifecycle.Observer

class ObserverCallbackAdapter<T>(private val callback: (Any?) -> Unit) : Observer<T> {
    override fun onChanged(t: T?) {
        callback(t)
    }
}
