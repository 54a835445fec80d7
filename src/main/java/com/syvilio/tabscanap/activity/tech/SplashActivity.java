/*
 * Splash screen that checks for an app update before moving on to the main screen. Once attached
 * to the window, it registers requestCallback with SoftwareVersionChecker, requests the latest
 * version and refreshes the garages. VersionClickListener receives the reply. A new version,
 * unless it was ignored, opens the update dialog. No version, or an error, calls delayEnterMain,
 * which posts UiActionRunnable to the main-thread handler. AppDownloadCallback later reads apkName
 * and downloadDir to install the file. The listener is removed in onDestroy.
 */
package com.syvilio.tabscanap.activity.tech;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.callbacks.RouteClickListener;
import app.core.GaragePresenter;
import app.core.SoftwareVersionChecker;
import app.dialog2.AppUpdateDialog;
import app.ui.callback.SoftwareVersionView;

import helper.StringUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.activity.normal.UiActionRunnable;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.databinding.ActTechSplashBinding;
import com.syvilio.tabscanap.util.CommonHelper;

import statusbar.ImmersionBarHelper;

/**
 * Splash screen that checks for an app update on start.
 */
public class SplashActivity extends BaseWithLayoutActivity {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    public static final Handler mainHandler3 = new Handler(Looper.getMainLooper());

    public ActTechSplashBinding binding;
    public AppUpdateDialog updateDialog;
    public String apkName;
    public final String downloadDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/Download/");

    @Override
    public final View getLayoutView() {
        if (binding == null) {
            binding = ActTechSplashBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper immersionBar = ImmersionBarHelper.with(this);
        immersionBar.setBarMode(3);
        immersionBar.apply();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The listener is added before the check starts, so a reply delivered during that call
        // still reaches it.
        SoftwareVersionChecker sInstance = SoftwareVersionChecker.Holder.INSTANCE;
        sInstance.addListener(requestCallback);
        sInstance.checkLatestVersion();

        GaragePresenter.INSTANCE.refreshGarages(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        SoftwareVersionChecker.Holder.INSTANCE.removeListener(requestCallback);
    }

    public final SoftwareVersionView requestCallback = new VersionClickListener();

    /** The answer of the version check; also the target of the update dialog's two buttons. */
    public final class VersionClickListener implements SoftwareVersionView {
        public final SplashActivity activity = SplashActivity.this;

        @Override
        public void showVersion(SoftwareProductVersion data) {
            dismissLoadingDialog();
            // For example, app name "Scan" and version number "2.0" give "Scan2.0.apk".
            apkName = AppUtils.getAppName() + data.getVersionNo() + ".apk";
            // The stored ignored code defaults to 0 when absent. If it equals this version's code,
            // for example both 12, the dialog is skipped and the main screen follows.
            if (Integer.valueOf(SPUtils.getInstance().getInt("IgnoreVersion", 0)).equals(data.getVersionCode())) {
                delayEnterMain(1500L);
                return;
            }
            // The dialog is built once with two click listeners that carry this listener and the
            // first data. Later calls show that same dialog.
            if (updateDialog == null) {
                updateDialog = new AppUpdateDialog(SplashActivity.this, data, new RouteClickListener(1, this, data),
                        new AdapterClickListener(0, this, data));
            }
            updateDialog.show();
        }

        @Override
        public void showVersionName(String s) {
            dismissLoadingDialog();

            if (TextUtils.isEmpty(StringUtils.normalize(s))) {
                CommonHelper.getString2(R.string.error_network_error);
            }

            delayEnterMain(1500L);
        }

        @Override
        public void showVersionError(String s) {
            delayEnterMain(1500L);
            dismissLoadingDialog();
        }
    }

    public final void delayEnterMain(long delayMillis) {
        // Schedules UiActionRunnable with code 3 on the main-thread handler, 1500 ms later.
        mainHandler3.postDelayed(new UiActionRunnable(3, this), 1500L);
    }
}
