/*
 * Shows the market page: it inflates frg_main02 once, keeps the view in rootView and reuses it
 * whenever the fragment's view is recreated, binding fields again through ButterKnife and
 * registering for events on each onCreateView until onDestroyView unregisters. Only the first
 * creation sets the title and picks Chinese or English card images. Clicks on the VCI header icon
 * and the two cards arrive in onViewClicked, which opens the matching screen, and
 * onVciStatusChanged swaps the header icon.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.custom.CustomAppStoreActivity;
import com.syvilio.tabscanap.activity.normal.ProductActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.widget.immersionbar.components.SimpleImmersionFragment;

import app.config.AppState;

import statusbar.ImmersionBarHelper;

public class MainFragment2 extends SimpleImmersionFragment {

    @BindView(R.id.iv_header_vci_img)
    ImageView mIvHeaderImg;
    @BindView(R.id.frg_main02_ivbg1)
    ImageView mFrgMain02Ivbg1;
    @BindView(R.id.frg_main02_ivbg2)
    ImageView mFrgMain02Ivbg2;
    @BindView(R.id.top_views2)
    View top_views2;

    /**
     * Inflated once and kept across view recreations, so the same layout instance is returned each
     * time the fragment's view is rebuilt.
     */
    public View rootView;
    /**
     * Set on the first onCreateView so the title and card images are filled only once per fragment
     * instance.
     */
    public boolean dataLoaded;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @Override
    public final void onVciStatusChanged(Vci vci) {
        // Only a VciStatus of exactly 1 shows the connected icon; every other value, including 0
        // or negatives, shows the disconnected one, and the vci argument is not read.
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
        // Uses top_views2 as the title bar, so it depends on ButterKnife.bind having filled that
        // field first.
        ImmersionBarHelper.with(this).titleBar(top_views2).init();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated with a null root, so no parent layout params are applied at this point.
            rootView = inflater.inflate(R.layout.frg_main02, null);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A cached view may still be attached to an old container and must be detached first,
        // since Android refuses to add a view that already has a parent.
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        CommonHelper.registerEvent(this);

        if (!dataLoaded) {
            dataLoaded = true;
            // Language is checked only here, so the card images do not follow a language change
            // while this fragment instance lives.
            tv_header_title.setText(CommonHelper.getString2(R.string.market));
            mFrgMain02Ivbg1.setImageResource(SessionUtil.isCnLanguage() ? R.drawable.frg_main02_card1_cn : R.drawable.frg_main02_card1_en);
            mFrgMain02Ivbg2.setImageResource(SessionUtil.isCnLanguage() ? R.drawable.frg_main02_card2_cn : R.drawable.frg_main02_card2_en);

        }
        return rootView;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CommonHelper.unregisterEvent(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_header_vci_img, R.id.frg_main02_ivbg1, R.id.frg_main02_ivbg2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header_vci_img:
                // The getActivity result is discarded; the action itself is
                // CommonHelper.openVciIfBluetooth.
                getActivity();
                CommonHelper.openVciIfBluetooth();
                break;
            case R.id.frg_main02_ivbg1:
                String appState = AppState.state;
                   // TextUtils.isEmpty treats both null and an empty serial as missing, which
                   // leads to VciActivity; any non-empty serial opens CustomAppStoreActivity.
                   if (TextUtils.isEmpty(SessionUtil.getSerial())){
                       openActivity(VciActivity.class);
                   }else {
                       openActivity(CustomAppStoreActivity.class);
                   }
                break;
            case R.id.frg_main02_ivbg2:
                openActivity(ProductActivity.class);
                break;
        }
    }
}
