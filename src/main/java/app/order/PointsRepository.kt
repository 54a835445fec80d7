/*
 * Process-wide singleton that holds the user's points state as LiveData for the Pro screens;
 * @JvmField exposes the fields directly to Java. refresh issues two independent requests. The sum
 * request stores the sum in SharedPreferences under SumIntegral and in both integralSum and
 * balance. The signs request replaces signs and then sets taskCount. All fields are shared mutable
 * state with no synchronization.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.syvilio.tabscanap.bean.net.IntegralSum
import com.syvilio.tabscanap.bean.net.IntegralsSign
import com.syvilio.tabscanap.bean.net.IntegralsTask
import com.xiaomi.push.e1_2
import network.ApiCallback
import java.text.NumberFormat

/**
 * The user's points for the Pro screens: the sum (integralSum, announced through balance), the
 * tasks that earn points and the signs of the tasks already done (announced through taskCount).
 */
object PointsRepository {
    @JvmField
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance()

    /** Seeded from the last stored sum, so a known total shows before the server answers. */
    @JvmField
    val integralSum = MutableLiveData(SPUtils.getInstance().getInt("SumIntegral", 0).toLong())

    /** Set each time the sum was loaded; observers read integralSum. */
    @JvmField
    val balance = MutableLiveData<Long>()

    /**
     * The same LiveData as balance, exposed read-only so that Kotlin callers cannot set it;
     * integralData returns it too.
     */
    val pointsLiveData: LiveData<Long>
        get() = balance

    /** Set after each load of the tasks and signs to the number of tasks. */
    @JvmField
    val taskCount = MutableLiveData<Int>()

    @JvmField
    var tasks: List<IntegralsTask>? = null

    @JvmField
    var signs: List<IntegralsSign>? = null

    fun integralData(): LiveData<Long> = balance

    /** Loads the sum, then the tasks and signs. */
    fun refresh() {
        requestIntegral()
        loadPoints()
    }

    fun requestIntegral() {
        e1_2.q("api/obdgo-pro-sum-integrals", HashMap<String, String>(), IntegralSum::class.java,
            object : ApiCallback<IntegralSum>() {
                override fun onSuccess(data: IntegralSum?, msg: String?) {
                    // A null reply or a null sumIntegral returns early, leaving the stored sum and
                    // both LiveData as they were.
                    val sum = data?.sumIntegral ?: return
                    // Storing the sum first means the next process start seeds integralSum with
                    // it.
                    SPUtils.getInstance().put("SumIntegral", sum)
                    // Both assignments use setValue, which LiveData accepts only on the main
                    // thread.
                    integralSum.value = sum.toLong()
                    balance.value = sum.toLong()
                }
            }).b()
    }

    /**
     * Loads the signs (the user's credited points, by type). The server names no list of tasks, so
     * tasks keeps what it holds; a failed load leaves signs null.
     */
    fun loadPoints() {
        e1_2.q("api/obdgo-pro-user-integrals-list", HashMap<String, String>(), IntegralsSign::class.java,
            object : ApiCallback<IntegralsSign>() {
                override fun onSuccess(msg: String?, list: MutableList<IntegralsSign>?) {
                    // A null list is stored as it is, so signs can be null after a success too.
                    signs = list
                }

                override fun onSuccessNoData() {
                    // An answer without data becomes an empty list, which keeps it distinct from
                    // the null left by a failed load.
                    signs = emptyList()
                }

                override fun onError() {
                    signs = null
                }

                override fun onFailure() {
                    signs = null
                }

                override fun onFinish() {
                    // tasks is never assigned in this object, so the count is the size of whatever
                    // tasks was last set to, or 0 while it is null.
                    taskCount.value = tasks?.size ?: 0
                }
            }).b()
    }
}
