/*
 * Shows a non-cancelable progress dialog that either downloads VCI firmware for the selected
 * update type or flashes an already stored firmware file to the connected VCI. show() picks the
 * path from isUpdateMode: the download path reads the version JSON saved under the type key and
 * hands its URL to OkGo with a FirmwareDownloadCallback. The update path checks
 * JNIConstant.VciStatus, sets AppState.updating and runs UpdateTask. UpdateTask switches the
 * device to boot mode, sends the file in fixed-size packets and then sends the checksum.
 * onPostExecute reports the outcome, dismisses the dialog and clears AppState.updating.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.widget.hardcustom.HorizontalProgressBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.config.AppState;
import app.helper.AnimatorHelper;

/**
 * VCI固件更新对话框
 */
public final class VciUpdateDialog extends Dialog {
    /**
     * show() dismisses through this static reference rather than through this, so when it is null
     * nothing is dismissed on the "not connected" path.
     */
    public static VciUpdateDialog instance;
    public TextView messageView;
    public HorizontalProgressBar progressBar;
    /**
     * True makes show() flash the local file through UpdateTask; false makes it download the file
     * from the stored URL.
     */
    public boolean isUpdateMode;

    @Override
    public final void show() {
        super.show();
        if (this.isUpdateMode) {
            this.progressBar.setProgress(0.0F);
            this.messageView.setText(CommonHelper.getString2(R.string.update_unzip));
            // A VciStatus of 0 is treated as no VCI connected, so the task is not started and
            // AppState.updating stays unchanged.
            if (JNIConstant.VciStatus == 0) {
                CommonHelper.showToast(R.string.update_unconnect);
                if (instance != null) {
                    instance.dismiss();
                }
            } else {
                AppState.updating = true;
                File file = AnimatorHelper.getFile(AppPreferences.getVciUpdateType().getType());
                // A missing file only triggers a delete of its path and a toast; the task is still
                // started after this check.
                if (!file.exists()) {
                    FileUtils.delete(AnimatorHelper.getFilePath(AppPreferences.getVciUpdateType().getType()));
                    CommonHelper.showToast(R.string.update_noexsit);
                }
                (new UpdateTask()).execute();
            }
        } else {
            String type = AppPreferences.getVciUpdateType().getType();
            SoftwareProductVersion softwareProductVersion = null;
            // The key is the update type string, and the value is expected to be
            // SoftwareProductVersion JSON; a blank value leaves the object and the URL null, so no
            // download starts.
            String firmwareMap = SPUtils.getInstance().getString(type, "");
            String url = null;
            boolean isB = FileUtils2.isBlank(firmwareMap);
            if (!isB) {
                softwareProductVersion = com.alibaba.fastjson2.JSON.parseObject(firmwareMap, SoftwareProductVersion.class);
            }
            if (softwareProductVersion != null) {
                url = softwareProductVersion.getUrl();
            }
            if (!TextUtils.isEmpty(url)) {
                this.messageView.setText(CommonHelper.getString2(R.string.update_download));
                ((GetRequest) OkGo.get(url).tag(this)).execute(new FirmwareDownloadCallback(this, AnimatorHelper.getFilePath(AppPreferences.getVciUpdateType().getType())));
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back press or outside touch, so it closes only through
     * dismiss() calls.
     */
    public VciUpdateDialog(@NonNull Context context) {
        super(context, R.style.CarIndexDialogStyle);
        View view = View.inflate(this.getContext(), R.layout.dialog_vci_loading, null);
        this.progressBar = (HorizontalProgressBar) view.findViewById(R.id.pb);
        this.messageView = (TextView) view.findViewById(R.id.tv);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * doInBackground returns 1 for success and 0 for any failure, and onPostExecute branches on
     * that value.
     */
    public final class UpdateTask extends AsyncTask<String, Integer, Integer> {
        @Override
        public final Integer doInBackground(String... Args) {
            try {
                File file = AnimatorHelper.getFile(Communication.GetVciProductType());
                InputStream inputStream = new FileInputStream(file);
                byte[] buffer = new byte[64];
                // The first 64 bytes form a header. Bytes 32–35 hold the total size and bytes
                // 36–39 the checksum, each taken in reversed byte order before bytesToInt. Later
                // reads continue after this header.
                inputStream.read(buffer);
                byte[] allSize_ = new byte[]{buffer[35], buffer[34], buffer[33], buffer[32]};
                int checksum = AnimatorHelper.bytesToInt(new byte[]{buffer[39], buffer[38], buffer[37], buffer[36]});
                int allSize = AnimatorHelper.bytesToInt(allSize_);
                // SetUpdataMode(0) asks the device to enter boot mode. VciStatus is cleared next,
                // so the wait loop can detect the reconnection that sets it back to 1.
                if (!Communication.IsVciInBootMode()) {
                    Communication.SetUpdataMode(0);
                }
                JNIConstant.VciStatus = 0;
                // 最多等待30秒，直到VCI重新连接并进入引导模式
                for (int i = 0; i < 30; ++i) {
                    SystemClock.sleep(1000L);
                    if (JNIConstant.VciStatus == 1 && Communication.IsVciInBootMode()) {
                        break;
                    }
                }
                // Each packet is 4116 bytes: a 20-byte header of packet size, a zero field, the
                // raw total-size bytes, the chunk length and the sequence number, followed by 4096
                // data bytes.
                byte[] buffer_tmp = new byte[4096];
                byte[] packageSizeBuffer = AnimatorHelper.toBytes(4116);
                byte[] packageSequenceBuffer = AnimatorHelper.toBytes(0L);
                int sequence = 0;
                int len = 0;
                while (true) {
                    int len_ = inputStream.read(buffer_tmp);
                    if (len_ == -1) {
                        break;
                    }
                    // len is the running byte count for the progress bar. With allSize 409600, ten
                    // full chunks give len 40960, which is 10 percent.
                    len += len_;
                    byte[] buffer2 = new byte[4116];
                    byte[] packageDataLen = AnimatorHelper.toBytes(len_);
                    byte[] packageSequence = AnimatorHelper.toBytes(sequence);
                    System.arraycopy(packageSizeBuffer, 0, buffer2, 0, 4);
                    System.arraycopy(packageSequenceBuffer, 0, buffer2, 4, 4);
                    System.arraycopy(allSize_, 0, buffer2, 8, 4);
                    System.arraycopy(packageDataLen, 0, buffer2, 12, 4);
                    System.arraycopy(packageSequence, 0, buffer2, 16, 4);
                    // The full 4096-byte buffer is always copied, and packageDataLen tells the
                    // device how many of those bytes are valid in a short final chunk.
                    System.arraycopy(buffer_tmp, 0, buffer2, 20, 4096);
                    // Each packet is tried up to three times; a third failed Download closes the
                    // stream and fails the whole update.
                    for (int i = 0; i < 3; ++i) {
                        if (Communication.Download(buffer2) == 0) {
                            int progress = len * 100 / allSize;
                            this.publishProgress(progress);
                            break;
                        }
                        if (i == 2) {
                            inputStream.close();
                            return 0;
                        }
                    }
                    sequence++;
                }
                // Once every chunk is sent, the checksum and total size are passed for
                // verification, and a nonzero result fails the update.
                int result = Communication.SetUpdateCheckSum(checksum, allSize);
                inputStream.close();
                if (result != 0) {
                    return 0;
                }
                // SetUpdataMode(1) leaves update mode, followed by an 8-second wait before success
                // is reported.
                Communication.SetUpdataMode(1);
                long sleep = 8000;
                SystemClock.sleep(sleep);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception dismisses the dialog and returns 0, so onPostExecute still shows
                // the error and restores mode 1.
                VciUpdateDialog.this.dismiss();
                return 0;
            }
            return 1;
        }

        @Override
        public final void onPostExecute(Integer result) {
            // On failure the device is also returned to mode 1; on success the firmware file for
            // the reported product type is deleted.
            if (result == 0) {
                CommonHelper.showToast(R.string.update_error);
                Communication.SetUpdataMode(1);
            } else {
                CommonHelper.showToast(R.string.vci_install_complete);
                FileUtils.delete(AnimatorHelper.getFilePath(Communication.GetVciProductType()));
                VciUpdateDialog.this.messageView.setText(CommonHelper.getString2(R.string.vci_install_complete));
            }

            VciUpdateDialog.this.dismiss();
            // AppState.updating is cleared on both paths, matching the flag set in show().
            AppState.updating = false;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Runs before doInBackground and waits 2 seconds before the background work begins.
            VciUpdateDialog.this.messageView.setText(CommonHelper.getString2(R.string.update_unzip));
            long sleep = 2000;
            SystemClock.sleep(sleep);
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
            // values[0] is the integer percentage computed in doInBackground.
            VciUpdateDialog.this.progressBar.setProgress(values[0]);
        }
    }
}
