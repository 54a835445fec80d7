/*
 * Start screen that decides when and where the app goes next and offers an app update.
 * onCreateInit may log in silently with saved credentials, then either leaves at once (setLan) or
 * starts a three-second countdown and a version check together. The first of the countdown or a
 * version callback to finish wins: callbacks cancel the timer, and the finished flag makes later
 * ones return. A newer version shows an update prompt, and confirming it downloads the APK in a
 * progress dialog. Once the installer is launched, onResume moves on.
 */
package com.syvilio.tabscanap.activity.normal;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.PathStrings;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.databinding.ActSplashBinding;
import com.syvilio.tabscanap.databinding.DialogAppUpdateBinding;
import com.syvilio.tabscanap.databinding.DialogAppUpdateProgressBinding;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.VehicleDataUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.xiaomi.push.ApiClient;

import app.ui.callback.SoftwareVersionView;
import app.core.SoftwareVersionChecker;
import app.config.DateFormats;
import download.DownloadCallback2;
import app.listener.SessionTokenCallback;
import permission.PermissionRequester;
import statusbar.ImmersionBarHelper;

import java.io.File;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity implements SoftwareVersionView {
    public static final int INITIAL_STATE = 0;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * DownloadCallback2 writes the APK into this directory, and onSuccess rebuilds the file path
     * by plain concatenation with apkFileName.
     */
    public final String downloadDir = PathStrings.build(new StringBuilder(), "/Download/");
    /**
     * A java.util.Timer can't be scheduled again after cancel, so the countdown can run only once
     * per activity.
     */
    public final Timer timer = new Timer();

    public PermissionRequester versionPresenter;
    public ActSplashBinding splashBinding;
    /**
     * Set once navigation is under way. Version callbacks return early when it is true, so a late
     * answer doesn't start a second jump or prompt.
     */
    public boolean finished;
    public String apkFileName;
    public boolean installPending;
    public SoftwareProductVersion latestVersion;
    /**
     * Today's date as an integer, saved under "update_time" once a version check answers, whether
     * it succeeded or failed.
     */
    public int updateDate;

    public AlertDialog updateDialog;
    public DialogAppUpdateProgressBinding progressDialogBinding;
    public DialogAppUpdateBinding updateDialogBinding;

    /**
     * Counts down once a second from the first tick one second after scheduling: 1 s gives 2, 2 s
     * gives 1, 3 s gives 0, and then it navigates.
     */
    public int countdown = 3;
    public final CountdownTask countdownTask = new CountdownTask();

    /**
     * A version-name answer counts as "nothing to update": stop the countdown and leave after one
     * second.
     */
    @Override
    public final void showVersionName(String version) {
        if (finished) {
            return;
        }
        timer.cancel();
        jumpAfterDelay(1000L);
    }

    @Override
    public final View getLayoutView() {
        // progressDialogBinding is only created here, and onCreateInit uses it, so this method
        // must run before onCreateInit.
        splashBinding = ActSplashBinding.inflate(getLayoutInflater());
        updateDialogBinding = splashBinding.dialogAppUpdate;
        updateDialogBinding.btnUpdate.setOnClickListener(v -> {
            // The prompt is hidden before the download so that only the progress dialog stays on
            // screen.
            updateDialogBinding.updateLayout.setVisibility(View.INVISIBLE);
            startDownload(latestVersion);
        });
        // Declining the update leaves the splash without downloading.
        updateDialogBinding.btnCancel.setOnClickListener(v -> jumpAfterDelay(1500L));
        progressDialogBinding = DialogAppUpdateProgressBinding.inflate(getLayoutInflater());
        // Retry starts a fresh request with the same latestVersion and apkFileName.
        progressDialogBinding.retryButton.setOnClickListener(v -> startDownload(latestVersion));
        return splashBinding.getRoot();
    }

    @Override
    public final void onCreateInit() {
        // The bar is scaled 0 to 100 to take the percent that downloadProgress sets.
        progressDialogBinding.updateProgressBar.setMax(100);

        // Silent login runs only when the user isn't logged in yet and both a saved name and a
        // saved password exist. SessionTokenCallback handles the answer.
        if (!AppPreferences.isLoggedIn() &&
                !TextUtils.isEmpty(AppPreferences.getLoginName()) &&
                !TextUtils.isEmpty(AppPreferences.getLoginPassword())) {
            HashMap<String, String> params = new HashMap<>();
            params.put("username", AppPreferences.getLoginName());
            params.put("password", AppPreferences.getLoginPassword());
            params.put("language", AppPreferences.getRegionCode());
            params.put("appName", "OBDGO");
            params.put("appVersion", "1.4.0");
            params.put("appModel", Build.BRAND + " " + Build.BOARD);
            params.put("systemVersion", Build.VERSION.RELEASE);

            ApiClient.login(
                    params,
                    new SessionTokenCallback()
            ).execute();
        }

        versionPresenter = new PermissionRequester(this);
        // With setLan true, the countdown and version check are skipped, updateDialog is never
        // created, and the app leaves after 1.5 s.
        boolean setLan = getIntent().getBooleanExtra("setLan", false);
        updateDialogBinding.tvUpdateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The compact date format must produce only digits, or parseInt throws here.
        updateDate = Integer.parseInt(DateFormats.compactDateFormat.format(new Date()));

        if (setLan) {
            jumpAfterDelay(1500L);
        } else {
            SoftwareVersionChecker instance = SoftwareVersionChecker.Holder.INSTANCE;
            // The view is registered before checkLatestVersion so the answer can reach it. The
            // countdown is started first so the app still leaves after about three seconds if no
            // answer comes.
            instance.register(this);
            timer.schedule(countdownTask, 1000L, 1000L);
            instance.checkLatestVersion();
            VehicleDataUtils.notifyLocalCarChanged();
            // The dialog is built here, before any update prompt can lead to startDownload.
            updateDialog = new AlertDialog.Builder(rootActivity)
                    .setView(progressDialogBinding.getRoot())
                    .setCancelable(false)
                    .create();
        }

    }


    /**
     * update_time is saved even after navigation has started. Only the jump is skipped then.
     */
    @Override
    public final void showVersionError(String error) {
        SPUtils.getInstance().put("update_time", updateDate);
        if (finished) {
            return;
        }
        timer.cancel();
        jumpAfterDelay(1000L);
    }

    @Override
    public final void initStatusBar() {
        ImmersionBarHelper bar = ImmersionBarHelper.with(this);
        bar.setBarStyle(3);
        bar.init();
    }

    /**
     * update_time is saved before the finished check, so a late answer still records the check
     * date.
     */
    @Override
    public final void showVersion(SoftwareProductVersion version) {
        SPUtils.getInstance().put("update_time", updateDate);
        if (finished) {
            return;
        }
        timer.cancel();
        // Only a version code above 10400, the same value jumpAfterDelay stores as last_version,
        // shows the prompt. Example: 10401 shows it, 10400 leaves after 1.5 s.
        if (10400 < version.getVersionCode()) {
            latestVersion = version;
            // The file name is the URL's last path segment; for "files/app.apk" it is "app.apk".
            // split drops trailing empty strings, so a URL ending in a slash gives the segment
            // before it.
            String[] forApk = version.getUrl().split("/");
            apkFileName = forApk[forApk.length - 1];
            CommonHelper.boldText(updateDialogBinding.tvTitle);
            updateDialogBinding.tvVersion.setText("V" + version.getVersionNo());
            updateDialogBinding.tvUpdateContent.setText(version.getSummary());
            updateDialogBinding.updateLayout
                    .setVisibility(View.VISIBLE);
        } else {
            jumpAfterDelay(1500L);
        }
    }

    public final void startDownload(SoftwareProductVersion version) {
        // The dialog isn't cancelable, so the user stays in it until the download succeeds.
        updateDialog.show();
        OkGo.<File>get(version.getUrl())
                .tag(this)
                .execute(new DownloadCallback2(downloadDir, apkFileName) {
                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // Each progress update hides a retry button that an earlier error may have
                        // shown.
                        progressDialogBinding.retryButton
                                .setVisibility(View.GONE);
                        progressDialogBinding.updateText
                                .setText(CommonHelper.getString2(R.string.downloading));
                        progressDialogBinding.updateProgressBar.setProgress(getPercent());
                        NumberFormat percentFormat = NumberFormat.getPercentInstance();
                        percentFormat.setMinimumFractionDigits(2);
                        // A percent format multiplies by 100 and keeps at least two decimals; for
                        // example, 0.4567 gives 45.67%.
                        progressDialogBinding.progressTextView1.setText(percentFormat.format(fraction));
                        progressDialogBinding.progressTextView2.setText(getSizeText());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        progressDialogBinding.updateText
                                .setText(CommonHelper.getString2(R.string.update_manager_error));
                        CommonHelper.showToast(R.string.downloadErrorRetey);
                        // The dialog stays open after an error, so retry is the only way forward
                        // from it.
                        progressDialogBinding.retryButton
                                .setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // installPending makes onResume move on once the user comes back from the
                        // installer.
                        updateDialog.dismiss();
                        MiscUtils.installApk(lastActivity, new File(downloadDir + apkFileName));
                        installPending = true;
                    }
                });
    }

    /**
     * Runs on the main thread after the delay. If the stored last_version is below 10400, it
     * writes 10400 and opens WelcomeActivity once; otherwise it opens MainActivity. Each call
     * posts its own jump, and onDestroy drops any still waiting.
     */
    public final void jumpAfterDelay(long delayMillis) {
        mainHandler.postDelayed(() -> {
            finished = true;
            int lastVer = SPUtils.getInstance().getInt("last_version");
            if (lastVer < 10400) {
                SPUtils.getInstance().put("last_version", 10400);
                startActivityClearTop(WelcomeActivity.class, true);
            } else {
                startActivityClearTop(MainActivity.class, true);
            }
        }, delayMillis);
    }

    /**
     * Stops the countdown, drops pending jumps and unregisters from the checker, so a late version
     * answer doesn't reach a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        timer.cancel();
        mainHandler.removeCallbacksAndMessages(null);
        SoftwareVersionChecker.Holder.INSTANCE.unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back after the installer was launched means the app wasn't replaced, so the
        // screen shows an install error (except in special mode) and moves on.
        if (installPending) {
            if (!CommonHelper.isSpecialMode()) {
                CommonHelper.showToast(R.string.installError);
            }
            jumpAfterDelay(1000L);
        }
    }

    /**
     * Runs on the Timer's own thread, not the main thread. At zero it stops itself and opens
     * WelcomeActivity or MainActivity, based on "is_first_enter_app" (true when unset) rather than
     * last_version.
     */
    final class CountdownTask extends TimerTask {
        @Override
        public final void run() {
            --countdown;
            if (countdown == 0) {
                finished = true;
                cancel();
                if (SPUtils.getInstance().getBoolean("is_first_enter_app", true)) {
                    startActivityClearTop(WelcomeActivity.class, true);
                } else {
                    startActivityClearTop(MainActivity.class, true);
                }
            }
        }
    }
}
