/*
 * Reloads the points through PointsRepository.refresh() whether the credit reply carries a task or
 * is empty; failures keep ApiCallback's default toast.
 */
package order

import app.order.PointsRepository
import com.syvilio.tabscanap.bean.net.IntegralsTask
import network.ApiCallback

/**
 * Answer of finishing a points task: once the server has credited it, the points are loaded
 * again so the new balance and task list show.
 */
class IntegralEvaluateCallback : ApiCallback<IntegralsTask>() {
    override fun onSuccess(data: IntegralsTask?, msg: String?) {
        PointsRepository.refresh()
    }

    override fun onEmpty() {
        PointsRepository.refresh()
    }
}
