/*
 * Holds the garage list and the selected garage, and keeps the views in step with the server.
 * loadCarInfos fetches the user's cars and saveCarInfos stores them on the io scheduler. On
 * completion the current garage is read back through GarageUtils and applied with
 * setCurrentGarage, and the list is pushed to every GarageView with a GarageType. loadingCarInfos
 * allows one fetch at a time.
 */
package app.core;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.event.RefrehReport;
import com.syvilio.tabscanap.bean.event.RefrehTitle;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.GarageType;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.GarageUtils;
import com.syvilio.tabscanap.util.NoOpObserver;

import network.ApiCallback;
import app.ui.callback.GarageView;
import app.vehicle.coding.DiagStatusHelper;
import app.vehicle.coding.EobdDiagHelper;
import eventbus.EventBusHelper;
import jobs.GarageSaveTask;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import scheduling.RxSchedulers;
import app.config.AppState;
import app.callbacks.DataTaskAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GaragePresenter extends BasePresenter<GarageView> {
    public static final GaragePresenter INSTANCE = new GaragePresenter();

    /**
     * Passed by reference to every view in notifyGarageChanged; its size decides whether
     * refreshGarages needs the network.
     */
    public List<Garage> garages = new ArrayList<>();
    public Garage currentGarage;
    public boolean loadingCarInfos;

    public void refreshGarages(boolean force) {
        // Without force, a non-empty list is only shown again: with 3 garages cached, the views
        // get UPDATE and no request is made.
        if (force || garages.size() == 0) {
            loadCarInfos();
        } else {
            notifyGarageChanged(GarageType.UPDATE);
        }
    }

    public void setCurrentGarage(Garage garage) {
        // Vin, brand, model and year are compared with TextUtils.equals, where two nulls count as
        // equal, and a full match returns before any event. A null on either side always goes
        // through, so passing null clears the selection.
        if (garage != null && currentGarage != null) {
            if (TextUtils.equals(currentGarage.getVin(), garage.getVin()) &&
                    TextUtils.equals(currentGarage.getCarbrand(), garage.getCarbrand()) &&
                    TextUtils.equals(currentGarage.getModel(), garage.getModel()) &&
                    TextUtils.equals(currentGarage.getYear(), garage.getYear())
            ) return;
        }

        currentGarage = garage;
        // 通知当前品牌型号更新
        String methodName = AppState.ecuFuncType;
        // These run only when the selection really changed, and after currentGarage is assigned,
        // so the two EventBus posts below reach subscribers with the new garage in place.
        EobdDiagHelper.notifyWaitDiag();
        DiagStatusHelper.resetScanFlag();
        com.paypal.android.sdk.payments.y0_2.k = true;

        EventBusHelper.getDefault().post(new RefrehReport());
        EventBusHelper.getDefault().post(new RefrehTitle());
    }

    public boolean hasCurrentGarage() {
        return currentGarage != null;
    }

    public void notifyGarageChanged(GarageType type) {
        ArrayList<GarageView> views = getViews();
        for (GarageView view : views) {
            view.showGarages(garages, type);
        }
    }

    public void saveGarage(final Garage garage, final GarageType garageType) {
        Observable observable = Observable.create(new GarageSaveTask(
                2, this, garage
        ));
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(RxSchedulers.ioScheduler)
                .subscribe(new NoOpObserver() {
                    @Override
                    public void onComplete() {
                        // The current garage is read back only after the save task completes; then
                        // views are notified with the caller's type.
                        Garage garage1 = GarageUtils.getCurrentGarage();
                        setCurrentGarage(garage1);
                        notifyGarageChanged(garageType);
                    }
                });
    }

    public void saveCarInfos(List<CarInfo> carInfos, final GarageType garageType) {
        Observable observable = Observable.create(
                new DataTaskAction(2, this, carInfos)
        );
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(RxSchedulers.ioScheduler)
                .subscribe(new NoOpObserver() {
                    @Override
                    public void onComplete() {
                        // Here views are notified before the current garage is read again, the
                        // reverse of the order in saveGarage.
                        notifyGarageChanged(garageType);
                        Garage garage = GarageUtils.getCurrentGarage();
                        setCurrentGarage(garage);
                    }
                });
    }

    public void loadCarInfos() {
        // A logged-out user and an overlapping call both return without a request; every callback
        // below clears the flag again.
        if (!AppPreferences.isLoggedIn()) return;
        if (loadingCarInfos) return;
        loadingCarInfos = true;

        HashMap<String, Object> map = new HashMap<>();
        com.xiaomi.push.e1_2.q("api/car-infos", map, CarInfo.class, new ApiCallback() {
            @Override
            public void onDataList(String msg, List datas) {
                loadingCarInfos = false;
                saveCarInfos(datas, GarageType.UPDATE);
            }

            @Override
            public void onNoData() {
                loadingCarInfos = false;
                // An empty reply is saved as a null list with UPDATE.
                saveCarInfos(null, GarageType.UPDATE);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                loadingCarInfos = false;
                // On failure nothing is saved, and views get ERR with the list they already had.
                notifyGarageChanged(GarageType.ERR);
            }
        }).execute();
    }
}
