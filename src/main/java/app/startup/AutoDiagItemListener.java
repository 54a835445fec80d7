/*
 * Routes many unrelated callbacks through one class: each instance holds a target object and a
 * kind, and every method casts target to the type it expects, so whoever creates an instance must
 * pair them to match the callback it serves. emit, onOk and onCancel choose their work by kind,
 * while the other methods ignore it. Most of emit's branches push results into an RxJava emitter,
 * from disabling Bluetooth and filtering data-stream rows to building a zip of a collected log.
 * The rest forward to screens, dialogs, a record repository, a task continuation and a SQLite
 * cleanup.
 */
package app.startup;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.config.DateFormats;
import app.coding.task.PendingCodingAction;
import app.transport.ContextEntity;
import app.core.CodingDataListLoader;
import app.crash.CrashReport;
import app.crash.CrashReportManager;
import app.dialog2.BaseDialog;
import app.dialog2.MsgBoxDialog;
import reactive.ExecutableTask;
import app.measurement.AnimatorHelper;
import app.operation.RepositoryOperation;
import app.registry.EntityRegistry;
import app.repository.EventRepository;
import app.state.StateHolder;
import app.callback.SaveStateListener;
import app.task.Continuation;
import app.task.Task;
import toast.ToastUtils2;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.CarDispOBDReportActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DataStreamActivity;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.activity.obdgopro.PayPageActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAddBackupActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagActivity;
import com.syvilio.tabscanap.activity.tech.BlueBaseActivity;
import com.syvilio.tabscanap.adapter.normal.AutoDiagAdapter;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;
import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.database.RecordList;
import com.syvilio.tabscanap.database.VehicleModelsCNDao;
import com.syvilio.tabscanap.database.VehicleModelsENDao;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingDataDialog;
import com.syvilio.tabscanap.fragment.tech.CodingProgramFragment;
import com.syvilio.tabscanap.util.CollectLogRepository;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.LocationSettingsIntent;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.util.TabScanDirectory;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;
import com.paypal.android.sdk.payments.y0_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipOutputStream;

