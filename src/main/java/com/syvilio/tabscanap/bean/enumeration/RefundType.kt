/*
 * Int codes, 0 to 6, for refund and explanation actions; refund failure is 1 here but 7 in
 * OrderStatus.
 */
package com.syvilio.tabscanap.bean.enumeration

@Retention(AnnotationRetention.RUNTIME)
annotation class RefundType {
    companion object {

        /** 申请退款 */
        const val Refund_Apply = 0
        /** 退款失败 */
        const val Refund_Fail = 1
        /** 退款成功 */
        const val Refund_Success = 2
        /** 退款说明 */
        const val Explain_Refund = 3
        /** 说明失败 */
        const val Explain_Fail = 4
        /** 说明成功 */
        const val Explain_Success = 5

        /** 取消退款 */
        const val Refund_Cancel = 6
    }
}
