/*
 * A click listener whose action depends on clickIndex, with target cast to fit that action. Index
 * 0 treats target as ProOrderDetailActivity: it copies the order goods into a FileProperty and
 * opens A1FeedbackActivity with an ORDER feedback intent that creates new feedback. Any other
 * index treats target as ProIndexMain2Fragment and opens the OBD connect screen or the VCI screen,
 * depending on JNIConstant.VciStatus.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.content.Intent
import android.view.View
import handler.ClickHandler
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackActivity
import com.syvilio.tabscanap.activity.obdgo.A1MyVciActivity
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity
import com.syvilio.tabscanap.bean.enumeration.FeedBackType
import com.syvilio.tabscanap.bean.intent.FeedBackIntent
import com.syvilio.tabscanap.bean.normal.FileProperty
import com.syvilio.tabscanap.fragment.obdgopro.ProIndexMain2Fragment
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant

class ProClickHandler(
    private val clickIndex: Int,
    private val target: Any
) : ClickHandler {
    override fun onClick(v: View?) {
        when (clickIndex) {
            0 -> {
                val activity = target as ProOrderDetailActivity
                val fileProperty = FileProperty().apply {
                    orderNumber = activity.mOrderGoods.orderNumber
                    image = activity.mOrderGoods.image
                    currencyType = activity.mOrderGoods.currencyType
                    price = activity.mOrderGoods.price
                    titleName = activity.mOrderGoods.titleName
                    val vehicleFunctions = activity.mOrderGoods.vehicleFunctions
                    // The result is the year, a space, then brand and model joined with no
                    // separator. For example, year 2020, brand AB and model C give "2020 ABC".
                    vehicleName =
                        "${vehicleFunctions.year} ${vehicleFunctions.brand}${vehicleFunctions.model}"
                    goodsId = activity.mOrderGoods.goodsId
                }

                activity.startActivity(
                    Intent()
                        .setClass(activity, A1FeedbackActivity::class.java)
                        .putExtra(
                            "FeedBackIntent",
                            FeedBackIntent().apply {
                                feedBackType = FeedBackType.ORDER
                                messageType = 3
                                isCreateFeedback = true
                                this.fileProperty = fileProperty
                            })
                )
            }

            else -> {
                val fragment = target as ProIndexMain2Fragment
                // A VciStatus of 0 leads to A1OBDConnectActivity. Any other value leads to
                // A1MyVciActivity. Both are started with false as the second argument.
                if (JNIConstant.VciStatus == 0) {
                    fragment.startActivityNoStack(A1OBDConnectActivity::class.java, false)
                } else {
                    fragment.startActivityNoStack(A1MyVciActivity::class.java, false)
                }
            }
        }
    }
}
