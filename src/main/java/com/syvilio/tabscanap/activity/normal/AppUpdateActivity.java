/*
 * Shows the installed version and registers with the shared SoftwareVersionChecker to ask for the
 * latest release. The answer comes back through showVersion, showVersionError or showVersionName.
 * A newer version code reveals a panel whose update button asks for storage permission and then
 * downloads the APK with OkGo. A non-cancelable progress dialog shows percent and size, and on
 * success the file goes to the installer. The downloading flag makes showVersion ignore replies
 * during a download, and onDestroy cancels the tagged request and unregisters.
 */
package com.syvilio.tabscanap.activity.normal;

import android.Manifest;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.callback.SoftwareVersionView;

import com.blankj.utilcode.util.AppUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ConsumeTouchListener;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import app.config.DateFormats;
import java.util.Date;

import app.dialog.LoadingDialog;

import download.DownloadCallback2;

import java.io.File;
import java.text.NumberFormat;

import app.listener.ActionClickListener;

import permission.PermissionRequester;

import text.StringUtils;

import toast.ToastUtils2;

import app.core.SoftwareVersionChecker;

public class AppUpdateActivity extends BaseActivity implements SoftwareVersionView {
    /**
     * Joined with apkName both where the download is saved and where the installer looks, so the
     * two paths match.
     */
    public final String downloadDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/Download/");
    public SoftwareProductVersion latestVersion;
    @BindView(R.id.up_version)
    TextView upVersion;
    @BindView(R.id.up_msg)
    TextView upMsg;
    @BindView(R.id.up_view)
    RelativeLayout upView;

    @BindView(R.id.users_version)
    TextView mTvVerison;
    @BindView(R.id.update_title)
    TextView mUpdateTitle;

