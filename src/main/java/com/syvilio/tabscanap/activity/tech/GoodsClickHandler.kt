/*
 * Routes header menu clicks by an integer type fixed at construction. Type 0 on GoodsActivity
 * opens the OBD connect screen when JNIConstant.VciStatus is 0 and the VCI screen otherwise, and
 * type 1 on ProMineMainFragment opens settings. Any other value, on ProReportMainFragment, opens a
 * report date picker. target is cast to the class that matches type, so a mismatched or null
 * target makes the click throw.
 */
package com.syvilio.tabscanap.activity.tech

import android.view.View
import app.core.GaragePresenter
import handler.ClickHandler
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.obdgo.A1MyVciActivity
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity
import com.syvilio.tabscanap.activity.obdgo.A1SettingActivity
import com.syvilio.tabscanap.dialog.obdgo.A1ReportDatePicker
import com.syvilio.tabscanap.fragment.obdgopro.ProMineMainFragment
import com.syvilio.tabscanap.fragment.obdgopro.ProReportMainFragment
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.util.AppPreferences
import com.syvilio.tabscanap.util.CommonHelper

class GoodsClickHandler(private val type: Int, private val target: Any?) : ClickHandler {
    override fun onClick(view: View?) {
        when (type) {
            0->{
                (target as GoodsActivity).apply {
                    if (JNIConstant.VciStatus == 0) {
                        startActivityClearTop(A1OBDConnectActivity::class.java, false)
                    } else {
                        startActivityClearTop(A1MyVciActivity::class.java, false)
                    }
                }
            }
            1->{
                (target as ProMineMainFragment).apply {
                    startActivityNoStack(A1SettingActivity::class.java, false)
                }
            }
            else->{
                (target as ProReportMainFragment).apply {
                    // Each guard shows a toast and returns from onClick, so the picker opens only
                    // for a logged-in user who has a current garage.
                    if(!AppPreferences.isLoggedIn()) {
                        CommonHelper.showToast(R.string.un_login_hint1)
                        return
                    }
                    if (GaragePresenter.INSTANCE.currentGarage == null) {
                        CommonHelper.showToast(R.string.no_garage)
                        return
                    }
                    // The picker is created once with the fragment's callback and reused on later
                    // clicks.
                    if (datePicker == null) {
                        datePicker = A1ReportDatePicker(requireContext(), callback)
                    }
                    datePicker?.show()
                }
            }
        }
    }
}
