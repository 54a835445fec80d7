/*
 * Handles a vehicle-info reply. It applies model changes to the separate vehicle.db database, then
 * reports the decode result to the listeners of the given VehicleLevelCallbacks. The region
 * selects the Chinese or English model table and its version preference. Models are applied only
 * when the reply's version is newer than the stored one, after which that version is saved. Decode
 * results lead to onDecoded with the first bean, or to onEmpty when the list is null or empty;
 * failure calls onUpdated.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.net.VehicleInfoDB;
import com.syvilio.tabscanap.bean.net.VehicleLevelBean;
import com.syvilio.tabscanap.database.DaoMaster;
import com.syvilio.tabscanap.database.DaoSession;
import com.syvilio.tabscanap.database.VehicleModelsCN;
import com.syvilio.tabscanap.database.VehicleModelsEN;
import com.syvilio.tabscanap.util.AppConstants;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;

public final class VehicleInfoSync extends ApiCallback {

    public final VehicleLevelCallbacks listeners;

    public VehicleInfoSync(VehicleLevelCallbacks listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onFailure(String result) {
        super.onFailure(result);
        // Listeners are iterated over a clone, so a listener that adds or removes itself during
        // the loop does not disturb it.
        ArrayList<VehicleLevelCallbacks.Listener> listeners = (ArrayList<VehicleLevelCallbacks.Listener>) VehicleInfoSync.this.listeners.listeners.clone();
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).onUpdated();
        }
    }

    @Override
    public void onSuccess(Object obj, String result) {
        VehicleInfoDB vehicleInfo = (VehicleInfoDB) obj;
        int logLevel = AppConstants.logLevel;

        VehicleLevelCallbacks vehicleCallback = this.listeners;
        // The session is opened on vehicle.db itself, so model writes go to that file rather than
        // to the main DaoSession.
        SQLiteDatabase database = DatabaseManager.openDatabase("vehicle.db");
        DaoSession session = new DaoMaster(database).newSession();

        /*遍历数组,进行车系的同步*/
        if (AppPreferences.isChineseRegion()) {
            // For example, stored 5 and reply 6 applies the list and stores 6, while stored 6 and
            // reply 6 skips the list entirely.
            if (SPUtils.getInstance().getLong("VehicleInfoVerC") < vehicleInfo.getNewVersionResult()) {
                for (String json : vehicleInfo.getModelResult()) {
                    VehicleModelsCN model = JsonUtils.fromJson(json, VehicleModelsCN.class);
                    // deleteFlag "1" marks a removal: the row with that id is deleted instead of
                    // written.
                    if (TextUtils.equals(model.getDeleteFlag(), "1")) {
                        session.getVehicleModelsCNDao().deleteByKey(model.getId());
                        continue;
                    }
                    // insertOrReplace overwrites a row with an existing key, so applying the same
                    // list twice gives the same table.
                    session.getVehicleModelsCNDao().insertOrReplace(model);
                }
                vehicleInfo.getNewVersionResult();
                logLevel = AppConstants.logLevel;
                // The version is saved only after every model is applied. If an exception occurs
                // midway, the old version stays and the next newer reply applies its list again.
                SPUtils.getInstance().put("VehicleInfoVerC", vehicleInfo.getNewVersionResult());
            }
        } else if (SPUtils.getInstance().getLong("VehicleInfoVerE") < vehicleInfo.getNewVersionResult()) {
            for (String json : vehicleInfo.getModelResult()) {
                VehicleModelsEN model = JsonUtils.fromJson(json, VehicleModelsEN.class);
                if (TextUtils.equals(model.getDeleteFlag(), "1")) {
                    session.getVehicleModelsENDao().deleteByKey(model.getId());
                    continue;
                }
                session.getVehicleModelsENDao().insertOrReplace(model);
            }
            vehicleInfo.getNewVersionResult();
            logLevel = AppConstants.logLevel;
            SPUtils.getInstance().put("VehicleInfoVerE", vehicleInfo.getNewVersionResult());
        }
        // The database is closed before listeners run; the session made from it must not be used
        // after this line.
        CloseUtils.closeIO(database);

        List<VehicleLevelBean> beans = vehicleInfo.getDecodeResult();

        if (beans != null) {
            if (beans.size() != 0) {
                List<VehicleLevelBean> dataBeanList = beans;
                // Only the first decoded bean reaches listeners; any further beans are ignored.
                VehicleLevelBean dataBean = dataBeanList.get(0);

                ArrayList<VehicleLevelCallbacks.Listener> listeners = (ArrayList<VehicleLevelCallbacks.Listener>) vehicleCallback.listeners.clone();
                final int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    listeners.get(i).onDecoded(dataBean);
                }
            } else {
                ArrayList<VehicleLevelCallbacks.Listener> listeners = (ArrayList<VehicleLevelCallbacks.Listener>) vehicleCallback.listeners.clone();
                final int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    listeners.get(i).onEmpty();
                }
            }
        } else {
            // A null list is treated the same as an empty one.
            ArrayList<VehicleLevelCallbacks.Listener> listeners = (ArrayList<VehicleLevelCallbacks.Listener>) vehicleCallback.listeners.clone();
            final int size = listeners.size();
            for (int i = 0; i < size; i++) {
                listeners.get(i).onEmpty();
            }
        }

    }
}
