/*
 * Handles the server's coupon-page lookup result for ProMineMainFragment by opening the first
 * returned entry's title and URL as a web page there.
 */
package com.syvilio.tabscanap.fragment.obdgopro

import network.ApiCallback
import com.syvilio.tabscanap.bean.net.ExplainVideoBean

//优惠券
class CouponResponseCallback(
    private val fragment: ProMineMainFragment
) : ApiCallback<ExplainVideoBean>() {

    override fun onFailure(msgCanShow: String) {
        super.onFailure(msgCanShow)
    }

    override fun onSuccess(response: ExplainVideoBean, responseStr: String) {
        val data = response
        // A null or empty result list is ignored, so no page opens.
        if (data.dataResult == null || data.dataResult.size <= 0) {
            return
        }
        val dataResultBean = data.dataResult[0]
        fragment.openWebPage(dataResultBean.titleName, dataResultBean.url)
    }
}
