/*
 * Sends a handled back press by pageIndex to onBackPressed on the matching activity: 0
 * ProAccChooseActivity, 1 ProDiagSelectActivity, 2 ProMeterDarkActivity, 3 ProOrderDetailActivity,
 * and any other value ProToAppraiseActivity. The activity given must be of that type, otherwise
 * the cast throws ClassCastException.
 */
package com.syvilio.tabscanap.activity.obdgopro

import handler.ActionHandler
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity

class ProBackPressHandlerC(
    private val activity: BaseWithLayoutActivity,
    private val pageIndex: Int
) : ActionHandler {
    override fun onBackPressedHandled() {
        when (pageIndex) {
            0 -> {
                (activity as ProAccChooseActivity).onBackPressed()
            }

            1 -> {
                (activity as ProDiagSelectActivity).onBackPressed()
            }

            2 -> {
                (activity as ProMeterDarkActivity).onBackPressed()
            }

            3 -> {
                (activity as ProOrderDetailActivity).onBackPressed()
            }

            else -> {
                (activity as ProToAppraiseActivity).onBackPressed()
            }
        }
    }
}
