/*
 * Sends a handled back press to onBackPressed on the activity cast chosen by pageIndex: 0 is
 * PayPageActivity, 1 is ProMyOrdersActivity, and any other value is ProQuestionListActivity. The
 * activity passed in must be that type, or the cast throws.
 */
package com.syvilio.tabscanap.activity.obdgopro

import handler.ActionHandler
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity

class ProBackPressHandlerB(
    private val activity: BaseWithLayoutActivity,
    private val pageIndex: Int
) : ActionHandler {
    override fun onBackPressedHandled() {
        when (pageIndex) {
            0 -> {
                (activity as PayPageActivity).onBackPressed()
            }

            1 -> {
                (activity as ProMyOrdersActivity).onBackPressed()
            }

            else -> {
                (activity as ProQuestionListActivity).onBackPressed()
            }
        }
    }
}
