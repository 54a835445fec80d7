/*
 * Handles a tap on a points task. Unfinished tasks other than type 12 first trigger the evaluate
 * call with the task id. Type 12 then opens the invite share page inside the app, and any other
 * type opens its task link in the system viewer.
 */
package com.syvilio.tabscanap.adapter.obdgopro

import android.content.Intent
import android.net.Uri
import android.view.View
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.bean.net.IntegralsTask
import com.syvilio.tabscanap.util.SessionUtil
import com.xiaomi.push.e1_2
import order.IntegralEvaluateCallback
import app.order.PointsRepository

class IntegralTaskClickListener(
    private val isCompleted: Boolean,
    private val task: IntegralsTask,
    private val adapter: IntegralsTasksAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!this.isCompleted && 12 != task.taskType) {
            PointsRepository.pointsLiveData
            e1_2.q(
                "api/obdgo-pro-integral-evaluate",
                hashMapOf("id" to task.id),
                IntegralsTask::class.java,
                IntegralEvaluateCallback()
            ).b()
        }
        if (task.taskType == 12) {
            // 分享给好友
            val context = adapter.context
            // The share page is only opened from a BaseWithLayoutActivity; from any other context
            // the tap does nothing.
            if (context is BaseWithLayoutActivity) {
                val user = SessionUtil.getUser()
                context.openWebPage(
                    "",
                    "https://api.vendor.example/prod-api/operator/bff.op.share/html?type=1&inviteCode=" + user?.regCode
                )
            }
        } else {
            task.taskUrl?.let {
                val intent = Intent()
                // NEW_TASK lets the adapter's context start the activity even when it is not an
                // Activity; a null taskUrl means nothing opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(it)
                adapter.context.startActivity(intent)
            }
        }
    }

}
