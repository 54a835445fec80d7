/*
 * Shows a splash screen that either forwards to A1MainActivity or, when the stored check date is
 * smaller than today's value, asks SoftwareVersionChecker for the latest version. During the check
 * a Timer countdown navigates on its own after about three seconds. The version callbacks stop
 * that timer, record the date, and then either navigate or reveal the update panel. Updating
 * requests storage permissions, downloads the APK with OkGo, shows progress in a non-cancelable
 * dialog and launches the installer. The exiting flag silences late version answers, and
 * installPending sends the user on when they return from the installer.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.LogConfig;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.xiaomi.push.e1_2;

import app.callbacks.BearerAuthCallback;
import app.config.DateFormats;
import app.core.GaragePresenter;
import app.core.SoftwareVersionChecker;
import app.ui.callback.SoftwareVersionView;

import statusbar.ImmersionBarHelper;
import permission.PermissionRequester;
import download.DownloadCallback2;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class A1SplashActivity extends BaseActivity implements SoftwareVersionView {

    @BindView(R.id.update_title)
    TextView mUpdateTitle;
    @BindView(R.id.up_version)
    TextView upVersion;
    @BindView(R.id.up_msg)
    TextView upMsg;
    @BindView(R.id.up_view)
    RelativeLayout upView;
    /**
     * Created only in the version-check branch of onCreateInit. downloadUpdate and
     * DownloadCallback use it, so they can run only after that branch.
     */
    public AlertDialog progressDialog;
    public View progressView;
    public TextView progressTitle;
    public TextView progressTv1;
    public TextView progressTv2;
    public ProgressBar progressBar;
    public Button retryButton;
    public PermissionRequester permissionHelper;
    /**
     * The install path is built as downloadDir + apkName with no separator added, so this value
     * ends in a slash.
     */
    public final String downloadDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/Download/");
    /**
     * Set in showVersion to the app name, then versionNo, then ".apk". For example, versionNo
     * 1.4.1 gives "<app name>1.4.1.apk". It names both the download target and the file handed to
     * the installer.
     */
    public String apkName;
    public SoftwareProductVersion updateInfo;
    /**
     * Today's compactDateFormat text parsed as an int. It is written to the update_time preference
     * only when a version answer arrives.
     */
    public int updateTime;
    /**
     * Set once the installer has been launched. Any later onResume treats the user as back from
     * the installer and navigates on.
     */
    public boolean installPending;
    /**
     * Set by the countdown when it navigates. Version callbacks that arrive afterwards return
     * without navigating or showing the panel.
     */
    public boolean exiting;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Timer timer = new Timer();
    /**
     * Scheduled with a 1000 ms delay and a 1000 ms period. It goes 3→2→1→0 and navigates on the
     * third run, about 3 s after scheduling.
     */
    public int countdown = 3;
    public final TimerTask countdownTask = new TimerTask() {
        @Override
        public final void run() {
            // Runs on the Timer's own thread, not the main thread.
            countdown--;
            if (countdown == 0) {
                exiting = true;
                // Stops this task so no further ticks run after navigating.
                cancel();
                startActivityClearTop(A1MainActivity.class, true);
            }
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.act_a1_splash;
    }

    @Override
    public final void onCreateInit() {
        // The progress view is inflated up front so the download callbacks can update its text,
        // bar and retry button. The dialog that hosts it is built later.
        progressView = View.inflate(rootActivity, R.layout.dialog_app_update_progress, null);
        progressTitle = (TextView) progressView.findViewById(R.id.update_txt);
        progressTv1 = (TextView) progressView.findViewById(R.id.update_progresTv1);
        progressTv2 = (TextView) progressView.findViewById(R.id.update_progresTv2);
        progressBar = (ProgressBar) progressView.findViewById(R.id.update_pb);
        retryButton = (Button) progressView.findViewById(R.id.retey_btn);
        // downloadProgress sets the bar from getPercent(), so the bar works on a 0–100 scale.
        progressBar.setMax(100);
        // Retry clicks come to this activity and are handled in performClick.
        retryButton.setOnClickListener(this);
        // Runs only when not logged in and both the stored name and password are non-empty.
        if (!AppPreferences.isLoggedIn()
                && !TextUtils.isEmpty(AppPreferences.getLoginName())
                && !TextUtils.isEmpty(AppPreferences.getLoginPassword())) {
            HashMap hashMap = new HashMap<>();
            hashMap.put("username", AppPreferences.getLoginName());
            hashMap.put("password", AppPreferences.getLoginPassword());
            hashMap.put("language", AppPreferences.getRegionCode());
            hashMap.put("appName", "OBDGO");
            hashMap.put("appVersion", "1.4.0");
            hashMap.put("appModel", Build.BRAND + " " + Build.BOARD);
            hashMap.put("systemVersion", Build.VERSION.RELEASE);
            // Hands the map and a BearerAuthCallback to e1_2.u and starts the result. Nothing here
            // waits for it.
            e1_2.u(hashMap, new BearerAuthCallback()).start();
        }
        permissionHelper = new PermissionRequester(this);
        Intent intent = getIntent();
        boolean setLan = intent.getBooleanExtra("setLan", false);
        upMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 用于判断今天是否已经检查过版本
        SimpleDateFormat sdf = DateFormats.compactDateFormat;
        String currentTime = sdf.format(new Date());
        // Integer.parseInt needs the formatted date to contain only digits.
        updateTime = Integer.parseInt(currentTime);
        String oldUpdateTime = SPUtils.getInstance().getInt("update_time", 19990101) + "";
        // An absent preference reads as 19990101, so any today value of at least 19990102 gives a
        // difference of 1 or more and the check runs. An equal stored value gives 0, and the
        // splash just waits 1500 ms.
        if (updateTime - Integer.parseInt(oldUpdateTime) < 1) {
            navigateToMainDelayed(1500);
        } else {
            // The listener is registered before the check starts so the answer reaches this
            // activity. onDestroy removes it.
            SoftwareVersionChecker.Holder.INSTANCE.addListener(this);
            timer.schedule(countdownTask, 1000, 1000);
            SoftwareVersionChecker.Holder.INSTANCE.checkLatestVersion();
            // Non-cancelable so the user cannot dismiss progress mid-download. It is shown by
            // downloadUpdate.
            progressDialog = new AlertDialog.Builder(rootActivity)
                    .setView(progressView)
                    .setCancelable(false)
                    .create();
        }
        // Runs in both branches whenever logged in.
        if (AppPreferences.isLoggedIn()) {
            GaragePresenter.INSTANCE.refreshGarages(true);
        }
    }

    @Override
    public void performClick(View v) {
        switch (v.getId()) {
            case R.id.retey_btn:
                // With no network the click does nothing, and the retry button stays visible.
                if (CommonHelper.checkNetworkUnavailable()) return;
                downloadUpdate(updateInfo);
                break;
        }
    }

    /**
     * updatePkg and apkName must already be set, which showVersion does together. The request is
     * tagged with this activity, and its events go to DownloadCallback.
     */
    public final void downloadUpdate(SoftwareProductVersion updatePkg) {
        progressDialog.show();
        OkGo.<File>get(updatePkg.getUrl())
                .tag(this)
                .execute(new DownloadCallback(downloadDir, apkName));
    }

    @Override
    public final void initStatusBar() {
        ImmersionBarHelper statusBar = ImmersionBarHelper.with(this);
        statusBar.hideBar(3);
        statusBar.init();
    }

    @Override
    public final void showVersionName(String versionName) {
        // 保存检查版本的时间
        SPUtils.getInstance().put("update_time", updateTime);
        // The date is saved before this check, so an answer that loses the race with the countdown
        // still counts for today.
        if (exiting) return;
        // Stops the countdown so it cannot navigate a second time.
        timer.cancel();
        navigateToMainDelayed(1000);
    }

    @Override
    public final void showVersion(SoftwareProductVersion software) {
        SPUtils.getInstance().put("update_time", updateTime);
        if (exiting) return;
        timer.cancel();
        int curVersionCode = 10400;
        // The installed code 10400 is compared with the server's code. For example, 10401 shows
        // the update panel and leaves the splash waiting for the user, while 10400 or less
        // navigates after 1500 ms.
        if (curVersionCode < software.getVersionCode()) {
            updateInfo = software;
            String apkPath = software.getUrl();
            String[] sl = apkPath.split("/");
            apkName = AppUtils.getAppName() + software.getVersionNo() + ".apk";
            CommonHelper.boldText(mUpdateTitle);
            upVersion.setText("V" + software.getVersionNo());
            upMsg.setText(software.getSummary());
            upView.setVisibility(View.VISIBLE);
        } else {
            navigateToMainDelayed(1500);
        }
    }


    @Override
    public final void showVersionError(String message) {
        // No update_time is saved on error, so the next launch checks again.
        if (exiting) return;
        timer.cancel();
        navigateToMainDelayed(1000);
    }

    /**
     * Each call posts its own runnable, so two calls start A1MainActivity twice.
     */
    public final void navigateToMainDelayed(long delay) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                startActivityClearTop(A1MainActivity.class, true);
            }
        }, delay);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this, the singleton checker would keep calling a destroyed activity.
        SoftwareVersionChecker.Holder.INSTANCE.removeListener(this);
    }

    @OnClick({R.id.exit})
    public void onExitClick() {
        upView.setVisibility(View.GONE);
        navigateToMainDelayed(500);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reaching this point after the installer was launched is taken as a failed install. A
        // toast is shown unless special mode is on, then the app navigates.
        if (installPending) {
            if(!CommonHelper.isSpecialMode()){
                CommonHelper.showToast(R.string.installError);
            }
            navigateToMainDelayed(1000);
        }
    }

    @OnClick({R.id.up_btn})
    public void onUpBtnClick() {
        if (CommonHelper.checkNetworkUnavailable()) return;
        // Both permissions are requested together. onNext receives whether all were granted.
        permissionHelper.request("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE")
        .subscribe(new SimpleObserver<Boolean>() {
            @Override
            public final void onNext(Boolean isAllGranted) {
                if (isAllGranted) {
                    upView.setVisibility(View.GONE);
                    downloadUpdate(updateInfo);
                } else {
                    CommonHelper.showToast(R.string.permission_error_msg1);
                    // On denial the update panel stays visible, so the user can tap update again
                    // after changing settings.
                    CommonHelper.openAppSettings(lastActivity);
                }
            }
        });
    }

    /**
     * Passes the target directory and file name to DownloadCallback2 and maps its events onto the
     * progress dialog.
     */
    private class DownloadCallback extends DownloadCallback2 {
        DownloadCallback(String downloadDir, String newApkName) {
            super(downloadDir, newApkName);
        }

        @Override
        public final void onSuccess(Response<File> response) {
            int logLevel = LogConfig.level;
            progressDialog.dismiss();
            MiscUtils.installApk(lastActivity, new File(downloadDir + apkName));
            // 标志已发起安装，返回时在onResume中跳转主页
            installPending = true;
        }

        @Override
        public final void onError(Response<File> response) {
            super.onError(response);
            int logLevel = LogConfig.level;
            // The dialog stays open in the error state. The newly shown retry button re-runs
            // downloadUpdate.
            progressTitle.setText(CommonHelper.getString(R.string.update_manager_error));
            CommonHelper.showToast(R.string.downloadErrorRetey);
            retryButton.setVisibility(View.VISIBLE);
        }

        @Override
        public final void downloadProgress(Progress progress) {
            super.downloadProgress(progress);
            // Hidden on every tick because a retried download is now in progress.
            retryButton.setVisibility(View.GONE);
            progressTitle.setText(CommonHelper.getString(R.string.downloading));
            progressBar.setProgress(getPercent());
            // Percent format with at least two fraction digits. For example, a fraction of 0.4567
            // prints as 45.67% in an English locale.
            NumberFormat numberFormat = NumberFormat.getPercentInstance();
            numberFormat.setMinimumFractionDigits(2);
            progressTv1.setText(numberFormat.format(fraction));
            progressTv2.setText(getSizeText());
        }
    }
}
