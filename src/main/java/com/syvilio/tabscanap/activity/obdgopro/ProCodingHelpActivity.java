/*
 * Help screen with four tappable items whose taps all arrive in onClick and are routed by view id.
 * The faq and email items call ScreenInfo.callActionIntent with 1 and 2. The feedback item opens
 * A1FeedbackActivity with a FeedBackIntent describing the goods and car in e1_2.m and e1_2.n, the
 * static fields that ProBackupActivity.onLayoutReady fills.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity;
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackActivity;
import com.syvilio.tabscanap.bean.enumeration.FeedBackType;
import com.syvilio.tabscanap.bean.intent.FeedBackIntent;
import com.syvilio.tabscanap.bean.normal.FileProperty;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import app.dispatch2.ScreenInfo;

public class ProCodingHelpActivity extends A1BaseActivity {

    @Override
    public final int getLayoutResource() {
        return R.layout.act_obdgo_pro_coding_help;
    }

    @Override
    public final void onLayoutReady() {
        setTitleText(CommonHelper.getString(R.string.cdisp_frame_help_btn_text));
    }

    @OnClick({R.id.faq, R.id.log, R.id.email, R.id.feedback})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.faq:
                ScreenInfo.callActionIntent(1);
                break;
            case R.id.email:
                ScreenInfo.callActionIntent(2);
                break;
            case R.id.feedback:
                // The form is pre-filled from shared state: the goods image, name and id from
                // e1_2.m and the vehicle name from e1_2.n; both must already be set, or these
                // getters throw NullPointerException.
                FileProperty fileProperty = new FileProperty();
                fileProperty.setImage(e1_2.m.getImage());
                fileProperty.setTitleName(e1_2.m.getGoodsName());
                fileProperty.setVehicleName(e1_2.n.getInfo());
                fileProperty.setGoodsId(e1_2.m.getGoodsId());
                FeedBackIntent feedBackIntent = new FeedBackIntent();
                // Marked as new program feedback; the bean goes to A1FeedbackActivity under the
                // "FeedBackIntent" extra key.
                feedBackIntent.setFeedBackType(FeedBackType.PROGRAM);
                feedBackIntent.setMessageType(4);
                feedBackIntent.setCreateFeedback(true);
                feedBackIntent.setFileProperty(fileProperty);
                Intent intent1 = new Intent();
                intent1.setClass(this, A1FeedbackActivity.class);
                intent1.putExtra("FeedBackIntent", feedBackIntent);
                startActivity(intent1);
                break;
        }
    }


}
