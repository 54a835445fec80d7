/*
 * Lets the user check for a newer app version and shows the result. The screen registers itself as
 * the view of the shared SoftwareVersionChecker when its layout is ready and unregisters in
 * onDestroy. A click on the update button, once the network check passes, shows loading and asks
 * the checker for the latest version. The answer arrives through showVersion, showVersionName or
 * showVersionError, and each first dismisses the loading dialog.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callbacks.ClickHandler;

import com.blankj.utilcode.util.AppUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.ResUtils;

import app.core.SoftwareVersionChecker;
import app.dialog2.AppUpdateDialog;
import helpers.StringUtils;
import toast.ToastUtils2;
import app.ui.callback.SoftwareVersionView;

/**
 * OBDGo: APP更新
 */
public class A1AppUpdateActivity extends A1BaseActivity implements SoftwareVersionView {
    public static final int DEFAULT_REQUEST = 0;

    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.app_icon)
    ImageView appIcon;

    /**
     * The dialog is created for the first newer version found and then reused, so it keeps the
     * bean and ClickHandler it was built with on later checks.
     */
    public AppUpdateDialog updateDialog;

    public final String downloadDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/Download/");
    public String apkFileName;


    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_app_update;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.apkUpdate);
        SoftwareVersionChecker.Holder.INSTANCE.attachView(this);

        appIcon.setImageResource(R.mipmap.ic_launcher_obdgo);

        String appName = AppUtils.getAppName();
        this.appName.setText(appName);
        String versionTitle = ResUtils.getString2(R.string.setting_version);
        String version = AppUtils.getAppVersionName();
        // The version line reads as the setting_version text, then ": V", then the version name.
        this.appVersion.setText(versionTitle + ": V" + version);
    }

    @OnClick({R.id.app_update})
    public void appUpdateClick() {
        // When the network is unavailable the click returns before loading is shown, so no loading
        // dialog is left open.
        if (ResUtils.checkNetworkUnavailable()) {
            return;
        }
        showLoading();
        SoftwareVersionChecker.Holder.INSTANCE.checkLatestVersion();
    }

    @Override
    public final void showVersion(SoftwareProductVersion productSoftwareBean) {
        dismissLoadingDialog();
        int versionCode = productSoftwareBean.getVersionCode();
        // The test is strict: 10401 opens the update dialog, while 10400 shows the latest-version
        // toast.
        if (versionCode > 10400) {
            // The file name is the app name followed by the version number and ".apk", so app name
            // A with version number 2.1 gives "A2.1.apk".
            apkFileName = AppUtils.getAppName() + productSoftwareBean.getVersionNo() + ".apk";
            if (updateDialog == null) {
                updateDialog = new AppUpdateDialog(this, productSoftwareBean, new ClickHandler(0, this,
                        productSoftwareBean), null);
            }
            updateDialog.show();
        } else {
            ToastUtils2.show(getString(R.string.latest_version_of_apk));
        }
    }

    @Override
    public final void showVersionName(String s) {
        dismissLoadingDialog();
        // An error text that parses to null or empty is replaced by the generic network error
        // string.
        String string = StringUtils.parseErrorMessage(s);
        if (TextUtils.isEmpty(string)) {
            string = ResUtils.getString2(R.string.error_network_error);
        }
        ToastUtils2.show(string);
    }

    @Override
    public final void showVersionError(String s) {
        dismissLoadingDialog();
        ToastUtils2.show(s);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaching undoes the attachView done in onLayoutReady.
        SoftwareVersionChecker.Holder.INSTANCE.detachView(this);
    }
}
