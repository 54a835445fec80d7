/*
 * Singleton session that caches brand, model and year data from the vehicle API for the brand
 * picker and saves the chosen car. Each load method first checks a five-minute cache, judged by a
 * fetch timestamp and the ids of the first cached row. On a miss it signals loading and requests
 * the server; every outcome, success or not, ends in one of the notify methods, which fan a
 * callback out to all views. Model and year lists are derived from allFunctions, so
 * loadModelFunctions must run for a brand before years can be derived locally. saveCarInfo builds
 * a CarInfo and stores it through CarManager, and onDone reloads goods and purchase records before
 * showing content.
 */
package app.core;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.ProBrand;
import com.syvilio.tabscanap.bean.net.ProBrandFun;
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.AppPreferences;
import com.xiaomi.push.ApiClient;
import network.ApiCallback;
import rx.holder.SchedulerHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import reactive.RxObservable;
import app.ui.callback.DoneView;
import app.ui.callback.MessageView;
import repository.VehicleRepository;
import vehicle.BrandDialogController;
import vehicle.CarManager;
import vehicle.SaveCarTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 车辆会话上下文
 *
 * <p>封装当前车辆、品牌列表及品牌选择弹窗的状态与业务操作，
 * 通过 BasePresenter 持有的视图列表推送结果。
 */
public final class CarSession extends BasePresenter<MessageView> implements DoneView {

    /**
     * Shared instance; the constructor stays public, so other instances can exist, each with its
     * own CarManager and caches.
     */
    public static final CarSession instance = new CarSession();

    /** 车辆管理器，持有当前车辆信息。 */
    public final CarManager vehicleStore;

    /** 品牌列表缓存 */
    public final ArrayList brands = new ArrayList();

    /** 按型号去重后的车型功能列表 */
    public final ArrayList modelFunctions = new ArrayList();

    /** 所选型号的年款列表 */
    public final ArrayList yearFunctions = new ArrayList();

    /** 上次拉取品牌列表的时刻（ms）*/
    public long brandsFetchedAt = 0L;

    /** 上次拉取年式列表的时刻（ms）*/
    public long yearsFetchedAt = 0L;

    /** 上次拉取车型功能列表的时刻（ms） */
    public long functionsFetchedAt = 0L;

    /** 所选品牌的全量车型功能列表 */
    public final ArrayList allFunctions = new ArrayList();

    /** 品牌选择弹窗实例，惰性创建。 */
    public ProBrandSelectDialog brandSelectDialog;

    /**
     * Created once, with the first dialog, and registered as a listener; later dialogs only
     * replace its dialog field.
     */
    public BrandDialogController brandDialogController;

    public CarSession() {
        super();
        this.vehicleStore = new CarManager(new VehicleRepository());
        // The session itself is handed to its own CarManager as a DoneView.
        this.vehicleStore.bind(this);   // 绑定
    }

    /**
     * 车辆唯一标识
     */
    public String getVhicId() {
        // Concatenates brand, model and year ids with no separator, e.g. "12", "3" and "45" give
        // "12345"; returns "" when no car is set.
        if (this.vehicleStore.carInfo != null) {
            return this.vehicleStore.carInfo.getBrandId() + this.vehicleStore.carInfo.getCarModeId() + this.vehicleStore.carInfo.getYearId();
        }
        return "";
    }

    public String getBrandId2() {
        // Like the getters below, returns "" rather than null when no car has been saved or
        // loaded.
        return this.vehicleStore.carInfo != null ? this.vehicleStore.carInfo.getBrandId() : "";
    }

    public String getModelId2() {
        return this.vehicleStore.carInfo != null ? this.vehicleStore.carInfo.getCarModeId() : "";
    }

    public String getYearId() {
        return this.vehicleStore.carInfo != null ? this.vehicleStore.carInfo.getYearId() : "";
    }

    public String getInfo() {
        return this.vehicleStore.carInfo != null ? this.vehicleStore.carInfo.getInfo() : "";
    }

    public String getFrameNumber() {
        return this.vehicleStore.carInfo != null ? this.vehicleStore.carInfo.getFrameNumber() : "";
    }

