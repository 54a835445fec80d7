/*
 * Sends a handled back press to onBackPressed on the activity cast chosen by pageIndex: 0 is
 * ProMeterLightActivity, 1 is ProNickNameChangeActivity, and any other value is ProToolsActivity.
 * If the activity is of another type, the cast throws.
 */
package com.syvilio.tabscanap.activity.obdgopro

import handler.ActionHandler
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity

class ProBackPressHandlerA(
    private val activity: BaseWithLayoutActivity,
    private val pageIndex: Int
) : ActionHandler {
    override fun onBackPressedHandled() {
        when (pageIndex) {
            0 -> {
                (activity as ProMeterLightActivity).onBackPressed()
            }

            1 -> {
                (activity as ProNickNameChangeActivity).onBackPressed()
            }

            else -> {
                (activity as ProToolsActivity).onBackPressed()
            }
        }
    }
}
