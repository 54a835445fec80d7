/*
 * Passes the result of an appraise request to every StatusView registered on
 * AppraiseListPresenter: onSuccess when data arrives, onFailure when it fails. The returned
 * GoodsAppraise is never read, so views learn only the outcome.
 */
package app.core;

import com.syvilio.tabscanap.bean.net.GoodsAppraise;

import api.ApiStatusCallback;
import app.ui.callback.StatusView;

import java.util.ArrayList;

public final class GoodsAppraiseCallback extends ApiStatusCallback<GoodsAppraise> {
    public final AppraiseListPresenter presenter;

    public GoodsAppraiseCallback(AppraiseListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(GoodsAppraise data, String msg) {
        ArrayList<StatusView> views = presenter.getViews();
        for (StatusView view : views) {
            view.onSuccess();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        ArrayList<StatusView> views = presenter.getViews();
        for (StatusView view : views) {
            view.onFailure();
        }
    }
}
