/*
 * Serves four callback roles, each casting target and payload differently. Confirming a backup
 * restore either loads brands when the car session has no info or fills the coding bean and starts
 * the coding check. Confirmed input is written into an expert list item, which is then signalled,
 * and execute loads a context entity through the repository's data source. subscribe uses kind: 2
 * filters local cars by a search text and emits the result, while any other value stores a
 * software product version under a serial code.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.text.TextUtils;

import com.syvilio.tabscanap.adapter.normal.LocalDiagAdapter;
import com.syvilio.tabscanap.bean.diag.CDispListExpertEvent;
import com.syvilio.tabscanap.bean.net.CarBackup;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.database.SoftwareProductVersionDao;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

import app.core.CarSession;
import app.core.ProGoodsManager;
import app.dialog2.BaseDialog;
import org.greenrobot.greendao.query.QueryBuilder;
import app.repository.CarRepository;
import app.operation.RepositoryOperation;
import reactive.ExecutableTask;
import app.transport.ContextEntity;
import app.ui.AnimatorHelper;
import app.vehicle.coding.CodingDiagHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProMultiActionTask implements BaseDialog.ConfirmCallback, BaseDialog.InputCallback, ExecutableTask, RepositoryOperation.RepositoryOperationListener {
    /**
     * Read only by subscribe; onOk, onInputConfirmed and execute ignore it, so target and payload
     * must suit whichever callback is invoked.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ProMultiActionTask(int type, Object target, Object data) {
        this.kind = type;
        this.target = target;
        this.payload = data;
    }

    @Override
    public final void onOk() {
        ProBackupActivity.AdapterListener cb = (ProBackupActivity.AdapterListener) target;
        CarBackup backup = (CarBackup) payload;
        CarSession instance = CarSession.instance;
        // With no session info nothing is restored; loadBrands runs instead and the backup is left
        // unused.
        if (TextUtils.isEmpty(instance.getInfo())) {
            int i = ProBackupActivity.defaultPosition;
            instance.loadBrands();
        } else {
            // The backup's file URL goes into a static field on JNIConstant before the coding flow
            // begins.
            JNIConstant.restoreUrl = backup.getFileUrl();
            // Precondition: programmingGoods must be set, since its id and name are copied into
            // the session's coding bean.
            ProGoods goods = ProGoodsManager.INSTANCE.programmingGoods;
            CodingDiagBean codingBean = instance.vehicleStore.codingBean;
            codingBean.setGoodsId(goods.getGoodsId());
            codingBean.setGoodsName(goods.getGoodsName());
            // Enter type, coding op and start-diag flags are all set before checkCodingFile
            // receives the bean.
            codingBean.setEnterType(302);
            codingBean.setCodingOp(true);
            codingBean.setStartDiag(true);
            CodingDiagHelper.checkCodingFile(codingBean);
        }
    }

    @Override
    public final void onInputConfirmed(String text) {
        ProExpertListActivity cb = (ProExpertListActivity) target;
        CDispListExpertEvent.ListExpertItem item = (CDispListExpertEvent.ListExpertItem) payload;
        // Order matters: the item value and both refresh flags and the back flag are set first,
        // and lockAndSignalAll runs last.
        item.setStrValue(text);
        item.setItemRefresh(true);
        cb.listEvent.setItemRefresh(true);
        cb.listEvent.setBackFlag(item.getItemBackFlag());
        cb.listEvent.lockAndSignalAll();
    }

    @Override
    public final Object execute() {
        CarRepository repo = (CarRepository) target;
        ContextEntity entity = (ContextEntity) payload;
        // Returns the data source's load result for the entity.
        return repo.dataSource.load(entity);
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2 emitter) {
        Object itemObj = target;
        Object dataObj = payload;
        // kind 2：按关键字过滤本地车型；其它：保存软件版本
        switch (kind) {
            case 2:
                LocalDiagAdapter adapter = (LocalDiagAdapter) itemObj;
                String query = (String) dataObj;
                // Shallow copy of all cars, so removals never touch the adapter's own list.
                ArrayList clonedItems = (ArrayList) adapter.allCars.clone();
                Iterator it = clonedItems.iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    // results and clonedItems always name the same list; the later reassignments
                    // keep it unchanged.
                    ArrayList results = clonedItems;
                    // Ends when the cars run out or the query is empty; an empty or null query
                    // emits every car unfiltered, isNoBean ones included.
                    if (!hasNext || TextUtils.isEmpty(query)) {
                        emitter.c(results);
                        return;
                    }
                    // On disposal a() is called and the partly filtered copy is still passed to
                    // c().
                    if (adapter.disposable.isDisposed()) {
                        emitter.a();
                        emitter.c(results);
                        return;
                    }
                    LocalCar car = (LocalCar) it.next();
                    if (car.isNoBean()) {
                        it.remove();
                        clonedItems = results;
                    } else {
                        // The car's language name is passed through getJsonField and then matched
                        // ignoring case, so "abc" keeps a car named "ABC Sport".
                        String formattedName = CommonHelper.getJsonField(car.getNameWithLan());
                        if (!AnimatorHelper.containsIgnoreCase(formattedName, query)) {
                            it.remove();
                        }
                        clonedItems = results;
                    }
                }
            default:
                // Here target is the serial code string and payload the version to store.
                String snCode = (String) itemObj;
                SoftwareProductVersion softwareProductVersion = (SoftwareProductVersion) dataObj;
                AbstractDao softwareProductVersionDao = DatabaseManager.getDaoSession().getSoftwareProductVersionDao();
                QueryBuilder builder = softwareProductVersionDao.queryBuilder();
                builder.where(SoftwareProductVersionDao.Properties.SnCode.eq(snCode));
                builder.build().list();
                // Code and product id are copied from the nested swProduct, so getSwProduct() must
                // be non-null.
                softwareProductVersion.setSwCode(softwareProductVersion.getSwProduct().getCode());
                softwareProductVersion.setProductId(softwareProductVersion.getSwProduct().getId());
                softwareProductVersion.setSnCode(snCode);
                // 服务类软件标记为服务
                if ("TabScanAP Service".equals(softwareProductVersion.getSwProduct().getType().getCode())) {
                    softwareProductVersion.setIsService(true);
                } else if ("TabScan Service".equals(softwareProductVersion.getSwProduct().getType().getCode())) {
                    softwareProductVersion.setIsService(true);
                }
                // insertOrReplace overwrites a stored row with the same key, so saving the same
                // version again updates it instead of duplicating.
                softwareProductVersionDao.insertOrReplace(softwareProductVersion);
                return;
        }
    }
}
