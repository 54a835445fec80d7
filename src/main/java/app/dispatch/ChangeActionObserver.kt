/*
 * Routes an observed value to one of four handlers chosen by flag, casting action to the type that
 * branch expects. Flag 0 and any unlisted flag forward a CdispEvent to an activity or a fragment,
 * flag 1 calls a plain function, and flag 2 drives the tabs and loading view of a
 * ProQuestionActivity from an integer code.
 */
package app.dispatch

import androidx.lifecycle.Observer
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.activity.obdgopro.ProQuestionActivity
import com.syvilio.tabscanap.bean.event.CdispEvent
import com.syvilio.tabscanap.fragment.BaseBindingFragment

class ChangeActionObserver(val flag: Int, val action: Any) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (flag) {
            // A flag paired with the wrong action type, or a value of the wrong type, fails with
            // ClassCastException when the change arrives.
            0 -> (action as BaseWithLayoutActivity).handleCdispEvent(t as CdispEvent)
            // The cast to a function type is unchecked, and whatever the function returns is
            // discarded.
            1 -> (action as (Any?) -> Any?).invoke(t)
            2 -> with(action as ProQuestionActivity) {
                with(t as Int) {
                    // The codes -2 and -1 select the empty and error views, and any other value is
                    // a tab index: 3 selects tabIndicators[3] and page 3.
                    when (this) {
                        -2 -> {
                            loadingController.showEmpty()
                        }

                        -1 -> {
                            loadingController.showError()
                        }

                        else -> {
                            // Every tab is cleared first so that only the chosen tab stays
                            // selected.
                            for (pair in tabIndicators) {
                                pair.tab.isSelected = false
                            }
                            // An index outside tabIndicators, such as -3, throws here before the
                            // pager moves.
                            tabIndicators[t].tab.isSelected = true
                            binding.viewPager.currentItem = t
                            // The tab's own empty flag decides between the empty view and the
                            // content view.
                            if (tabIndicators[t].empty) {
                                loadingController.showEmpty()
                            } else {
                                loadingController.showContent()
                            }
                        }
                    }
                }
            }
            else -> (action as BaseBindingFragment).let {
                it.onCdispEvent(t as CdispEvent)
            }
        }
    }

}
