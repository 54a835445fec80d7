/*
 * Sends the given activity back: `handle()` casts it to the subclass that `kind` names and calls
 * its `onBackPressed`. Kinds 0 to 4 each name a fixed class, and every other value falls through
 * to `ProTestVersionActivity`. A `kind` that does not match the activity's real class throws
 * ClassCastException at the cast.
 */
package app.callbacks

import handler.ActionHandler
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.activity.obdgo.A1PrivacyPolicyActivity
import com.syvilio.tabscanap.activity.obdgopro.ProCodingActivity
import com.syvilio.tabscanap.activity.obdgopro.ProExpertListActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPayWayActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPointsScheduleActivity
import com.syvilio.tabscanap.activity.obdgopro.ProTestVersionActivity

/**
 * 根据 [kind] 让不同页面返回：
 *   kind 0 → A1PrivacyPolicyActivity 返回
 *   kind 1 → ProCodingActivity 返回
 *   kind 2 → ProExpertListActivity 返回
 *   kind 3 → ProPayWayActivity 返回
 *   kind 4 → ProPointsScheduleActivity 返回
 *   其他 → ProTestVersionActivity 返回
 */
class BackPressHandler(val activity: BaseWithLayoutActivity, val kind: Int) : ActionHandler {
    override fun handle() {
        // Any value outside 0 to 4, negative numbers included, goes to the else branch.
        when (kind) {
            0 -> {
                // kind 0：A1PrivacyPolicyActivity
                (activity as A1PrivacyPolicyActivity).onBackPressed()
            }
            1 -> {
                // kind 1：ProCodingActivity
                (activity as ProCodingActivity).onBackPressed()
            }
            2 -> {
                // kind 2：ProExpertListActivity
                (activity as ProExpertListActivity).onBackPressed()
            }
            3 -> {
                // kind 3：ProPayWayActivity
                (activity as ProPayWayActivity).onBackPressed()
            }
            // The cast here, like the others, only checks the type; calling onBackPressed on the
            // subclass still runs that class's own override.
            4 -> {
                // kind 4：ProPointsScheduleActivity
                (activity as ProPointsScheduleActivity).onBackPressed()
            }
            else -> {
                // 其他：ProTestVersionActivity
                (activity as ProTestVersionActivity).onBackPressed()
            }
        }
    }
}
