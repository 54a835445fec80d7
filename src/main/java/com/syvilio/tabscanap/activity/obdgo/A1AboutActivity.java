/*
 * Fills the About screen with the app icon, name and version, a company notice, and the serial
 * number and check code from SessionUtil, then starts two background tasks. An empty serial or
 * check code shows the seria_rule text when JNIConstant.VciStatus is 1 and "---" for any other
 * status. StartupTask(1) and MultiTaskAction(0) run on the io scheduler and hand their results on
 * the main thread to AboutFirmwareObserver and AboutDynamicVersionObserver, each holding this
 * activity. The privacy policy and disclaimers rows open their own screens.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callbacks.MultiTaskAction;

import com.blankj.utilcode.util.AppUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.SessionUtil;

import app.config.AppState;
import scheduling.RxSchedulers;
import reactive.RxObservable;
import app.startup.StartupTask;
import uithread.UiSchedulers;

/**
 * OBDGo: About
 */
public class A1AboutActivity extends A1BaseActivity {
    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.app_icon)
    ImageView appIcon;
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.sn_code)
    TextView snCode;
    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.firmware_version)
    TextView firmwareVersion;
    @BindView(R.id.communication_version)
    TextView communicationVersion;
    @BindView(R.id.dynamic_version)
    TextView dynamicVersion;
    @BindView(R.id.co_info)
    TextView companyInfo;
    @BindView(R.id.test_line)
    View testLine;
    @BindView(R.id.test_layout)
    View testLayout;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_about;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.tabscan_setting_about);
        String companyText = AppState.companyText;
        companyInfo.setText("Sample Instruments Inc.\nCopyright @ 2014-2021 Sample Instruments. All Rights Reserved.");
        appIcon.setImageResource(R.mipmap.ic_launcher_obdgo);
        String v = AppUtils.getAppVersionName();
        // The version name gets a V prefix, so "1.2.0" shows as "V1.2.0".
        appVersion.setText("V" + v);

        String serialNumber = SessionUtil.getSerial();
        // TextUtils.isEmpty treats both null and an empty string as missing.
        if (TextUtils.isEmpty(serialNumber)) {
            if (JNIConstant.VciStatus == 1) {
                serialNumber = getString(R.string.seria_rule);
            } else serialNumber = "---";
        }

        snCode.setText(serialNumber);
        productName.setText(AppUtils.getAppName());

        // Both test views are hidden every time this screen is laid out.
        testLine.setVisibility(View.GONE);
        testLayout.setVisibility(View.GONE);
        String checkCode = SessionUtil.getCheckCode();
        if (TextUtils.isEmpty(checkCode)) {
            if (JNIConstant.VciStatus == 1) {
                checkCode = getString(R.string.seria_rule);
            } else checkCode = "---";
        }
        password.setText(checkCode);
        // The work runs off the main thread and its results arrive on it, so the observers can
        // touch views. The two subscriptions are independent and may finish in either order.
        RxObservable.create(new StartupTask(1))
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new AboutFirmwareObserver(this));
        RxObservable.create(new MultiTaskAction(0))
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new AboutDynamicVersionObserver(this));
    }

    @OnClick({R.id.privacy_policy})
    public void onPrivacyPolicyClicked() {
        startActivity3(A1PrivacyPolicyActivity.class);
    }

    @OnClick({R.id.disclaimers})
    public void onDisclaimersClicked() {
        startActivity3(A1DisclaimersActivity.class);
    }
}
