/*
 * Holds the backup list for the current vehicle, refreshes it from the backups-list endpoint and
 * tells InputView observers when it changes. The query carries the device serial, the CarSession
 * brand, model and year ids and the given VIN, with the newest backups first. A list reply
 * replaces the contents of backups. An empty VIN skips the request and only empties the list.
 */
package app.core;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.net.CarBackup;
import com.syvilio.tabscanap.util.AppPreferences;
import com.xiaomi.push.e1_2;

import app.ui.callback.InputView;
import network.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BackupRepository extends BasePresenter<InputView> {

    public static final class Holder {
        public static final BackupRepository INSTANCE = new BackupRepository();
    }

    /**
     * The list is cleared and refilled in place and never replaced, so any reference held to it
     * sees each refresh.
     */
    public final ArrayList backups = new ArrayList();

    public void loadBackups(String vin) {
        // A null VIN and an empty one are treated alike, and observers get the same onInputCleared
        // signal that follows a successful load.
        if (TextUtils.isEmpty(vin)) {
            backups.clear();
            ArrayList<InputView> list = getObservers();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).onInputCleared();
            }
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("sn", AppPreferences.getSerial());
        CarSession appData = CarSession.instance;
        params.put("brandId", appData.getBrandId2());
        params.put("modelId", appData.getModelId2());
        params.put("yearId", appData.getYearId());
        params.put("vin", vin);
        // The sort is given as field then direction, so backups come newest first.
        params.put("sort", "createdDate,desc");
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess() {
                ArrayList<InputView> list = getObservers();
                for (int i = 0; i < list.size(); i++) {
                    // onSuccess passes an empty message to showInputError, while onError passes
                    // the server's description.
                    list.get(i).showInputError("");
                }
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                ArrayList<InputView> list = getObservers();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).showInputError(desc);
                }
            }

            @Override
            public void onSuccessList(String msg, List list) {
                // Clear followed by addAll replaces the contents. A null list would make addAll
                // throw after the clear has already run.
                backups.clear();
                backups.addAll(list);

                ArrayList<InputView> list2 = getObservers();
                for (int i = 0; i < list2.size(); i++) {
                    list2.get(i).onInputCleared();
                }
            }
        };
        e1_2.q("api/obdgo-pro-vehicle-data-backups-list", params, CarBackup.class, callback).execute();
    }
}
