/*
 * Walks the user through a three-step product binding screen driven by the step field. The first
 * button press moves from step 0 to step 1. The second press shows a loading view and calls
 * ProductBindUtil.bindCurrentSoftware. The result arrives as a BindCarEvent on the main thread,
 * which sets step 2 and shows success or failure. A press at step 2 closes the screen, and each
 * stage moves the bindStepSel marker under the matching step icon.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.BindCarEvent;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ProductBindUtil;

import loading.LoadingHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppBindActivity extends BaseActivity {

    @BindView(R.id.dialog_content)
    TextView dialogContent;
    @BindView(R.id.dialog_content1)
    TextView dialogContent1;
    @BindView(R.id.custom_ok)
    TextView customOk;
    @BindView(R.id.bind_step1)
    ImageView bindStep1;
    @BindView(R.id.bind_step2)
    ImageView bindStep2;
    @BindView(R.id.bind_step3)
    ImageView bindStep3;
    @BindView(R.id.bind_step_sel)
    ImageView bindStepSel;
    @BindView(R.id.bind_hint_title)
    TextView bindHintTitle;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    /**
     * Screen stage: 0 at start, 1 after the first press, 2 once a bind result has arrived.
     * onViewClicked branches on it, and any other value makes a press do nothing.
     */
    public int step = 0;
    /**
     * Set to the success or failure text each time a BindCarEvent arrives.
     */
    public String bindResultText;

    public LoadingHelper loadingHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.act_app_bind;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.back), false);
        hideTopRightView();
        // The runnable given to wrap repeats the step-1 action: it shows loading and calls
        // bindCurrentSoftware again.
        loadingHelper = LoadingHelper.wrap(rootLayout, false, new Runnable() {
            @Override
            public void run() {
                loadingHelper.showLoading();
                ProductBindUtil.bindCurrentSoftware();
            }
        });
        // step is reset to 0 each time the screen is set up, so the first press always takes the
        // 0-to-1 branch.
        step = 0;
        bindHintTitle.setText(CommonHelper.getString2(R.string.bind_get_soft));
        dialogContent.setText(CommonHelper.getString2(R.string.bind_step_content1));
        customOk.setText(CommonHelper.getString2(R.string.next));
        bindStep1.setImageResource(R.drawable.bind_step_sel);
        bindStep2.setImageResource(R.drawable.bind_step_unsel);
        bindStep3.setImageResource(R.drawable.bind_step_unsel);
        // A fresh LayoutParams carries only one alignment rule. ALIGN_PARENT_START puts the marker
        // under the first step, CENTER_HORIZONTAL under the second and ALIGN_PARENT_END under the
        // third. Reusing the old params would keep the earlier rule beside the new one.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        bindStepSel.setLayoutParams(params);
        bindStepSel.setImageResource(R.drawable.bind_sign_up);
    }

    @OnClick({R.id.custom_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.custom_ok:
                switch (step) {
                    case 0:
                        step = 1;
                        bindHintTitle.setText(CommonHelper.getString2(R.string.bind_get_soft_sure));
                        dialogContent.setText(CommonHelper.getString2(R.string.bind_step_content2));
                        customOk.setText(CommonHelper.getString2(R.string.next));
                        bindStep1.setImageResource(R.drawable.bind_step_passed);
                        bindStep2.setImageResource(R.drawable.bind_step_sel);
                        bindStep3.setImageResource(R.drawable.bind_step_unsel);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        bindStepSel.setLayoutParams(params);
                        bindStepSel.setImageResource(R.drawable.bind_sign_up);
                        break;
                    case 1:
                        // step stays 1 while loading, and only the BindCarEvent handler advances
                        // it, so another press here sends the bind request again.
                        loadingHelper.showLoading();
                        ProductBindUtil.bindCurrentSoftware();
                        break;
                    case 2:
                        finish();
                        break;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BindCarEvent(BindCarEvent productBindResultEvent) {
        loadingHelper.showContent();
        step = 2;
        // imgState is the step-3 icon and imgSel the marker image. Success keeps the up marker and
        // the selected icon; failure switches to the down marker and the fail icon.
        int imgState, imgSel;
        //绑定成功
        if (productBindResultEvent.isBind()) {
            bindResultText = getString(R.string.bind_success);
            imgSel = R.drawable.bind_sign_up;
            imgState = R.drawable.bind_step_sel;
            dialogContent1.setVisibility(View.VISIBLE);
            dialogContent1.setText(bindResultText);
            dialogContent1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bind_success);
        } else {
            bindResultText = getString(R.string.bind_fail);
            imgSel = R.drawable.bind_sign_down;
            imgState = R.drawable.bind_step_fail;
            dialogContent1.setVisibility(View.VISIBLE);
            dialogContent1.setText(bindResultText);
            dialogContent1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bind_fail);
        }
        bindHintTitle.setText(CommonHelper.getString2(R.string.bind_finish));
        // The step instructions are hidden and the button now reads goback, matching the step-2
        // branch that calls finish().
        dialogContent.setVisibility(View.GONE);
        customOk.setText(CommonHelper.getString2(R.string.goback));
        bindStep1.setImageResource(R.drawable.bind_step_passed);
        bindStep2.setImageResource(R.drawable.bind_step_passed);
        bindStep3.setImageResource(imgState);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        bindStepSel.setLayoutParams(params);
        bindStepSel.setImageResource(imgSel);
    }

}