    /** 拉取品牌列表 */
    public void loadBrands() {
        // The dialog is shown or reused before any cache check, so it appears even on a cache hit.
        this.showBrandDialog();
        // A cache hit needs both a fetch within the last 300000 ms (five minutes) and a non-empty
        // list, so an empty successful result refetches on every call.
        if (this.brandsFetchedAt > System.currentTimeMillis() - 300000L && this.brands.size() > 0) {
            this.notifyFunctionsChanged();
            return;
        }
        // Views get onDismiss via notifyLoading before the request starts.
        this.notifyLoading();
        HashMap params = new HashMap<>();
        params.put("language", AppPreferences.getDefaultLanguage());
        ApiClient.request("api/obdgo-pro-vehicle-brands", params, ProBrand.class, new ApiCallback() {
            @Override
            public void onSuccess(String msg, List data) {
                // The timestamp moves only on success, so errors never extend the cache window.
                CarSession.this.brandsFetchedAt = System.currentTimeMillis();
                CarSession.this.brands.clear();
                CarSession.this.brands.addAll(data);
                CarSession.this.notifyFunctionsChanged();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Errors clear allFunctions as well as brands, which also stops loadYearList from
                // deriving years locally.
                CarSession.this.allFunctions.clear();
                CarSession.this.brands.clear();
                CarSession.this.notifyFunctionsChanged();
            }

            @Override
            public void onFailure() {
                CarSession.this.allFunctions.clear();
                CarSession.this.brands.clear();
                CarSession.this.notifyFunctionsChanged();
            }
        }).execute();
    }

    /** 拉取型号信息 */
    public void loadModelFunctions(String brandId) {
        // The cache is reused only if fresh, non-empty and its first row belongs to the requested
        // brand; any other brand always refetches.
        if (this.functionsFetchedAt > System.currentTimeMillis() - 300000L && this.modelFunctions.size() > 0) {
            if (((ProBrandFun) this.modelFunctions.get(0)).getBrandId().equals(brandId)) {
                this.notifyModelsChanged();
                return;
            }
        }
        this.notifyLoading();
        HashMap params = new HashMap<>();
        params.put("language", AppPreferences.getDefaultLanguage());
        params.put("brandId", brandId);
        ApiClient.request("api/obdgo-pro-vehicle-functions-list", params, ProBrandFun.class, new ApiCallback() {
            @Override
            public void onSuccess(String msg, List data) {
                CarSession.this.functionsFetchedAt = System.currentTimeMillis();
                // allFunctions keeps every row for the brand; loadYearList later filters it by
                // model.
                CarSession.this.allFunctions.clear();
                CarSession.this.allFunctions.addAll(data);
                CarSession.this.modelFunctions.clear();
                // Keeps the first row per modelId and skips rows with an empty model or year id,
                // e.g. rows (m1,y1), (m1,y2), (m2, empty year), (m2,y3) give m1/y1 and m2/y3,
                // because a skipped row is never recorded in modelIds.
                HashSet modelIds = new HashSet();
                for (ProBrandFun fun : (List<ProBrandFun>) data) {
                    if (!modelIds.contains(fun.getModelId()) && !TextUtils.isEmpty(fun.getModelId())
                            && !TextUtils.isEmpty(fun.getYearId())) {
                        CarSession.this.modelFunctions.add(fun);
                        modelIds.add(fun.getModelId());
                    }
                }
                CarSession.this.notifyModelsChanged();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Failure empties both lists so views never show rows from an earlier brand.
                CarSession.this.modelFunctions.clear();
                CarSession.this.allFunctions.clear();
                CarSession.this.notifyModelsChanged();
            }

            @Override
            public void onFailure() {
                CarSession.this.modelFunctions.clear();
                CarSession.this.allFunctions.clear();
                CarSession.this.notifyModelsChanged();
            }
        }).execute();
    }

