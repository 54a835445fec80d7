/*
 * Shows the FAQ list from QuestionRepository. onLayoutReady registers this screen as a listener,
 * sets up a LoadingHelper whose retry reloads the questions, and starts a load. The repository
 * then calls onQuestionsStart and onQuestionsEnd to toggle the loading state and showQuestions to
 * deliver the items. onDestroy unregisters the listener.
 */
package com.syvilio.tabscanap.activity.obdgo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.core.QuestionRepository;
import app.ui.callback.QuestionView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgo.A1FaqAdapter;
import com.syvilio.tabscanap.bean.net.FAQGroupBean;
import com.syvilio.tabscanap.bean.net.Question;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingHelper;

public class A1QuestionActivity extends A1BaseActivity implements QuestionView {
    @BindView(R.id.faq_listview)
    RecyclerView faqListview;
    /**
     * Never cleared in this class, so each showQuestions call appends to the items already held.
     */
    public final ArrayList<FAQGroupBean> faqGroups = new ArrayList<>();
    public LoadingHelper stateLayout;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_question;
    }

    @Override
    public final void onLayoutReady() {
        setTitleText(CommonHelper.getString2(R.string.apply_normal_question));
        // Registered before the first load so the repository's callbacks reach this screen;
        // onDestroy removes it.
        QuestionRepository.getInstance().addListener(this);
        stateLayout = LoadingHelper.create(faqListview, true, new Runnable() {
            @Override
            public final void run() {
                QuestionRepository.getInstance().loadQuestions();
            }
        });
        QuestionRepository.getInstance().loadQuestions();
    }

    @Override
    public final void showQuestions(List<Question> questionList) {
        for (Question question : questionList) {
            faqGroups.add(new FAQGroupBean(R.drawable.question_iv, question.getQuestion(), question.getSolution()));
        }
        // An empty result leaves the loading state showing instead of an empty list.
        if (faqGroups.size() == 0) stateLayout.showLoading();
        else {
            // A new adapter and layout manager are set on each call that has items.
            A1FaqAdapter faqAdapter = new A1FaqAdapter(faqGroups);
            faqListview.setLayoutManager(new LinearLayoutManager(this));
            faqListview.setAdapter(faqAdapter);
            stateLayout.showContent();
        }
    }

    @Override
    public final void onQuestionsStart() {
        stateLayout.showLoading();
    }

    @Override
    public final void onQuestionsEnd() {
        stateLayout.hideLoading();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        QuestionRepository.getInstance().removeListener(this);
    }
}
