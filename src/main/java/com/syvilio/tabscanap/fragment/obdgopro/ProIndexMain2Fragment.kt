/*
 * Home screen fragment that lists goods from ProGoodsManager and shows vehicle info from
 * CarSession in its header. Listeners for goods and session loading are added in onResume and
 * removed in onPause, so updates arrive only while the fragment is in front. Each refresh stops
 * the pull-to-refresh spinner, fills or updates the adapter and decides whether to show the empty
 * state. The bindings are made once in createView, and the later hooks read them.
 */
package com.syvilio.tabscanap.fragment.obdgopro

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import flow.BrandFlowCallback
import app.callbacks.AppInitHelper
import app.callbacks.BackPressAction
import app.callbacks.ClickActionListener
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.disp.DispatchListener
import com.syvilio.tabscanap.activity.obdgopro.ProClickHandler
import com.syvilio.tabscanap.activity.obdgopro.ProLiveDataObserver
import com.syvilio.tabscanap.adapter.obdgopro.ProIndexCodingAdapter
import com.syvilio.tabscanap.bean.event.Vci
import com.syvilio.tabscanap.databinding.FragmentObdgoProIndexMian2Binding
import com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBinding
import com.syvilio.tabscanap.fragment.BaseBindingFragment
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.widget.simplecustom.ProIndexLayoutManager
import app.core.CarSession
import app.core.ProGoodsManager
import app.order.ActivityDataStore
import statusbar.ImmersionBarHelper

open class ProIndexMain2Fragment : BaseBindingFragment() {
    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }


    lateinit var binding: FragmentObdgoProIndexMian2Binding
    private lateinit var headerBinding: LayoutHeaderHomeObdgoBinding

    /**
     * Stays null until the first refreshList, which builds it.
     */
    private var codingAdapter: ProIndexCodingAdapter? = null


    override fun createView(): View {
        // The guard keeps the first binding, so a recreated view reuses the same views and click
        // handlers.
        if (!::binding.isInitialized) {
            binding = FragmentObdgoProIndexMian2Binding.inflate(layoutInflater)
            headerBinding = binding.header
            headerBinding.headerState = BackPressAction(3,this)
            headerBinding.titleText.setOnClickListener(
                ClickActionListener(
                    15,
                    this
                )
            )
            headerBinding.headerAction = ProClickHandler(1, this)
        }
        return binding.root
    }

    private val dispatchListener = DispatchListener(9,this)

    private val proGoodsListener = ProIndexMainBridge(this)

    /**
     * onLoadSuccess calls onLoadFinished first, so the loading dialog is closed before the list is
     * rebuilt.
     */
    private val statusListener = object : BrandFlowCallback() {

        override fun onLoadStarted() {
            showLoading()
        }

        override fun onLoadFinished() {
            dismissLoading()
        }

        override fun onLoadSuccess() {
            onLoadFinished()
            refreshList()
        }
    }


    fun refreshList() {
        updateHeaderText()

        // Stops the pull-to-refresh spinner on every refresh, whatever started it.
        binding.refreshLayout.isRefreshing = false
        if (codingAdapter == null) {
            // 初始化适配器
            codingAdapter = ProIndexCodingAdapter(ProGoodsManager.INSTANCE.goodsList, dispatchListener)
            // Special mode lays the list out in 2 columns, otherwise 1.
            val spanCount = if (CommonHelper.isSpecialMode()) 2 else 1
            val layoutManager = ProIndexLayoutManager(context, spanCount)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = codingAdapter
        } else {
            // 列表更新
            codingAdapter?.updateData(ProGoodsManager.INSTANCE.goodsList)
        }
        // The requested flag is used once: it is cleared, then the list scrolls to the top.
        if (ProGoodsManager.INSTANCE.requested) {
            ProGoodsManager.INSTANCE.requested = false
            binding.recyclerView.scrollToPosition(0)
        }
        // The empty state shows only when brandId2 equals "F027" ignoring case, coachingGoods is
        // set and the goods list is empty; for example "f027", coaching goods and no items show
        // it.
        val hasMain = "F027".equals(CarSession.instance.brandId2, ignoreCase = true)
        val hasGoods = ProGoodsManager.INSTANCE.goodsList.isNotEmpty()
        if (hasMain && ProGoodsManager.INSTANCE.coachingGoods != null && !hasGoods) {
            binding.emptyState.root.isVisible = true
        } else {
            binding.emptyState.root.isVisible = false
        }

    }


    override fun onFirstCreateView() {
        updateHeaderText()
        //下拉刷新功能
        binding.refreshLayout.setOnRefreshListener(AppInitHelper(3))
        ActivityDataStore.refreshTrigger.observe(this, ProLiveDataObserver(2, this))
        // 发起刷新请求
        ProGoodsManager.INSTANCE.loadGoods()
    }

    /**
     * 更新标题和副标题文本
     */
    private fun updateHeaderText() {
        // headerBinding is set only in createView, so an earlier call does nothing.
        if (!::headerBinding.isInitialized) return
        headerBinding.apply {
            val data = CarSession.instance
            // With no info the title is cleared and the subtitle hidden; the subtitle shows the
            // frame number only when info and frameNumber are both non-empty.
            if (TextUtils.isEmpty(data.info)) {
                titleText.text = ""
                subtitleText.visibility = View.GONE
            } else {
                titleText.text = data.info
                if (TextUtils.isEmpty(data.frameNumber)) {
                    subtitleText.visibility = View.GONE
                } else {
                    subtitleText.visibility = View.VISIBLE
                    subtitleText.text = data.frameNumber
                }
            }
        }
    }

    override fun onViewRecreated() {
        refreshList()
    }

    override fun onBeforeView() {
        // This reads headerBinding, so createView must run first or Kotlin throws on the
        // uninitialized property.
        ImmersionBarHelper.with(this).titleBar(headerBinding.dividerView).init()
    }

    override fun onResume() {
        super.onResume()
        // 注册监听
        ProGoodsManager.INSTANCE.addListener(proGoodsListener)
        // These adds pair with the removes in onPause; the refresh that follows picks up changes
        // made while paused.
        CarSession.instance.addListener(statusListener)
        // 刷新列表
        refreshList()
    }

    override fun onPause() {
        super.onPause()
        ProGoodsManager.INSTANCE.removeListener(proGoodsListener)
        CarSession.instance.removeListener(statusListener)
        // Closes any loading dialog left open by a load that had not finished when the listener
        // was removed.
        dismissLoading()
    }



    override fun onVciEvent(vci: Vci?) {
        headerBinding.rootLayout.visibility = View.VISIBLE
        headerBinding.backIcon.setImageResource(R.drawable.ic_top_vci)
        // A VciStatus of 0 shows the ic_vci_no icon; any other value shows ic_vci_ok.
        if (JNIConstant.VciStatus == 0){
            headerBinding.menuIcon.setImageResource(R.drawable.ic_vci_no)
        }else{
            headerBinding.menuIcon.setImageResource(R.drawable.ic_vci_ok)
        }

    }


}
