/*
 * Receives a brand's function list and replaces the manager's brandFuns with it, or empties
 * brandFuns on error or failure. In every outcome it calls dispatchFunctions, so the views are
 * always told, and an empty model list follows a failed load.
 */
package app.brand.select;

import java.util.List;

import network.ApiCallback;

/**
 * Hands the functions of a brand to the manager.
 */
public final class BrandFunCallback extends ApiCallback {
    public final BrandSelectManager manager;

    public BrandFunCallback(BrandSelectManager manager) {
        this.manager = manager;
    }

    @Override
    public void onListSuccess(String msg, List list) {
        // The time is stamped before the list is replaced.
        manager.lastLoadTime = System.currentTimeMillis();
        manager.brandFuns.clear();
        manager.brandFuns.addAll(list);
        manager.dispatchFunctions();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        manager.brandFuns.clear();
        manager.dispatchFunctions();
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        manager.brandFuns.clear();
        manager.dispatchFunctions();
    }
}
