/*
 * Loads one goods detail by id from api/obdgo-pro-goods/goodsDetail in the default language and
 * pushes it to the GoodsDetailView listeners managed by BasePresenter. On success, the price of
 * the first goods area decides the free flag before listeners see the detail. On error, each
 * listener gets back the id that was requested. Listeners are read through snapshotListeners,
 * which first drops LifecycleOwner listeners below CREATED.
 */
package app.core;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.net.GoodsArea;
import com.syvilio.tabscanap.bean.net.GoodsDetail;
import com.syvilio.tabscanap.util.AppPreferences;
import com.xiaomi.push.e1_2;

import app.ui.callback.GoodsDetailView;
import network.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches a single goods detail from "obdgo-pro-goods/goodsDetail" and
 * pushes the result to any registered {@link GoodsDetailView} listeners.
 */
public final class GoodsDetailFetcher extends BasePresenter<GoodsDetailView> {

    /**
     * INSTANCE and instance refer to the same object.
     */
    public static final GoodsDetailFetcher INSTANCE = new GoodsDetailFetcher();
    public static final GoodsDetailFetcher instance = INSTANCE;

    public final void loadGoodsDetail(String goodsId) {
        // A null or empty id returns at once: no request is sent and no listener is called.
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }

        HashMap map = androidx.appcompat.widget.y_2.j("goodsId", goodsId);
        map.put("language", AppPreferences.getDefaultLanguage());

        e1_2.q("api/obdgo-pro-goods/goodsDetail", map, GoodsDetail.class, new ApiCallback() {

            @Override
            public final void onSuccess(Object obj, String msg) {
                GoodsDetail detail = (GoodsDetail) obj;

                List areas = detail.getGoodsArea();
                // Only the first area counts: a price of 0 sets the free flag to true and any
                // other price sets it to false. With a null or empty area list, setFreeGoods is
                // not called.
                if (areas != null && areas.size() > 0) {
                    detail.setFreeGoods(
                            ((GoodsArea) areas.get(0)).getPrice()
                                    == 0
                    );
                }

                // The snapshot is a clone, so listeners that register or unregister inside
                // showGoodsDetail do not change this loop.
                ArrayList snapshot = snapshotListeners();
                int i = 0;
                int listenerCount = snapshot.size();

                for (; i < listenerCount; i++) {
                    ((GoodsDetailView) snapshot.get(i)).showGoodsDetail(detail);
                }
            }

            @Override
            public final void onError(String msg) {
                super.onError(msg);

                // The id captured from loadGoodsDetail lets each listener tell which request
                // failed.
                ArrayList snapshot = snapshotListeners();
                int i = 0;
                int listenerCount = snapshot.size();

                for (; i < listenerCount; i++) {
                    ((GoodsDetailView) snapshot.get(i)).showGoodsError(goodsId);
                }
            }

        }).execute();
    }
}
