/*
 * Routes many unrelated callback interfaces through one class. Each instance holds an integer kind
 * and an owner object, and each method casts owner to the type it expects and then works on that
 * object's fields. onOk and loadDataInBackground switch on kind to pick a branch, while the other
 * methods ignore kind and assume owner's type directly. An instance therefore suits only the
 * methods that match the owner it was built with. Work goes out to activities, fragments and
 * dialogs, shared singletons such as CarSession, ProGoodsManager and OrderState, the greenDAO
 * session, preferences and app broadcasts.
 */
package com.syvilio.tabscanap.activity.disp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.SyvilioApplication;
import com.syvilio.tabscanap.activity.insure.InsureDiagSelectActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DataStreamActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DiagOBDReportActivity;
import com.syvilio.tabscanap.activity.obdgo.A1MainActivity;
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity;
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateActivity;
import com.syvilio.tabscanap.activity.obdgopro.PayPageActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProBackupActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProCodingActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProExpertActivity;
import com.syvilio.tabscanap.adapter.diag.ButtonsAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProAppraiseAdapter;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.GoodsAppraise;
import com.syvilio.tabscanap.bean.net.OrderGoods;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.bean.net.VinGetBean;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.database.CarBrandDao;
import com.syvilio.tabscanap.database.CarBrandDaoDao;
import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingAppraiseDialog;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingDataDialog;
import com.syvilio.tabscanap.fragment.obdgopro.ProCodingProgramFragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProIndexMain2Fragment;
import com.syvilio.tabscanap.fragment.tech.CodingAllFragment;
import com.syvilio.tabscanap.fragment.zq.ZQMainFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseHolder;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.util.ReportUtils;
import com.syvilio.tabscanap.util.VinUtils;
import com.xiaomi.push.e1_2;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.CarSession;
import app.core.CodingDataListLoader;
import app.core.OrderPayCallback;
import app.core.OrderState;
import app.core.ProGoodsManager;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import app.ui.callback.MvpView;

import reactive.ExecutableTask;

import action.ConfirmAction;
import app.dispatch.MultiActionCallback;
import component.DelegatingRegistry;
import deferred.ListenerRegistry;
import deferred.PendingRegistry;
import deferred.ReadyListener;
import app.vehicle.coding.ActivityNavigator;
import app.vehicle.coding.CodingDiagHelper;
import app.vehicle.coding.EobdDiagHelper;
import vehicle.CarManager;
import app.config.AppState;
import app.dialog.ExitDialog;
import app.dialog2.BaseDialog;

/**
 * 事件分发
 */
