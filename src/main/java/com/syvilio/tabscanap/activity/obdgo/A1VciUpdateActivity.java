/*
 * Shows the connected VCI's current firmware version next to the newest one the version loader
 * reports, and when the reported one is newer, downloads it and writes it to the VCI segment by
 * segment. Control runs from reload to showUpdateVersion or onUpdateStart, then the button click,
 * an HTTP download tagged with this activity, VciUpdateTask in the background and onPostExecute,
 * and finally onVciChanged once the device reports back. The integer state drives
 * refreshUpdateButton. AppState.updating and rebootPending stop a status drop during writing or
 * rebooting from sending the user back to the connect screen. Every path that leaves that way
 * first cancels the tagged downloads and the task.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.callback.SoftwareUpdateView;
import app.callbacks.VciUpdateDownloadCallback;
import app.vehicle.coding.EobdDiagHelper;
import com.blankj.utilcode.util.FileUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.lzy.okgo.OkGo;
import common.AnimatorHelper;
import common.StringUtils;
import app.config.AppState;
import app.core.SoftwareVersionLoader;
import app.dispatch2.ScreenInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * VCI固件升级界面：比对版本，下载固件并写入VCI。
 */
public class A1VciUpdateActivity extends A1BaseActivity implements SoftwareUpdateView {
    public static final int NO_VCI = 0;
    /**
     * Reused as the loading state, the starting dialog progress and the task's failure result;
     * onPostExecute compares the result with 0 directly.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.vci_pro)
    ProgressBar vciPro;
    @BindView(R.id.curr_ver)
    TextView currVer;
    @BindView(R.id.new_ver)
    TextView newVer;
    @BindView(R.id.update_btn)
    TextView updateBtn;
    @BindView(R.id.image)
    ImageView updateImage;
    // -1: 失败可重试, 0: 加载中, 1: 有新版本, 2: 已是最新版本
    public int state;
    /**
     * Set only by showUpdateVersion; the update click reads its URL, and state 1 is set only after
     * this is assigned.
     */
    public SoftwareProductVersion productVersion;
    /**
     * True from a successful write until the VCI reports status 1 again; while it is true, a
     * status of 0 is not treated as a lost connection.
     */
    public boolean rebootPending;

    /**
     * An AsyncTask instance can execute only once; cancel(true) on it when leaving the screen also
     * interrupts its background thread.
     */
    public VciUpdateTask updateTask = new VciUpdateTask();

    /**
     * Puts the screen into the retry state; refreshUpdateButton may instead go to the connect
     * screen if the VCI status is already 0.
     */
    @Override
    public final void onUpdateStart() {
        vciPro.setVisibility(View.GONE);
        state = -1;
        refreshUpdateButton();
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_vci_update;
    }

    @Override
    public final void onLayoutReady() {

        setTitleResource(R.string.title_vci);
        updateImage.setImageResource(ScreenInfo.getVciImageRes());
        vciPro.setVisibility(View.VISIBLE);
        currVer.setVisibility(View.INVISIBLE);
        // Loading state until the loader answers through showUpdateVersion or onUpdateStart.
        state = DEFAULT_VALUE;
        refreshUpdateButton();

        SoftwareVersionLoader.getInstance().reload();
    }

    @Override
    public final void onVciChanged(Vci vci) {
        // The first branch completes a reboot after a successful write: reloading versions lets
        // showUpdateVersion show the new firmware. The else branch treats status 0 outside an
        // update or reboot as a disconnect.
        if (vci.VciStatus == 1 && rebootPending) {
            rebootPending = false;
            SoftwareVersionLoader.getInstance().reload();
            dismissProgressDialog();
        } else if (JNIConstant.VciStatus == 0 && !AppState.updating && !rebootPending) {
            OkGo.getInstance().cancelTag(this);
            updateTask.cancel(true);
            startActivityClearTop(A1OBDConnectActivity.class, true);
        }
    }

