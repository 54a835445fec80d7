/*
 * Broadcasts a points-rules reply to the views on an ObserverBroadcaster. onDataList and onNoData
 * share the success path, and onError() and onFailure() share fail(). fail() runs after
 * ApiCallback's default toast, because only the hooks without arguments are overridden.
 */
package presenter;

import com.syvilio.tabscanap.bean.net.PointRule;

import java.util.ArrayList;
import java.util.List;

import app.core.ObserverBroadcaster;
import app.ui.callback.PointRuleView;
import network.ApiCallback;

/**
 * Hands the points rules from the server to every rule view registered on the broadcaster: the
 * list (empty when there are none), or the error.
 */
public final class PointsRuleCallback extends ApiCallback<PointRule> {
    public final ObserverBroadcaster broadcaster;

    public PointsRuleCallback(ObserverBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public void onDataList(String msg, List<PointRule> list) {
        // Each listener is cast to PointRuleView, so a listener of any other type throws
        // ClassCastException; a null list is passed on unchanged.
        for (Object view : this.broadcaster.snapshotListeners()) {
            ((PointRuleView) view).showPointRules(list);
        }
    }

    @Override
    public void onNoData() {
        onDataList("", new ArrayList<>());
    }

    @Override
    public void onError() {
        fail();
    }

    @Override
    public void onFailure() {
        fail();
    }

    private void fail() {
        for (Object view : this.broadcaster.snapshotListeners()) {
            ((PointRuleView) view).onPointRulesError();
        }
    }
}
