/*
 * Shows one list of FAQ entries handed over in the starting intent. The lazily inflated binding
 * supplies the root view, then onPreInit wires the back handler, takes the title from the first
 * entry and hands the whole list to a vertical RecyclerView adapter.
 */
package com.syvilio.tabscanap.activity.obdgopro

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity
import com.syvilio.tabscanap.adapter.obdgo.A1FaqAdapter
import com.syvilio.tabscanap.bean.net.FAQGroupBean
import com.syvilio.tabscanap.databinding.ActObdgoProQuestionListBinding

/**
 * The questions of one FAQ type, passed as "faqlist"; the title is the type's name.
 */
class ProQuestionListActivity : BaseWithLayoutActivity() {

    val binding: ActObdgoProQuestionListBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.act_obdgo_pro_question_list, null, false)
    }

    override fun getLayoutView(): View = binding.root

    override fun onPreInit() {
        binding.setPresenter(ProBackPressHandlerB(this, 2))
        // A missing extra, or one of another type, becomes an empty list, so nothing is listed and
        // the title is left empty.
        @Suppress("UNCHECKED_CAST")
        val faqs = intent.getSerializableExtra("faqlist") as? ArrayList<FAQGroupBean> ?: ArrayList()
        binding.titleView.text = faqs.firstOrNull()?.typeName
        binding.questionList.layoutManager = LinearLayoutManager(this)
        binding.questionList.adapter = A1FaqAdapter(faqs)
    }
}
