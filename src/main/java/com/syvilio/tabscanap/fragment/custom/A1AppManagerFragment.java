/*
 * Lists the vehicle packages stored on the device in a searchable, pull-to-refresh list, and
 * removes them one at a time or all at once. The first view, the retry action and a swipe all show
 * the loading view and call VehicleDataUtils.notifyLocalCarChanged. The list itself is rebuilt in
 * receiverLocalCar, which EventBus calls on the main thread for each LocalCarEvent. Each delete
 * waits for an ExitDialog confirmation. It then clears database rows, saved preferences and files,
 * and announces the change by a package-scoped broadcast and an EventBus post. localCars, adapter
 * and dialog are shared between these callbacks.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson2.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpannableStringUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.custom.A1AppManagerAdapter;
import com.syvilio.tabscanap.bean.event.DeleteBean;
import com.syvilio.tabscanap.bean.event.LocalCarEvent;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.database.LocalCarDao;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.util.TabScanDirectory;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.syvilio.tabscanap.adapter.custom.PinyinComparator;
import app.dialog.ExitDialog;
import loading.LoadingHelper;
import watcher.SimpleTextWatcher;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class A1AppManagerFragment extends BaseFragment {
    @BindView(R.id.list_app)
    RecyclerView mListApp;
    @BindView(R.id.list_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.app_search)
    EditText searchEdit;
    /**
     * Wraps the swipe layout to switch between the loading, content and empty views. It is created
     * in onFirstViewCreated, and later handlers use it without a null check.
     */
    public LoadingHelper statusLayout;
    /**
     * Created on the first receiverLocalCar call and reused by every later call.
     */
    public A1AppManagerAdapter adapter;
    public ExitDialog dialog;
    /**
     * Latest full list from VehicleDataUtils, already grouped by initial. It is replaced on every
     * receiverLocalCar call.
     */
    public List<LocalCar> localCars;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_a1app_manager;
    }

    @Override
    public final void onFirstViewCreated() {
        // This runnable is the status layout's retry action and reloads the same way as the first
        // load.
        statusLayout = LoadingHelper.wrap(mSwipeRefreshLayout, false, new Runnable() {
            @Override
            public void run() {
                statusLayout.showLoading();
                VehicleDataUtils.notifyLocalCarChanged();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once because the status layout's own loading
                // view takes over while the reload runs.
                mSwipeRefreshLayout.setRefreshing(false);
                statusLayout.showLoading();
                VehicleDataUtils.notifyLocalCarChanged();
            }
        });

        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.showKeyboard(searchEdit);
            }
        });
        searchEdit.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // adapter stays null until the first receiverLocalCar call, so text typed before
                // the list arrives is not applied as a filter.
                if (adapter != null) {
                    adapter.filterCars(s.toString());
                }
                // Clearing the search rebuilds the list from VehicleDataUtils, so the full sorted
                // list comes back.
                if (s.length() == 0) {
                    receiverLocalCar(null);
                }
            }
        });
        // Initial load: the list is filled in when a LocalCarEvent reaches receiverLocalCar.
        statusLayout.showLoading();
        VehicleDataUtils.notifyLocalCarChanged();
    }

    @Override
    public final void onViewRecreated() {
        // A recreated view rebuilds the list directly without a loading pass. The null argument is
        // never read by receiverLocalCar.
        receiverLocalCar(null);
    }

    /**
     * Asks for confirmation before removing the single package described by the DeleteBean.
     * Nothing changes until OK is pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(final DeleteBean deleteBean) {
        dialog = new ExitDialog(this.context);
        dialog.setContent(
                new SpannableStringUtils.Builder()
                    .append(CommonHelper.getString2(R.string.isdelete))
                    .append(deleteBean.name)
                    .setForegroundColor(CommonHelper.getColorRes(R.color.red))
                    .create()
        );
        dialog.setCancelAction(CommonHelper.getString2(R.string.cancel), null);
        dialog.setOkAction(CommonHelper.getString2(R.string.define), new ExitDialog.OkCallback() {
            @Override
            public void onOk() {
                dialog.dismiss();
                statusLayout.showLoading();
                final String path = deleteBean.path;
                final String swCode = deleteBean.swCode;
                // Deletes every LocalCar row whose path equals the package path.
                // executeDeleteWithoutDetachingEntities leaves any entity objects already cached
                // in the session in place.
                QueryBuilder<LocalCar> queryBuilder = DatabaseManager.getDaoSession().getLocalCarDao().queryBuilder();
                queryBuilder.where(LocalCarDao.Properties.Path.eq(path));
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                // The version map is keyed by lower-cased software code and saved as JSON under
                // "LocalVer" plus the region code. Removing the entry and re-saving keeps the
                // stored map in step with the deleted package.
                HashMap localVersions = SessionUtil.getLocalVersions();
                localVersions.remove(swCode.toLowerCase());
                SPUtils.getInstance().put(
                        "LocalVer" + SessionUtil.getRegionCode(),
                        JSON.toJSONString(localVersions)
                );
                // Tell other components that the local car list changed
                Intent intent = new Intent();
                intent.setAction("syvilio.action.LOCALCAR_CHANGE");
                intent.setPackage("com.syvilio.tabscana1");
                // Event code 5 with a software code marks a single removal. The broadcast is
                // limited to this app's package, while the EventBus post reaches LocalCarEvent
                // subscribers in this process.
                intent.putExtra("LocalCarChange", new LocalCarEvent(5, swCode));
                Utils.getApp().sendBroadcast(intent);
                EventBus.getDefault().post(new LocalCarEvent(5, swCode));
                // Files are deleted only after the database and preferences are updated, so a
                // failed file delete changes the toast but not the stored records.
                if (FileUtils.delete(deleteBean.path)) {
                    adapter.notifyDataSetChanged();
                    CommonHelper.showToast(R.string.del_sucess);
                } else {
                    CommonHelper.showToast(R.string.del_error);
                }
                // Shows the empty view only when nothing is left and no search is active. With a
                // keyword set, an empty list just means no match.
                if (adapter.cars.size() == 0 && TextUtils.isEmpty(adapter.keyword)) {
                    statusLayout.showEmpty();
                } else {
                    statusLayout.showContent();
                }
            }
        });
        dialog.show();
    }

    @OnClick(R.id.one_key)
    public void oneKey(View view) {
        dialog = new ExitDialog(context);
        dialog.titleView.setText(CommonHelper.getString2(R.string.uninstall_all));
        dialog.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setContent(
                new SpannableStringUtils.Builder()
                    .append(CommonHelper.getString2(R.string.isdelete))
                    .append(CommonHelper.getString2(R.string.all))
                    .setForegroundColor(CommonHelper.getColorRes(R.color.red))
                    .create()
        );
        dialog.setCancelAction(CommonHelper.getString2(R.string.cancel), null);
        dialog.setOkAction(CommonHelper.getString2(R.string.define), new ExitDialog.OkCallback() {
            @Override
            public void onOk() {
                dialog.dismiss();
                statusLayout.showLoading();

                // The two package folders sit under the app directory and must both be deleted
                // before any stored record is cleared.
                File dir = TabScanDirectory.getTabScanDir();
                File vehDiag = new File(dir, "/VehDiag/");
                File vehService = new File(dir, "/VehService/");

                // Because of &&, VehService is not attempted if deleting VehDiag fails.
                if (FileUtils.delete(vehDiag) && FileUtils.delete(vehService)) {
                    // Clears the saved local car string, the brand list and every LocalCar row so
                    // they match the emptied folders.
                    SPUtils.getInstance().put("LocalCar", "");
                    SessionUtil.saveCarBrands(new ArrayList<String>());
                    DatabaseManager.getDaoSession().getLocalCarDao().deleteAll();
                    // Tell other components that all local cars were removed
                    Intent intent = new Intent();
                    intent.setAction("syvilio.action.LOCALCAR_CHANGE");
                    intent.setPackage("com.syvilio.tabscana1");
                    // Event code 4 with no software code marks the removal of all packages.
                    intent.putExtra("LocalCarChange", new LocalCarEvent(4));
                    Utils.getApp().sendBroadcast(intent);
                    EventBus.getDefault().post(new LocalCarEvent(4));
                    CommonHelper.showToast(R.string.del_sucess);
                } else {
                    CommonHelper.showToast(R.string.del_error);
                    // After a failure some files may already be gone, so the list is reloaded to
                    // show what actually remains.
                    statusLayout.showLoading();
                    VehicleDataUtils.notifyLocalCarChanged();
                }
            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocalCar(LocalCarEvent localCarEvent) {
        statusLayout.showContent();
        List<LocalCar> allLocalCars = VehicleDataUtils.getAllLocalCars();
        VehicleDataUtils.groupCarsByInitial(allLocalCars);
        this.localCars = allLocalCars;
        // An empty result shows the empty view and hides the keyboard. The adapter is still
        // created or refreshed below.
        if (this.localCars.size() == 0) {
            statusLayout.showEmpty();
            CommonHelper.hideSoftInput(getActivity());
        }
        // The first call wraps localCars in a new adapter with a vertical layout. Later calls
        // refresh the existing adapter's data in place.
        if (adapter == null) {
            adapter = new A1AppManagerAdapter(localCars);
            LinearLayoutManager layoutManager;
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mListApp.setLayoutManager(layoutManager);
            mListApp.setAdapter(adapter);
        } else {
            List<LocalCar> cars = localCars;
            // carMap removes duplicates because put overwrites. For example, headers keyed by
            // pinyin "B" and cars with codes 7 and 7 give two entries, and the later car with code
            // 7 wins.
            HashMap carMap = adapter.carMap;
            carMap.clear();
            // Group headers are keyed by pinyin, cars by their code
            for (LocalCar car : cars) {
                if (car.isNoBean()) {
                    carMap.put(car.getPinyin(), car);
                    continue;
                }
                carMap.put(car.getCarCode(), car);
            }
            // HashMap values have no defined order, so with no keyword they are copied into a new
            // list and sorted with PinyinComparator. With a keyword set, filterCars is re-run on
            // the current keyword instead.
            if (TextUtils.isEmpty(adapter.keyword)) {
                Collections.sort(adapter.cars = new ArrayList(carMap.values()), new PinyinComparator());
            } else {
                adapter.filterCars(adapter.keyword);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
