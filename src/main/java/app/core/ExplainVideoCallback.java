/*
 * Passes the result of an explain-video request to every listener held by an ExplainVideoHub. A
 * failure calls onLoadFailed, a non-empty result list calls onVideosLoaded, and a null or empty
 * list calls onLoadStart.
 */
package app.core;

import com.syvilio.tabscanap.bean.net.ExplainVideoBean;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiCallback;

public final class ExplainVideoCallback extends ApiCallback<ExplainVideoBean> {

    public final ExplainVideoHub listeners;

    public ExplainVideoCallback(ExplainVideoHub listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onFailure(String m) {
        super.onFailure(m);
        // Loops over a copy of the list, so a listener can add or remove itself from the hub
        // during the call without a ConcurrentModificationException.
        for (ExplainVideoHub.ExplainVideoListener l : (ArrayList<ExplainVideoHub.ExplainVideoListener>) listeners.listeners.clone()) {
            l.onLoadFailed();
        }
    }

    @Override
    public void onSuccess(ExplainVideoBean t, String m) {
        if (t.getDataResult() != null && t.getDataResult().size() != 0) {
            List<ExplainVideoBean.DataResultBean> videos = t.getDataResult();
            for (ExplainVideoHub.ExplainVideoListener l : (ArrayList<ExplainVideoHub.ExplainVideoListener>) listeners.listeners.clone()) {
                l.onVideosLoaded(videos);
            }
        } else {
            // A missing or empty list is reported through onLoadStart rather than as a failure.
            for (ExplainVideoHub.ExplainVideoListener l : (ArrayList<ExplainVideoHub.ExplainVideoListener>) listeners.listeners.clone()) {
                l.onLoadStart();
            }
        }
    }
}
