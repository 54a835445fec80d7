/*
 * Handles the reply to a vehicle-info lookup for a VIN and keeps the diagnostic session in step
 * with it. When data arrives, the brand, model and year ids are compared with CarSession. A
 * different vehicle clears the diagnostic VIN. The same vehicle with a new frame number is saved
 * to preferences and the vehicle store is reloaded. The data path ends with
 * CDispGlobal.lockAndSignalAll, and cancelling the error dialog calls it too.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;

import app.dialog2.BaseDialog;
import app.dispatch.ActionHandler;
import network.ApiCallback;
import vehicle.CarManager;

public final class CarInfoCallback extends ApiCallback {
    public final String vin;

    public CarInfoCallback(String vin) {
        this.vin = vin;
    }

    @Override
    public void onError(String desc) {
        // The dialog opens on the topmost activity in ActivityStack. Cancel signals through
        // CDispGlobal, and confirm passes the VIN to an ActionHandler built with code 13.
        BaseDialog dialog = new BaseDialog(ActivityStack.getInstance().getTopActivity());
        dialog.showContent(CommonHelper.getString2(R.string.car_load_fail));
        dialog.showCancelButton(CommonHelper.getString2(R.string.cancel), () -> CDispGlobal.lockAndSignalAll());
        dialog.showConfirmButton(CommonHelper.getString2(R.string.downloadError), () -> new ActionHandler(13, vin).onOk());
        dialog.show();
    }

    @Override
    public void onSuccess() {
        CarSession appData = CarSession.instance;
        // Posting to the main looper runs VinHandleTask on the UI thread, whichever thread
        // delivers this callback.
        new Handler(Looper.getMainLooper()).post(new VinHandleTask(appData, vin));
    }

    @Override
    public void onSuccessData(Object o, String msg) {
        CarInfo data = (CarInfo) o;
        // 检查车系和当前车系是否一致
        CarSession appData = CarSession.instance;
        // All three ids must match. For example, the same brand and model with another year id
        // counts as a different vehicle and clears VIN_CODE.
        if (!(TextUtils.equals(appData.getBrandId2(), data.getBrandId())
                && TextUtils.equals(appData.getModelId2(), data.getCarModeId())
                && TextUtils.equals(appData.getYearId(), data.getYearId()))) {
            JNIConstant.VIN_CODE = "";
        } else if (!TextUtils.equals(appData.getFrameNumber(), data.getFrameNumber())) {
            SPUtils.getInstance().put("MyCarInfo", JSON.toJSONString(data));
            CarManager carManager = appData.vehicleStore;
            // 重新加载车辆信息
            carManager.reload();
            // Questions are reloaded only for a logged-in user.
            if (AppPreferences.isLoggedIn()) {
                carManager.questionLoader.loadQuestions();
            }
        }

        CDispGlobal.lockAndSignalAll();
    }
}
