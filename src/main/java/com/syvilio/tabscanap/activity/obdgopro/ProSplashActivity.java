/*
 * Launch screen that, once attached to a window, tries a background login with saved credentials,
 * asks the shared version checker for the latest software version and refreshes the garage list.
 * The checker reports back through the SoftwareVersionView methods. showVersion opens a
 * non-cancelable update dialog. A version name or an error schedules a delayed task on the main
 * handler after 1.5 seconds. ProSplashUpdateCallback reads the download directory and APK name
 * kept here to locate the downloaded file.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.databinding.ActObdgoProSplashBinding;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import java.util.HashMap;

import app.ui.callback.SoftwareVersionView;
import app.core.GaragePresenter;
import app.core.SoftwareVersionChecker;
import app.dialog2.AppUpdateDialog;
import statusbar.ImmersionBarHelper;
import text.StringUtils;

public class ProSplashActivity extends BaseWithLayoutActivity implements SoftwareVersionView {
    public ActObdgoProSplashBinding binding;
    /**
     * Static handler on the main thread, shared with ProSplashUpdateCallback so that the download
     * error path can schedule the same delayed task.
     */
    public static final Handler mainHandler2 = new Handler(Looper.getMainLooper());
    /**
     * Prefix joined with apkFileName to form the file path that is passed to the installer after a
     * successful download.
     */
    public final String downloadDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/Download/");
    /**
     * Set in showVersion before the dialog appears, so it is already filled when the download
     * finishes.
     */
    public String apkFileName;
    /**
     * Created once on the first showVersion and reused by later calls, so only one update dialog
     * exists.
     */
    public AppUpdateDialog updateDialog;

    @Override
    public final View getLayoutView() {
        // Inflated only on the first call; later calls return the same root view.
        if (binding == null)
            binding = ActObdgoProSplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        //自动登录
        if (!AppPreferences.isLoggedIn() &&
                !TextUtils.isEmpty(AppPreferences.getLoginName()) &&
                !TextUtils.isEmpty(AppPreferences.getLoginPassword())) {
            // The request map holds the stored credentials and language, fixed app identifiers,
            // the device brand and board joined by a space, and the OS release.
            HashMap<String, String> pamas = new HashMap<>();
            pamas.put("username", AppPreferences.getLoginName());
            pamas.put("password", AppPreferences.getLoginPassword());
            pamas.put("language", AppPreferences.getDefaultLanguage());
            pamas.put("appName", "OBDGO");
            pamas.put("appVersion", "1.4.0");
            pamas.put("appModel", Build.BRAND + " " + Build.BOARD);
            pamas.put("systemVersion", Build.VERSION.RELEASE);
            // The parameter map and a new ProTokenCallback are handed to the login call, which is
            // then completed by the chained b().
            e1_2.u(
                    pamas,
                    new ProTokenCallback()
            ).b();
        }
        // Attaching before the check lets the checker deliver its result to this view; onDestroy
        // detaches it again.
        SoftwareVersionChecker.Holder.INSTANCE.attachView(this);
        SoftwareVersionChecker.Holder.INSTANCE.checkLatestVersion();
        // The garage refresh runs on every attach, whether or not the auto-login was tried.
        GaragePresenter.INSTANCE.refreshGarages(true);
    }

    @Override
    public final void showVersion(SoftwareProductVersion model) {
        dismissLoadingDialog();
        // The name is built from the app name directly followed by the version number, for example
        // app name "Demo" and version "2.1" give "Demo2.1.apk".
        apkFileName = AppUtils.getAppName() + model.getVersionNo() + ".apk";
        if (updateDialog == null) {
            updateDialog = new AppUpdateDialog(this, model, new ProActionClickListener(0, this, model), null);
            // Not cancelable, so pressing back or tapping outside cannot dismiss the update
            // prompt.
            updateDialog.setCancelable(false);
        }
        updateDialog.show();
    }

    @Override
    public final void showVersionName(String s) {
        dismissLoadingDialog();
        if (android.text.TextUtils.isEmpty(StringUtils.parse(s))) {
            CommonHelper.getString2(R.string.error_network_error);
        }
        // The same task is scheduled after 1500 ms whether or not the parsed version name is
        // empty.
        mainHandler2.postDelayed(new androidx.core.widget.a_2(
                5,
                ProSplashActivity.this
        ), 1500L);
    }

    @Override
    public final void showVersionError(String s) {
        // An error schedules the same 1500 ms task as a version name, so both checker outcomes
        // lead to the same next step.
        mainHandler2.postDelayed(new androidx.core.widget.a_2(
                5,
                ProSplashActivity.this
        ), 1500L);
        dismissLoadingDialog();
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper helper = ImmersionBarHelper.with(this);
        helper.setBarMode(3);
        helper.init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaching here stops the shared checker from calling back into this destroyed activity.
        SoftwareVersionChecker.Holder.INSTANCE.detachView(this);
    }

}
