/*
 * Drives the VCI firmware update screen: it shows whether the VCI is connected, compares the local
 * firmware version with the one reported through SoftwareVersionLoader, and then either downloads
 * a new package or writes a local firmware file to the device. Connection events, the loader
 * callbacks and UpdateHandler messages 1001, 1002 and 1004 all lead into the same view updates.
 * The update button's current label decides what the next click does. FirmwareUploadTask streams
 * the firmware to the VCI in 4116-byte packets on a background thread, and ForceUpdateModeTask
 * waits for a reconnection after forcing update mode. The paths share state through updateState,
 * installing, resumed, destroyed and the static JNIConstant.VciStatus flag.
 */
package com.syvilio.tabscanap.activity.normal;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import helper.AnimatorHelper;
import helper.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.FinishClassBeanEvent;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.HorizontalProgressBar;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import app.config.AppState;
import app.config.LocalFilePaths;
import app.core.SoftwareVersionLoader;
import app.ui.callback.SoftwareUpdateView;

import loading.LoadingHelper;

import eventbus.EventBusHelper;

import toast.ToastUtils2;

public class VciUpdateActivity extends BaseActivity implements SoftwareUpdateView {

    public static final int defaultState = 0;
    @BindView(R.id.ivVciIcon)
    ImageView ivVciIcon;
    @BindView(R.id.tvVciName)
    TextView tvVciName;
    @BindView(R.id.tvVciVerLocal)
    TextView tvVciVerLocal;
    @BindView(R.id.vci_update_btn)
    Button vciUpdateBtn;
    @BindView(R.id.layUpdate)
    RelativeLayout layUpdate;
    @BindView(R.id.tvVciVerNew)
    TextView tvVciVerNew;
    @BindView(R.id.pb)
    HorizontalProgressBar pb;
    @BindView(R.id.tvVciBrief)
    TextView tvVciBrief;
    @BindView(R.id.noConnectLL)
    LinearLayout noConnectLL;
    @BindView(R.id.isConnectLL)
    RelativeLayout isConnectLL;
    @BindView(R.id.vci_lay)
    RelativeLayout vciLay;
    public String localVersion;
    /**
     * True between onResume and onPause; VCI status events that arrive while the screen is not in
     * front are ignored.
     */
    public boolean resumed;
    /**
     * Set in onDestroy so UpdateHandler drops messages still queued, such as the delayed 1001,
     * instead of touching views of a finished activity.
     */
    public boolean destroyed;
    /**
     * Seconds left for ForceUpdateModeTask's reconnection poll; reset to 30 each time that task
     * starts.
     */
    public int countdown = 30;
    /**
     * True from message 1004 until FirmwareUploadTask finishes; keeps the connected panel visible
     * while the upload itself sets JNIConstant.VciStatus to 0.
     */
    public boolean installing;
    @SuppressLint("HandlerLeak")
    public final UpdateHandler updateHandler = new UpdateHandler();

    /**
     * Package URL stored by showUpdateVersion only when an update is offered; while it is empty, a
     * download click only logs.
     */
    public String downloadUrl;

    // 当前状态
    public int updateState;


    /**
     * Created at the end of onCreateInit over vciLay; its retry action re-runs refreshVciState.
     */
    public LoadingHelper loadingView;

    @Override
    public final void onUpdateStart() {
        // Called by SoftwareVersionLoader, which reaches this activity because it registers itself
        // in onCreate.
        loadingView.showLoading();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.act_vci_activity;
    }


