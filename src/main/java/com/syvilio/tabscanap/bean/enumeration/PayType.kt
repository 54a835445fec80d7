/*
 * Payment method codes, numbered 1 to 4, with a way to turn a code into a localized label for
 * display.
 */
package com.syvilio.tabscanap.bean.enumeration

import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.util.CommonHelper

@Retention(AnnotationRetention.RUNTIME)
annotation class PayType {
    companion object {

        /** PayPal支付 */
        const val PAYPAL = 1

        /** 信用卡支付 */
        const val CREDIT = 2

        /** 微信支付 */
        const val WECHAT = 3

        /** 支付宝支付 */
        const val ALIPAY = 4


        /**
         * Each known code gets its label from a string resource through CommonHelper.getString2;
         * any other code, such as 0, gives an empty string.
         */
        fun getPayString(payType: Int) : String = when(payType) {
            PAYPAL -> {
                CommonHelper.getString2(R.string.order_pay_paypal)
            }
            CREDIT -> {
                CommonHelper.getString2(R.string.credit_card)
            }
            WECHAT -> {
                CommonHelper.getString2(R.string.wechat)
            }
            ALIPAY -> {
                CommonHelper.getString2(R.string.alipay)
            }
            else -> ""
        }
    }
}
