/*
 * Routes each observed change by kind: 0 to a BaseDispActivity's handleCdispEvent, 1 by invoking
 * target as a one-argument function, and any other kind to a BaseFragment's onCdispEvent.
 */
package app.observer

import androidx.lifecycle.Observer
import com.syvilio.tabscanap.activity.disp.BaseDispActivity
import com.syvilio.tabscanap.activity.obdgopro.ProMyOrdersActivity
import com.syvilio.tabscanap.bean.event.CdispEvent
import com.syvilio.tabscanap.fragment.BaseFragment

/**
 * 按 kind 将变更分发给对应目标的 Observer
 */
class EventDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Both target and t are cast without checks, so a null or mismatched target or value
        // throws here.
        when (kind) {
            0 -> {
                val activity = target
                (activity as BaseDispActivity).handleCdispEvent(t as CdispEvent)
            }
            1 -> {
                val block = target
                (block as Function1<Any?, Unit>).invoke(t)
            }
            else -> {
                val fragment = target
                (fragment as BaseFragment).onCdispEvent(t as CdispEvent)
            }
        }
    }
}