    /**
     * The years of a model of the brand whose functions loadModelFunctions fetched last; nothing
     * happens before that list is loaded.
     */
    public void loadYearFunctions(String modelId) {
        // The brand comes from the first row of allFunctions, which loadModelFunctions fills for
        // one brand at a time.
        String brandId = this.allFunctions.isEmpty() ? "" : ((ProBrandFun) this.allFunctions.get(0)).getBrandId();
        this.loadYearList(brandId, modelId);
    }

    /** 根据所选型号得到年式列表，优先复用已有缓存。 */
    public void loadYearList(String brandId, String modelId) {
        // Empty ids return silently: no view is notified.
        if (TextUtils.isEmpty(brandId) || TextUtils.isEmpty(modelId)) {
            return;
        }
        // Fast path: a fresh year cache whose first row matches both brand and model.
        if (this.yearsFetchedAt > System.currentTimeMillis() - 300000L && this.yearFunctions.size() > 0) {
            if (brandId.equals(((ProBrandFun) this.yearFunctions.get(0)).getBrandId())
                    && modelId.equals(((ProBrandFun) this.yearFunctions.get(0)).getModelId())) {
                this.notifyYearsChanged();
                return;
            }
        }
        // Second path derives years locally when allFunctions holds this brand; freshness here is
        // judged by brandsFetchedAt.
        if (this.brandsFetchedAt > System.currentTimeMillis() - 300000L
                && this.allFunctions.size() > 0
                && ((ProBrandFun) this.allFunctions.get(0)).getBrandId().equals(brandId)) {
            // yearsFetchedAt is not updated here, so the first path reuses a derived list only
            // while an earlier network fetch is still fresh.
            this.yearFunctions.clear();
            // Keeps the first row per yearId for the model, e.g. rows for years y1, y1, y2 give
            // two entries.
            HashSet yearIds = new HashSet();
            ProBrandFun fun;
            for (Iterator it = this.allFunctions.iterator(); it.hasNext(); ) {
                fun = (ProBrandFun) it.next();
                if (modelId.equals(fun.getModelId()) && brandId.equals(fun.getBrandId())
                        && !yearIds.contains(fun.getYearId())
                        && !TextUtils.isEmpty(fun.getModelId())) {
                    this.yearFunctions.add(fun);
                    yearIds.add(fun.getYearId());
                }
            }
            this.notifyYearsChanged();
            return;
        }
        if (this.yearsFetchedAt > System.currentTimeMillis() - 300000L
                && this.yearFunctions.size() > 0
                && brandId.equals(((ProBrandFun) this.yearFunctions.get(0)).getBrandId())
                && this.getYearId().equals(((ProBrandFun) this.yearFunctions.get(0)).getModelId())) {
            this.notifyYearsChanged();
            return;
        }
        // Reached only when no cache applies; the server result replaces yearFunctions without
        // filtering.
        this.notifyLoading();
        HashMap params = new HashMap<>();
        params.put("language", AppPreferences.getDefaultLanguage());
        params.put("brandId", brandId);
        params.put("modelId", modelId);
        ApiClient.request("api/obdgo-pro-vehicle-functions-year-list", params, ProBrandFun.class, new ApiCallback() {
            @Override
            public void onSuccess(String msg, List data) {
                CarSession.this.yearsFetchedAt = System.currentTimeMillis();
                CarSession.this.yearFunctions.clear();
                CarSession.this.yearFunctions.addAll(data);
                CarSession.this.notifyYearsChanged();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On error or failure the list is emptied and views still get the same callback as
                // on success.
                CarSession.this.yearFunctions.clear();
                CarSession.this.notifyYearsChanged();
            }

            @Override
            public void onFailure() {
                CarSession.this.yearFunctions.clear();
                CarSession.this.notifyYearsChanged();
            }
        }).execute();
    }

