/*
 * Handles an action for one of three targets picked by kind. Kinds 0 and 1 forward to
 * onBackPressed of the fuel report or question activity. Any other value may show the garage
 * dialog of a ProMeterMainFragment.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.Gravity
import com.syvilio.tabscanap.dialog.obdgopro.ProGarageDialog
import com.syvilio.tabscanap.fragment.obdgopro.ProMeterMainFragment
import handler.ActionHandler
import app.vehicle.coding.ActivityNavigator

class ProBackPressedCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : ActionHandler {
    override fun onAction() = when (kind) {
        0 -> (target as ProFuelReportActivity).onBackPressed()
        1 -> (target as ProQuestionActivity).onBackPressed()
        else -> {
            val fragment = target as ProMeterMainFragment
            // The dialog opens only when checkLoginAndOpen returns false; when it returns true,
            // nothing more happens here.
            if (!ActivityNavigator.checkLoginAndOpen()) {
                // The garage dialog is created once and reused
                if (fragment.garageDialog == null) {
                    fragment.garageDialog = ProGarageDialog(fragment.context).apply {
                        setBottomGravity(Gravity.BOTTOM)
                    }
                }
                fragment.garageDialog?.show()
            }
            // Unit gives this branch the same type as the other two, so the expression-bodied
            // onAction stays Unit.
            Unit
        }
    }
}
