/*
 * Confirm-button and background work for several screens, chosen by kind, with target and obj cast
 * per case. onOk removes a car after the user confirms. The h cases do one of four jobs: filter a
 * diagnostic list or the app list by a query, rebuild the user's local garage table from a car
 * list, or append a page of reports. Each h case writes its results onto the target object and
 * ends by calling c or a on the emitter it receives.
 */
package app.callbacks;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.activity.obdgo.A1DiagListActivity;
import com.syvilio.tabscanap.adapter.custom.A1AppManagerAdapter;
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportCallBack;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.database.GarageDao;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.GarageUtils;
import com.syvilio.tabscanap.util.JsonUtils;
import com.xiaomi.push.e1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import repository.VehicleRepository;
import app.api.DeleteCarCallback;
import vehicle.CarManager;
import app.core.CarSession;
import app.core.GaragePresenter;
import app.core.ReportListManager;
import app.dialog2.BaseDialog;
import app.ui.AnimatorHelper;

public class DataTaskAction implements qb.p_2, BaseDialog.ConfirmCallback{
    public final int kind;
    public final Object target;
    public final Object obj;
    public DataTaskAction(int kind, Object target, Object obj) {
        this.kind = kind;
        this.target = target;
        this.obj = obj;
    }

    @Override
    public void onOk() {
        final String jsonCase;
        CarSession appData = (CarSession) this.target;
        final CarInfo obj = (CarInfo) this.obj;
        final CarManager vehicleManager = appData.vehicleStore;
        // Nothing is done, not even the remote request, when the session has no vehicleStore.
        if (vehicleManager != null) {
            SPUtils sPUtils = SPUtils.getInstance();
            jsonCase = sPUtils.getString("MyCarInfo", "");
            // The saved "MyCarInfo" JSON is parsed back into a CarInfo and compared with equals.
            // Only when it is the car being removed is the entry deleted and the current car
            // cleared.
            if (!TextUtils.isEmpty(jsonCase)) {
                if (obj.equals(com.alibaba.fastjson2.JSON.parseObject(jsonCase, CarInfo.class))) {
                    SPUtils.getInstance().remove("MyCarInfo");
                    vehicleManager.clearMyCar();
                }
            }
            VehicleRepository carApi = vehicleManager.remote;
            carApi.getClass();
            // The path is the fixed prefix plus the car id, so id 42 gives "api/car-infos/42". It
            // is paired with a DeleteCarCallback built on the same repository.
            e1_2.l("api/car-infos/" + obj.getId(), new DeleteCarCallback(carApi)).b();
        }
    }

