/*
 * Handles a click on either a fuel report activity or a meter fragment, chosen by kind. Kind 0
 * shares the fuel report from a coroutine. Any other kind opens one of two VCI screens from the
 * fragment, depending on JNIConstant.VciStatus.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.syvilio.tabscanap.activity.obdgo.A1MyVciActivity
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity
import com.syvilio.tabscanap.fragment.obdgopro.ProMeterMainFragment
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import handler.ClickHandler
import kotlinx.coroutines.launch

class ProClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : ClickHandler {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as ProFuelReportActivity
                // shareFuelReport suspends, so it runs in the activity's lifecycleScope, which
                // cancels it if the activity is destroyed.
                activity.lifecycleScope.launch {
                    shareFuelReport(activity)
                }
                // Returning here keeps kind 0 from reaching the fragment cast below, which would
                // throw for an activity target.
                return
            }
        }
        val fragment = target as ProMeterMainFragment
        // Without a connected VCI, open the connect screen instead of the VCI page
        if (JNIConstant.VciStatus == 0) {
            fragment.startActivityNoStack(A1OBDConnectActivity::class.java, false)
        } else {
            fragment.startActivityNoStack(A1MyVciActivity::class.java, false)
        }
    }
}
