/*
 * Applies the response of PurchaseRecordRepo's purchase-record request back to that repo. Every
 * path clears the repo's requested flag. Loaded items are appended to goods and listeners
 * notified; otherwise a failure or an empty result is reported to the repo's StepView listeners.
 */
package app.core;

import app.network.ApiCallback;
import app.ui.callback.StepView;
import com.syvilio.tabscanap.bean.net.OrderGoods;

import java.util.List;

public final class PurchaseRecordCallback extends ApiCallback<OrderGoods> {

    public final PurchaseRecordRepo repo;

    public PurchaseRecordCallback(PurchaseRecordRepo repo) {
        this.repo = repo;
    }

    @Override
    public void onListLoaded(String s, List list) {
        repo.requested = false;
        if (list.size() > 0) {
            int defaultPage = list.size() % 15;
        }
        // Items are appended, so goods has to be cleared before each request; reload does that.
        repo.goods.addAll(list);
        repo.notifyListeners();
    }

    @Override
    public void onFailure(String m) {
        super.onFailure(m);
        repo.requested = false;
        // A failure shows a load error if records are already present, and empty data if not.
        if (repo.goods.size() > 0) {
            for (StepView view : repo.getListeners()) {
                view.onLoadFailed();
            }
        } else {
            for (StepView view : repo.getListeners()) {
                view.onEmptyData();
            }
        }
    }

    @Override
    public void onEmptyResult() {
        repo.requested = false;
        // An empty result just refreshes listeners when records already exist, and reports empty
        // data when none do.
        if (repo.goods.size() > 0) {
            repo.notifyListeners();
        } else {
            for (StepView view : repo.getListeners()) {
                view.onEmptyData();
            }
        }
    }
}
