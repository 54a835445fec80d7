/*
 * Asks the server for the latest software version for the current firmware name and tells
 * SoftwareUpdateView listeners. reload sends the software code, the region code and, when set, the
 * device serial. Success subscribes to a ProMultiActionTask built from 3, that code and the
 * version on the IO scheduler, then passes the version to showUpdateVersion. Failure runs
 * VehicleDataUtils.cleanUpSoftware for the code and then calls onUpdateStart.
 */
package app.core;

import android.text.TextUtils;

import com.syvilio.tabscanap.activity.obdgopro.ProMultiActionTask;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import network.ApiCallback;
import app.ui.callback.SoftwareUpdateView;

import java.util.ArrayList;
import java.util.HashMap;

public final class SoftwareVersionLoader extends BasePresenter<SoftwareUpdateView> {

    public static SoftwareVersionLoader instance;

    /**
     * There is no lock, so two threads calling at once could each create an instance; callers
     * should stay on one thread.
     */
    public static SoftwareVersionLoader getInstance() {
        if (instance == null) {
            instance = new SoftwareVersionLoader();
        }
        return instance;
    }

    public void reload() {
        // Both callbacks use this value read at request time, even if the firmware name changes
        // before the reply arrives.
        final String swCode = CommonHelper.getFirmwareName(null);
        HashMap param = androidx.appcompat.widget.y_2.j("swSnCode", swCode);
        param.put("langCode", AppPreferences.getRegionCode());
        // The serial is sent only when non-empty; without one, the query omits testHwSnCode.
        if (!TextUtils.isEmpty(AppPreferences.getSerial())) {
            param.put("testHwSnCode", AppPreferences.getSerial());
        }
        com.xiaomi.push.e1_2.q("api/software-product-versions/latest-byswcode", param, SoftwareProductVersion.class,
                new ApiCallback() {
                    @Override
                    public void onFailure(String result) {
                        // Cleanup runs before listeners are told, so they see the state after
                        // cleanup.
                        VehicleDataUtils.cleanUpSoftware(swCode);
                        super.onFailure(result);
                        ArrayList<SoftwareUpdateView> listeners = SoftwareVersionLoader.this.snapshotListeners();
                        final int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            listeners.get(i).onUpdateStart();
                        }
                    }

                    @Override
                    public void onSuccess(Object obj, String result) {
                        final SoftwareProductVersion version = (SoftwareProductVersion) obj;

                        // The returned subscription is not kept, so the task cannot be cancelled
                        // from here.
                        reactive.RxObservable.create(new ProMultiActionTask(3, swCode, version))
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(rx.holder.Schedulers.ioScheduler)
                                .subscribe();

                        ArrayList<SoftwareUpdateView> listeners = SoftwareVersionLoader.this.snapshotListeners();
                        final int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            // Listeners get the version right after the subscription, without
                            // waiting for the IO-scheduler work to finish.
                            listeners.get(i).showUpdateVersion(version);
                        }
                    }
                }).b();
    }
}