public final class DispatchListener implements ExecutableTask,
        VinUtils.VinCallback, SearchView.OnCloseListener,
        BaseDialog.ConfirmCallback,
        SwipeRefreshLayout.OnRefreshListener,
        ProCodingDataDialog.ActionCallback,  MvpView,
        ProAppraiseAdapter.OnAppraiseClickListener, ExitDialog.OkCallback, ListenerRegistry, EventListener.Factory {

    /**
     * Selects which branch each callback takes; onOk and loadDataInBackground switch on it,
     * so one instance serves one owner type for one purpose.
     */
    public final int kind;
    /**
     * The object every method acts on. Its runtime type must match the cast in whichever method
     * runs, or a ClassCastException is thrown; for example, onClose needs an A1DataStreamActivity
     * and onRefresh needs a ProBrandSelectDialog.IndexPage.
     */
    public final Object owner;

    public DispatchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 4 opens the VCI update screen from the OBD report activity. Kind 5 shows loading on the
     * pay page and hands a purchase-records path for the current order to e1_2.q. Every other kind
     * opens the system Settings screen.
     */
    @Override
    public final void onOk() {
        switch(kind){
            case 4: {
                A1DiagOBDReportActivity activity = (A1DiagOBDReportActivity) owner;
                int INIT_FLAG = A1DiagOBDReportActivity.INIT_FLAG;
                activity.startActivityClearTop(A1VciUpdateActivity.class, false);
                break;
            }
            case 5: {
                int NO_FLAG2 = PayPageActivity.NO_FLAG2;
                ((PayPageActivity) owner).showLoading();
                OrderState instance = OrderState.getInstance();
                // The goods in the OrderState singleton must be set before this runs. For example,
                // an id of 42 gives the path "api/obdgo-pro-user-purchase-records/42", which is
                // passed with an empty map, OrderGoods.class and an OrderPayCallback bound to the
                // same OrderState.
                String goodsId = String.valueOf(instance.goods.getId());
                e1_2.q("api/obdgo-pro-user-purchase-records/" + goodsId, new HashMap<>(), OrderGoods.class, new OrderPayCallback(instance)).b();
                break;
            }
            default:
                ((Context) owner).startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;
        }
    }

    /**
     * Under the registry's lock, the listener is also added to pending while the delegate is still
     * a PendingRegistry, and it is then always passed to the current delegate. Holding the lock
     * means the instanceof check and both adds see the same delegate, as far as other code
     * synchronized on this registry is concerned.
     */
    @Override
    public final void register(ReadyListener listener) {
        DelegatingRegistry registry = (DelegatingRegistry) owner;
        synchronized (registry) {
            if (registry.delegate instanceof PendingRegistry) {
                registry.pending.add(listener);
            }
            registry.delegate.register(listener);
        }
    }

    /**
     * Picks a destination by switching on status - 1, so statuses 1 to 6 map to branches 0 to 5.
     * For example, status 3 selects the bonus branch and status 6 selects the expert page.
     */
    public final void navigateByStatus(int status) {
        ProIndexMain2Fragment fragment = (ProIndexMain2Fragment)owner;
        int DEFAULT_POSITION = ProIndexMain2Fragment.DEFAULT_POSITION;
        if (status == 0) {
            throw null;
        }
        switch(status -1){
            case 0:     //编程
                // The coding screen opens only when ProGoodsManager holds at least one goods
                // entry. With an empty list the call does nothing.
                if (ProGoodsManager.INSTANCE.goodsList.size() != 0){
                    fragment.startActivityNoStack(ProCodingActivity.class, false);
                }
                break;

            case 1:     //诊断
                fragment.startActivityNoStack(A1MainActivity.class, false);
                break;

            case 2: {   //奖励
                // A VciStatus of 0 sends the user to the OBD connection screen instead of starting
                // the bonus flow.
                boolean disconnected = JNIConstant.VciStatus == 0;
                if (disconnected) {
                    fragment.startActivityNoStack(A1OBDConnectActivity.class, false);
                } else {
                    // The coding session starts only when checkLoginAndOpen returns false; a true
                    // result ends the branch with nothing else done.
                    if (!ActivityNavigator.checkLoginAndOpen()) {
                        ProGoods bonus = ProGoodsManager.INSTANCE.bonusGoods;
                        CodingDiagBean codingBean = CarSession.instance.vehicleStore.codingBean;
                        // The shared coding bean from CarSession is filled from bonusGoods, with
                        // entry type 304 and the coding and start flags set, before
                        // CodingDiagHelper reads it. bonusGoods must be non-null here.
                        codingBean.setGoodsId(bonus.getGoodsId());
                        codingBean.setGoodsName(bonus.getGoodsName());
                        codingBean.setEnterType(304);
                        codingBean.setCodingOp(true);
                        codingBean.setStartDiag(true);
                        CodingDiagHelper.startCodingDiag(codingBean);
                    }
                }
                break;
            }

            case 3: {   //快捷诊断
                CarSession instance = CarSession.instance;
                // Without car info in the vehicle store this branch only loads brands, so a
                // vehicle must be chosen before quick diagnosis can start.
                if (instance.vehicleStore.carInfo != null) {
                    boolean disconnected = JNIConstant.VciStatus == 0;
                    if (disconnected) {
                        fragment.startActivityNoStack(A1OBDConnectActivity.class, false);
                    } else {
                        if (!ActivityNavigator.checkLoginAndOpen()) {
                            ProGoods diagnosticGoods = ProGoodsManager.INSTANCE.diagnosticGoods;
                            // The checks run in a set order. Bought diagnostic goods start coding
                            // diagnosis with entry type 120 and return. Otherwise a VCI in boot
                            // mode gets a dialog and returns. Otherwise a further login check runs
                            // and then EOBD diagnosis starts with 111.
                            if (diagnosticGoods != null) {
                                // 如果买了诊断，就直接去诊断
                                CodingDiagBean codingBean = instance.vehicleStore.codingBean;
                                codingBean.setGoodsId(diagnosticGoods.getGoodsId());
                                codingBean.setGoodsName(diagnosticGoods.getGoodsName());
                                codingBean.setEnterType(120);
                                codingBean.setCodingOp(true);
                                codingBean.setStartDiag(true);
                                CodingDiagHelper.startCodingDiag(codingBean);
                                return;
                            }
                            // In boot mode the dialog shows the vci_boot text with cancel and
                            // confirm buttons, and diagnosis is not started from this path.
                            if (Communication.IsVciInBootMode()) {
                                BaseDialog baseDialog = new BaseDialog(fragment.getContext());
                                baseDialog.showContent(CommonHelper.getString2(R.string.vci_boot));
                                baseDialog.hideTitle();
                                baseDialog.showCancelButton(CommonHelper.getString2(R.string.cancel),
                                        new androidx.core.view.a_2(18, baseDialog));
                                baseDialog.showConfirmButton(CommonHelper.getString2(R.string.define),
                                        new MultiActionCallback(12, fragment));
                                baseDialog.show();
                                return;
                            }
                            // Login is checked again here, and a true result returns before EOBD
                            // diagnosis begins.
                            if (ActivityNavigator.checkLoginAndOpen()) return;
                            EobdDiagHelper.startEobdDiag(111);
                        }
                    }
                }else {
                    //选车型
                    instance.loadBrands();
                }
                break;
            }

            case 4: {
                // The current price is the activity price only when hasDiscount() is true. For
                // example, a price of 100 with an activity price of 80 gives 80 with a discount
                // and 100 without one. programmingGoods must be non-null.
                ProGoods backupGoods = ProGoodsManager.INSTANCE.programmingGoods;
                ProGoodsIntent intent = new ProGoodsIntent();
                intent.setCarInfo(CarSession.instance.vehicleStore.carInfo);
                intent.setGoods(backupGoods);
                intent.setWasPrice(backupGoods.getPrice());
                intent.setCurrPrice(backupGoods.hasDiscount() ? backupGoods.getActivityPrice()
                        : backupGoods.getPrice());
                Intent intent2 = new Intent();
                intent2.setClass(fragment.getContext(), ProBackupActivity.class);
                // The ProGoodsIntent, holding the car info, goods and both prices, is carried
                // under the extra key of the same name.
                intent2.putExtra("ProGoodsIntent", intent);
                fragment.startActivity(intent2);
                break;
            }

            case 5: { //高级引导
                // Builds the same intent as the branch above, but from coachingGoods and targeting
                // ProExpertActivity.
                ProGoods expertGoods = ProGoodsManager.INSTANCE.coachingGoods;
                ProGoodsIntent intent = new ProGoodsIntent();
                intent.setCarInfo(CarSession.instance.vehicleStore.carInfo);
                intent.setGoods(expertGoods);
                intent.setWasPrice(expertGoods.getPrice());
                intent.setCurrPrice(expertGoods.hasDiscount() ? expertGoods.getActivityPrice()
                        : expertGoods.getPrice());
                Intent intent2 = new Intent();
                intent2.setClass(fragment.getContext(), ProExpertActivity.class);
                intent2.putExtra("ProGoodsIntent", intent);
                fragment.startActivity(intent2);
                break;
            }
        }
    }

    /**
     * Wraps owner, which must be an OkHttp EventListener, with Util.asFactory. The returned
     * factory hands that same listener instance to every call.
     */
    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {  //创建监听者对象
        return Util.asFactory((EventListener) owner).create(call);
    }

    /**
     * Passes a VIN lookup result to the static applyVinBean together with the
     * InsureDiagSelectActivity held in owner.
     */
    @Override
    public final void onResult(VinGetBean.ResultBean resultBean) {
        InsureDiagSelectActivity.applyVinBean((InsureDiagSelectActivity) owner, resultBean);
    }


    /**
     * Action 2 asks for confirmation before restoring the given coding data. Action 3 shows
     * loading and deletes the item by id through CodingDataListLoader. Any other action id is
     * ignored.
     */
    @Override
    public final void onAction(int actionId, CodingData codingData) {
        ProCodingProgramFragment fragment = (ProCodingProgramFragment)owner;
        if (actionId == 2) {
            // The dialog is created once and stored on the fragment, so later calls reuse it and
            // overwrite its title, content and confirm action each time.
            if (fragment.eventListener == null) {
                fragment.eventListener = new BaseDialog(fragment.getContext());
            }
            fragment.eventListener.showTitle(CommonHelper.getString2(R.string.data_recovery));
            fragment.eventListener.showContent(CommonHelper.getString2(R.string.recovery_comfirm));
            // The confirm action is built fresh with this call's codingData, so a reused dialog
            // acts on the item just chosen rather than an earlier one.
            fragment.eventListener.showConfirmButton(CommonHelper.getString2(R.string.define), new ConfirmAction(1, fragment, codingData));
            fragment.eventListener.show();
        } else {
            if (actionId == 3) {
                fragment.showLoading();
                CodingDataListLoader.instance.deleteItem(codingData.getId());
            }
        }
    }

    /**
     * The first click creates a bottom-aligned dialog for the appraisal. Later clicks rebind the
     * existing dialog to the new appraisal, so each fragment keeps a single dialog however many
     * times it is clicked.
     */
    @Override
    public final void onAppraiseClick(GoodsAppraise goodsAppraise) {
        CodingAllFragment fragment = (CodingAllFragment)owner;
        boolean dialogCreated = fragment.appraiseDialog != null;
        if (!dialogCreated) {
            fragment.appraiseDialog = new ProCodingAppraiseDialog(fragment.getContext(), goodsAppraise);
            fragment.appraiseDialog.setBottomGravity(Gravity.BOTTOM);
        } else {
            fragment.appraiseDialog.bindAppraise(goodsAppraise);
        }
        fragment.appraiseDialog.show();
    }

    /**
     * Does the background work for the task chosen by kind and passes results to emitter.c. Kind 0
     * saves a long screenshot, kind 2 enables Bluetooth, kind 6 looks up a brand's JSON, and kind
     * 11 picks the report page state. Any other kind stores a product version list and sends a
     * broadcast.
     */
    @Override
    public final void loadDataInBackground(a0_2.a_2 emitter) {
        // Boxed once, so each branch passes the same Integer objects to emitter.c.
        Integer state1 = 1;     //state1
        Integer state2 = 2;     //state2
        Integer state3 = 3;     //state3
        Integer state4 = 4;     //state4

        switch(kind){
            case 0: {
                // The steps are ordered as state 1, wait, capture, state 4, wait, file write, then
                // state 2 or 3, and finally emitter.a.
                CarDispA1ReportDetailActivity activity = (CarDispA1ReportDetailActivity)owner;
                int DetailReport_StartRetrievingContent = CarDispA1ReportDetailActivity.defaultMode;

                // 1. 停顿
                emitter.c(state1);
                // The long capture waits until the UI has handled state 1, which measures the
                // content height it is sized from.
                CommonHelper.awaitMainThread();

                // 2. 截长
                activity.snapshot = CommonHelper.centerCreateScrollBitmap(activity.detailReportScroll, activity.contentHeight);

                // 3. 写入文件
                emitter.c(state4);
                // Waits for the main thread again after state 4, so that state is handled before
                // the file write starts.
                CommonHelper.awaitMainThread();
                // ImageUtils.save returns whether the PNG was written to imagePath. A true result
                // leads to state 2 and a false one to state 3, and emitter.a follows in both
                // cases.
                boolean write = ImageUtils.save(activity.snapshot,
                        activity.imagePath,
                        Bitmap.CompressFormat.PNG);

                // 4. 检查写入状态
                if (write) {
                    emitter.c(state2);
                } else {
                    emitter.c(state3);
                }

                // 5. 停止发射
                emitter.a();
                break;
            }

            case 2: {
                VciActivity activity2 = (VciActivity) this.owner;
                // Passes the boolean returned by enabling the VciActivity's Bluetooth adapter.
                emitter.c(activity2.bluetoothAdapter.enable());
                break;
            }

            case 6: {
                ButtonsAdapter adapter = (ButtonsAdapter)owner;

                CarBrandDaoDao  carBrandDaoDao  = DatabaseHolder.getDaoSession().getCarBrandDaoDao();
                org.greenrobot.greendao.query.QueryBuilder<CarBrandDao> tQueryBuilderCarBrand = carBrandDaoDao.queryBuilder();

                /* 设置查询条件 */
                tQueryBuilderCarBrand.where(CarBrandDaoDao.Properties.Key.eq(adapter.label));
                // Fetches the CarBrandDao rows whose Key equals the adapter's label.
                List<CarBrandDao> listCarBrandDao = tQueryBuilderCarBrand.list();

                /* 检查 */
                boolean notEmpty = !e1_2.s(listCarBrandDao);
                if (notEmpty) {
                    // When several rows share the key, only the first one is used. With no match,
                    // nothing is passed before emitter.a.
                    CarBrandDao carBrandDao = listCarBrandDao.get(0);
                    String jString = carBrandDao.getJsonStr();
                    // A null JSON string is passed on as null instead of being parsed.
                    emitter.c(jString == null ? null : JsonUtils.fromJson(jString, String.class));
                }

                /* 结束 */
                emitter.a();
                break;
            }

            case 11: {
                // Logged out gives state 1. Logged in without a serial gives state 2. Logged in
                // with a serial gives state 2 when there are no local reports, or state 3 after
                // copying the local reports into the fragment.
                ZQMainFragment fragment = (ZQMainFragment) owner;
                int initialState = ZQMainFragment.INITIAL_STATE;
                //获取登录信息
                boolean isLogin = AppPreferences.isLoggedIn();
                if (!isLogin) {
                    emitter.c(state1);
                } else if (TextUtils.isEmpty(AppPreferences.getSerial())) {
                    emitter.c(state2);
                } else {
                    ArrayList reportList = ReportUtils.loadReports();
                    boolean reportEmpty = reportList.size() == 0;
                    if (reportEmpty) {
                        // When no local reports exist, a network sync starts and state 2 is
                        // passed, the same as when the serial is missing.
                        ReportUtils.syncReportsFromNet();
                        emitter.c(state2);
                    } else {
                        ArrayList list = fragment.reportList;
                        // Clearing and refilling keeps the fragment's existing reportList instance
                        // instead of replacing it.
                        list.clear();
                        list.addAll(reportList);
                        emitter.c(state3);
                    }
                }
                emitter.a();
                break;
            }

            default: {
                // For any other kind, owner must be a List of SoftwareProductVersion.
                List<SoftwareProductVersion> bean_array = (List)owner;

                // 1. 记录本地状态
                String serial = AppPreferences.getSerial();
                long currTimeMillis = System.currentTimeMillis();        //当前时间毫秒
                // The sync time is recorded against the current serial before any rows are
                // written.
                AppPreferences.setLastSyncTime(serial, currTimeMillis);

                // 2. 保存数据到数据库
                org.greenrobot.greendao.AbstractDao softwareProductVersionDao = DatabaseHolder.getDaoSession().getSoftwareProductVersionDao();
                // insertOrReplace overwrites a row that has the same key, so saving a version
                // twice replaces it instead of failing.
                for (SoftwareProductVersion bean : bean_array) {
                    softwareProductVersionDao.insertOrReplace(bean);
                }

                // 3. 发广播
                Intent intent = new Intent();
                intent.setAction("syvilio.action.NETCAR_CHANGE");
                String value = AppState.VALUE;
                // The broadcast is limited to this app's package and carries hasNetCar set to
                // true.
                intent.setPackage("com.syvilio.tabscana1");
                intent.putExtra("hasNetCar", true);
                int INIT_FLAG = SyvilioApplication.INIT_FLAG;
                Utils.getApp().sendBroadcast(intent);
                break;
            }
        }

    }

    /**
     * Clearing the query and filtering again brings back the unfiltered data. Returning false
     * leaves SearchView's own close handling in place.
     */
    @Override
    public final boolean onClose() {
        A1DataStreamActivity activity = (A1DataStreamActivity) owner;
        activity.searchQuery = "";
        activity.filterData();
        return false;
    }

    @Override
    public final void onRefresh() {
        ProBrandSelectDialog.IndexPage page = (ProBrandSelectDialog.IndexPage)owner;

        // A logged-out user only has the refresh spinner stopped.
        boolean isExpired = !AppPreferences.isLoggedIn();
        if (isExpired) {
            page.swipeRefresh.setRefreshing(false);
        } else {
            CarManager store = CarSession.instance.vehicleStore;
            // After refreshing the vehicle store, the login state is read again, and the
            // subscriber is updated only while it is still true.
            store.refresh();

            boolean indexPageUpdate = AppPreferences.isLoggedIn();
            if (indexPageUpdate) {
                store.subscriber.update();
            }
        }
    }

}
