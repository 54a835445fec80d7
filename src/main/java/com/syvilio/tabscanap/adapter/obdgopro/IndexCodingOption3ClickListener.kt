/*
 * Turns a tap into an action chosen by id: 0 does nothing, 1 moves the brand selection dialog to
 * its VIN step, and any other id navigates the coding adapter's view with status 3.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import android.view.View
import com.syvilio.tabscanap.activity.disp.DispatchListener
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog

class IndexCodingOption3ClickListener(
    private val id: Int,
    private val adapter: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (this.id) {
            0 -> {
                // The placeholder header has no view to hand the tap to, so it does nothing.
                adapter as ProIndex2CodingAdapter.ProIndexHeadHolder
            }

            1 -> {
                adapter as UsualCarAdapter
                // A null listener makes the tap a no-op; otherwise it must be a CarListener.
                adapter.listener?.let {
                    (it as ProBrandSelectDialog.IndexPage.CarListener).page.dialog.showStep(
                        ProBrandSelectDialog.Step.VIN, true
                    )
                }
            }

            else -> {
                adapter as ProIndexCodingAdapter
                (adapter.mvpView as DispatchListener).navigateByStatus(3)
            }
        }
    }

}