    @Override
    public final void showUpdateVersion(SoftwareProductVersion version) {
        // A null result leaves the spinner and the loading state in place.
        if (version == null) {
            return;
        }
        productVersion = version;
        vciPro.setVisibility(View.GONE);
        currVer.setVisibility(View.VISIBLE);
        String verStr = version.getVersionNo();
        currVer.setText(CommonHelper.getString(R.string.current_version) + "V" + AnimatorHelper.getCurrentVersion());
        // Only a newer server version enables the button (state 1); an equal or older one gives
        // state 2 with a disabled button.
        if (StringUtils.isNewerVersion(verStr, AnimatorHelper.getCurrentVersion())) {
            newVer.setVisibility(View.VISIBLE);
            newVer.setText(CommonHelper.getString(R.string.a1_update_firmware_version) + "V" + verStr);
            state = 1;
            refreshUpdateButton();
        } else {
            newVer.setVisibility(View.GONE);
            state = 2;
            refreshUpdateButton();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, tying the listener to the activity's lifetime.
        SoftwareVersionLoader.getInstance().addListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SoftwareVersionLoader.getInstance().removeListener(this);
    }

    @OnClick({R.id.update_btn})
    public void onViewClicked() {
        // States 0 and 2 ignore clicks, and the button is also disabled in both.
        switch (state) {
            // Retry: back to the spinner and the loading state, then ask the loader again.
            case -1:
                vciPro.setVisibility(View.VISIBLE);
                currVer.setVisibility(View.INVISIBLE);
                state = 0;
                refreshUpdateButton();
                SoftwareVersionLoader.getInstance().reload();
                break;
            case 0:
                break;
            // State 0 blocks a second click while the download runs; the dialog starts at 0 and
            // the task later maps its progress into 60 to 100.
            case 1:
                state = 0;
                refreshUpdateButton();
                showProgress(DEFAULT_VALUE, CommonHelper.getString(R.string.vci_updating));
                EobdDiagHelper.notifyWaitDiag();
                // Clears the VCI directory for this product type before the new file is
                // downloaded.
                FileUtils.delete(AnimatorHelper.getVciDirectory(Communication.GetVciProductType()));
                // The tag is this activity, so cancelTag(this) in onVciChanged and
                // refreshUpdateButton also cancels this download.
                OkGo.<File>get(productVersion.getUrl()).tag(A1VciUpdateActivity.this).execute
                        (new VciUpdateDownloadCallback(this, AnimatorHelper.getVciDownloadFile(Communication.GetVciProductType())));
                break;
            case 2:
                break;
        }
    }

    public final void refreshUpdateButton() {
        switch (state) {
            case -1:
                // Goes to the connect screen only when the VCI status is 0 and no write or reboot
                // is in progress; otherwise shows a red, enabled retry button.
                if (JNIConstant.VciStatus == 0 && !AppState.updating && !rebootPending) {
                    OkGo.getInstance().cancelTag(this);
                    updateTask.cancel(true);
                    startActivityClearTop(A1OBDConnectActivity.class, true);
                } else {
                    updateBtn.setEnabled(true);
                    updateBtn.setText(CommonHelper.getString(R.string.vci_update_net_retry));
                    updateBtn.setBackgroundResource(R.drawable.bg_btn_obdgo_red);
                    updateBtn.setTextColor(CommonHelper.getColorRes(R.color.white));
                }
                break;
            case 0:
                updateBtn.setEnabled(false);
                updateBtn.setText(CommonHelper.getString(R.string.loading));
                updateBtn.setBackgroundResource(R.drawable.bg_btn_obdgo_blue1);
                updateBtn.setTextColor(CommonHelper.getColorRes(R.color.white));
                break;
            case 1:
                updateBtn.setEnabled(true);
                updateBtn.setText(CommonHelper.getString(R.string.vciUpdate));
                updateBtn.setBackgroundResource(R.drawable.bg_btn_obdgo_blue1);
                updateBtn.setTextColor(CommonHelper.getColorRes(R.color.white));
                break;
            // Up to date: disabled, with gray text.
            case 2:
                updateBtn.setEnabled(false);
                updateBtn.setText(CommonHelper.getString(R.string.vci_current_version_new));
                updateBtn.setBackgroundResource(R.drawable.bg_btn_obdgo_blue1);
                updateBtn.setTextColor(CommonHelper.getColorRes(R.color.color_gray_dk3));
                break;
        }
    }

    /**
     * Writes the firmware file to the VCI. It reads a 64-byte header, switches the device to boot
     * mode, sends the body in numbered segments, then asks the device to check the checksum. It
     * returns 1 on success and DEFAULT_VALUE (0) on any failure or exception.
     */
    public final class VciUpdateTask extends AsyncTask<String, Integer, Integer> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Set before the background work, so a status drop while switching to boot mode is not
            // taken as a disconnect.
            AppState.updating = true;
            SystemClock.sleep(2000L);
        }