public final class AutoDiagItemListener implements AutoDiagAdapter.AdapterCallback, ExecutableTask,
        BaseDialog.CancelCallback, BaseDialog.ConfirmCallback, AppTitleBar.LeftClickListener,
        BaseDialog.SingleButtonCallback, ProCodingDataDialog.ActionCallback,
        RepositoryOperation.RepositoryOperationListener, EventRepository.EventRepositoryCallback,
        SaveStateListener, Continuation {
    /**
     * Cast to a different type in nearly every method, so a mismatched target fails with
     * ClassCastException.
     */
    public final Object target;
    /**
     * Read only by emit, onOk and onCancel to choose a branch; values those switches don't list
     * fall to each switch's default.
     */
    public final int kind;

    public AutoDiagItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object execute() {
        // Registers each entity from the registry's source with its sink, always passing 1, and
        // returns null.
        EntityRegistry registry = (EntityRegistry) this.target;
        Iterator<ContextEntity> it = registry.source.getEntities().iterator();
        while (it.hasNext()) {
            registry.sink.register(it.next(), 1);
        }
        return null;
    }

    @Override
    public final void emit(ObservableEmitter emitter) {
        switch (this.kind) {
            case 1:
                // Only wraps the emitter and hands it to the activity's save routine; this branch
                // emits nothing itself.
                CarDispOBDReportActivity.saveReportImage((CarDispOBDReportActivity) this.target, new io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2<>(emitter));
                return;
            case 2:
                // Emits the Boolean from disabling the Bluetooth adapter and does not complete the
                // stream.
                emitter.onNext(((VciActivity) this.target).bluetoothAdapter.disable());
                return;
            case 3:
                A1DataStreamActivity activity = (A1DataStreamActivity) this.target;
                // With no stream event yet, the rows stay as they are and only completion is
                // signalled.
                if (activity.streamEvent != null) {
                    activity.dataRows.clear();
                    activity.dataRows.addAll(activity.streamEvent.getRowItems());
                    // Rebuilds the visible rows from the event, then drops rows through the
                    // iterator so removal is allowed mid-loop. A row stays only if it is expanded
                    // when the filter is on and, when the query is nonblank, its name contains the
                    // query case-sensitively; for example, the query "Temp" drops "Engine temp".
                    Iterator<CDispDataStreamBeanEvent.RowItem> iterator = activity.dataRows.iterator();
                    List<Integer> arrayList = new ArrayList<>(activity.streamAdapter.expandedIndexes);
                    while (iterator.hasNext()) {
                        CDispDataStreamBeanEvent.RowItem rowItem = iterator.next();
                        if (activity.filterSelected && !arrayList.contains(rowItem.getIndex())) {
                            iterator.remove();
                        } else if (!TextUtils.isEmpty(activity.searchQuery) && !rowItem.getStrName().contains(activity.searchQuery)) {
                            iterator.remove();
                        }
                    }
                }
                emitter.onComplete();
                return;
            case 4:
                A1GarageAddCarActivity activity1 = (A1GarageAddCarActivity) this.target;
                // The region picks the Chinese or English model table. The brand text is
                // SQL-escaped before it goes into the where clause, so O'Neil becomes 'O''Neil'.
                // The query result is emitted, and the stream is not completed here.
                emitter.onNext(SessionUtil.isChineseRegion()
                        ? DatabaseManager.queryDistinctColumn(activity1.database, "BrandedModels_cn", VehicleModelsCNDao.Properties.CarModel.columnName, "carBrand=" + DatabaseUtils.sqlEscapeString(String.valueOf(activity1.carBinding.brandEdit.getText())))
                        : DatabaseManager.queryDistinctColumn(activity1.database, "BrandedModels_en", VehicleModelsENDao.Properties.CarModel.columnName, "carBrand=" + DatabaseUtils.sqlEscapeString(String.valueOf(activity1.carBinding.brandEdit.getText()))));
                return;
            case 12:
                // Packs a collected log into a zip under AutoZips: it gathers files in a temp
                // folder, zips that folder, deletes the temp files, then saves the zip's name,
                // path and size on the record.
                CollectLogNew e = (CollectLogNew) this.target;
                try {
                    String tempDir = TabScanDirectory.getTabScanPath() + "/CollectData/AutoTemps/";  //临时文件目录
                    String saveDir =  TabScanDirectory.getTabScanPath() + "/CollectData/AutoZips/";  //zip目录
                    String autoCrashLogDir = TabScanDirectory.getTabScanPath() + "/CollectData/AutoCrashLog/";
                    // 输出文件名
                    String logName = String.format("%s_%s.txt",
                            MiscUtils.transliterate(AnimatorHelper.normalizeName(e.getVehicleModel())), DateFormats.millisTimestampFormat.format(e.getCreateTime()));
                    //根目录
                    String fileDir = String.format("%s_%s", MiscUtils.transliterate(
                            AnimatorHelper.normalizeName(e.getVehicleModel())),
                            DateFormats.millisTimestampFormat.format(e.getCreateTime()));

                    //清空临时文件夹
                    File temps = new File(tempDir);
                    // The temp folder is created if missing and otherwise emptied, so files from
                    // an earlier export never reach this zip.
                    if (!FileUtils2.fileExists(tempDir)) {
                        FileUtils2.createParentDir(tempDir, false);
                    } else {
                        FileUtils2.clearDirectory(temps); //1.清空临时文件夹
                        FileUtils2.createParentDir(tempDir, false); //创建并确保临时文件夹存在
                    }
                    // Per-log folder named model_timestamp inside the temp folder; every file to
                    // be zipped is gathered here.
                    String pathName = FileUtils2.getOrCreateDir(tempDir, fileDir);       //TempFile/文件夹

                    if (!FileUtils2.fileExists(saveDir)) {
                        FileUtils2.createParentDir(saveDir, false);
                    }
                    if (!FileUtils2.fileExists(autoCrashLogDir)) {
                        FileUtils2.createParentDir(autoCrashLogDir, false); //2.确保AutoCrashLog和AutoZips是存在的
                    }

                    //3.解压已有的日志压缩包
                    if (!FileUtils2.isBlank(e.getZipPath()) && FileUtils2.fileExists(e.getZipPath())) {
                        // Unpacking the record's previous zip first makes the new zip hold the old
                        // contents plus the new files.
                        FileUtils2.unzipFile(new File(e.getZipPath()), pathName);
                    }
                    //4.复制源日志并删除原文件
                    if (e.getSourceLogPath() != null) {
                        // Source paths are joined by '+', which is escaped because it is a regex
                        // quantifier. For example, "a/x+b/y" gives two paths, and each is copied
                        // into the folder and then deleted.
                        String[] strings = e.getSourceLogPath().split("\\+");
                        for (int i = 0; i < strings.length; i++) {
                            FileUtils2.copyDirectory(strings[i], pathName);
                            FileUtils2.deleteFile(strings[i]);
                        }
                    }
                    // Crash logs are copied in and the crash folder is emptied, so the next export
                    // starts without them.
                    FileUtils2.copyFolderContents(autoCrashLogDir,pathName);
                    FileUtils2.clearDirectory(new File(autoCrashLogDir)); //清空

                    String logContentString = CollectLogRepository.buildLogText(e, true);
                    ByteArrayInputStream bais = new ByteArrayInputStream(logContentString.getBytes());
                    // The record's text is written into the folder as model_timestamp.txt before
                    // zipping.
                    FileUtils2.writeStreamToFile(new File(new File(pathName), logName), bais);

                    // The zip is named model-timestamp-vin-carinfo.zip, with the car info passed
                    // through the file-name sanitizer.
                    String importFileName = String.format("%s-%s-%s-%s.zip",
                            MiscUtils.transliterate(AnimatorHelper.normalizeName(e.getVehicleModel())),
                            DateFormats.millisTimestampFormat.format(e.getCreateTime()),
                            e.getVin(),
                            ResUtils.sanitizeFileName(e.getCarInfo()));
                    String logFileName = String.format("%s-%s.log",
                            DateFormats.hourMinuteSecondFormat.format(e.getCreateTime()),
                            MiscUtils.transliterate(AnimatorHelper.normalizeName(e.getVehicleModel())));
                    File importLogFile = new File(saveDir, importFileName);

                    // A 1 MiB buffer sits under the zip stream.
                    ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(importLogFile), 1024 * 1024));
                    FileUtils2.addToZip(new File(pathName), zos, "");
                    // Closing flushes the buffer and finishes the zip, so the length read below is
                    // the final size.
                    zos.close();
                    String importFilePath = importLogFile.getAbsolutePath();
                    //清空消耗的临时资源文件
                    FileUtils2.deleteDirectoryContents(tempDir);

                    e.setFileName(importLogFile.getName());
                    // The stored zip path is what the next export of this record unpacks before
                    // adding new files.
                    e.setZipPath(importFilePath);
                    e.setSize(importLogFile.length());
                    DatabaseManager.getDaoSession().getCollectLogNewDao().update(e);
                    emitter.onNext(importLogFile);
                } catch (Exception | Error error) {
                    // Because Error is caught too, failures such as OutOfMemoryError reach the
                    // subscriber through onError.
                    emitter.onError(error);
                } finally {
                    // Runs after onError as well; an RxJava create emitter ignores events after a
                    // terminal one.
                    emitter.onComplete();
                }
                return;
            default:
                // Any other kind inserts or replaces the target record and emits nothing.
                DatabaseManager.getDaoSession().getRecordListDao().insertOrReplace((RecordList) this.target);
        }
    }

    @Override
    public final void onAction(int i, CodingData codingData) {
        // Action 2 asks for confirmation before recovering the coding data, and action 3 refreshes
        // the view and deletes the item by id. Other action codes do nothing.
        CodingProgramFragment fragment2 = (CodingProgramFragment) this.target;
        if (i == 2) {
            // The dialog is built once and reused on later recoveries.
            if (fragment2.loadingDialog3 == null) {
                fragment2.loadingDialog3 = new BaseDialog(fragment2.getContext());
            }
            fragment2.loadingDialog3.showTitle(ResUtils.getString2(R.string.data_recovery));
            fragment2.loadingDialog3.showContent(ResUtils.getString2(R.string.recovery_comfirm));
            // Confirming runs a PendingCodingAction for this fragment and data item.
            fragment2.loadingDialog3.showConfirmButton(ResUtils.getString2(R.string.define), new PendingCodingAction(fragment2, codingData));
            fragment2.loadingDialog3.show();
        } else if (i == 3) {
            fragment2.updateView();
            CodingDataListLoader.instance.deleteItem(codingData.getId());
        }
    }

    @Override
    public final void onLeftClick(View view) {
        ((ProDispDiagActivity) this.target).onBackPressed();
    }

    @Override
    public final void onOk() {
        switch (this.kind) {
            case 6:
                // Kind 6 confirms the backup; any other kind opens location settings from a
                // Bluetooth screen.
                ProAddBackupActivity.onBackupConfirmed((ProAddBackupActivity) this.target);
                return;
            default:
                BlueBaseActivity blueBaseActivity = (BlueBaseActivity) this.target;
                try {
                    blueBaseActivity.startActivity(new LocationSettingsIntent(blueBaseActivity).create());
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ToastUtils2.show(ResUtils.getString2(R.string.permission_location));
                }
        }
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 5:
                PayPageActivity payPageActivity = (PayPageActivity) this.target;
                // Kind 5 closes the payment page; any other kind dismisses the target dialog.
                payPageActivity.finish();
                return;
            default:
                ((BaseDialog) this.target).dismiss();
        }
    }

    /**
     * Hands the bundle to the holder's receiver unchanged.
     */
    @Override
    public final void onSaveState(Bundle bundle) {
        ((StateHolder) this.target).receiver.deliver(bundle);
    }

    @Override
    public final Object then(Task task) {
        CrashReportManager reportingCoordinator = (CrashReportManager) this.target;
        boolean success;
        // On success the enqueued report's file is deleted; a failed delete is only logged and
        // still counts as success.
        if (task.isSuccessful()) {
            CrashReport report = (CrashReport) task.getResult();
            y0_2 logger = y0_2.i;
            logger.y("Crashlytics report successfully enqueued to DataTransport: " + report.getReportId());
            File reportFile = report.getReportFile();
            if (reportFile.delete()) {
                logger.y("Deleted report file: " + reportFile.getPath());
            } else {
                logger.D("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            success = true;
        } else {
            // An unsuccessful task is logged with its exception and yields false; the exception is
            // not rethrown.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            success = false;
        }
        return Boolean.valueOf(success);
    }

    @Override
    public final Object apply(Object obj) {
        EventRepository repository = (EventRepository) this.target;
        SQLiteDatabase it = (SQLiteDatabase) obj;
        // Clears every dropped-event row, then stamps the metrics upload time with the repository
        // clock's current milliseconds. That long is appended directly to the SQL, and the method
        // returns null.
        it.compileStatement("DELETE FROM log_event_dropped").execute();
        it.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + repository.clock.nowMillis()).execute();
        return null;
    }

    @Override
    public final void onSingleClick() {
        MsgBoxDialog msgBoxDialog3 = (MsgBoxDialog) this.target;
        // The back flag is set to the first button type before lockAndSignalAll is called, so the
        // flag is already in place when that call runs.
        msgBoxDialog3.msgBox.setBackFlag((Integer) msgBoxDialog3.buttonTypes.get(0));
        msgBoxDialog3.msgBox.lockAndSignalAll();
    }
}
