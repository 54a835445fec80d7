/*
 * Shows the personal page: frg_main03 is inflated once into rootView and reused across view
 * recreation, rebound with ButterKnife and registered for events on every onCreateView until
 * onDestroyView unregisters. First creation hides the support row, sets the title and, in special
 * mode, resizes the top block. onResume rebuilds the name label from the login state each time the
 * page comes back, and onViewClicked maps the header icon, the name label and the menu ids to the
 * screen to open.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.custom.CustomSettingActivity;
import com.syvilio.tabscanap.activity.normal.AccountActivity;
import com.syvilio.tabscanap.activity.normal.CarReportActivity;
import com.syvilio.tabscanap.activity.normal.LoginActivity;
import com.syvilio.tabscanap.activity.normal.SupportActivity;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.widget.immersionbar.components.SimpleImmersionFragment;
import com.xiaomi.push.e1_2;

import app.dispatch2.ScreenInfo;

import app.config.AppState;

import statusbar.ImmersionBarHelper;

public class MainFragment3 extends SimpleImmersionFragment {

    @BindView(R.id.iv_header_vci_img)
    ImageView mIvHeaderImg;
    @BindView(R.id.frg_main03_name)
    TextView frgMain03Name;
    @BindView(R.id.top_views2)
    View top_views2;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.headView)
    ImageView mHeadView;
    @BindView(R.id.rl_support)
    RelativeLayout mRlSupport;
    @BindView(R.id.frg_main03_top)
    RelativeLayout frg_main03_top;


    /**
     * Kept across view recreations so the inflated layout is reused instead of inflated again.
     */
    public View rootView;
    /**
     * Guards the one-time setup in onCreateView and stays true for the life of the fragment
     * instance.
     */
    public boolean dataLoaded;

    @Override
    public final void onVciStatusChanged(Vci vci) {
        // Only VciStatus equal to 1 picks the connected icon; all other values show the
        // disconnected one, and vci is not read.
        if (JNIConstant.VciStatus == 1) {
            String appState = AppState.state;
            mIvHeaderImg.setImageResource(R.drawable.vci_connect_btn_bg);
        } else {
            String appState = AppState.state;
            mIvHeaderImg.setImageResource(R.drawable.vci_disconnect_btn_bg);
        }
    }


    @Override
    public final void initImmersionBar() {
        ImmersionBarHelper.with(this).titleBar(top_views2).init();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_main03, null);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A reused view may still sit in its previous container; removing it first avoids
        // Android's error on adding a view that already has a parent.
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        CommonHelper.registerEvent(this);

        if (!dataLoaded) {
            dataLoaded = true;
            String appState = AppState.state;

            // Hidden once here, and nothing in this class makes it visible again.
            mRlSupport.setVisibility(View.GONE);

            tv_header_title.setText(CommonHelper.getString2(R.string.mine_title));

            if (CommonHelper.isSpecialMode()){
                // Top block height becomes ScreenInfo.height / 1.7 truncated by the int cast, e.g.
                // 1920 gives 1129.41, stored as 1129; width fills the parent.
                frg_main03_top.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenInfo.height/1.7)));
            }
        }
        return rootView;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CommonHelper.unregisterEvent(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a login or logout done in another screen shows up when the user
        // returns here.
        if (SessionUtil.isLoggedIn()) {
            // A disabled view does not fire its click listener, so a logged-in user cannot open
            // LoginActivity from the name label.
            frgMain03Name.setEnabled(false);
            frgMain03Name.setText(SessionUtil.getLoginName());
            frgMain03Name.setCompoundDrawablesWithIntrinsicBounds(CommonHelper.getDrawableRes(R.drawable.iv_idcard), null, null, null);

            e1_2.p();
        } else {
            frgMain03Name.setEnabled(true);
            // Clearing the left drawable undoes the id-card icon set while logged in, since the
            // same TextView is reused across resumes.
            frgMain03Name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Builds the support_to_login text with an underline, marking the label as the way to
            // log in.
            SpannableStringBuilder spannableString = new SpannableStringUtils.Builder().append(CommonHelper.getString2(R.string.support_to_login)).setUnderline().create();
            frgMain03Name.setText(spannableString);
        }
    }

    @OnClick({R.id.iv_header_vci_img, R.id.setting, R.id.support, R.id.report, R.id.account, R.id.frg_main03_name})
    public void onViewClicked(View view) {
        // Ids not matched by any case do nothing.
        switch (view.getId()) {
            case R.id.frg_main03_name:
                openActivity(LoginActivity.class);
                break;
            case R.id.iv_header_vci_img:
                // The getActivity result is dropped; CommonHelper.openVciIfBluetooth does the
                // work.
                getActivity();
                CommonHelper.openVciIfBluetooth();
                break;
            case R.id.report: {
                String appState = AppState.state;
                openActivity(CarReportActivity.class);
                break;
            }
            case R.id.account:
                openActivity(AccountActivity.class);
                break;
            case R.id.support:
                openActivity(SupportActivity.class);
                break;
            case R.id.setting: {
                String appState = AppState.state;
                openActivity(CustomSettingActivity.class);
                break;
            }
        }
    }
}