    @Override
    public final void h(io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2 emitter) {
        switch (kind){
            case 0:
            {
                A1DiagListActivity a1DiagListActivity = (A1DiagListActivity) this.target;
                String str = (String) this.obj;
                a1DiagListActivity.getClass();
                // Each search starts from getCopyList rather than the displayed content list, and
                // an empty query puts that whole list back.
                ArrayList arrayList = new ArrayList(a1DiagListActivity.listEvent.getCopyList());
                if (TextUtils.isEmpty(str)) {
                    a1DiagListActivity.listEvent.setContentList(arrayList);
                } else {
                    ArrayList<CDispListBeanEvent.Item> matches = new ArrayList<>();
                    for (int i = 0; i < arrayList.size(); i++) {
                        // Matching is a case-insensitive substring test on each item's text, and
                        // matches keep their original order.
                        if (AnimatorHelper.containsIgnoreCase(JsonUtils.getItemText((CDispListBeanEvent.Item) arrayList.get(i)), str)) {
                            matches.add((CDispListBeanEvent.Item) arrayList.get(i));
                        }
                    }
                    a1DiagListActivity.listEvent.setContentList(matches);
                }
                emitter.c(str);
            }
            break;
            case 1:{
                A1AppManagerAdapter a1AppManagerAdapter = (A1AppManagerAdapter) target;
                String keyword = (String) obj;
                a1AppManagerAdapter.getClass();
                // Works on a copy of the map's values, so removals through the iterator leave
                // carMap untouched.
                ArrayList cars = new ArrayList(a1AppManagerAdapter.carMap.values());
                Iterator iterator = cars.iterator();
                // An empty keyword skips the loop, so every car, including no-bean ones, is passed
                // on unfiltered. Otherwise cars without a bean, or whose localized name lacks the
                // keyword, are dropped.
                while (iterator.hasNext() && !TextUtils.isEmpty(keyword)) {
                    // Checked before every item so a disposed search stops at once; a is called on
                    // the emitter before leaving the loop.
                    if (a1AppManagerAdapter.disposable.isDisposed()) {
                        emitter.a();
                        break;
                    }
                    LocalCar localCar = (LocalCar) iterator.next();
                    if (localCar.isNoBean()) {
                        iterator.remove();
                    } else {
                        String nameWithLan = localCar.getNameWithLan();
                        if (!AnimatorHelper.containsIgnoreCase(CommonHelper.getJsonField(nameWithLan), keyword)) {
                            iterator.remove();
                        }
                    }
                }
                emitter.c(cars);
            }
            break;
            case 2:{
                GaragePresenter garagePresenter = (GaragePresenter) target;
                List list = (List) obj;
                garagePresenter.getClass();
                // Replaces rather than merges: all garages of the logged-in user are deleted
                // first, then rebuilt from the given list.
                org.greenrobot.greendao.AbstractDao garageDao = DatabaseManager.getDaoSession().getGarageDao();
                Garage currentGarage = GarageUtils.getCurrentGarage();
                org.greenrobot.greendao.query.QueryBuilder queryBuilder = garageDao.queryBuilder();
                queryBuilder.where(GarageDao.Properties.UserName.eq(AppPreferences.getLoginName()));
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                if (list != null && list.size() > 0) {
                    Iterator carIterator = list.iterator();
                    while (carIterator.hasNext()) {
                        CarInfo carInfo = (CarInfo) carIterator.next();
                        // Cars with an empty frame number are not stored, because the frame number
                        // becomes the garage VIN.
                        if (!TextUtils.isEmpty(carInfo.getFrameNumber())) {
                            Garage garage = new Garage();
                            garage.setYear(carInfo.getYear());
                            garage.setModel(carInfo.getCarMode());
                            garage.setVin(carInfo.getFrameNumber());
                            garage.setCarbrand(carInfo.getBrand());
                            garage.setId(carInfo.getId());
                            garage.setBrandCode(carInfo.getBrandCode());
                            garage.setUserName(AppPreferences.getLoginName());
                            garage.setLastModify(carInfo.getUpdatedDate());
                            // The garage whose id matches the current garage gets the current time
                            // as last_select. currentGarage was read before the delete, so the
                            // selection survives the rebuild.
                            if (currentGarage != null) {
                                if (garage.getId().equals(currentGarage.getId())) {
                                    garage.setLast_select(System.currentTimeMillis());
                                }
                            }
                            garageDao.insert(garage);
                        }
                    }
                }
                // Reloaded from the database so garages reflects exactly what was inserted.
                garagePresenter.garages = GarageUtils.getAllGarages();
                emitter.a();
                return;
            }
            default:{
                ReportListManager reportListManager = (ReportListManager) target;
                List list = (List) obj;
                reportListManager.getClass();
                Iterator reportIterator = list.iterator();
                while (reportIterator.hasNext()) {
                    ReportCallBack reportCallBack = (ReportCallBack) reportIterator.next();
                    // Each report's JSON content is parsed, given the callback's id and appended;
                    // entries already in reportList are kept.
                    ReportBean reportBean = JsonUtils.fromJson(reportCallBack.getContent(), ReportBean.class);
                    reportBean.setId(reportCallBack.getId());
                    reportListManager.reportList.add(reportBean);
                }
                // hasMore is true only for a non-empty batch whose size is a multiple of 15: 15 or
                // 30 gives true, while 14 or 0 gives false.
                reportListManager.hasMore = list.size() > 0 && list.size() % 15 <= 0;
                // Cleared only after the new reports and hasMore are in place.
                reportListManager.loadingReports = false;
                emitter.a();
                return;
            }
        }
    }
}
