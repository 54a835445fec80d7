/*
 * Keeps a paged list of reports for vehicleVin and pushes it to ReportView listeners. reload
 * either replays the cached list or resets to page 0 and calls loadReports. loadReports sends the
 * page, a size of 15, a newest-first sort, a product code and, when one is set, a formatted date
 * range to api/diag-reports. loadingReports blocks overlapping requests. A list result goes to a
 * DataTaskAction on the io scheduler, and ReportSubscriber notifies listeners on the main thread
 * when that work completes.
 */
package app.core;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.net.ReportCallBack;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import app.callbacks.DataTaskAction;
import app.config.DateFormats;
import app.ui.callback.ReportView;
import network.ApiCallback;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paginated report list. Loads 15 reports per page from the API.
 * The date range is read from AppPreferences. If no VIN is set, listeners get the current list.
 */
public final class ReportListManager extends BasePresenter<ReportView> {

    public static final ReportListManager INSTANCE = new ReportListManager();

    public final ArrayList reportList = new ArrayList();

    /**
     * reload resets this to 0, so the first request asks for page 0.
     */
    public int pageIndex = 0;

    public String vehicleVin;

    public final void reload(boolean requestFromServer) {
        // If requestFromServer is false and the cache is non-empty, listeners get the cached list
        // and no request is made. An empty cache always leads to a fresh load.
        if (!requestFromServer && reportList.size() != 0) {
            notifyReportsChanged();
            return;
        }
        pageIndex = 0;
        reportList.clear();
        loadReports();
    }

    // Pushes the current list to all listeners.
    public final void notifyReportsChanged() {
        for (ReportView listener : snapshotListeners()) {
            listener.showReports(reportList);
        }
    }

    public boolean loadingReports;

    /**
     * This is cleared when a request fails or is not supported.
     */
    public boolean hasMore;

    public final void loadReports() {
        // Without a VIN no request is sent and listeners get the current list; right after a
        // reload, that list is empty.
        if (TextUtils.isEmpty(vehicleVin)) {
            notifyReportsChanged();
        } else {
            // A call made while a request is in flight returns without notifying anyone.
            if (loadingReports) return;
            loadingReports = true;

            HashMap map = new HashMap();
            // Both dates are sent only when a range is set, and both use the shared DateFormats
            // pattern.
            if (AppPreferences.isDateRangeSet()) {
                DateFormat dateFormat = DateFormats.dateFormat;
                map.put("fromDate", dateFormat.format(AppPreferences.getStartDate()));
                map.put("toDate", dateFormat.format(AppPreferences.getEndDate()));
            }
            map.put("swSnCode", CommonHelper.normalizeProductName("TabScanAPEobd"));
            map.put("vehicleVin", vehicleVin);
            map.put("page", pageIndex);
            map.put("sort", "createdDate,desc");
            map.put("size", 15);

            e1_2.q("api/diag-reports", map, ReportCallBack.class, new ApiCallback() {
                @Override
                public final void onNotSupported() {
                    // Both failure paths clear loadingReports so that a later loadReports can send
                    // again. onNotSupported still pushes the current list, while onError calls
                    // onReportError instead.
                    loadingReports = false;
                    hasMore = false;
                    notifyReportsChanged();
                }

                @Override
                public final void onError(String msg) {
                    super.onError(msg);
                    loadingReports = false;
                    hasMore = false;
                    for (ReportView listener : snapshotListeners()) {
                        listener.onReportError();
                    }

                }

                @Override
                public final void onListSuccess(String msg, List list) {
                    // The list is handled by DataTaskAction on the io scheduler, and the
                    // subscriber's onComplete runs on the main thread.
                    reactive.RxObservable.create(new DataTaskAction(4, ReportListManager.this, list))
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(rx.holder.Schedulers.ioScheduler)
                            .subscribe(new ReportSubscriber(ReportListManager.this));


                }
            }).execute();
        }
    }
}
