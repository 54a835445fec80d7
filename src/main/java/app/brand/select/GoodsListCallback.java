/*
 * Receives the goods list for GoodsManager, trims it against the stored ranges when any exist, and
 * publishes it as localGoods. Every outcome clears refreshing and notifies the views.
 */
package app.brand.select;

import com.syvilio.tabscanap.bean.net.ProGoods;

import java.util.Iterator;
import java.util.List;

import network.ApiCallback;

/**
 * Hands the goods list to the manager. With stored ranges, only the goods inside one are kept.
 */
public final class GoodsListCallback extends ApiCallback {
    public final GoodsManager manager;

    public GoodsListCallback(GoodsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onListSuccess(String msg, List list) {
        // Without stored ranges the list is taken whole. With them, each id for which isExcluded
        // is false is removed through the list's own iterator, so the list must allow removal.
        // Example: range "ABCD000000WXYZ" keeps "ABCD123456WXYZ" and drops "ABCE123456WXYZ".
        if (manager.items.size() > 0) {
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                if (!manager.isExcluded(((ProGoods) iterator.next()).getGoodsId())) {
                    iterator.remove();
                }
            }
        }
        // The received list object itself becomes localGoods, so a later clear() empties that same
        // list.
        manager.localGoods = list;
        manager.refreshing = false;
        manager.notifyGoodsChanged();
    }

    @Override
    public void onEmpty() {
        // An empty reply, an error and a failure all leave an empty list, never the stale one.
        manager.localGoods.clear();
        manager.refreshing = false;
        manager.notifyGoodsChanged();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        manager.localGoods.clear();
        manager.refreshing = false;
        manager.notifyGoodsChanged();
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        manager.localGoods.clear();
        manager.refreshing = false;
        manager.notifyGoodsChanged();
    }
}
