/*
 * Routes a chosen car to diagnosis along the path its files call for. EOBD starts directly, cars
 * under a service directory skip licensing, and the rest need their library file plus a license
 * that is checked locally or first requested from the server and downloaded. Every successful path
 * ends in startVehicleDiag, which fills the static JNIConstant fields before
 * AnimatorHelper.launchDiag is called. When startDiag is true, the top activity is finished after
 * launch.
 */
package app.vehicle.coding;

import android.text.TextUtils;

import app.anim.AnimatorHelper;
import app.config.AppState;
import crypto.codec.RsaDecryptor;
import license.AuthorizeResult;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.AuthorizedDecryptBean;
import com.syvilio.tabscanap.bean.normal.HaveRepairCarInfoBean;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;
import com.xiaomi.push.ApiClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class CarLauncher {

    public static void selectDiagnoseType(LocalCar car) {
        String carCode = car.getCarCode();

        int diagnoseType;
        // Three car codes get their own diagnosis type and every other code falls back to 1. The
        // type is handed on through a shared static field rather than a parameter.
        switch (carCode) {
            case "TabScanAPOilReset":
                diagnoseType = 201;
                break;
            case "TabScanAPOlEpb":
                diagnoseType = 202;
                break;
            case "TabScanAPOlTps":
                diagnoseType = 203;
                break;
            default:
                diagnoseType = 1;
                break;
        }

        JNIConstant.DiagnoseType = diagnoseType;
        openCar(car, false);
    }

    public static void openCar(LocalCar car, boolean startDiag) {
        // The EOBD entry needs no library or license; it only fills the shared fields for the
        // current DiagnoseType and launches.
        if ("TabScanAPEobd".equals(car.getCarCode())) {
            EobdDiagHelper.prepareEobdDiag(JNIConstant.DiagnoseType);
            AnimatorHelper.launchDiag();
            if (startDiag) {
                com.syvilio.tabscanap.util.ActivityStack.getInstance().getTopActivity().finish();
            }
            return;
        }
        // Order matters here: a service-directory path launches without any file check, a missing
        // library stops with a toast before the license is looked at, and only an existing license
        // file avoids a server request.
        if (car.getDiagPath().contains("/VehService/")) {
            startVehicleDiag(car, startDiag);
        } else if (!new File(car.getSoPath()).exists()) {
            CommonHelper.showToast(R.string.file_damage);
        } else if (new File(car.getLicPath()).exists()) {
            openAuthorizedCar(car, startDiag);
        } else {
            authorizeCar(car, startDiag);
        }
    }

    // The license has to match this device, the car and the checksum of its library
    public static void openAuthorizedCar(LocalCar car, boolean startDiag) {
        try {
            AuthorizedDecryptBean bean;
            String language = AppPreferences.getDefaultLanguage();
            // Any read, decrypt or parse failure ends in the catch below, which only prints the
            // stack trace.
            String decrypt = RsaDecryptor.decryptRsa(FileIOUtils.readFile2String(car.getLicPath()));
            bean = JSON.parseObject(decrypt, AuthorizedDecryptBean.class);
            if (bean.sncode.equalsIgnoreCase(AppPreferences.getSerial())) {
                // The car matches when its code equals the license's swsncode ignoring case, or
                // when its diagnosis path contains the normalized form of that code.
                if (car.getCarCode().equalsIgnoreCase(bean.swsncode)
                        || car.getDiagPath().contains(CommonHelper.normalizeProductName(bean.swsncode))) {
                    if (bean.libDiagSoMD5.equalsIgnoreCase(EncryptUtils.encryptMD5File2String(car.getSoPath()))) {
                        // The license's language field is tested with contains, so it can list
                        // several languages as long as the current default is among them.
                        if (bean.language.contains(language)) {
                            int N = AppInit.INITIAL_VALUE;
                            Utils.getApp();
                            startVehicleDiag(car, startDiag);
                        } else {
                            CommonHelper.showToast(R.string.language_no_permission_or_out_of_date);
                        }
                    } else {
                        CommonHelper.showToast(R.string.file_damage);
                    }
                } else {
                    CommonHelper.showToast(R.string.file_damage);
                }
            } else {
                // A serial mismatch is the one failure that recovers: the license is deleted and
                // authorizeCar asks the server again, and a successful download reruns this check.
                FileUtils2.deleteFile(car.getLicPath());
                authorizeCar(car, startDiag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void authorizeCar(LocalCar car, boolean startDiag) {
        if (NetworkUtils.isConnected()) {
            // The request binds this device's serial to the car code and the MD5 of its library,
            // the same checksum openAuthorizedCar later compares against the license.
            String md5 = EncryptUtils.encryptMD5File2String(new File(car.getSoPath()));
            HashMap<String, Object> map = new HashMap<>(4);
            map.put("hwSnCode", AppPreferences.getSerial());
            map.put("needBound", true);
            JSONArray swSnCodes = new JSONArray();
            JSONObject swSnCode = new JSONObject();
            swSnCode.put("libDiagSoMD5", md5);
            swSnCode.put("swSnCode", car.getCarCode());
            swSnCodes.add(swSnCode);
            map.put("swSnCodes", swSnCodes);

            ApiClient.post("api/hardware-products/authorize", map, AuthorizeResult.class, new network.ApiCallback() {
                @Override
                public final void onError(String message) {
                    super.onError(message);
                }

                @Override
                public final void onSuccess(Object data, String sVrsCode) {
                    // The response data is used as the download source, and the file is saved to
                    // the car's license path before AuthorizeCallback reruns openAuthorizedCar.
                    String t = ((AuthorizeResult) data).getData();
                    ApiClient.download(t, car.getLicPath(), new AuthorizeCallback(car, startDiag)).start();
                }
            }).start();
        } else {
            CommonHelper.showToast(R.string.authorization_hint);
        }
    }

    public static void startVehicleDiag(LocalCar car, boolean startDiag) {
        // The link is stored only when it has text; otherwise VehicleLink keeps the value an
        // earlier car left there.
        if (car.getLink() != null && !TextUtils.isEmpty(car.getLink())) {
            JNIConstant.VehicleLink = car.getLink();
        }
        JNIConstant.VehiclePath = car.getDiagPath();
        JNIConstant.VehicleSoPath = FileUtils2.copyDiagLibrary(car.getSoPath(), "VehDiag", car.getDirName());
        JNIConstant.VehicleModel = car.getDirName();
        JNIConstant.VehicleLanguage = AppPreferences.getLanguageCode(false);
        // The car name is JSON keyed by language code; with VehicleLanguage "en", the repair-info
        // bean gets the value under "en", and a missing key gives null.
        Map<?, ?> map = JSON.parseObject(car.getNameWithLan(), Map.class);
        JNIConstant.carNameCn = (String) map.get("cn");
        JNIConstant.carNameEn = (String) map.get("en");
        JNIConstant.mHaveRepairCarInfoBean = new HaveRepairCarInfoBean(car.getDirName(),
                (String) map.get(JNIConstant.VehicleLanguage), car.getPath(), car.getLogoUri(),
                car.getCarVer());
        String tag = AppState.tag;
        AnimatorHelper.launchDiag();
        if (startDiag) {
            com.syvilio.tabscanap.util.ActivityStack.getInstance().getTopActivity().finish();
        }
    }

}