    @Override
    public final void onCreateInit() {
        // 初始化
        initTitle(getString(R.string.vciUpdate), false);
        // 根据蓝牙开关状态显示界面
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // The message is only queued here, so it is handled after loadingView is assigned
            // below; refreshVciState depends on loadingView.
            updateHandler.sendEmptyMessage(1002);
        } else {
            // With Bluetooth off, no connection check is started and only the not-connected panel
            // is shown.
            noConnectLL.setVisibility(View.VISIBLE);
            isConnectLL.setVisibility(View.GONE);
        }
        loadingView = LoadingHelper.create(vciLay, false, () -> refreshVciState(VciUpdateActivity.this));
    }



    @Override
    public final void onVciStatusChanged(Vci vci) {
        super.onVciStatusChanged(vci);
        // Only VciStatus events matter here. A version request follows a connection unless
        // updateState is 3 (new version already shown) or 4 (install finished).
        if (vci.state == Vci.State.VciStatus) {
            if (!resumed) return;
            updateConnectionView();
            // 只有在连接之后才去检查升级的请求
            if (JNIConstant.VciStatus == 1) {
                // 获取当前的VCI的软件版本
                if (updateState != 4 && updateState != 3) {
                    requestVersionInfo();
                }
            }
        }
    }

    public final void updateConnectionView() {
        // installing keeps the connected panel up during an upload, when FirmwareUploadTask has
        // set VciStatus to 0.
        if (JNIConstant.VciStatus == 1 || installing) {
            noConnectLL.setVisibility(View.GONE);
            isConnectLL.setVisibility(View.VISIBLE);
        } else {
            noConnectLL.setVisibility(View.VISIBLE);
            isConnectLL.setVisibility(View.GONE);
        }
    }

    public final String getStringRes(int resId) {
        // Resolves the string through rootActivity rather than this activity's own getString.
        return rootActivity.getString(resId);
    }


    public final void requestVersionInfo() {
        // Without a network, and while the activity is not finishing, only a plain loading view is
        // shown and no request is sent; a finishing activity still sends the request.
        if (!isFinishing() && !NetworkUtils.isConnected()) {
            loadingView.showLoading();
            return;
        }
        loadingView.showLoading(getStringRes(R.string.vci_post_xwj_info));
        // The loader reports back to its registered listeners, which include this activity,
        // through the SoftwareUpdateView callbacks such as showUpdateVersion.
        SoftwareVersionLoader.getInstance().reload();
    }


    /**
     * Static so it can serve as the loading view's retry action; it picks between a local package,
     * a server version check and a reconnection attempt.
     */
    public static void refreshVciState(VciUpdateActivity activity) {
        if (JNIConstant.VciStatus == 1) {
            activity.showUpdateLayout();
            activity.layUpdate.setVisibility(View.VISIBLE);
            // 直接显示本地的版本;
            activity.localVersion = AnimatorHelper.getLocalVersion();

            activity.tvVciVerLocal.setText(activity.getStringRes(R.string.current_version) + " V" + activity.localVersion);
            //  检查本地VCI升级包是否存在，存在就显示本地升级，否则即获取服务端的VCI版本信息
            if (FileUtils.isFileExists(LocalFilePaths.updatePackLocalDir)) {
                // 检查固件是否存在
                if (FileUtils.isFileExists(AnimatorHelper.getVciBinFile(Communication.GetVciProductType()))) {
                    // A firmware file for the connected product type is present, so the button
                    // offers a local update; onVciUpdateClick matches this exact label.
                    activity.vciUpdateBtn.setText(activity.getStringRes(R.string.vci_local_updates));
                    activity.vciUpdateBtn.setEnabled(true);
                } else {
                    // The package folder exists without a matching firmware file, so updating is
                    // blocked instead of falling back to the server.
                    ToastUtils2.showToast(activity.getStringRes(R.string.vci_bin_no_exist));
                    activity.vciUpdateBtn.setEnabled(false);
                }
            } else {
                // With no local package folder, the latest version is requested from the server
                // instead.
                activity.requestVersionInfo();
            }
        } else {
            // 不存在，显示正在链接的框框
            activity.loadingView.showLoading(activity.getStringRes(R.string.vci_attempt_conn_xwj));
            // Not connected: the device is asked for its configuration, and message 1001 rechecks
            // five seconds later, hiding the loading view whatever the outcome.
            Communication.GetDeviceConfig(0);
            activity.updateHandler.sendEmptyMessageDelayed(1001, 5000);
        }
    }


    // 获取新版本时界面更改提示
    @Override
    public final void showUpdateVersion(SoftwareProductVersion softwareProductVersion) {
        // A null version leaves the screen and updateState unchanged.
        if (softwareProductVersion == null) {
            return;
        }
        // State 3 stops onVciStatusChanged from requesting version info again on later reconnects.
        updateState = 3;  // 设置当前状态
        showUpdateLayout();
        String newVersion = softwareProductVersion.getVersionNo();

        tvVciVerNew.setText(getStringRes(R.string.vci_new_version) + " V" + newVersion);
        String summary = softwareProductVersion.getSummary();
        // An empty or null summary falls back to the no-data prompt.
        tvVciBrief.setText(TextUtils.isEmpty(summary) ? getStringRes(R.string.no_data_prompt) : summary);

        //获取本地VCI版本信息
        localVersion = AnimatorHelper.getLocalVersion();
        tvVciVerLocal.setText(getStringRes(R.string.current_version) + " V" + localVersion);

        //判断版本是否一样
        AnimatorHelper.getLocalVersion();

        // Updating is offered when StringUtils.isNewerVersion reports newVersion newer than
        // localVersion, or when the USB package folder exists even with equal versions; only then
        // is downloadUrl stored.
        if (StringUtils.isNewerVersion(newVersion, localVersion) || FileUtils.isFileExists(LocalFilePaths.updatePackVci888Dir)) {
            // 检查是否含有usb升级包
            vciUpdateBtn.setText(getStringRes(R.string.vci_sj));
            vciUpdateBtn.setEnabled(true);
            downloadUrl = softwareProductVersion.getUrl();
        } else {
            vciUpdateBtn.setText(getStringRes(R.string.vci_current_version_new));
            vciUpdateBtn.setEnabled(false);
        }
    }

    public final void showUpdateLayout() {
        layUpdate.setVisibility(View.VISIBLE);
        loadingView.hideLoading();
    }



    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and removed in onDestroy, so loader callbacks reach only a live
        // activity.
        SoftwareVersionLoader.getInstance().addListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        destroyed = true;
        SoftwareVersionLoader.getInstance().removeListener(this);
    }


    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
    }

    @OnClick(R.id.vci_update_btn)
    public void onVciUpdateClick(View view) {
        // The button's current label serves as the state: each branch compares it with a string
        // resource, so changing a label elsewhere changes which action a click takes.
        if (CommonHelper.getTrimmedViewText(vciUpdateBtn).equalsIgnoreCase(CommonHelper.getString2(R.string.vci_local_updates))) {
            // Marks an update in progress; only FirmwareUploadTask.onPostExecute clears it again.
            AppState.updating = true;
            runOnUiThread(new VciUpdateCheckRunnable(this));

        } else if (CommonHelper.getTrimmedViewText(vciUpdateBtn).equals(getStringRes(R.string.vci_sj))
                || getString(R.string.re_download).equals(vciUpdateBtn.getText().toString())
                || vciUpdateBtn.getText().toString().equals(getStringRes(R.string.update_with_blank))) {
            // Disabled first so repeated taps cannot start a second download.
            vciUpdateBtn.setEnabled(false);
            //可以升级
            if (TextUtils.isEmpty(downloadUrl)) {
                Log.i("e1", "下位机地址为空");
            } else {
                // 下载数据
                FileUtils.delete(AnimatorHelper.getVciBinDir(Communication.GetVciProductType()));
                // The old firmware folder is deleted, then the package is fetched into that same
                // folder and MarstoolDownloadCallback receives the result.
                OkGo.<File>get(downloadUrl).tag(this).execute(new MarstoolDownloadCallback(this, AnimatorHelper.getVciBinDir(Communication.GetVciProductType())));
            }

        } else if (CommonHelper.getTrimmedViewText(vciUpdateBtn).equals(getStringRes(R.string.vci_update_net_retry))) {
            androidx.concurrent.futures.a_2.i(updateState);
            // Reached through the retry label set when an upload fails. State 2 repeats the
            // version request; other states restart the install through VciUpdateCheckRunnable or
            // ForceUpdateModeTask.
            if (JNIConstant.VciStatus == 1) {
                if (updateState == 2) {
                    requestVersionInfo();
                } else {
                    // 分两种方式
                    if (JNIConstant.VciStatus == 0) {
                        // 此时断电重连
                        new ForceUpdateModeTask().execute();
                    } else {
                        AppState.updating = true;
                        runOnUiThread(new VciUpdateCheckRunnable(this));
                    }
                }
            } else {
                // Not connected: the connect panel is shown instead of a retry.
                noConnectLL.setVisibility(View.VISIBLE);
                isConnectLL.setVisibility(View.GONE);
            }
        } else if (CommonHelper.getTrimmedViewText(vciUpdateBtn).equals(getStringRes(R.string.vci_install_complete))) {
            // After a completed install, the button posts FinishClassBeanEvent for its
            // subscribers.
            EventBusHelper.getInstance().post(new FinishClassBeanEvent());
        }
    }

    @OnClick(R.id.connect_bt_btn)
    public void onconnect_bt_btnClick() {
        startActivityClearTop(VciActivity.class, false);
    }




    /**
     * Writes the local firmware file to the VCI. It reads the 64-byte header, forces boot mode,
     * sends the payload in numbered packets and then submits the checksum, returning VciUpdateSuc
     * or VciUpdateErr.
     */
    public final class FirmwareUploadTask extends AsyncTask<String, Integer, Integer> {
        @Override
        public final Integer doInBackground(String... params) {
            try {
                // Posted from the background thread; the handler applies the 1004 view changes on
                // the main thread.
                updateHandler.sendEmptyMessage(1004);

                File file = AnimatorHelper.getVciBinFile(Communication.GetVciProductType());
                InputStream inputStream = new FileInputStream(file);
                byte[] head = new byte[64];
                // This read consumes the header, so the send loop below continues with the payload
                // that follows it.
                inputStream.read(head);
                byte[] bPartDataLength = new byte[4];                            //小端模式文件数据长度
                // Header bytes 32–35 hold the payload length and bytes 36–39 the checksum; each
                // set is copied in reverse byte order before conversion.
                bPartDataLength[0] = head[35];
                bPartDataLength[1] = head[34];
                bPartDataLength[2] = head[33];
                bPartDataLength[3] = head[32];
                byte[] bCheckSum = new byte[4];                                    //小端模式文件checksum
                bCheckSum[0] = head[39];
                bCheckSum[1] = head[38];
                bCheckSum[2] = head[37];
                bCheckSum[3] = head[36];

                //解析文件头
                int checkSum = AnimatorHelper.bytesToInt(bCheckSum);        //小端模式转大端模式;
                // Serves as the progress denominator and as the length given to SetUpdateCheckSum;
                // a zero value makes the progress division throw, and the catch turns that into
                // VciUpdateErr.
                int dwFileDataTotalLenth = AnimatorHelper.bytesToInt(bPartDataLength);        //小端模式转大端模式;

                int len = 0;
                byte[] buffer = new byte[4096];            //固件数据小于4096字节才能加上ID头部组成4116字节的数据包
                int totalSendDataSize = 0;
                int ret = -1;
                int BagSequence = 0;

                // The first packet field is the packet size, 4116, and the file-size field is
                // always zero.
                byte[] bdwID = AnimatorHelper.intToBytes(4116);
                byte[] bdwFileSize = AnimatorHelper.intToBytes(0L);
                byte[] bdwFileDataSize;

                byte[] bdwBagSequence;

                // 强制使VCI进入升级模式
                if (!Communication.IsVciInBootMode()) Communication.SetUpdataMode(0);
                {
                    // VciStatus is marked 0, and the loop polls once a second for up to 30 seconds
                    // for a fresh connection in boot mode, then continues either way. This block
                    // runs whether or not SetUpdataMode was called.
                    JNIConstant.VciStatus = 0;
                    for (int i = 0; i < 30; i++) {
                        SystemClock.sleep(1000);
                        if (JNIConstant.VciStatus == 1 && Communication.IsVciInBootMode()) {
                            break;
                        }
                    }
                }

                //文件数据下载
                while ((len = inputStream.read(buffer)) != -1) {
                    // Counts payload bytes only, matching the header's length field.
                    totalSendDataSize += len;
                    byte[] downPackage = new byte[4116];
                    // len is the real chunk size, for example 1808 for the last chunk of a
                    // 10000-byte payload after two full 4096-byte chunks.
                    bdwFileDataSize = AnimatorHelper.intToBytes(len);
                    bdwBagSequence = AnimatorHelper.intToBytes(BagSequence);

                    // 4116字节包
                    System.arraycopy(bdwID, 0, downPackage, 0, 4);
                    // After the ID at offset 0 come the file size at 4, the total length at 8, the
                    // chunk length at 12, the sequence at 16, and the payload from 20.
                    System.arraycopy(bdwFileSize, 0, downPackage, 4, 4);
                    System.arraycopy(bPartDataLength, 0, downPackage, 8, 4);
                    System.arraycopy(bdwFileDataSize, 0, downPackage, 12, 4);
                    System.arraycopy(bdwBagSequence, 0, downPackage, 16, 4);
                    // The whole buffer is copied, so the payload area is always 4096 bytes, and
                    // the field at offset 12 carries len.
                    System.arraycopy(buffer, 0, downPackage, 20, buffer.length);

                    // Each packet is tried up to three times; a non-zero return on the third try
                    // closes the file and aborts the whole upload.
                    for (int i = 0; i < 3; i++) {
                        ret = Communication.Download(downPackage);
                        if (ret == 0) {
                            // Progress is the percentage of payload sent; for a 10000-byte payload
                            // it goes 40, 81 and 100 with integer division.
                            publishProgress(totalSendDataSize * 100 / dwFileDataTotalLenth);
                            break;
                        } else {
                            if (i == 2) {
                                inputStream.close();
                                return VciUpdateErr;
                            }
                        }
                    }
                    // The sequence advances only after a packet is accepted.
                    BagSequence++;
                }
                // After the last packet, the header's checksum and total length are sent; a
                // non-zero result fails the update.
                int result = Communication.SetUpdateCheckSum(checkSum, dwFileDataTotalLenth);

                inputStream.close();
                if (result != 0) {
                    return VciUpdateErr;
                } else {
                    // Leaves update mode and waits 8 seconds before reporting success.
                    Communication.SetUpdataMode(1);
                    SystemClock.sleep(8000);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return VciUpdateErr;
            }

            return VciUpdateSuc;
        }

        @Override
        public final void onPostExecute(Integer result) {
            // Runs on the main thread; both outcomes end with installing and AppState.updating
            // cleared, the progress bar hidden and the button enabled.
            installing = false;
            if (result == VciUpdateErr) {
                // State 5 together with the retry label sends the next click into the retry branch
                // of onVciUpdateClick.
                updateState = 5;
                vciUpdateBtn.setText(getStringRes(R.string.vci_update_net_retry));
                vciUpdateBtn.setEnabled(true);
                //设置为NoUpdateMode
                Communication.SetUpdataMode(1);
            } else {
                // State 4 keeps onVciStatusChanged from requesting version info again; the
                // firmware folder is removed, and the new-version text replaces the local one.
                updateState = 4;
                FileUtils.delete(AnimatorHelper.getVciBinDir(Communication.GetVciProductType()));
                vciUpdateBtn.setText(getStringRes(R.string.vci_install_complete));
                tvVciVerLocal.setText(tvVciVerNew.getText().toString());
            }
            pb.setVisibility(View.GONE);
            AppState.updating = false;
            vciUpdateBtn.setEnabled(true);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            Log.i("VciUpdate", "VCI开始前");
            updateHandler.sendEmptyMessage(1004);
            SystemClock.sleep(2000);

        }

        @Override
        public final void onProgressUpdate(Integer... values) {
            if (pb != null) {
                pb.setVisibility(View.VISIBLE);
                pb.setProgress(values[0]);
            }
        }
    }

    /**
     * Forces the VCI into update mode in the background while a timer set up in onPreExecute waits
     * for it to reconnect.
     */
    public final class ForceUpdateModeTask extends AsyncTask<String, Void, Integer> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            countdown = 30;
            final Timer timer = new Timer();
            // Polls once a second after a one-second delay. A non-zero VciStatus starts the
            // install check on the main thread; otherwise, once countdown drops below 1 (on the
            // 31st tick, about 31 seconds in), the loading view is hidden. Either way the timer is
            // then cancelled.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (JNIConstant.VciStatus != 0) {
                        AppState.updating = true;
                        runOnUiThread(new VciUpdateCheckRunnable(VciUpdateActivity.this));
                        timer.cancel();
                    }
                    if (countdown < 1) {

                        showUpdateLayout();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView.hideLoading();
                            }
                        });

                        timer.cancel();
                    }
                    countdown--;
                }
            }, 1000, 1000);
        }

        @Override
        public final Integer doInBackground(String... params) {
            Communication.ForceUpdataMode();
            return 0;
        }
    }

    /**
     * VCI 升级 Handler
     *
     */
    @SuppressLint("HandlerLeak")
    final class UpdateHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages still queued after onDestroy are dropped.
            if (!destroyed)
                switch (msg.what) {
                    // Sent from onCreateInit when Bluetooth is on.
                    case 1002:
                        refreshVciState(VciUpdateActivity.this);
                        break;
                    // Five seconds after a connection attempt in refreshVciState, this hides the
                    // loading view and, if the VCI is now connected, repeats refreshVciState's
                    // connected checks; otherwise only the not-connected panel remains.
                    case 1001:
                        showUpdateLayout();
                        loadingView.hideLoading();
                        updateConnectionView();
                        if (JNIConstant.VciStatus == 1) {
                            localVersion = AnimatorHelper.getLocalVersion();
                            tvVciVerLocal.setText(getStringRes(R.string.current_version) + " V"
                                    + localVersion);
                            //查询是否有本地升级包
                            String path = LocalFilePaths.updatePackLocalDir;

                            if (FileUtils.isFileExists(path)) {
                                //判断固件是否存在
                                File file = AnimatorHelper.getVciBinFile(Communication.GetVciProductType());
                                if (FileUtils.isFileExists(file)) {
                                    vciUpdateBtn.setText(getStringRes(R.string.vci_local_updates));
                                    vciUpdateBtn.setEnabled(true);
                                } else {
                                    ToastUtils2.showToast(getStringRes(R.string.vci_bin_no_exist));
                                    vciUpdateBtn.setEnabled(false);
                                }
                            } else {
                                requestVersionInfo();
                            }
                        }
                        break;
                    // Sent by FirmwareUploadTask before and during the upload; disables the button
                    // and resets the progress bar.
                    case 1004:// 开始写入固件
                        installing = true;
                        vciUpdateBtn.setText(getStringRes(R.string.update_unzip));
                        vciUpdateBtn.setEnabled(false);
                        pb.setProgress(0);
                        break;
                }
        }
    }
    /**
     * Result codes returned by FirmwareUploadTask.doInBackground and tested in onPostExecute.
     */
    private static final int VciUpdateErr = 0;
    private static final int VciUpdateSuc = 1;

}
