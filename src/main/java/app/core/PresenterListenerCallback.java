/*
 * Maps the outcome of a point-rule request onto every PointRuleView of the given
 * PointRulePresenter. No data becomes onPointRulesStart, a list goes unchanged to showPointRules,
 * and a failure calls onPointRulesError after the base ApiCallback failure handling.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import app.ui.callback.PointRuleView;

public final class PresenterListenerCallback extends ApiCallback {
    public final PointRulePresenter presenter;

    public PresenterListenerCallback(PointRulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNoData() {
        // The view list is fetched again in each callback, so views registered after the request
        // was sent are notified too.
        ArrayList views = presenter.getViews();
        int size = views.size();
        for (int position = 0; position < size; position++) {
            ((PointRuleView) views.get(position)).onPointRulesStart();
        }
    }

    @Override
    public void onDataList(String msg, List datas) {
        ArrayList views = presenter.getViews();
        int size = views.size();
        for (int position = 0; position < size; position++) {
            ((PointRuleView) views.get(position)).showPointRules(datas);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        super.onFailure(errorMsg);
        ArrayList views = presenter.getViews();
        int size = views.size();
        for (int position = 0; position < size; position++) {
            ((PointRuleView) views.get(position)).onPointRulesError();
        }
    }
}
