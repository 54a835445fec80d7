/*
 * Receives a URL result for ProRefundActivity: a non-null URL is stored and the refund is
 * submitted, while null only dismisses the loading dialog.
 */
package com.syvilio.tabscanap.activity.obdgopro

class ProRefundStringCallback(
    private val activity: ProRefundActivity
) : Function1<String?, Unit> {
    override fun invoke(url: String?) {
        when {
            // mediaUrl is set before submitRefund so the submission can use it.
            url != null -> {
                this.activity.mediaUrl = url
                this.activity.submitRefund()
            }
            else -> this.activity.dismissLoadingDialog()
        }
    }
}
