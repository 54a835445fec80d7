/*
 * Routes many unrelated UI and Rx callbacks through one object: the constructor fixes an int kind
 * and a target, and each callback casts target to the type its branch expects. onOk and subscribe
 * switch on kind, while the other callbacks ignore it and assume one fixed target type. A handler
 * built with a kind or target that doesn't match the interface it is registered under fails with
 * ClassCastException. apply fills the map given as target from a cursor, and the subscribe
 * branches push status codes or query results to an ObservableEmitter.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

import com.syvilio.tabscanap.activity.ExternalActivity;
import com.syvilio.tabscanap.activity.disp.CarDispA1OBDReportActivity;
import com.syvilio.tabscanap.activity.insure.InsureDiagSelectActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DiagListActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DiagOBDReportActivity;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProExpertInputActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProExpertBtnAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.CheDianDianCallBack;
import com.syvilio.tabscanap.bean.net.CheDianDianRequestBean;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.database.VehicleModelsCNDao;
import com.syvilio.tabscanap.database.VehicleModelsENDao;
import com.syvilio.tabscanap.fragment.custom.A1MainFragment1;
import com.syvilio.tabscanap.fragment.obdgo.DiagMainFragment;
import com.syvilio.tabscanap.fragment.zc.ZCMainFragment;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.ReportCache;
import com.syvilio.tabscanap.util.ReportSyncCallback;
import com.syvilio.tabscanap.util.ReportUtils;
import com.syvilio.tabscanap.widget.wheelpicker.widgets.WheelDatePicker;
import com.syvilio.tabscanap.dialog.obdgo.A1ReportDatePicker;
import com.xiaomi.push.e1_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.dialog.ExitDialog;
import app.dialog.FeedbackDialog;
import encoding.Encoder;
import persistence.EventRepository;
import listeners.TaskCallback;
import app.dialog2.BaseDialog;
import reactive.ExecutableTask;
import app.core.CarSession;
import app.core.CarInfoCallback;
import crypto.codec.RsaSigner;

public final class ActionHandler
        implements ExitDialog.OkCallback, ExecutableTask,
        SearchView.OnCloseListener,
        BaseDialog.CancelCallback, FeedbackDialog.FeedbackCallback,
        ProExpertBtnAdapter.ButtonClickListener,
        WheelDatePicker.OnPickListener, TaskCallback,
        BaseDialog.ConfirmCallback,
        EventRepository.EventRepositoryCallback {
    /**
     * Branch selector read only by onOk and subscribe; values no case matches fall to the default
     * branch, which in onOk needs a Context target.
     */
    public final int kind;
    /**
     * Cast differently per branch: a DownloadObserver, an activity, a fragment, a VIN String, a
     * Map, a dialog or a Context, depending on kind and on which callback fires.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOk() {
        switch (this.kind) {
            case 0: {
                // Opens the system settings screen, started from the ExternalActivity held by the
                // DownloadObserver target rather than from the observer itself.
                final Intent intent = new Intent("android.settings.SETTINGS");
                final ExternalActivity outerActivity = ((ExternalActivity.DownloadObserver)this.target).activity;
                outerActivity.startActivity(intent);
                return;
            }
            case 2: {
                final int defaultValue = InsureDiagSelectActivity.defaultValue;
                ((InsureDiagSelectActivity)this.target).startActivity2(VciActivity.class);
                return;
            }
            case 11: {
                final int pageCode = DiagMainFragment.PAGE_CODE;
                ((DiagMainFragment)this.target).startActivityNewTask(A1VciUpdateActivity.class, false);
                return;
            }
            // Kind 13 carries the VIN itself as target. It goes into a map under the key vin,
            // which is handed to e1_2.q with the path api/getVinCarInfos, the CarInfo result type
            // and a CarInfoCallback that keeps the same VIN; b() is then called on the result.
            case 13: {
                final String vin = (String)this.target;
                final CarSession appData = CarSession.instance;
                final HashMap map = new HashMap<>();
                map.put("vin", vin);
                e1_2.q("api/getVinCarInfos", map, CarInfo.class, new CarInfoCallback(vin)).b();
                return;
            }
            // Any other kind, such as 1, treats target as a Context and opens the system settings
            // screen.
            default: {
                ((Context)this.target).startActivity(new Intent("android.settings.SETTINGS"));
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Groups the cursor's rows by event id (column 0) into the map passed as target and
        // returns null, so callers read the result from that map.
        final Map map = (Map)this.target;
        final Cursor cursor = (Cursor)obj;
        final Encoder encoding = EventRepository.DEFAULT_ENCODING;
        while (cursor.moveToNext()) {
            final long eventId = cursor.getLong(0);
            // The long id is boxed to Long for both get and put, so rows sharing an id land in one
            // set, created on that id's first row. Example: rows (5,a,b), (5,c,d), (7,e,f) give id
            // 5 two Metadata entries and id 7 one.
            Set set = (Set)map.get(eventId);
            if (set == null) {
                set = new HashSet<>();
                map.put(eventId, set);
            }
            set.add(new EventRepository.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Cancel only dismisses the dialog held as target; kind is not consulted.
     */
    @Override
    public final void onCancel() {
        final int defaultFlag = A1DiagOBDReportActivity.DEFAULT_FLAG;
        ((BaseDialog)this.target).dismiss();
    }

    @Override
    public final void onDateSelected(WheelDatePicker picker, Date date) {
        // The report date picker (kind 8): the picked day becomes the side being edited.
        A1ReportDatePicker dialog = (A1ReportDatePicker) this.target;
        if (dialog.endSelected) {
            dialog.endTime = date;
        } else {
            dialog.startTime = date;
        }
        dialog.refreshDateText();
    }

    @Override
    public final void onButtonClick(final int backFlag) {
        // A null inputEvent means no input request is pending, so the click is dropped. Otherwise
        // the chosen flag is stored before lockAndSignalAll, so it is already in place when the
        // event is signalled.
        final BaseBeanEvent inputEvent = ((ProExpertInputActivity)this.target).inputEvent;
        if (inputEvent != null) {
            inputEvent.setBackFlag(backFlag);
            ((ProExpertInputActivity)this.target).inputEvent.lockAndSignalAll();
        }
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        // Kind 1 hands the emitter to createReport; 6 emits a query result; 10 and the default
        // share one status-code scheme.
        switch (this.kind) {
            case 1: {
                CarDispA1OBDReportActivity.createReport((CarDispA1OBDReportActivity)this.target, emitter);
                return;
            }
            case 6: {
                final A1GarageAddCarActivity activity = (A1GarageAddCarActivity)this.target;
                final int noResult = A1GarageAddCarActivity.NO_RESULT;
                final int initValue = AppInit.INITIAL_VALUE;
                // Emits one list of distinct car brand values, from the _cn table in the Chinese
                // region and the _en table otherwise; this branch does not call onComplete.
                emitter.onNext(AppPreferences.isChineseRegion()
                        ? DatabaseManager.queryDistinctColumn(activity.database, "BrandedModels_cn", VehicleModelsCNDao.Properties.CarBrand.columnName, null)
                        : DatabaseManager.queryDistinctColumn(activity.database, "BrandedModels_en", VehicleModelsENDao.Properties.CarBrand.columnName, null));
                return;
            }
            case 10: {
                final int requestNone = A1MainFragment1.REQUEST_NONE;
                // Status codes: 1 when not logged in, 2 when logged in without a stored serial;
                // otherwise the report check below picks 2 or 3.
                if (!AppPreferences.isLoggedIn()) {
                    emitter.onNext(1);
                }
                else if (TextUtils.isEmpty((CharSequence)AppPreferences.getSerial())) {
                    emitter.onNext(2);
                }
                else {
                    final ArrayList localReports = ReportCache.getLocalReports();
                    // With no cached reports, a remote query is started and 2 is emitted at once,
                    // without waiting for its reply.
                    if (localReports.size() == 0) {
                        final HashMap hashMap = new HashMap<>();
                        final User user = AppPreferences.getUser();
                        final CheDianDianRequestBean requestBean = new CheDianDianRequestBean();
                        // Falls back to the email when the user has no phone.
                        requestBean.setPhone(TextUtils.isEmpty((CharSequence)user.getPhone()) ? user.getEmail() : user.getPhone());
                        requestBean.setSn(AppPreferences.getSerial());
                        requestBean.setPageSize("10");
                        hashMap.put("data", requestBean);
                        // The signature covers requestBean.toString(), so any change to that
                        // method's output changes what is signed.
                        hashMap.put("sign", RsaSigner.sign(requestBean.toString()));
                        // The partner's address: a setting (system property app.partnerUrl) points runs and tests here.
                        e1_2.t(System.getProperty("app.partnerUrl", "https://notify.partner.example/") + "callback/@queryObdReportsInfo", hashMap, CheDianDianCallBack.class, new ReportSyncCallback()).b();
                        emitter.onNext(2);
                    }
                    else {
                        // Cached reports replace the fragment's list in place (clear, then
                        // addAll), so existing references to that list see the new content.
                        final ArrayList reports = ((A1MainFragment1)this.target).reports;
                        reports.clear();
                        reports.addAll(localReports);
                        emitter.onNext(3);
                    }
                }
                // Reached on every path of this branch, so subscribers get exactly one code
                // followed by completion.
                emitter.onComplete();
                return;
            }
            // Same codes as kind 10, but reports come from ReportUtils, the remote sync is
            // ReportUtils.syncReportsFromNet, and the list filled belongs to the ZCMainFragment.
            default: {
                final int defaultCode = ZCMainFragment.DEFAULT_CODE;
                if (!AppPreferences.isLoggedIn()) {
                    emitter.onNext(1);
                }
                else if (TextUtils.isEmpty((CharSequence)AppPreferences.getSerial())) {
                    emitter.onNext(2);
                }
                else {
                    final ArrayList loadReports = ReportUtils.loadReports();
                    if (loadReports.size() == 0) {
                        ReportUtils.syncReportsFromNet();
                        emitter.onNext(2);
                    }
                    else {
                        final ArrayList reports = ((ZCMainFragment)this.target).reports;
                        reports.clear();
                        reports.addAll(loadReports);
                        emitter.onNext(3);
                    }
                }
                emitter.onComplete();
                return;
            }
        }
    }

    @Override
    public final boolean onClose() {
        final A1DiagListActivity activity = (A1DiagListActivity)this.target;
        final int listCode = A1DiagListActivity.LIST_CODE;
        // Closing the search reloads the list with an empty query. Returning false lets SearchView
        // go on with its default close handling, clearing and dismissing the field.
        activity.reloadAsync("");
        return false;
    }
}
