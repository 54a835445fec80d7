/*
 * Single shared presenter holding the brand list, the chosen brand's functions and the models and
 * years derived from them. A choice follows a fixed order: loadBrands, then a functions load
 * handled by BrandFunCallback that calls dispatchFunctions, then setSelectedModel, then
 * updateUIBean. Each step rebuilds one list and notifies every registered MessageView through a
 * different callback.
 */
package app.brand.select;

import com.syvilio.tabscanap.bean.net.ProBrand;
import com.syvilio.tabscanap.bean.net.ProBrandFun;
import com.syvilio.tabscanap.dialog.tech.BrandSelectDialog;
import com.syvilio.tabscanap.util.AppPreferences;
import com.xiaomi.push.e1_2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.brand.list.BrandListAdapter;
import app.core.BasePresenter;
import app.ui.callback.MessageView;
import network.ApiCallback;

/**
 * The brand, model and year choice of the tech screens. Views are told: onDismiss when a load
 * starts, onRetry when the brands changed, showError when the models changed and showEmpty when
 * the years changed.
 */
public final class BrandSelectManager extends BasePresenter<MessageView> {
    public static final BrandSelectManager instance = new BrandSelectManager();
    /**
     * Same object as instance, so either name reaches the same state.
     */
    public static final BrandSelectManager INSTANCE = instance;

    /** Brands and functions are fetched again after five minutes. */
    private static final long CACHE_MS = 300000L;

    public final ArrayList<ProBrand> brands = new ArrayList<>();
    /** Every function of the chosen brand. */
    public final ArrayList<ProBrandFun> brandFuns = new ArrayList<>();
    /** One function per model of the chosen brand. */
    public final ArrayList<ProBrandFun> uniqueBrandFuns = new ArrayList<>();
    /** One function per year of the chosen model. */
    public final ArrayList<ProBrandFun> pendingBrands = new ArrayList<>();
    public ProBrand selectedBrand;
    public BrandSelectDialog selectDialog;
    public BrandListAdapter dialogHolder;
    public long brandsLoadTime;
    public long lastLoadTime;

    public ArrayList<MessageView> getMessageViews() {
        return snapshotListeners();
    }

    public void loadBrands() {
        // Serves the cached brands while they are under five minutes old and not empty. Example:
        // loaded at 1,000,000 ms, at 1,200,000 the limit is 900,000 so the cache is used, at
        // 1,400,000 the limit is 1,100,000 so a new request starts.
        if (brandsLoadTime > System.currentTimeMillis() - CACHE_MS && brands.size() > 0) {
            notifyBrands();
            return;
        }
        // Views hear onDismiss before the request goes out.
        for (MessageView view : getMessageViews()) {
            view.onDismiss();
        }
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        params.put("language", AppPreferences.getDefaultLanguage());
        e1_2.q("api/obdgo-pro-vehicle-brands", params, ProBrand.class, new ApiCallback() {
            @Override
            public void onListSuccess(String msg, List list) {
                // Only a successful load stamps brandsLoadTime; a failure leaves brands empty, so
                // the next call fetches again.
                brandsLoadTime = System.currentTimeMillis();
                brands.clear();
                brands.addAll(list);
                notifyBrands();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On error or failure the list is emptied but views are still told, so they never
                // wait on a reply.
                brands.clear();
                notifyBrands();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                brands.clear();
                notifyBrands();
            }
        }).execute();
    }

    private void notifyBrands() {
        for (MessageView view : getMessageViews()) {
            view.onRetry();
        }
    }

    /** The functions of the chosen brand arrived: one entry per model is kept for the model list. */
    public void dispatchFunctions() {
        // Rebuilt from scratch on every call; the first function seen for a model is the one kept.
        uniqueBrandFuns.clear();
        HashSet<String> modelIds = new HashSet<>();
        for (ProBrandFun fun : brandFuns) {
            // Entries with an empty model id or year id are skipped. Example: (m1,y1), (m1,y2),
            // (m2,"") keeps only (m1,y1); a later (m2,y3) would still be kept, since m2 was never
            // recorded.
            if (!modelIds.contains(fun.getModelId()) && !TextUtils.isEmpty(fun.getModelId())
                    && !TextUtils.isEmpty(fun.getYearId())) {
                uniqueBrandFuns.add(fun);
                modelIds.add(fun.getModelId());
            }
        }
        for (MessageView view : getMessageViews()) {
            view.showError();
        }
    }

    /** The chosen model replaces the model of the selected brand and clears its year. */
    public void setSelectedModel(ProBrandFun model) {
        // Requires selectedBrand to be set first, otherwise this throws.
        selectedBrand.setModel(model.getModel());
        selectedBrand.setModelId(model.getModelId());
        selectedBrand.setModelTypeId(model.getModelTypeId());
        // Emptying the year forces a new year choice after a model change.
        selectedBrand.setYear("");
        selectedBrand.setYearId("");
    }

    /** Collects the years of the selected model, one entry per year. */
    public void updateUIBean() {
        String brandId = selectedBrand.getBrandId();
        String modelId = selectedBrand.getModelId();
        // Returns without notifying when there is no brand or model, no functions, or when the
        // first function belongs to another brand; pendingBrands then keeps its previous years.
        if (TextUtils.isEmpty(brandId) || TextUtils.isEmpty(modelId) || brandFuns.isEmpty()
                || !brandId.equals(brandFuns.get(0).getBrandId())) {
            return;
        }
        pendingBrands.clear();
        HashSet<String> yearIds = new HashSet<>();
        for (ProBrandFun fun : brandFuns) {
            // Unlike the model list, an empty year id is not skipped here; it is kept once like
            // any other.
            if (modelId.equals(fun.getModelId()) && brandId.equals(fun.getBrandId())
                    && !yearIds.contains(fun.getYearId())) {
                pendingBrands.add(fun);
                yearIds.add(fun.getYearId());
            }
        }
        for (MessageView view : getMessageViews()) {
            view.showEmpty();
        }
    }
}