        @Override
        public final Integer doInBackground(String... strings) {
            try {
                int firmwareDataLen, nSegCount, nSegLen;
                // 读取文件头信息
                File file = AnimatorHelper.getVciUpdateFile(Communication.GetVciProductType());
                InputStream fis = new FileInputStream(file);
                byte[] tempByte = new byte[64];
                fis.read(tempByte);
                // Header bytes 32 to 35 and 36 to 39 are passed to bytesToInt in reverse order to
                // get the body length and the checksum; firmwareSize also goes into every segment
                // header.
                byte[] firmwareSize = {tempByte[35], tempByte[34], tempByte[33], tempByte[32]};
                byte[] crcCode = {tempByte[39], tempByte[38], tempByte[37], tempByte[36]};
                nSegCount = 0;
                nSegLen = 0;

                firmwareDataLen = AnimatorHelper.bytesToInt(firmwareSize);
                int crcData = AnimatorHelper.bytesToInt(crcCode);

                // Switching mode resets VciStatus to 0. The loop then polls once a second for up
                // to 30 seconds, until the VCI is back and in boot mode; after the timeout the
                // write goes ahead anyway.
                if (!Communication.IsVciInBootMode()) {
                    Communication.SetUpdataMode(0);
                    JNIConstant.VciStatus = 0;
                    for (int i = 0; i < 30; i++) {
                        SystemClock.sleep(1000);
                        if (JNIConstant.VciStatus == 1 && Communication.IsVciInBootMode()) {
                            break;
                        }
                    }
                }

                // Chunk size depends on the stored serial: 1024 bytes when isA1OrT1Code is true,
                // otherwise 4096.
                boolean isV1 = CommonHelper.isA1OrT1Code(AppPreferences.getSerial());
                byte[] dataStream;
                if (isV1) {
                    dataStream = new byte[1024];
                } else {
                    dataStream = new byte[4096];
                }
                // 数据段加20字节段头
                int SEGMENTSIZE = dataStream.length + 20;
                // Segment layout: total size, flag 0, firmware length, chunk length and sequence
                // number at offsets 0, 4, 8, 12 and 16, then the chunk; with 1024-byte chunks
                // SEGMENTSIZE is 1044.
                byte[] byTemp = new byte[SEGMENTSIZE];
                byte[] nSize = AnimatorHelper.toBytes(SEGMENTSIZE);
                byte[] nFlag = AnimatorHelper.toBytes(0L);
                byte[] nLength;
                byte[] nSeq;

                int TotalDownloadDataLen = 0;
                // The stream is already past the 64-byte header, so segments carry only the body;
                // nLength holds the number of bytes actually read for each chunk.
                while ((nSegLen = fis.read(dataStream)) != -1) {
                    TotalDownloadDataLen += nSegLen;

                    nLength = AnimatorHelper.toBytes(nSegLen);
                    // Sequence numbers start at 0 and rise by one per chunk.
                    nSeq = AnimatorHelper.toBytes(nSegCount++);

                    System.arraycopy(nSize, 0, byTemp, 0, 4);
                    System.arraycopy(nFlag, 0, byTemp, 4, 4);
                    System.arraycopy(firmwareSize, 0, byTemp, 8, 4);
                    System.arraycopy(nLength, 0, byTemp, 12, 4);
                    System.arraycopy(nSeq, 0, byTemp, 16, 4);
                    System.arraycopy(dataStream, 0, byTemp, 20, dataStream.length);
                    // 下载升级，失败最多尝试三次
                    for (int i = 0; i < 3; i++) {
                        // Each segment gets up to three attempts; a nonzero result from Download
                        // counts as a failed attempt.
                        if (Communication.Download(byTemp) == 0) {
                            // Percent of the header's body length sent so far, for example 512000
                            // of 1024000 bytes gives 50. A header length of 0 throws here, and the
                            // throw is caught as a failure.
                            publishProgress(TotalDownloadDataLen * 100 / firmwareDataLen);
                            break;
                        }
                        // After the third failed attempt the whole update stops with result 0.
                        if (i == 2) {
                            fis.close();
                            return DEFAULT_VALUE;
                        }
                    }
                }

                // 计算校验码
                int ret = Communication.SetUpdateCheckSum(crcData, firmwareDataLen);
                fis.close();
                // A nonzero checksum result is a failure; onPostExecute then sets update mode 1
                // again.
                if (ret != 0) {
                    return DEFAULT_VALUE;
                } else {
                    // Clears updating and sets rebootPending before the 4-second pause, so a
                    // status change during the pause is handled as a reboot, not a disconnect.
                    Communication.SetUpdataMode(1);
                    AppState.updating = false;
                    rebootPending = true;
                    SystemClock.sleep(4000);
                }
            } catch (Exception e) {
                // Any exception, including file I/O errors, becomes result 0.
                e.printStackTrace();
                return DEFAULT_VALUE;
            }
            return 1;
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
            // Maps transfer percent 0 to 100 into the dialog range 60 to 100: 50 gives 60 + 200 /
            // 10 = 80.
            int TPercentage = 60 + values[0] * 4 / 10;
            int defaultValue = DEFAULT_VALUE;
            showProgress(TPercentage, CommonHelper.getString(R.string.vci_updating));
        }

        @Override
        public final void onPostExecute(Integer result) {
            // Failure: update mode 1 is set and updating is cleared before refreshUpdateButton, so
            // its disconnect check sees the current state.
            if (result == 0) {
                Communication.SetUpdataMode(1);
                AppState.updating = false;
                state = -1;
                refreshUpdateButton();
                dismissProgressDialog();
                CommonHelper.showToast(R.string.update_fail);
            } else {
                // Success: the loading state stays until onVciChanged reloads versions after the
                // reboot.
                vciPro.setVisibility(View.VISIBLE);
                currVer.setVisibility(View.INVISIBLE);
                newVer.setVisibility(View.GONE);
                state = 0;
                refreshUpdateButton();
                dismissProgressDialog();
            }
        }
    }
}
