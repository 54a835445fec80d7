/*
 * Shows a fixed confirmation screen after a refund request; its only control, btnOk, acts like the
 * back button, and no data is loaded.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.View
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.databinding.ActObdgoProRefundApplySuccessBinding

class ProRefundApplyActivity : BaseWithLayoutActivity() {
    /**
     * The click listener is attached when the binding is first inflated, which happens when
     * createContentView reads binding.root.
     */
    private val binding by lazy {
        ActObdgoProRefundApplySuccessBinding.inflate(layoutInflater)
            .also {
                it.btnOk.setOnClickListener {
                    onBackPressed()
                }
            }
    }

    override fun createContentView(): View = binding.root

    override fun initTitleBar() {
        initStatusBar()
    }

    override fun initData() = Unit
}
