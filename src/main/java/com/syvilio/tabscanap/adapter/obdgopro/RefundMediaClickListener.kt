/*
 * Reports a tap on the add tile to the adapter's listener as TYPE_ADD, with the row position
 * captured at bind time.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import android.view.View

class RefundMediaClickListener(
    private val adapter: ProRefundMediaAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onItemAction(
            ProRefundMediaAdapter.ItemActionListener.TYPE_ADD,
            position
        )
    }

}
