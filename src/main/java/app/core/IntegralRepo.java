/*
 * Pages through the user's integral records fifteen at a time, newest first, collecting them in
 * integrals. StepControlView listeners are told when the data changes, fails or turns out empty.
 * refresh resets the page counter and the list before loading page 0, and each loaded page is
 * appended and advances page. The requesting flag blocks overlapping requests and is cleared in
 * every response path.
 */
package app.core;

import androidx.appcompat.widget.y_2;

import com.syvilio.tabscanap.bean.net.Integral;
import com.xiaomi.push.e1_2;
import http.HttpRequest;
import app.ui.callback.StepControlView;
import app.network.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class IntegralRepo extends BasePresenter<StepControlView> {

    public static final IntegralRepo INSTANCE = new IntegralRepo();

    /**
     * Zero-based index of the next page to request; it advances only after a page arrives.
     */
    public int page = 0;
    public boolean hasMore;

    /**
     * A raw list, filled straight from each response.
     */
    public final ArrayList integrals = new ArrayList<>();

    public boolean requesting = false;

    public void refresh(){
        // If a request is already running, the list is still cleared and page reset, but
        // loadNextPage returns without sending a new request.
        hasMore = true;
        page = 0;
        integrals.clear();
        loadNextPage();
    }

    public void notifyListeners() {
        for (StepControlView cb : getListeners()) {
            cb.onDataChanged();
        }
    }

    public void loadNextPage() {
        if (requesting) return;
        requesting = true;
        HashMap param = y_2.j("sort", "createdDate,desc");
        param.put("size", 15);
        param.put("page", page);
        HttpRequest request = e1_2.q("api/obdgo-pro-user-integrals-list", param, Integral.class, new ApiCallback<Integral>() {
            @Override
            public void onListLoaded(String s, List list) {
                requesting = false;
                // A page of 15 or 30 items leaves hasMore true, a page of 7 sets it false, and an
                // empty list also gives true.
                hasMore = list.size() <= 0 || list.size() % 15 <= 0;
                integrals.addAll(list);
                page++;
                notifyListeners();
            }

            @Override
            public void onFailure(String m) {
                super.onFailure(m);
                requesting = false;
                hasMore = false;
                // With earlier pages already shown, a failure is reported as a load error; with
                // nothing loaded it is shown as empty data.
                if (integrals.size() > 0) {
                    for (StepControlView cb : getListeners()) {
                        cb.onLoadFailed();
                    }
                } else {
                    for (StepControlView cb : getListeners()) {
                        cb.onEmptyData();
                    }
                }
            }

            @Override
            public void onEmptyResult() {
                requesting = false;
                // An empty response ends paging. If pages were loaded before, listeners are only
                // told to refresh.
                hasMore = false;
                if (integrals.size() > 0) {
                    notifyListeners();
                } else {
                    for (StepControlView cb : getListeners()) {
                        cb.onEmptyData();
                    }
                }
            }
        });
        request.send();
    }
}
