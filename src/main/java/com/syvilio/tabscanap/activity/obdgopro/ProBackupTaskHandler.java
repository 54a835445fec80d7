/*
 * Bundles several unrelated callbacks in one class, each casting target and payload to the pair it
 * needs, so the object pair must match whichever interface the instance is registered as. onOk
 * sends a delete request for a backup, apply checks whether a stored context has any events,
 * execute saves a context entity, and dispatchEvent forwards an event to two listeners in turn.
 * subscribe runs a case-insensitive name search over a copy of an adapter's items and emits the
 * filtered list.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syvilio.tabscanap.adapter.normal.AutoDiagAdapter;
import com.syvilio.tabscanap.bean.net.CarBackup;
import com.syvilio.tabscanap.bean.normal.AutoDiagBean;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.dialog.obdgopro.ProExpertSelectDialog;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import app.core.BackupDeleteCallback;
import app.core.BackupRepository;
import app.dialog2.BaseDialog;
import app.dispatch.TaskDispatcher;
import app.event.ItemDispatcher;
import app.event.ItemEvent;
import app.repository.CarRepository;
import app.repository.EventRepository;
import app.operation.RepositoryOperation;
import reactive.ExecutableTask;
import app.transport.ContextEntity;
import app.ui.AnimatorHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProBackupTaskHandler implements BaseDialog.ConfirmCallback, ProExpertSelectDialog.ExpertSelectListener, ExecutableTask, RepositoryOperation.RepositoryOperationListener, EventRepository.EventRepositoryCallback, ItemDispatcher.ItemDispatchListener {
    public final Object target;
    public final Object payload;

    public ProBackupTaskHandler(Object target, Object data) {
        this.target = target;
        this.payload = data;
    }

    @Override
    public final void onOk() {
        ProBackupActivity.AdapterListener cb = (ProBackupActivity.AdapterListener) this.target;
        CarBackup backup = (CarBackup) payload;
        int i = ProBackupActivity.defaultPosition;
        // The loading view is shown before the delete request is sent, and its outcome is handled
        // by a BackupDeleteCallback bound to the shared BackupRepository.
        cb.activity.showLoading();
        BackupRepository backupRepository = BackupRepository.Holder.INSTANCE;
        // The backup id becomes the last path segment of the delete endpoint.
        Long id = backup.getId();
        // 请求删除该备份
        e1_2.l("api/obdgo-pro-vehicle-data-backups/" + id, new BackupDeleteCallback(backupRepository)).b();
    }

    @Override
    public final Object apply(Object db) {
        EventRepository eventRepository = (EventRepository) this.target;
        ContextEntity contextEntity = (ContextEntity) payload;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db;
        // Without a stored context there can be no events, so FALSE is returned without running
        // the event query.
        Long contextId = EventRepository.findContextId(sqLiteDatabase, contextEntity);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // 查询该上下文下是否存在事件
        Cursor cursor = eventRepository.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        // LIMIT 1 stops the query at the first match; readBoolean turns the cursor into the
        // returned value, with a new TaskDispatcher passed along.
        TaskDispatcher taskDispatcher = new TaskDispatcher(8);
        return EventRepository.readBoolean(cursor, taskDispatcher);
    }

    @Override
    public final Object execute() {
        CarRepository repo = (CarRepository) this.target;
        ContextEntity entity = (ContextEntity) payload;
        // Returns whatever the data source's save call returns for the entity.
        return repo.dataSource.save(entity);
    }

    @Override
    public final void dispatchEvent(ItemEvent event) {
        ((ItemDispatcher.ItemDispatchListener) this.target).dispatchEvent(event);
        ((ItemDispatcher.ItemDispatchListener) payload).dispatchEvent(event);
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2 emitter) {
        AutoDiagAdapter adapter = (AutoDiagAdapter) this.target;
        String query = (String) payload;
        // Filtering runs on a shallow copy, so the adapter's displayed list is untouched while the
        // search runs.
        ArrayList clonedItems = (ArrayList) adapter.displayItems.clone();
        Iterator it = clonedItems.iterator();
        // 遍历克隆列表，移除与关键词不匹配的项
        while (it.hasNext() && !TextUtils.isEmpty(query)) {
            // If the subscription was disposed mid-search, a() is called and the loop ends; the
            // partly filtered copy is still emitted below.
            if (adapter.subscription.isDisposed()) {
                emitter.a();
                break;
            }
            AutoDiagBean itemBean = (AutoDiagBean) it.next();
            // Items flagged isNoBean are removed outright when a query is present.
            if (itemBean.isNoBean()) {
                it.remove();
            } else if (itemBean.getLocal()) {
                // getPosition indexes localCars for local items and versionList otherwise; local
                // names go through getJsonField first, and both are matched ignoring case.
                LocalCar car = adapter.localCars.get(itemBean.getPosition());
                String formattedName = CommonHelper.getJsonField(car.getNameWithLan());
                if (!AnimatorHelper.containsIgnoreCase(formattedName, query)) {
                    it.remove();
                }
            } else {
                SoftwareProductVersion version = adapter.versionList.get(itemBean.getPosition());
                if (!AnimatorHelper.containsIgnoreCase(version.getName(), query)) {
                    it.remove();
                }
            }
        }
        // With a null or empty query the loop never runs, so the whole copy is emitted unchanged,
        // isNoBean items included.
        emitter.c(clonedItems);
    }
}
