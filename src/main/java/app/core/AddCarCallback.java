/*
 * Handles the reply to adding a car. On success it stores the returned id on the pending Garage,
 * caches the car and refreshes CarSession's vehicle store when a mode id is present, then saves
 * the garage with CHANGE. On failure it reports ERR and forces a reload.
 */
package app.core;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.GarageType;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.util.AppPreferences;

import api.ApiStatusCallback;
import vehicle.CarManager;

public final class AddCarCallback extends ApiStatusCallback<CarInfo> {
    public final GaragePresenter garagePresenter;
    public final Garage garage;

    public AddCarCallback(GaragePresenter garagePresenter, Garage garage) {
        this.garagePresenter = garagePresenter;
        this.garage = garage;
    }

    @Override
    public void onData(CarInfo data, String msg) {
        Long carId = data.getId();
        // The id is set before saveGarage, so the garage saved below carries the server id.
        garage.setId(carId);
        if (data.getCarModeId() != null) {
            SPUtils.getInstance().put("MyCarInfo", com.alibaba.fastjson2.JSON.toJSONString(data));

            CarManager carManager = CarSession.instance.vehicleStore;
            carManager.refreshLocal();
            // Only a logged-in user gets the remote refresh; the local refresh above runs either
            // way.
            if (AppPreferences.isLoggedIn()) {
                carManager.remote.refresh();
            }
        }
        garagePresenter.saveGarage(garage, GarageType.CHANGE);
    }

    @Override
    public void onFailure(String errorMsg) {
        GarageType type = GarageType.ERR;
        garagePresenter.notifyGarageChanged(type);
        // Passing true skips the cached list and calls loadCarInfos, which still returns early
        // when logged out or already loading.
        garagePresenter.refreshGarages(true);
    }
}
