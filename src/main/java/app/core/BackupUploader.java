/*
 * Uploads a backup archive and then records it as a vehicle backup, reporting each stage to
 * BackupView observers through the instance in Holder. uploadFile posts the zip as a multipart
 * form, streams progress as percentages and hands the returned file URL to observers through
 * showBackupPath. submitBackup is called separately with a CDispBackupBeanEvent that carries a URL
 * and a size. It builds a CarBackup from the current CarInfo and the diagnostic VIN and sends it
 * to the backups endpoint. The uploading flag is set by uploadFile. It is cleared on an upload
 * error or when submitBackup's callback reports an error or data.
 */
package app.core;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispBackupBeanEvent;
import com.syvilio.tabscanap.bean.net.CarBackup;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.normal.BackupErrorType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.JsonUtilsHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.xiaomi.push.e1_2;

import app.ui.callback.BackupView;
import network.ApiStatusCallback;
import network.ApiCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class BackupUploader extends BasePresenter<BackupView> {

    public static final class Holder {
        public static final BackupUploader INSTANCE = new BackupUploader();
    }

    /**
     * A successful upload leaves this flag set until submitBackup's callback runs, so a second
     * uploadFile call in between returns without doing anything.
     */
    public boolean uploading;

    public void submitBackup(CDispBackupBeanEvent backupInfo) {
        CarBackup backup = new CarBackup();
        // CarSession's vehicle store must already hold a CarInfo, or the getters below throw on
        // null.
        CarInfo carInfo = CarSession.instance.vehicleStore.carInfo;
        backup.setRemark("Android Remark");
        backup.setBrand(carInfo.getBrand());
        backup.setModel(carInfo.getCarMode());
        backup.setYear(carInfo.getYear());
        backup.setVin(JNIConstant.VIN_CODE); //使用诊断软件的最新vin
        backup.setSn(AppPreferences.getSerial());
        backup.setBrandId(carInfo.getBrandId());
        backup.setModelId(carInfo.getCarModeId());
        backup.setYearId(carInfo.getYearId());
        backup.setFileUrl(backupInfo.getBackUrl());
        backup.setSize(backupInfo.getSize());
        // A failure here ends the cycle and reports CREATE, which keeps it apart from the UPLOAD
        // error of the file transfer.
        ApiCallback callback = new ApiStatusCallback() {
            @Override
            public void onError(String desc) {
                uploading = false;
                ArrayList<BackupView> list = getObservers();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).showBackupError(BackupErrorType.CREATE);
                }
            }

            @Override
            public void onSuccessData(Object o, String msg) {
                CommonHelper.showToast(R.string.backup_success);
                uploading = false;
                ArrayList<BackupView> list = getObservers();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).onBackupDone();
                }
            }
        };
        e1_2.t("api/obdgo-pro-vehicle-data-backups", backup.toMap(), CarBackup.class, callback).execute();
    }

    public void uploadFile(File zipFile) {
        // This re-entry guard lets only one upload-and-record cycle run at a time.
        if (uploading) {
            return;
        }
        uploading = true;

        ArrayList<BackupView> list = getObservers();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).onBackupStart();
        }

        // The FORM type makes OkHttp send multipart/form-data. The body has two fixed text fields
        // followed by the archive under the part name file, with its own file name.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        body.addFormDataPart("type", "2");
        body.addFormDataPart("fileUrl", "Bmw");
        body.addFormDataPart("file",
                zipFile.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), zipFile));
        // Tagged with this instance so requests can be cancelled by tag.
        // The upload service's address: a setting (system property app.uploadUrl) points runs and tests here.
        OkGo.<String>post(System.getProperty("app.uploadUrl", "https://upload.service.example/") + "api/fileUpload/img")
                .tag(this)
                .upRequestBody(body.build())
                .isMultipart(true)
                .headers("Authorization", AppPreferences.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        uploading = false;
                        ArrayList<BackupView> list = getObservers();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).showBackupError(BackupErrorType.UPLOAD);
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed as a JSON array of strings and its first entry is
                        // taken as the stored file URL, so an empty array makes get(0) throw. The
                        // uploading flag stays set here.
                        String newManualUrl = JsonUtilsHolder.fromJsonList(response.body(), String.class).get(0);
                        ArrayList<BackupView> list = getObservers();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).showBackupPath(newManualUrl);
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        // fraction runs from 0 to 1, and the int cast truncates, so 0.456 becomes
                        // 45.
                        int percent = (int) (progress.fraction * 100);
                        ArrayList<BackupView> list = getObservers();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).showBackupProgress(percent);
                        }
                    }
                });
    }
}