    /**
     * 按所选品牌构建车辆信息并保存；
     * 未要求保留或品牌与当前车辆不同时，先清空商品数据。
     */
    public void saveCarInfo(ProBrand brand, boolean skipIfGivenModel) {
        this.notifyLoading();
        // Hidden goods are cleared unless skipIfGivenModel is true and the brand id equals the
        // current car's, ignoring case; with no car the current id is "", so any non-empty id
        // clears them.
        if (!skipIfGivenModel || !brand.getBrandId().equalsIgnoreCase(this.getBrandId2())
                || !brand.getBrandId().equalsIgnoreCase(this.getBrandId2())
                || !brand.getBrandId().equalsIgnoreCase(this.getBrandId2())) {
            ProGoodsManager.INSTANCE.clearHiddenGoods();
        }
        // The CarInfo copies ProBrand fields one to one, taking the frame number from the VIN
        // code.
        CarInfo info = new CarInfo();
        info.setAppId(1);   // 默认的一个APPID
        info.setBrand(brand.getBrandName());
        info.setBrandId(brand.getBrandId());
        info.setCarModeId(brand.getModelId());
        info.setCarMode(brand.getModel());
        info.setYearId(brand.getYearId());
        info.setYear(brand.getYear());
        info.setBrandIdent(brand.getBrandIdent());
        info.setVersionId(brand.getVersionId());
        info.setNewVersionId(brand.getNewVersionId());
        info.setSoftwareId(brand.getSoftwareId());
        info.setFrameNumber(brand.getVinCode());
        // When logged out, the car list is cleared before a synchronous save on the calling
        // thread.
        if (!AppPreferences.isLoggedIn()) {
            this.vehicleStore.carList.clear();
            this.vehicleStore.save(info);
        } else {
            // 在后台线程执行保存任务
            RxObservable.create(new SaveCarTask(this.vehicleStore, info))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(SchedulerHolder.BACKGROUND)
                    .subscribe();
        }
    }

    /** {@link DoneView#onDone()} */
    @Override
    public void onDone() {
        // Purchase records and goods are reloaded before views are told to show content.
        PurchaseRecordPresenter.INSTANCE.loadPurchaseRecords();
        ProGoodsManager.INSTANCE.loadGoods();
        ArrayList views = this.getViews();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((MessageView) views.get(i)).showContent();
        }
    }

    /** 若弹窗仍属于当前页面则直接复用，否则重新创建。 */
    public void showBrandDialog() {
        // Any new dialog is hosted by the top activity, so this must run while an activity is on
        // the stack.
        AppCompatActivity host = ActivityStack.getInstance().getTopActivity();
        if (this.brandSelectDialog != null) {
            String hostName = host.getLocalClassName();
            Dialog dialog = this.brandSelectDialog;
            // Reuse only when the existing dialog's owner activity is present, not finishing and
            // has the same local class name as the top activity; a missing or finishing owner
            // compares as "" and forces a new dialog.
            if (hostName.equals(dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()
                    ? dialog.getOwnerActivity().getLocalClassName() : "")) {
                return;
            }
        }
        this.brandSelectDialog = new ProBrandSelectDialog(host, host.getLifecycle());
        this.brandSelectDialog.setBottomGravity(80);
        // The controller is created and registered once; later dialogs just retarget it, so
        // listeners are not added twice.
        if (this.brandDialogController == null) {
            this.brandDialogController = new BrandDialogController(this.brandSelectDialog);
            this.addListener(this.brandDialogController);
            return;
        }
        this.brandDialogController.dialog = this.brandSelectDialog;
    }

    /**
     * Signals a year-list update, successful or not, through each view's showEmpty.
     */
    public void notifyYearsChanged() {
        ArrayList views = this.getViews();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((MessageView) views.get(i)).showEmpty();
        }
    }

    /**
     * Signals a model-list update, successful or not, through each view's showError.
     */
    public void notifyModelsChanged() {
        ArrayList views = this.getViews();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((MessageView) views.get(i)).showError();
        }
    }

    /**
     * Signals a brand-list update, including cache hits and failures, through each view's onRetry.
     */
    public void notifyFunctionsChanged() {
        ArrayList views = this.getViews();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((MessageView) views.get(i)).onRetry();
        }
    }

    /**
     * Signals that a request is starting through each view's onDismiss; saveCarInfo uses it too.
     */
    public void notifyLoading() {
        ArrayList views = this.getViews();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((MessageView) views.get(i)).onDismiss();
        }
    }
}
