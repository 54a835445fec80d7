package com.syvilio.tabscanap.adapter.obdgopro

import android.view.View
import com.syvilio.tabscanap.activity.disp.DispatchListener

/**
 * The id picks the cast applied to adapter, so it must match the object passed in.
 */
class IndexCodingOption6ClickListener(
    private val id: Int,
    private val adapter: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (this.id) {
            0 -> {
                // The placeholder header has no view to hand the tap to, so it does nothing.
                adapter as ProIndex2CodingAdapter.ProIndexHeadHolder
            }

            else -> {
                // Any id other than zero needs a ProIndexCodingAdapter whose view implements
                // DispatchListener, or the cast throws.
                adapter as ProIndexCodingAdapter
                (adapter.mvpView as DispatchListener).navigateByStatus(6)
            }

        }
    }

}
