/*
 * Order states as plain Int codes, numbered 0 to 10 and held in the companion of a
 * runtime-retained annotation class, so callers pass and compare raw ints. The companion functions
 * turn one raw code into a yes or no for cancelling, refunding, deleting or being in the refund
 * flow. Each check matches only the codes it lists, so for example refunding(5) is false.
 */
package com.syvilio.tabscanap.bean.enumeration

@Retention(AnnotationRetention.RUNTIME)
annotation class OrderStatus {
    companion object {
        /**未付款 */
        const val UN_PAY = 0
        /**已取消 */
        const val CANCEL = 1
        /**已付款，可退款 */
        const val PAY_CAN_REFUND = 2
        /**已付款，不允许退款 */
        const val PAY_NOT_REFUND = 3
        /**退款处理中 */
        const val REFUND_PENDING = 4
        /**退款中 */
        const val REFUNDING = 5
        /**退款成功 */
        const val REFUND_SUCCESS = 6
        /**退款失败 */
        const val REFUND_FAIL = 7
        /**退款说明 */
        const val REFUND_EXPLAIN = 8
        /**说明原因成功 */
        const val EXPLAIN_SUCCESS = 9
        /**说明原因失败 */
        const val EXPLAIN_FAIL = 10

        /** 取消 */
        fun cancelable(status: Int) : Boolean = (status == UN_PAY)

        /** 可退款 */
        fun canRefund(status: Int) : Boolean = (status == PAY_CAN_REFUND)

        /** 删除 */
        fun canDelete(status: Int) : Boolean = (status == CANCEL || status == REFUND_SUCCESS || status == EXPLAIN_SUCCESS)

        /** 是否处于退款流程中 */
        fun refunding(status: Int) : Boolean = (status == REFUND_PENDING || status == REFUND_EXPLAIN)
    }
}
