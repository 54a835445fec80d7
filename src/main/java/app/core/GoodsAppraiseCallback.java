package app.core;

import com.syvilio.tabscanap.bean.net.GoodsAppraise;
import com.syvilio.tabscanap.util.AppInit;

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
            view.hideLoading();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        int position = AppInit.INITIAL_VALUE;
        ArrayList<StatusView> views = presenter.getViews();
        for (StatusView view : views) {
            view.showLoading();
        }
    }
}
