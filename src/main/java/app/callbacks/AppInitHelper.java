/*
 * Runs app startup work and serves several unrelated callbacks from one class, with the `kind`
 * passed to the constructor choosing the branch. In `h`, kind 1 initializes charts, unit
 * preferences, the Bluetooth buffer, the native communication layer, databases, folders, crash
 * handling and crash reporting, and resets report upload flags. Kind 0 emits the native library
 * version, and any other kind checks or downloads data versions. `apply` turns a list into an
 * observable, queries transport contexts, or joins cursor blobs. The remaining methods refresh
 * purchase data, clear the VIN on dialog cancel, report the target SDK and parse one JSON object
 * into a built `q7.n_2` value.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.JsonReader;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.activity.obdgo.A1MyVciActivity;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.database.ReportDataDao;
import com.syvilio.tabscanap.fragment.obdgopro.ProIndexMain2Fragment;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.BluetoothConnector;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.util.StringUtils;
import com.syvilio.tabscanap.util.TabScanDirectory;
import com.syvilio.tabscanap.util.UnitPrefs;
import com.syvilio.tabscanap.util.VehicleDataUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.chart.ChartUtils;
import app.config.AppState;
import app.core.CarSession;
import app.core.ProGoodsManager;
import app.core.PurchaseRecordPresenter;
import app.core.TroubleCodeSearchPresenter;
import app.crash.CrashHandler;
import app.dialog2.BaseDialog;
import app.dispatch.CarLoadingHandler;
import app.listener.MultiActionHandler;
import app.order.ActivityDataStore;

// Shared implementation of several callbacks; kind selects which behaviour runs.
// The unused static reads only make sure the referenced classes are initialized.
public final class AppInitHelper implements qb.p_2, SwipeRefreshLayout.OnRefreshListener, BaseDialog.CancelCallback,
        io.reactivex.rxjava3.functions.Function, persistence.EventRepository.EventRepositoryCallback, k8.f_2.a_2, r7.a_2.a_3 {
    /**
     * `h` acts on 0, 1 and any other value, and `apply` acts on 5, 6 and any other value;
     * `onRefresh`, `onCancel`, `d` and `c` run the same way whatever `kind` is.
     */
    public final int kind;

    public AppInitHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Emitter entry point: each branch either emits and completes, or starts work and returns.
     */
    @Override
    public final void h(io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2 emitter) {
        switch (kind) {
            case 0: {
                int status = A1MyVciActivity.defaultStatus;
                // Emits the native library's version string as the single item, then completes the
                // stream.
                emitter.c(Communication.Version());
                emitter.a();
                return;
            }
            case 1: {
                String str = AppState.CURRENT;
                reactive.RxObservable.create(new MultiActionHandler(4)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.holder.Schedulers.ioScheduler).subscribe();
                ChartUtils.init(Utils.getApp());
                UnitPrefs.load();
                boolean initialized = BluetoothConnector.initialized;
                BluetoothConnector.appContext = Utils.getApp();
                // A serial that `isA1OrT1Code` accepts gets a 1024-byte read buffer; any other
                // serial gets 4096 bytes.
                BluetoothConnector.readBuffer = new byte[CommonHelper.isA1OrT1Code(AppPreferences.getSerial()) ? 1024 : 4096];
                // On API 29 and later the native layer stores under the parent of the app's
                // external cache directory, so the app-specific external folder; earlier versions
                // use the external storage root. A trailing "/" is always appended.
                Communication.SetStorablePath(Build.VERSION.SDK_INT >= 29 ? Utils.getApp().getExternalCacheDir().getParentFile().getPath() + "/" : Environment.getExternalStorageDirectory().getPath() + "/");
                // `Entry` runs only after `SetStorablePath`, so the native layer starts with its
                // storage path already set.
                Communication.Entry();
                DatabaseManager.initDatabases();
                if (Build.VERSION.SDK_INT >= 29) {
                    // On API 29 and later the old TabScan and crash folders at the external
                    // storage root are removed.
                    FileUtils.delete(Environment.getExternalStorageDirectory() + "/TabScan/");
                    FileUtils.delete(Environment.getExternalStorageDirectory() + "/crash/");
                }
                // Creates the VehDiag and VehService folders under the TabScan path, or keeps them
                // if they already exist.
                FileUtils.createOrExistsDir(TabScanDirectory.getTabScanPath() + "/VehDiag/");
                FileUtils.createOrExistsDir(TabScanDirectory.getTabScanPath() + "/VehService/");
                CrashHandler crashHandler = CrashHandler.INSTANCE;
                crashHandler.context = Utils.getApp();
                // The previous default handler is stored before the crash handler is installed, so
                // the crash handler keeps a reference to it.
                crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                Context appContext = Utils.getApp();
                // Crash reporting is set up only when the app id is not blank, and all user data
                // is attached after `initCrashReport`.
                if (!StringUtils.isBlank("YOUR_BUGLY_APP_ID")) {
                    CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", false);
                    CrashReport.putUserData(appContext, "AppPackage", "com.example.diagtool");
                    CrashReport.putUserData(appContext, "APKModel", "T" + AppPreferences.getDebugModel());
                    CrashReport.putUserData(appContext, "APP_TYPE", "APP_OBDGO");
                    CrashReport.putUserData(appContext, "LoginUserName", AppPreferences.getLoginName());
                    CrashReport.putUserData(appContext, "SnCode", AppPreferences.getSerial());
                    CrashReport.putUserData(appContext, "Language", AppPreferences.getDefaultLanguage());
                    User user = AppPreferences.getUser();
                    // Phone and email are added only when a user is stored in preferences.
                    if (user != null) {
                        CrashReport.putUserData(appContext, "extraPhone", user.getPhone());
                        CrashReport.putUserData(appContext, "extraEmail", user.getEmail());
                    }
                }
                // Any report still marked as uploading ('1') from an earlier run is reset to '0'.
                // This relies on `initDatabases` above having set up the DAO session.
                try {
                    org.greenrobot.greendao.Property property = ReportDataDao.Properties.IsUploading;
                    String sb = "UPDATE ReportList SET " +
                            property.columnName +
                            " = '0' WHERE " +
                            property.columnName +
                            " = '1'";
                    DatabaseManager.getDaoSession().getDatabase().execSQL(sb);
                    return;
                } catch (SQLException e) {
                    e.printStackTrace();
                    // If the update fails, the report table is dropped and recreated empty, so
                    // stored reports are lost but the table is usable again.
                    ReportDataDao.dropTable(DatabaseManager.getDaoSession().getDatabase(), false);
                    ReportDataDao.createTable(DatabaseManager.getDaoSession().getDatabase(), false);
                    return;
                }
            }
            default: {
                // With no recent network versions stored, this branch only queries the latest
                // versions. Otherwise it starts the download manager and completes the emitter;
                // only that second path completes it.
                if (VehicleDataUtils.getRecentNetVersions().size() == 0) {
                    ProductBindUtil.queryAllLatestVersions();
                } else {
                    DownloadManager.getInstance().start();
                    emitter.a();
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Reloads purchase records and the goods list, then clears `ActivityDataStore`.
        int position = ProIndexMain2Fragment.DEFAULT_POSITION;
        PurchaseRecordPresenter.INSTANCE.loadPurchaseRecords();
        ProGoodsManager.INSTANCE.loadGoods();
        ActivityDataStore.clear();
    }

    @Override
    public final void onCancel() {
        CarSession appData = CarSession.instance;
        // On dialog cancel the VIN code is cleared before `CDispGlobal.lockAndSignalAll` is
        // called.
        JNIConstant.VIN_CODE = "";
        CDispGlobal.lockAndSignalAll();
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 5 flattens a list into an observable of its elements. Kind 6 reads transport
        // contexts that have events. Any other kind joins cursor blobs into one array.
        switch (kind) {
            case 5:
                List list = (List) obj;
                TroubleCodeSearchPresenter presenter = TroubleCodeSearchPresenter.INSTANCE;
                return reactive.RxObservable.fromIterable(list);
            case 6:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                encoding.Encoder encoding = j5.o_2.f;
                // The join keeps only transport contexts referenced by at least one event, and
                // `distinct` drops duplicates when a context has many events. The cursor is passed
                // to `j5.o_2.s` with `CarLoadingHandler(10)` and the result is returned as a List.
                return (List) j5.o_2.s(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CarLoadingHandler(10));
            default:
                Cursor cursor = (Cursor) obj;
                encoding.Encoder encoding2 = j5.o_2.f;
                int i = 0;
                ArrayList arrayList = new ArrayList();
                // Two passes: the first collects each row's column-0 blob and sums their lengths,
                // the second copies them in order. For blobs of 3 and 5 bytes, the result is 8
                // bytes with the second blob starting at offset 3. An empty cursor yields a
                // zero-length array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    i += blob.length;
                }
                byte[] bArr = new byte[i];
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    byte[] bArr2 = (byte[]) arrayList.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;
        }
    }

    @Override
    public final String d(Context context) {
        // Returns the target SDK version as a decimal string, for example "33", or "" when the
        // context has no application info.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? applicationInfo.targetSdkVersion + "" : "";
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        a8.d_2 encoder = r7.a_2.a;
        q7.n_2.a_2 builder = new q7.n_2.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nameStr = jsonReader.nextName();
            switch (nameStr) {
                case "name": {
                    String name = jsonReader.nextString();
                    // A null name is rejected here, so a name field that is present can never be
                    // left null.
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.c = name;
                    continue;
                }
                case "size":
                    builder.b = jsonReader.nextLong();
                    continue;
                case "uuid": {
                    // The uuid arrives Base64-encoded; it is decoded with flag 2 (`NO_WRAP`) and
                    // turned into a String with the charset `q7.a0_2.a`.
                    byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                    builder.d = new String(bytes, q7.a0_2.a);
                    continue;
                }
                case "baseAddress":
                    builder.a = jsonReader.nextLong();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return builder.a();
    }
}
