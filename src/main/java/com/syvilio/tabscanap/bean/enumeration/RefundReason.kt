/*
 * Int codes for why a refund was requested, numbered 0 to 4.
 */
package com.syvilio.tabscanap.bean.enumeration

@Retention(AnnotationRetention.RUNTIME)
annotation class RefundReason {
    companion object {

        /**
         * 0 lies outside the named reasons 1 to 4.
         */
        const val UNDEFINED = 0
        /** 误购 */
        const val WRONG_BUY = 1
        /** 编程错误 */
        const val ERROR_CODING = 2
        /** 无效编程 */
        const val UNEFFECT_CODING = 3
        /** 其他原因 */
        const val OTHER = 4
    }
}