    /**
     * Set by showVersion from the app name and the new version number; app "MyApp" with version
     * "2.1" gives "MyApp2.1.apk".
     */
    public String apkName;
    public View progressView;
    public TextView progressTitle;
    public TextView progressPercent;
    public TextView progressSize;
    public ProgressBar progressBar;
    public Button retryButton;
    /**
     * True while progress is arriving; cleared when a download starts, succeeds or fails.
     */
    public boolean downloading;
    public AlertDialog progressDialog;
    @BindView(R.id.syvilio_version_hint)
    TextView mSyvilioVersionHint;
    public PermissionRequester rxPermissions;
    /**
     * Each version check sets this just before calling checkLatestVersion, and the reply callbacks
     * dismiss it.
     */
    public LoadingDialog loadingDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.act_app_update;
    }

    @Override
    public final void showVersionName(String versionName) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils2.show(StringUtils.toMessage(versionName));
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.appUpdate), false);
        mTvVerison.setText("V" + AppUtils.getAppVersionName());
        mSyvilioVersionHint.setText(String.format(getString(R.string.syvilio_version_hint),
              DateFormats.yearFormat.format(new Date())));
        // Paired with unregister in onDestroy; between the two, this screen gets the checker's
        // replies.
        SoftwareVersionChecker checker = SoftwareVersionChecker.Holder.INSTANCE;
        checker.register(this);
        //屏蔽按钮点击事件
        upView.setOnTouchListener(new ConsumeTouchListener());
        upMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        progressView = View.inflate(rootActivity, R.layout.dialog_app_update_progress, null);
        progressTitle = (TextView) progressView.findViewById(R.id.update_txt);
        progressPercent = (TextView) progressView.findViewById(R.id.update_progresTv1);
        progressSize = (TextView) progressView.findViewById(R.id.update_progresTv2);
        progressBar = (ProgressBar) progressView.findViewById(R.id.update_pb);
        retryButton = (Button) progressView.findViewById(R.id.retey_btn);
        progressBar.setMax(100);
        // The retry button sits inside the progress dialog and is shown only after a failed
        // download.
        retryButton.setOnClickListener(new ActionClickListener(0, this));
        //铵加权限获取
        rxPermissions = new PermissionRequester(this);
        // Not cancelable, so it closes only on success or in onDestroy; after an error it stays
        // open with the retry button.
        progressDialog = new AlertDialog.Builder(rootActivity)
                .setView(progressView).setCancelable(false).create();

        //检查最新版apk
        if (getIntent() != null) {
            // When opened with "toupdate_extra" set, the screen starts a check at once unless the
            // network is unavailable.
            if (getIntent().getBooleanExtra("toupdate_extra", false)) {
                if (CommonHelper.checkNetworkUnavailable()) return;
                loadingDialog = CommonHelper.showMessageDialog(CommonHelper.getString2(R.string.loading));
                checker.checkLatestVersion();
            }
        }
    }

    @Override
    public final void showVersionError(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils2.show(msg);
    }

    /**
     * Expects loadingDialog to be set, as every check started in this class does before calling
     * checkLatestVersion.
     */
    @Override
    public final void showVersion(SoftwareProductVersion version) {
        loadingDialog.dismiss();
        //当前正在下载中
        if (downloading) return;
        // Compares integer version codes: installed 12 against remote 13 shows the panel, while 13
        // against 13 only shows the up-to-date toast.
        if (AppUtils.getAppVersionCode() < version.getVersionCode()) {
            latestVersion = version;
            apkName = AppUtils.getAppName() + version.getVersionNo() + ".apk";
            CommonHelper.boldText(mUpdateTitle);
            upVersion.setText("V" + version.getVersionNo());
            upMsg.setText(version.getSummary());
            upView.setVisibility(View.VISIBLE);
        } else {
            ToastUtils2.show(getString(R.string.latest_version_of_apk));
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        //移除回调
        SoftwareVersionChecker.Holder.INSTANCE.unregister(this);
        //移除下载
        OkGo.getInstance().cancelTag(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The request is tagged with this activity so that onDestroy's cancelTag stops it. Progress
     * callbacks update the dialog. Success closes the dialog and installs the file at downloadDir
     * + apkName; failure shows an error title and the retry button.
     */
    public final void downloadApk(SoftwareProductVersion version) {
        downloading = false;
        progressDialog.show();
        OkGo.<File>get(version.getUrl()).tag(this).execute(new DownloadCallback2(downloadDir, apkName) {

            @Override
            public void onSuccess(Response<File> response) {
                downloading = false;
                progressDialog.dismiss();
                MiscUtils.installApk(lastActivity, new File(downloadDir + apkName));
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                downloading = false;
                progressTitle.setText(CommonHelper.getString2(R.string.update_manager_error));
                CommonHelper.showToast(R.string.downloadErrorRetey);
                retryButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                downloading = true;
                retryButton.setVisibility(View.GONE);
                progressTitle.setText(CommonHelper.getString2(R.string.downloading));
                progressBar.setProgress(getPercent());
                // A percent format with two decimals, so a fraction of 0.4567 shows as "45.67%".
                NumberFormat format = NumberFormat.getPercentInstance();
                format.setMinimumFractionDigits(2);
                progressPercent.setText(format.format(fraction));
                progressSize.setText(getSizeText());
            }
        });
    }

    /**
     * Exit hides the update panel. The update button checks the network and asks for storage
     * permission before downloading. The check row starts a new version check with a loading
     * dialog.
     */
    @OnClick({R.id.exit, R.id.up_btn, R.id.rl_check_apk})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.exit:
                upView.setVisibility(View.GONE);
                break;
            case R.id.up_btn:
                if (CommonHelper.checkNetworkUnavailable()) {
                    return;
                }
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new SimpleObserver() {
                            @Override
                            public void onNext(Object b) {
                                // The permission result arrives as a Boolean. If granted, the
                                // panel is hidden and latestVersion, set by showVersion when it
                                // revealed the panel, is downloaded. If refused, a toast is shown
                                // and the app's settings open.
                                boolean isGrant = (boolean) b;
                                if (isGrant) {
                                    upView.setVisibility(View.GONE);
                                    downloadApk(latestVersion);
                                } else {
                                    CommonHelper.showToast(R.string.permission_error_msg1);
                                    CommonHelper.openAppSettings(lastActivity);
                                }
                            }
                        });
                break;
            case R.id.rl_check_apk:
                if (CommonHelper.checkNetworkUnavailable()) return;
                loadingDialog = CommonHelper.showMessageDialog(CommonHelper.getString2(R.string.loading));
                SoftwareVersionChecker.Holder.INSTANCE.checkLatestVersion();
                break;
        }
    }
}
