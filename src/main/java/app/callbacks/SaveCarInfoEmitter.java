/*
 * Saves the garage entry being edited on the add-car screen to the server. It first resolves the
 * car's brand code from the selected vehicle or the local model table for the user's region, then
 * builds the request fields. A POST-style create or an update with a token follows, depending on
 * whether the entry already has an id, and the result is passed to an `AddCarCallback` for the
 * garage presenter.
 */
package app.callbacks;

import android.text.TextUtils;

import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.database.DaoMaster;
import com.syvilio.tabscanap.database.DaoSession;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.database.VehicleModelsCN;
import com.syvilio.tabscanap.database.VehicleModelsCNDao;
import com.syvilio.tabscanap.database.VehicleModelsEN;
import com.syvilio.tabscanap.database.VehicleModelsENDao;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.DateFormatter;
import com.xiaomi.push.e1_2;

import java.util.Calendar;
import java.util.HashMap;

import app.core.AddCarCallback;
import app.core.GaragePresenter;
import app.http.HttpClient;
import http.HttpRequest;
import app.support.HttpHolder;
import org.greenrobot.greendao.query.QueryBuilder;

public final class SaveCarInfoEmitter implements qb.p_2 {
    public final A1GarageAddCarActivity activity;
    public final String brand;
    public final String model;

    public SaveCarInfoEmitter(A1GarageAddCarActivity activity, String brand, String model) {
        this.activity = activity;
        this.brand = brand;
        this.model = model;
    }

    @Override
    public final void h(io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2 emitter) {
        A1GarageAddCarActivity activity = this.activity;
        // With no vehicle picked from a list, the brand code is looked up by brand and model in
        // the Chinese or English model table, chosen by region. A match sets the code and no match
        // leaves it unchanged.
        if (activity.selectedVehicle == null) {
            // Each call opens a new DAO session on the activity's database for this lookup.
            DaoSession newSession = new DaoMaster(activity.database).newSession();
            if (AppPreferences.isChineseRegion()) {
                QueryBuilder<VehicleModelsCN> queryBuilder = newSession.getVehicleModelsCNDao().queryBuilder();
                queryBuilder.where(VehicleModelsCNDao.Properties.CarBrand.eq(brand), VehicleModelsCNDao.Properties.CarModel.eq(model));
                // The query filters on brand and model together and expects at most one matching
                // row.
                VehicleModelsCN firstCar = queryBuilder.build().unique();
                if (firstCar != null) {
                    activity.editIntent.getGarage().setBrandCode(firstCar.getBrandCode());
                }
            } else {
                QueryBuilder<VehicleModelsEN> queryBuilder2 = newSession.getVehicleModelsENDao().queryBuilder();
                queryBuilder2.where(VehicleModelsENDao.Properties.CarBrand.eq(brand), VehicleModelsENDao.Properties.CarModel.eq(model));
                VehicleModelsEN firstCar2 = queryBuilder2.build().unique();
                if (firstCar2 != null) {
                    activity.editIntent.getGarage().setBrandCode(firstCar2.getBrandCode());
                }
            }
        } else {
            activity.editIntent.getGarage().setBrandCode(activity.selectedVehicle.getBrandcode());
        }
        // An empty or null code after the lookup falls back to "80", so the request always sends a
        // brand code.
        if (TextUtils.isEmpty(activity.editIntent.getGarage().getBrandCode())) {
            activity.editIntent.getGarage().setBrandCode("80");
        }
        GaragePresenter presenter = GaragePresenter.INSTANCE;
        Garage garage = activity.editIntent.getGarage();
        HashMap map = new HashMap<>();
        map.put("frameNumber", garage.getVin());
        map.put("brand", garage.getCarbrand());
        map.put("carMode", garage.getModel());
        map.put("year", garage.getYear());
        map.put("brandCode", garage.getBrandCode());
        // 1 creates a new car entry, 2 updates an existing one
        int requestKind;
        // An entry with an id is an update: the id and the current time formatted by
        // `DateFormatter` are added as "id" and "updatedDate". An entry without an id is sent as a
        // new car.
        if (garage.getId() != null) {
            map.put("id", garage.getId());
            map.put("updatedDate", DateFormatter.format(Calendar.getInstance().getTime()));
            requestKind = 2;
        } else {
            requestKind = 1;
        }
        AddCarCallback callback = new AddCarCallback(presenter, garage);
        HttpRequest request;
        // `requestKind` is 1 or 2 at this point, so either the create helper or the hand-built
        // update request below is used.
        if (requestKind == 1) {
            request = e1_2.t("api/car-infos", map, CarInfo.class, callback);
        } else if (requestKind == 0) {
            request = e1_2.q("api/car-infos", map, CarInfo.class, callback);
        } else if (requestKind == 2) {
            // The update request is prepared by the shared HTTP client, then given request type 2
            // and HTTP method 2 and made to carry the stored login token.
            HttpClient client = HttpHolder.client;
            request = new HttpRequest<>();
            client.prepare(request, "api/car-infos", map, CarInfo.class, callback);
            request.requestType = 2;
            request.httpMethod = 2;
            request.setToken(AppPreferences.getToken());
            request.needsToken = true;
        } else {
            request = e1_2.l("api/car-infos", callback);
        }
        // The request is sent from inside the emitter; the server result reaches the
        // `AddCarCallback`, not this emitter.
        request.execute();
    }
}
