/*
 * Help screen with four entries. FAQ and email are handed to ScreenInfo.callActionIntent with
 * codes 1 and 2. Feedback builds a FeedBackIntent from the current goods in ScreenInfo.proGoods
 * and opens A1FeedbackActivity. Log has no action. The feedback row is hidden as soon as the
 * layout is ready, so its branch runs only if the row is made visible again.
 */
package com.syvilio.tabscanap.activity.tech;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity;
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackActivity;
import com.syvilio.tabscanap.bean.enumeration.FeedBackType;
import com.syvilio.tabscanap.bean.intent.FeedBackIntent;
import com.syvilio.tabscanap.bean.normal.FileProperty;
import com.syvilio.tabscanap.util.CommonHelper;

import app.dispatch2.ScreenInfo;

/**
 * Description : 编程帮助
 **/
public class CodingHelpActivity extends A1BaseActivity {


    @BindView(R.id.feedback)
    LinearLayout feedback;

    @Override
    public final void onLayoutReady() {
        setTitleText(CommonHelper.getString2(R.string.cdisp_frame_help_btn_text));
        // The view binding still attaches a click listener to this row, but a GONE view receives
        // no touches.
        feedback.setVisibility(View.GONE);
    }

    /**
     * CodingHelpActivity_ViewBinding routes all four ids here through separate debouncing
     * listeners, so rapid repeated taps reach this switch once.
     */
    @OnClick(value = {R.id.feedback, R.id.faq, R.id.log, R.id.email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.faq:
                // The integer picks the action inside ScreenInfo: this screen passes 1 for FAQ and
                // 2 for email.
                ScreenInfo.callActionIntent(1);
                break;
            case R.id.feedback:
                // Feedback reads from ScreenInfo.proGoods, so that must be set before this screen is
                // used.
                FileProperty fileProperty = new FileProperty();
                // Image, name and id are copied from the shared current goods at click time, not
                // when the screen was created.
                fileProperty.setImage(ScreenInfo.proGoods.getImage());
                fileProperty.setTitleName(ScreenInfo.proGoods.getGoodsName());
                fileProperty.setGoodsId(ScreenInfo.proGoods.getGoodsId());

                FeedBackIntent feedBackIntent = new FeedBackIntent();
                // The PROGRAM type, message type 4 and the create flag travel unchanged to
                // A1FeedbackActivity inside the serialized intent.
                feedBackIntent.setFeedBackType(FeedBackType.PROGRAM);
                feedBackIntent.setMessageType(4);
                feedBackIntent.setCreateFeedback(true);
                feedBackIntent.setFileProperty(fileProperty);
                Intent intent = new Intent();
                intent.setClass(CodingHelpActivity.this, A1FeedbackActivity.class);
                // The extra key "FeedBackIntent" must match the key the receiving activity reads,
                // or it will find no data.
                intent.putExtra("FeedBackIntent", feedBackIntent);
                startActivity(intent);
                break;
            case R.id.email:
                ScreenInfo.callActionIntent(2);
                break;
            default:
                // log 点击不做处理
                break;
        }
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_obdgo_pro_coding_help;
    }
}
