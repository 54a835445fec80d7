/*
 * Reacts to the car-selection reply. An empty success runs PendingCodingAction for the car id on
 * the io scheduler, hands its result to a GarageDeleteTask on the main thread, and refreshes
 * CarSession's vehicle store. A failure only reports ERR to the garage views.
 */
package app.core;

import com.syvilio.tabscanap.bean.net.GarageType;
import com.syvilio.tabscanap.util.AppPreferences;

import api.ApiStatusCallback;
import vehicle.CarManager;
import app.coding.task.PendingCodingAction;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import scheduling.RxSchedulers;

public final class CarSelectCallback extends ApiStatusCallback {
    public final GaragePresenter garagePresenter;
    public final Long carId;

    public CarSelectCallback(GaragePresenter garagePresenter, Long carId) {
        this.garagePresenter = garagePresenter;
        this.carId = carId;
    }

    @Override
    public void onNoData() {
        GaragePresenter presenter = this.garagePresenter;
        Observable observable = Observable.create(new PendingCodingAction(
                presenter, carId
        ));
        // subscribeOn puts the action on the io scheduler and observeOn moves the subscriber's
        // callbacks to the main thread, whatever order the two calls are written in.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(RxSchedulers.ioScheduler)
                .subscribe(new GarageDeleteTask(presenter));

        CarManager carManager = CarSession.instance.vehicleStore;
        carManager.refreshLocal();
        // The remote refresh runs only for a logged-in user.
        if (AppPreferences.isLoggedIn()) {
            carManager.remote.refresh();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        GarageType type = GarageType.ERR;
        garagePresenter.notifyGarageChanged(type);
    }
}
