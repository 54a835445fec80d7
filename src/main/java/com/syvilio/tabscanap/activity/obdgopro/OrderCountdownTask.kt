/*
 * A Runnable that writes the remaining pay time into the order detail countdown text. The time is
 * payDeadline minus number, formatted by ResUtils.formatDuration.
 */
package com.syvilio.tabscanap.activity.obdgopro

import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.util.ResUtils

class OrderCountdownTask(private val activity: ProOrderDetailActivity, private val number: Long) :
    Runnable {
    override fun run() {
        activity.binding.payCountdownText.text =
            String.format(
                ResUtils.getString2(R.string.topay_time_hint),
                ResUtils.formatDuration(activity.payDeadline - number)
            )
    }
}
