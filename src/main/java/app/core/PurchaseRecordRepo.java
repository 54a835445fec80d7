/*
 * Loads the first fifteen purchase records of type 0, newest first, into goods.
 * PurchaseRecordCallback writes the results back, clears requested and notifies StepView listeners
 * through notifyListeners.
 */
package app.core;

import com.syvilio.tabscanap.bean.net.OrderGoods;
import com.xiaomi.push.e1_2;
import http.HttpRequest;
import app.ui.callback.StepView;

import java.util.ArrayList;
import java.util.HashMap;

public final class PurchaseRecordRepo extends BasePresenter<StepView> {

    public static final PurchaseRecordRepo INSTANCE = new PurchaseRecordRepo();

    public final ArrayList goods = new ArrayList<>();

    /**
     * True while a request is running; it stops a second reload from sending another request.
     */
    public boolean requested;

    public void reload() {
        // Cleared even while a request is running, so that request's items become the whole list.
        goods.clear();
        if (!requested) {
            requested = true;
            HashMap<String, Object> param = new HashMap<>();
            param.put("type", 0);
            param.put("sort", "createdDate,desc");
            param.put("size", 15);
            param.put("page", 0);
            HttpRequest request = e1_2.q("api/obdgo-pro-user-purchase-records-login", param, OrderGoods.class, new PurchaseRecordCallback(this));
            request.send();
        }
    }

    public void notifyListeners() {
        for (StepView cb : getListeners()) {
            cb.onDataChanged();
        }
    }
}
