/*
 * Requests explanation-video entries from api/getStoreWebManage for the stored region code and
 * serial, then reports the result to ExplainVideoListener objects held in the public listeners
 * list. getInstance creates one shared manager on first use. Each callback iterates a clone taken
 * when the response arrives, so only listeners present at that moment are called. A loading dialog
 * is attached to the request before execute is called.
 */
package app.core;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.ExplainVideoBean;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import http.HttpRequest;
import network.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Singleton that fetches explanation videos configured for this device from
 * {@code api/getStoreWebManage}.
 * <p>
 * Listeners are notified from a copy of the listener list.
 */
public final class ExplainVideoManager {

    public static ExplainVideoManager INSTANCE;

    public final ArrayList<ExplainVideoListener> listeners = new ArrayList<>();

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ExplainVideoManager getInstance() {
        if (INSTANCE == null) INSTANCE = new ExplainVideoManager();
        return INSTANCE;
    }

    public interface ExplainVideoListener {
        void onVideosLoaded(List<ExplainVideoBean.DataResultBean> videos);

        void onVideosEmpty();
    }

    public final void loadExplainVideos() {
        HashMap params = new HashMap();
        // The region code is lower-cased before it is sent.
        params.put("lanuage", AppPreferences.getRegionCode().toLowerCase());
        params.put("serialNumber", AppPreferences.getSerial());

        HttpRequest request = e1_2.q("api/getStoreWebManage", params, ExplainVideoBean.class, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                ExplainVideoBean bean = (ExplainVideoBean) obj;
                // A null or empty dataResult goes to onVideosEmpty, and a non-empty list goes to
                // onVideosLoaded unchanged.
                if (bean.getDataResult() != null && bean.getDataResult().size() != 0) {
                    List<ExplainVideoBean.DataResultBean> videos = bean.getDataResult();
                    // Iterating a clone lets a listener add or remove entries in listeners during
                    // its callback without a ConcurrentModificationException.
                    for (ExplainVideoListener l : (ArrayList<ExplainVideoListener>) listeners.clone()) {
                        l.onVideosLoaded(videos);
                    }
                } else {
                    for (ExplainVideoListener l : (ArrayList<ExplainVideoListener>) listeners.clone()) {
                        l.onVideosEmpty();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                for (ExplainVideoListener l : (ArrayList<ExplainVideoListener>) listeners.clone()) {
                }
            }
        });
        request.loadingDialog = CommonHelper.showMessageDialog(CommonHelper.getString2(R.string.loading));
        request.execute();
    }
}
