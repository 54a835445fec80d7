/*
 * Support menu that opens one of four help screens, chosen in onViewClicked by the view id.
 * SupportActivity_ViewBinding attaches a listener to each of the four rows.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;

import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;

public class SupportActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.act_support;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.support), false);
    }


    @OnClick({R.id.SupportCustomer, R.id.SupportQuestion, R.id.SupportHotLine, R.id.UserGuidance})
    public void onViewClicked(View view) {
        // Each of the four ids opens its own screen, and any other id does nothing.
        switch (view.getId()) {
            case R.id.SupportCustomer:
                startActivityClearTop(HelpFeedbackActivity.class, false);
                break;
            case R.id.SupportQuestion:
                startActivityClearTop(QuestionActivity.class, false);
                break;
            case R.id.SupportHotLine:
                startActivityClearTop(SupportHotLineActivity.class, false);
                break;
            case R.id.UserGuidance:
                startActivityClearTop(UserGuidanceActivity.class, false);
                break;
        }
    }
}
