/*
 * One class that fills four roles. As a Mapper, it turns a TroubleHk row into a PcbuCode. As a
 * JSON callback, it delegates to JsonParser.parse. As a swipe-refresh listener, it reloads
 * garages. As an ExecutableTask, its work depends on kind. Only execute reads kind; apply,
 * fromJson and onRefresh behave the same for every instance.
 */
package app.listener;

import android.util.JsonReader;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvilio.tabscanap.bean.normal.PcbuCode;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.database.CollectLogNewDao;
import com.syvilio.tabscanap.database.TroubleHk;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.CollectLogRepository;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import functions.Mapper;
import app.core.GaragePresenter;
import app.json.JsonParser;
import mainthread.MainThreadSchedulers;
import org.greenrobot.greendao.query.QueryBuilder;
import reactive.ExecutableTask;
import reactive.RxObservable;
import background.BackgroundSchedulers;
import app.startup.StartupTask;

public final class MultiActionHandler implements ExecutableTask, SwipeRefreshLayout.OnRefreshListener, Mapper, JsonParser.JsonResultCallback {
    public final int kind;

    public MultiActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object troubleHk) {
        TroubleHk hk = (TroubleHk) troubleHk;
        // Only code, car type, trouble detail and trouble help are copied; every other PcbuCode
        // field keeps its default.
        PcbuCode pcbuCode = new PcbuCode();
        pcbuCode.setCode(hk.getCode());
        pcbuCode.setCar_type(hk.getCar_type());
        pcbuCode.setTrouble_detail(hk.getTrouble_detail());
        pcbuCode.setTrouble_help(hk.getTrouble_help());
        return pcbuCode;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        return JsonParser.parse(reader);
    }

    @Override
    public final void execute(a0_2.a_2 completable) {
        switch (kind) {
            case 0:
                // Kind 0 passes the native Communication.Version() result to c(), then calls a().
                completable.c(Communication.Version());
                completable.a();
                return;
            case 2:
                // without known versions, query them first instead of downloading
                if (VehicleDataUtils.getRecentNetVersions().size() == 0) {
                    ProductBindUtil.queryAllLatestVersions();
                } else {
                    DownloadManager.getInstance().startDownload();
                    completable.a();
                }
                return;
            default:
                // The default branch covers kind 1 and every value other than 0 and 2. It fetches
                // at most one CollectLogNew with status 0.
                QueryBuilder builder = DatabaseManager.getDaoSession().getCollectLogNewDao().queryBuilder();
                builder.where(CollectLogNewDao.Properties.Status.eq(0));
                builder.limit(1);
                CollectLogNew collectLog = (CollectLogNew) builder.build().unique();
                if (collectLog != null) {
                    CollectLogRepository.submit(collectLog);
                    // After that log is submitted, a StartupTask of kind 4 runs on the io
                    // scheduler with results observed on the main thread. When no pending log
                    // exists, nothing is submitted, but a() is still called.
                    RxObservable.create(new StartupTask(4)).observeOn(MainThreadSchedulers.mainThread()).subscribeOn(BackgroundSchedulers.ioScheduler).subscribe();
                }
                completable.a();
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // Every pull-to-refresh goes to the shared GaragePresenter instance with true.
        GaragePresenter.INSTANCE.refreshGarages(true);
    }
}
