/*
 * Looks up a trouble code in the Chinese, English or Hong Kong table of the local syvilio_dtc.db
 * and hands the converted rows to every PcbuCodeView. Each search method takes the same path:
 * uppercase the code, query exact matches and close the database. It then passes the rows through
 * its own flatMap and map stages, collects them with toList and delivers the list once on the main
 * thread through notifyTroubleCodes.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.CloseUtils;
import com.syvilio.tabscanap.database.DaoMaster;
import com.syvilio.tabscanap.database.TroubleCn;
import com.syvilio.tabscanap.database.TroubleCnDao;
import com.syvilio.tabscanap.database.TroubleEn;
import com.syvilio.tabscanap.database.TroubleEnDao;
import com.syvilio.tabscanap.database.TroubleHk;
import com.syvilio.tabscanap.database.TroubleHkDao;
import com.syvilio.tabscanap.util.DatabaseManager;

import app.ui.callback.PcbuCodeView;
import app.listener.MultiActionHandler;
import app.dispatch.CarLoadingHandler;
import app.dispatch.TaskDispatcher;
import org.greenrobot.greendao.query.QueryBuilder;
import results.RequestCallback;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import scheduling.RxSchedulers;
import app.callbacks.AppInitHelper;
import app.callbacks.MultiTaskAction;

import java.util.ArrayList;
import java.util.List;

public final class TroubleCodeSearchPresenter extends BasePresenter<PcbuCodeView> {
    public static final TroubleCodeSearchPresenter INSTANCE = new TroubleCodeSearchPresenter();

    public void searchChineseCodes(String str2) {
        // Codes are matched exactly after uppercasing, so the input "p0300" finds rows stored as
        // "P0300"; a null code throws here.
        str2 = str2.toUpperCase();
        SQLiteDatabase database = DatabaseManager.openDatabase("syvilio_dtc.db");
        QueryBuilder<TroubleCn> builder = new DaoMaster(database).newSession().getTroubleCnDao().queryBuilder();
        builder.where(TroubleCnDao.Properties.Code.eq(str2));
        // The query runs synchronously on the calling thread, and the database is closed before
        // the Rx chain starts; subscribeOn moves only the later stages to the io scheduler.
        List<TroubleCn> list = builder.list();
        CloseUtils.closeIO(database);
        // toList emits one list when the stream completes, even an empty one, so views are still
        // called when no row matches.
        Observable.just(list).flatMap(new CarLoadingHandler(6))
                .map(new TaskDispatcher(4)).toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(RxSchedulers.ioScheduler).subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object o) {
                        List codes = (List) o;
                        // This runs on the main thread because of observeOn, so views may update
                        // widgets directly.
                        notifyTroubleCodes(TroubleCodeSearchPresenter.this, codes);
                    }
                });
    }

    public void searchEnglishCodes(String str2) {
        str2 = str2.toUpperCase();
        // Same steps as the Chinese search, against the TroubleEn table with its own conversion
        // stages.
        SQLiteDatabase database = DatabaseManager.openDatabase("syvilio_dtc.db");
        QueryBuilder<TroubleEn> builder = new DaoMaster(database).newSession().getTroubleEnDao().queryBuilder();
        builder.where(TroubleEnDao.Properties.Code.eq(str2));
        List<TroubleEn> list = builder.list();
        CloseUtils.closeIO(database);
        Observable.just(list).flatMap(new AppInitHelper(5)).map(new androidx.appcompat.widget.z_2())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(RxSchedulers.ioScheduler)
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object o) {
                        List codes = (List) o;
                        notifyTroubleCodes(TroubleCodeSearchPresenter.this, codes);
                    }
                });
    }

    public void searchHongKongCodes(String str2) {
        str2 = str2.toUpperCase();
        // Same steps again, for the TroubleHk table.
        SQLiteDatabase database = DatabaseManager.openDatabase("syvilio_dtc.db");
        QueryBuilder<TroubleHk> builder = new DaoMaster(database).newSession().getTroubleHkDao().queryBuilder();
        builder.where(TroubleHkDao.Properties.Code.eq(str2));
        List<TroubleHk> list = builder.list();
        CloseUtils.closeIO(database);
        Observable.just(list).flatMap(new MultiTaskAction(3)).map(new MultiActionHandler(3))
                .toList()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(RxSchedulers.ioScheduler)
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object o) {
                        List codes = (List) o;
                        notifyTroubleCodes(TroubleCodeSearchPresenter.this, codes);
                    }
                });
    }

    /**
     * Static helper used by all three searches; it passes the same list instance to each
     * registered view.
     */
    public static void notifyTroubleCodes(TroubleCodeSearchPresenter presenter, List list) {
        ArrayList<PcbuCodeView> views = presenter.getViews();
        for (PcbuCodeView view : views) {
            view.showPcbuCodes(list);
        }
    }
}
