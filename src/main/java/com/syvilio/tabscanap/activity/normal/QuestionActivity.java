/*
 * Lists frequently asked questions in an expandable list filled through the shared
 * QuestionRepository. The activity registers as a listener and requests a load, then reacts to
 * three callbacks: onQuestionsStart shows the empty state, showQuestions fills the list, and
 * onQuestionsEnd shows the error page. LoadingHelper wraps the list to switch among these states,
 * and its retry runnable repeats the load.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.net.FAQGroupBean;
import com.syvilio.tabscanap.bean.net.Question;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.pagemaneger.PageLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.FaqAdapter;

import app.core.QuestionRepository;

import app.ui.callback.QuestionView;

import loading.LoadingHelper;

/**
 * 常见问题
 */
public class QuestionActivity extends BaseActivity implements QuestionView {

    @BindView(R.id.faq_listview)
    ExpandableListView faqListview;
    public final ArrayList<FAQGroupBean> faqGroups = new ArrayList<>();


    public LoadingHelper statusManager;

    @Override
    public final int getLayoutId() {
        return R.layout.act_question;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.apply_normal_question), false);
        // Registration comes before the first load so its callbacks reach this screen; onDestroy
        // removes it so no callback arrives after destruction.
        QuestionRepository.getInstance().addListener(this);
        // The retry runnable, unlike the first load, shows the loading state before reloading.
        statusManager = LoadingHelper.create(faqListview, true, new Runnable() {
            @Override
            public void run() {
                statusManager.showLoading(CommonHelper.getString2(R.string.loading));
                QuestionRepository.getInstance().loadQuestions();
            }
        });
        QuestionRepository.getInstance().loadQuestions();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        QuestionRepository.getInstance().removeListener(this);
    }

    @Override
    public final void onQuestionsStart() {
        statusManager.showEmpty();
    }

    @Override
    public final void showQuestions(List<Question> questions) {
        // Each question becomes one group with a fixed icon, its question as header and its
        // solution as child; rows are appended to faqGroups, which is not cleared here.
        for (Question q : questions) {
            faqGroups.add(new FAQGroupBean(R.drawable.question_iv, q.getQuestion(), q.getSolution()));
        }
        // An empty result shows the empty state; otherwise a new adapter is built over faqGroups
        // and the content is revealed.
        if (faqGroups.size() == 0) {
            statusManager.showEmpty();
        } else {
            FaqAdapter db = new FaqAdapter(this, faqGroups);
            faqListview.setAdapter(db);
            statusManager.showContent();
        }
    }

    @Override
    public final void onQuestionsEnd() {
        // This callback always puts the page into the error state, with the load-error text on its
        // retry button.
        String text = CommonHelper.getString2(R.string.loadError);
        PageLayout pageLayout = statusManager.pageLayout;
        // The retry text view is looked up once and cached in the helper
        if (statusManager.retryText == null) {
            statusManager.retryText = (TextView) ((ViewGroup) pageLayout.getRetryView()).findViewById(R.id.error_btn_retry);
        }
        statusManager.retryText.setText(text);
        pageLayout.showError();
    }
}
