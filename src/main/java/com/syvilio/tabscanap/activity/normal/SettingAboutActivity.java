/*
 * Fills the about screen in onCreateInit, on the UI thread and in this order: the app version, the
 * stored serial and check code, the product name, two background loads, and a storage size line.
 * Only the two RxObservable pipelines leave the UI thread, and their results come back on the main
 * thread to subscribers that hold this activity. Storage sizes come from StatFs block counts in
 * decimal units (1000, not 1024). They are collected in a two-element list and written into
 * tvSetSd as "second / first".
 */
package com.syvilio.tabscanap.activity.normal;

import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;

import background.BackgroundSchedulers;
import app.dispatch.CarLoadingHandler;
import app.listener.MultiActionHandler;
import mainthread.MainThreadSchedulers;
import reactive.RxObservable;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class SettingAboutActivity extends BaseActivity {
    public static final int CLICK_COUNT = 0;
    @BindView(R.id.tv_set_product_name)
    TextView tvSetProductName;
    @BindView(R.id.tv_set_version)
    TextView tvSetVersion;
    @BindView(R.id.tv_set_serial)
    TextView tvSetSerial;
    @BindView(R.id.tv_set_pwd)
    TextView tvSetPwd;
    @BindView(R.id.tv_set_so)
    TextView tvSetSo;
    @BindView(R.id.tv_set_firmware)
    TextView tvSetFirmware;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_set_sd)
    TextView tvSetSd;


    @Override
    public final int getLayoutId() {
        return R.layout.act_setting_about;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.tabscan_setting_about),false);
        String versionName;
        // Looks up this app's own package info; if that fails for any reason, the label reads "V--
        // --".
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "-- --";
        }
        tvSetVersion.setText("V" + versionName);

        final String machineSn =AppPreferences.getSerial();
        // TextUtils.isEmpty treats both null and "" as missing. A missing serial shows the
        // seria_rule string only when JNIConstant.VciStatus equals 1, and shows "---" otherwise.
        if (TextUtils.isEmpty(machineSn)) {
            tvSetSerial.setText(JNIConstant.VciStatus==1?getString(R.string.seria_rule):"---");
        }else {
            tvSetSerial.setText(machineSn);
        }
        tvSetProductName.setText(AppUtils.getAppName());
        final String checkCode = AppPreferences.getCheckCode();
        // The check code uses the same fallback rule as the serial above.
        if (TextUtils.isEmpty(checkCode)) {
            tvSetPwd.setText(JNIConstant.VciStatus==1?getString(R.string.seria_rule):"---");
        } else {
            tvSetPwd.setText(checkCode);
        }
        // The handler runs on the io scheduler and its result is observed on the main thread, so
        // the subscriber can update views.
        RxObservable.create(new MultiActionHandler(0))
                .subscribeOn(BackgroundSchedulers.ioScheduler)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(new AboutVersionSubscriber(this));

        // This pipeline is independent of the one above, so the two subscribers may receive their
        // results in either order.
        RxObservable.create(new CarLoadingHandler(2))
                .subscribeOn(BackgroundSchedulers.ioScheduler)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(new AboutSoSubscriber(this));

        final StorageManager mStorageManager = (StorageManager) Utils.getApp().getSystemService(STORAGE_SERVICE);
        // 遍历存储卷，直到第一个可移除的存储卷
        try {
            // Walks the storage volumes through reflection and stops at the first removable one.
            // Any reflection or invoke failure is caught and printed, and onCreateInit carries on.
            Class<?> storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");
            Method getPath = storageVolumeClazz.getMethod("getPath");
            Method isRemovable = storageVolumeClazz.getMethod("isRemovable");
            Object result = getVolumeList.invoke(mStorageManager);
            int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);
                boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
                if (removable) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 获取 data 目录
        File appDir = Environment.getDataDirectory();
        ArrayList<String> arrayList = new ArrayList<>();
        // Uses the default-locale pattern; the grouping size of 3 is set below, before any number
        // is formatted.
        DecimalFormat nf = new DecimalFormat();
        // The labelled block lets each branch that succeeds jump past the rest with break
        // return_size. The catch path simply falls out at its end.
        return_size:
        {
            try {
                // 判断 SDCard 状态
                if (Environment.getExternalStorageState().equals(Environment
                        .MEDIA_MOUNTED)) {
                    // 获取 data 目录的文件系统信息
                    StatFs sf = new StatFs(appDir.getPath());
                    // 获取单个数据块的大小
                    long blockSize = sf.getBlockSizeLong();
                    // 获取所有数据块数
                    long blockCount = sf.getBlockCountLong();
                    // 空闲的数据块的数量
                    long availableBlocks = sf.getAvailableBlocksLong();
                    // 获取total和available的大小
                    nf.setGroupingSize(3);
                    // If the long getters report zero for both the total and the available blocks,
                    // the same data directory is read again through the int getters.
                    if (blockCount == 0 && availableBlocks == 0) { // 获取不到时，换另外一种方法
                        StatFs tos = new StatFs(Environment.getDataDirectory()
                                .getPath());
                        blockCount = tos.getBlockCount();
                        availableBlocks = tos.getAvailableBlocks();
                        blockSize = tos.getBlockSize();
                        // 可用容量
                        long fs = availableBlocks * blockSize;
                        String rs;
                        // The first two divisions are integer divisions, so remainders are dropped
                        // before the float step. Example: fs = 2,500,000,000 gives 2,500,000 /
                        // 1000.0f = 2500.0, which is at least 1000, so the GB branch runs:
                        // 2,500,000,000 / 1000 / 1000 = 2500, and 2500 / 1000.0f = 2.5 is
                        // formatted.
                        if (fs / 1000 / 1000.0f >= 1000) {
                            rs = CommonHelper.truncateDecimals(nf.format(fs / 1000 / 1000 / 1000.0f)) + "GB";
                        } else {
                            rs = CommonHelper.truncateDecimals(nf.format(fs / 1000 / 1000.0f)) + "MB";
                        }
                        // The total is blockSize * blockCount in bytes and uses the same 1000 MB
                        // threshold.
                        long fTotal = blockSize * blockCount;
                        String sTotal;
                        if (fTotal / 1000 / 1000.0f >= 1000) {
                            sTotal = CommonHelper.truncateDecimals(nf.format(fTotal / 1000 / 1000 / 1000.0f)) + "GB";
                        } else {
                            sTotal = CommonHelper.truncateDecimals(nf.format(fTotal / 1000 / 1000.0f)) + "MB";
                        }
                        // This branch adds the available size first and the total second.
                        arrayList.add(rs);
                        arrayList.add(sTotal);
                        break return_size;
                    }
                    // 可用容量
                    long fs = availableBlocks * blockSize;
                    String rs;
                    if (fs / 1000 / 1000.0f >= 1000) {
                        rs = CommonHelper.truncateDecimals(nf.format(fs / 1000 / 1000 / 1000.0f)) + "GB";
                    } else {
                        rs = CommonHelper.truncateDecimals(nf.format(fs / 1000 / 1000.0f)) + "MB";
                    }
                    long fTotal = blockSize * blockCount;
                    String sTotal;
                    if (fTotal / 1000 / 1000.0f >= 1000) {
                        sTotal = CommonHelper.truncateDecimals(nf.format(fTotal / 1000 / 1000 / 1000.0f)) + "GB";
                    } else {
                        sTotal = CommonHelper.truncateDecimals(nf.format(fTotal / 1000 / 1000.0f)) + "MB";
                    }
                    // This branch adds the total first and the available size second.
                    arrayList.add(sTotal);
                    arrayList.add(rs);
                    break return_size;
                }
            } catch (Exception e) {
                // Any exception from the block above ends up here and recomputes from the data
                // directory with the int getters. This block has no guard of its own, so an
                // exception thrown here leaves onCreateInit.
                StatFs stat = new StatFs(Environment.getDataDirectory()
                        .getPath());
                long blockCount = stat.getBlockCount();
                long availableBlocks = stat.getAvailableBlocks();
                long blockSize = stat.getBlockSize();
                // 可用容量
                long fs = availableBlocks * blockSize / 1000;
                String rs = "0GB";

                if (fs / 1000.0f >= 1000) {
                    rs = CommonHelper.truncateDecimals(nf.format(fs / 1000 / 1000.0f)) + "GB";
                } else {
                    rs = CommonHelper.truncateDecimals(nf.format(fs / 1000.0f)) + "MB";
                }
                // 数据块的总个数*单块的容量;
                long total = blockSize * blockCount / 1000;
                String sTotal = null;

                if (total / 1000.0f >= 1000) {
                    sTotal = CommonHelper.truncateDecimals(nf.format(total / 1000 / 1000.0f))
                            + "GB";
                } else {
                    sTotal = CommonHelper.truncateDecimals(nf.format(total / 1000.0f)) + "MB";
                }
                arrayList.add(rs);
                arrayList.add(sTotal);
            }
        }
        // If storage is not mounted and nothing throws, the list stays empty and the size label
        // is left as it is.
        if (arrayList.isEmpty()) {
            return;
        }
        // Elements 0 and 1 are taken in whatever order the branch that ran added them.
        String useSize = arrayList.get(0);
        String totalSize = arrayList.get(1);
        // For a list ["a", "b"] the label reads "b / a".
        tvSetSd.setText(totalSize + " / " + useSize);
    }
}
