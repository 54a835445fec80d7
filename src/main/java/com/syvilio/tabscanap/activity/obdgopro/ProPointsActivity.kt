/*
 * Shows the account's points balance and a list of point tasks, built from the values
 * `PointsRepository` publishes. For a logged-in user, `onPreInit` registers LiveData observers,
 * shows the loading panel and asks the repository to refresh. Each positive task count then either
 * fills the task list or turns the loading panel into an error view with a retry button. The view
 * bindings, the header and the loading controller are created lazily on first access, so their
 * listeners are wired only when something first reads them.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener
import com.syvilio.tabscanap.activity.disp.DispActionClickListener
import com.syvilio.tabscanap.activity.normal.ClickDispatcher
import com.syvilio.tabscanap.adapter.obdgopro.IntegralsTasksAdapter
import com.syvilio.tabscanap.bean.net.IntegralsSign
import com.syvilio.tabscanap.bean.net.IntegralsTask
import com.syvilio.tabscanap.databinding.ActObdgoProPointsBinding
import com.syvilio.tabscanap.util.AppPreferences
import com.syvilio.tabscanap.util.CommonHelper
import app.dispatch.ClickActionListener
import app.loading.LoadingController
import app.order.PointsRepository

class ProPointsActivity : BaseWithLayoutActivity() {

    /**
     * The first read inflates the layout and attaches the rule click handler, so every later use
     * shares this one view tree.
     */
    private val binding by lazy {
        ActObdgoProPointsBinding.inflate(layoutInflater).apply {
            rule.setOnClickListener(ClickDispatcher(5, this@ProPointsActivity))
        }
    }

    /**
     * Set up only when first read, which happens in `showLayout` through `topViews`.
     */
    private val headerBinding by lazy {
        binding.headerObdgo.apply {
            tvHeaderTitle.text = CommonHelper.getString2(R.string.account_points)
            headerLeft.setOnClickListener(DispActionClickListener(11, this@ProPointsActivity))
            headerRight.setOnClickListener(ClickActionListener(10, this@ProPointsActivity))
            tvHeaderRight.apply {
                setCompoundDrawables(null, null, null, null)
                text = CommonHelper.getString2(R.string.account_detail)
            }
        }
    }
    /**
     * The retry listener gets the same controller it is attached to, so retries act on this
     * loading panel.
     */
    private val loadingHolder by lazy {
        val loadingController = LoadingController(binding.layoutLoading)
        loadingController.stateListener = LoadingRetryListener(loadingController)
        loadingController
    }
    private val tasksAdapter by lazy { IntegralsTasksAdapter() }

    /**
     * Copied from the repository each time the observed task count is positive.
     */
    private var tasks: List<IntegralsTask>? = null
    private var signs: List<IntegralsSign>? = null

    override fun getLayoutView(): View = binding.root

    override fun onPreInit() {
        if (AppPreferences.isLoggedIn()) {
            // The emitted balance is ignored; the text is formatted from the current `integralSum`
            // value instead.
            PointsRepository.balance.observe(this, {
                binding.pointNum.text = PointsRepository.numberFormat.format(PointsRepository.integralSum.value)
            })
            PointsRepository.taskCount.observe(this, {
                if (it > 0) {
                    tasks = PointsRepository.tasks
                    signs = PointsRepository.signs
                    // An empty task list or a null sign list is treated as a failed load, so the
                    // loading panel is reused as an error view.
                    if (tasks.isNullOrEmpty() || signs == null) {
                        with(loadingHolder.binding) {
                            loadingRoot.visibility = View.VISIBLE
                            groupEmpty.visibility = View.VISIBLE
                            groupLoading.visibility = View.GONE
                            imgEmpty.setImageResource(R.drawable.ic_obdgo_neterror)
                            tvHint.setText(R.string.loadError)
                            tvTitle.visibility = View.GONE
                            tvBtn.apply {
                                setText(R.string.vci_update_net_retry)
                                setBackgroundResource(R.drawable.bg_btn_obdgo_red2)
                                setOnClickListener(DispButtonClickListener(16, loadingHolder))
                            }
                        }
                    } else {
                        val linearLayoutManager = LinearLayoutManager(this)
                        binding.rvTasks.layoutManager = linearLayoutManager
                        binding.rvTasks.adapter = tasksAdapter
                        // Each sign's `rechargeType` marks a task type as completed in the
                        // adapter; a null `signs` leaves this null.
                        tasksAdapter.completedTaskTypes = signs?.map { it.rechargeType }?.toMutableList()
                        tasksAdapter.submitList(tasks)
                        binding.groupTasks.visibility = View.VISIBLE
                        loadingHolder.binding.loadingRoot.visibility = View.GONE
                    }
                } else {
                    binding.groupSign.visibility = View.GONE
                    binding.groupTasks.visibility = View.GONE
                    loadingHolder.binding.loadingRoot.visibility = View.GONE
                }
            })
            // Runs after both observers are registered, so the results of the refresh below reach
            // them.
            loadingHolder.showLoading()
            PointsRepository.refresh()
        } else {
            // Without a login no observer is registered and no refresh runs; only the no-data text
            // is shown.
            loadingHolder.binding.loadingRoot.visibility = View.GONE
            binding.groupTasks.visibility = View.GONE
            binding.pointNum.text = CommonHelper.getString2(R.string.no_server_data)
        }
    }

    override fun onLayoutReady() {
        binding.name.text = CommonHelper.getString2(R.string.account_points)
    }

    override fun showLayout() {
        showViewDialog(headerBinding.topViews)
    }

}
