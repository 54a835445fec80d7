/*
 * Loads the points records through the IntegralRepo singleton and shows them as month groups. The
 * screen registers as a listener in onPreInit, then shows the loading dialog and asks for a
 * refresh in onLayoutReady. It hears back through onDataChanged, onEmptyData or onLoadFailed, each
 * of which closes that dialog, and onDestroy removes the listener.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.BackPressHandler
import app.core.IntegralRepo
import app.ui.callback.StepControlView
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.adapter.obdgopro.ProDepositGroupAdapter
import com.syvilio.tabscanap.bean.net.Integral
import com.syvilio.tabscanap.databinding.ActObdgoProPointsScheduleBinding
import com.syvilio.tabscanap.util.CommonHelper

/**
 * The user's points records from IntegralRepo, newest first, grouped by the month they were
 * credited or spent in.
 */
class ProPointsScheduleActivity : BaseWithLayoutActivity(), StepControlView {

    val binding: ActObdgoProPointsScheduleBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.act_obdgo_pro_points_schedule, null, false)
    }

    override fun getLayoutView(): View = binding.root

    override fun onPreInit() {
        binding.headerLayout.titleText.text = CommonHelper.getString2(R.string.account_detail)
        binding.headerLayout.setTitleAction(BackPressHandler(this, 4))
        binding.pointsRecycler.layoutManager = LinearLayoutManager(this)
        IntegralRepo.INSTANCE.addListener(this)
    }

    override fun onLayoutReady() {
        showLoading()
        IntegralRepo.INSTANCE.refresh()
    }

    override fun onDataChanged() {
        dismissLoadingDialog()
        // LinkedHashMap keeps the months in the order their first record appears in the
        // repository's list.
        val groups = LinkedHashMap<String, ArrayList<Integral>>()
        for (item in IntegralRepo.INSTANCE.integrals) {
            val integral = item as Integral
            // createdDate starts with the year and month, as in "2024-05-01 10:00:00".
            val date = integral.createdDate ?: ""
            // take(7) keeps the year and month of that form, so records of one month share a key;
            // records without a date share one group of their own.
            groups.getOrPut(date.take(7)) { ArrayList() }.add(integral)
        }
        // A new adapter on each change replaces the whole list.
        binding.pointsRecycler.adapter = ProDepositGroupAdapter(groups)
    }

    override fun onEmptyData() {
        dismissLoadingDialog()
        // An empty map clears any list shown before.
        binding.pointsRecycler.adapter = ProDepositGroupAdapter(LinkedHashMap())
    }

    override fun onLoadFailed() {
        // A failed load leaves the last list as it was.
        dismissLoadingDialog()
    }

    override fun onPrimaryAction() {
    }

    override fun onSecondaryAction() {
    }

    override fun onTertiaryAction() {
    }

    override fun onDestroy() {
        super.onDestroy()
        IntegralRepo.INSTANCE.removeListener(this)
    }
}
