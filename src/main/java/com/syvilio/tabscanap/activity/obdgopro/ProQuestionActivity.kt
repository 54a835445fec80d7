/*
 * Loads the questions through the QuestionRepository singleton and hands them to the tab pages
 * through QuestionModel. showQuestions builds a flat list for the common tab and lists keyed by
 * equipment source for the all tab, then sets tabIndex last; the tabIndex observer updates the
 * screen. The pager, the tab clicks, the page callback and that observer are wired in onPreInit,
 * before onLayoutReady starts the first load.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.QuestionRepository
import app.dispatch.ChangeActionObserver
import app.ui.callback.QuestionView
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.bean.net.FAQGroupBean
import com.syvilio.tabscanap.bean.net.Question
import com.syvilio.tabscanap.databinding.ActObdgoProQuestionBinding
import com.syvilio.tabscanap.fragment.obdgopro.ProQuestionAllFragment
import com.syvilio.tabscanap.fragment.obdgopro.ProQuestionHotFragment
import com.syvilio.tabscanap.model.module.viewmodel.QuestionModel
import loading.LoadingHelper

/**
 * The questions in two tabs, all questions by type and the common ones, as pages of the pager.
 * The selected tab lives in the shared QuestionModel (tabIndex), which also takes -2 when there
 * are no questions and -1 when they could not be loaded.
 */
class ProQuestionActivity : BaseWithLayoutActivity(), QuestionView {

    lateinit var binding: ActObdgoProQuestionBinding

    lateinit var viewModel: QuestionModel

    /**
     * Lazy, as it reads binding, which is set in getLayoutView; its retry action reloads the
     * questions.
     */
    val loadingController by lazy {
        LoadingHelper.create(binding.viewPager, false) { QuestionRepository.getInstance().loadQuestions() }
    }

    /** A tab and whether its page has nothing to show. */
    class TabIndicator(val tab: View) {
        var empty = true
    }

    /**
     * The order matches the pager: titleText is tab 0, the all page, and closeText is tab 1, the
     * common page.
     */
    val tabIndicators by lazy { listOf(TabIndicator(binding.titleText), TabIndicator(binding.closeText)) }

    override fun getLayoutView(): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.act_obdgo_pro_question, null, false)
        return binding.root
    }

    override fun onPreInit() {
        // Scoped to this activity, so one model lives on across configuration changes.
        viewModel = ViewModelProvider(this, QuestionModel.factory).get(QuestionModel::class.java)
        binding.setPresenter(ProBackPressedCallback(1, this))
        binding.executePendingBindings()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) ProQuestionAllFragment() else ProQuestionHotFragment()
        }
        binding.viewPager.registerOnPageChangeCallback(ProQuestionPageListener(this))
        tabIndicators.forEachIndexed { index, indicator ->
            indicator.tab.setOnClickListener(ProSelectClickListener(index, 0, this))
        }
        viewModel.tabIndex.observe(this, ChangeActionObserver(2, this))
        QuestionRepository.getInstance().addListener(this)
    }

    override fun onLayoutReady() {
        loadingController.showLoading()
        QuestionRepository.getInstance().loadQuestions()
    }

    override fun onQuestionsStart() {
        loadingController.showLoading()
    }

    override fun showQuestions(questions: List<Question>) {
        val groups = ArrayList<FAQGroupBean>()
        val byType = LinkedHashMap<String, ArrayList<FAQGroupBean>>()
        for (question in questions) {
            groups.add(FAQGroupBean(R.drawable.question_iv, question.question, question.solution))
            // A question with no equipment source goes under a blank type. Example: questions from
            // sources A, A and B give three flat entries and two groups, A with two and B with
            // one.
            val type = question.equipmentSource ?: ""
            byType.getOrPut(type) { ArrayList() }.add(FAQGroupBean(type, type, question.question, question.solution))
        }
        viewModel.faqGroups.value = groups
        viewModel.faqGroupsByCategory.value = byType
        // Tab 0, the all page, is fed by the grouped map; tab 1, the common page, is fed by the
        // flat list.
        tabIndicators[0].empty = byType.isEmpty()
        tabIndicators[1].empty = groups.isEmpty()
        // Set after both lists so that its observer sees them filled; -2 marks no questions,
        // otherwise the current page stays selected.
        viewModel.tabIndex.value = if (questions.isEmpty()) -2 else binding.viewPager.currentItem
    }

    /** Ends a load; one that brought no questions shows the error page. */
    override fun onQuestionsEnd() {
        // faqGroups is null only while no load has reached showQuestions, so a failed load that
        // follows an earlier good one keeps the shown questions.
        if (viewModel.faqGroups.value == null) {
            viewModel.tabIndex.value = -1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        QuestionRepository.getInstance().removeListener(this)
    }
}
