/*
 * Sets up the built-in EOBD diagnosis through the shared JNIConstant fields. prepareEobdDiag only
 * fills those fields for a given type. startEobdDiag either hands a new type to a diagnosis
 * already waiting on an event, or fills the same fields and starts a fresh run. notifyWaitDiag
 * releases a waiting event with a fixed flag. The A1WaitDiag and A1Diag flags track waiting and
 * running.
 */
package app.vehicle.coding;

import app.config.AppState;
import app.config.LocalFilePaths;
import reactive.RxObservable;
import mainthread.MainThreadSchedulers;
import background.BackgroundSchedulers;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.normal.HaveRepairCarInfoBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.jni.diagnostic.task.DiagnosticUtils;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CollectLogRepository;

import java.io.File;

public final class EobdDiagHelper {

    public static void notifyWaitDiag() {
        BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(null);
        // It signals only when an event exists and a diagnosis is waiting, and it leaves
        // A1WaitDiag unchanged.
        if (beanEvent != null && JNIConstant.A1WaitDiag) {
            beanEvent.setBackFlag(50331903);
            beanEvent.lockAndSignalAll();
        }
    }

    public static void prepareEobdDiag(int diagnoseType) {
        // The background task is started and not awaited, so the field setup below runs without
        // waiting for it.
        RxObservable.create(new app.startup.StartupTask(6))
                .observeOn(MainThreadSchedulers.main())
                .subscribeOn(BackgroundSchedulers.io)
                .subscribe();
        String iconName;
        // English uses the _new icon and every other language uses the plain one; both sit in the
        // EOBD directory's icon folder.
        if (AppPreferences.isEnLanguage()) {
            iconName = LocalFilePaths.vehDiagEobdDir + "/icon" + File.separator + "Eobd_new.png";
        } else {
            iconName = LocalFilePaths.vehDiagEobdDir + "/icon" + File.separator + "Eobd.png";
        }
        String eobdPath = LocalFilePaths.vehDiagEobdDir;
        JNIConstant.VehiclePath = eobdPath;
        // EOBD gets an empty library path, unlike brand cars, which receive the path of a copied
        // library.
        JNIConstant.VehicleSoPath = "";
        String eobdDir = "Eobd";
        JNIConstant.VehicleModel = eobdDir;
        JNIConstant.VehicleLanguage = AppPreferences.getLanguageCode(true);
        JNIConstant.carNameCn = "Eobd";
        JNIConstant.carNameEn = "Eobd";
        HaveRepairCarInfoBean carInfoBean = new HaveRepairCarInfoBean(eobdDir, eobdDir, eobdPath, iconName,
                AppState.eobdVersion);
        JNIConstant.mHaveRepairCarInfoBean = carInfoBean;
        JNIConstant.DiagnoseType = diagnoseType;
    }

    public static void startEobdDiag(int diagnoseType) {
        // A diagnosis waiting for input gets the type handed over instead of a new start
        if (JNIConstant.A1WaitDiag) {
            JNIConstant.DiagnoseType = diagnoseType;
            JNIConstant.A1WaitDiag = false;
            BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(null);
            beanEvent.setBackFlag(diagnoseType);
            beanEvent.lockAndSignalAll();
            JNIConstant.A1Diag = true;
            return;
        }
        RxObservable.create(new app.startup.StartupTask(6))
                .observeOn(MainThreadSchedulers.main())
                .subscribeOn(BackgroundSchedulers.io)
                .subscribe();
        String iconName;
        if (AppPreferences.isEnLanguage()) {
            iconName = LocalFilePaths.vehDiagEobdDir + "/icon" + File.separator + "Eobd_new.png";
        } else {
            iconName = LocalFilePaths.vehDiagEobdDir + "/icon" + File.separator + "Eobd.png";
        }
        String eobdPath = LocalFilePaths.vehDiagEobdDir;
        JNIConstant.VehiclePath = eobdPath;
        JNIConstant.VehicleSoPath = "";
        String eobdDir = "Eobd";
        JNIConstant.VehicleModel = eobdDir;
        JNIConstant.VehicleLanguage = AppPreferences.getLanguageCode(true);
        JNIConstant.carNameCn = "Eobd";
        JNIConstant.carNameEn = "Eobd";
        HaveRepairCarInfoBean carInfoBean = new HaveRepairCarInfoBean(eobdDir, eobdDir, eobdPath, iconName,
                AppState.eobdVersion);
        JNIConstant.mHaveRepairCarInfoBean = carInfoBean;
        JNIConstant.DiagnoseType = diagnoseType;
        JNIConstant.A1WaitDiag = false;
        JNIConstant.A1Diag = true;
        // Unlike coding diagnosis, the log here is keyed by the model "Eobd" and the current VIN.
        if (SPUtils.getInstance().getBoolean("analyse_collect", true)) {
            Communication.AutoLogStart();
            CollectLogRepository.startLog(JNIConstant.VehicleModel, JNIConstant.VIN_CODE);
        }
        DiagnosticUtils.get().startDiagnostic();
    }
}
