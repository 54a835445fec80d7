/*
 * Shows the vehicle brands stored on the device in a pull-to-refresh list, with loading, empty and
 * content states handled by a LoadingHelper. onFirstViewCreated must run first because it creates
 * stateManager, which every later method uses. The retry action, pull-to-refresh and the first
 * load all show the loading state and call VehicleDataUtils.notifyLocalCarChanged().
 * ReceiverLocalCar, an EventBus subscriber for LocalCarEvent, rebuilds the list from
 * AppPreferences. A DeleteBean event asks for confirmation, then deletes the file at the bean's
 * path and drops the entry from the adapter.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import adapter.AppStoreAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.event.DeleteBean;
import com.syvilio.tabscanap.bean.event.LocalCarEvent;
import com.syvilio.tabscanap.bean.normal.CarBrand;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import app.dialog.ExitDialog;

import java.util.List;

import loading.LoadingHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * # APP管理
 */
public class AppManagerFragment extends BaseFragment {
    /**
     * Used as the element count that means "no brands" in ReceiverLocalCar.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * 车型数据源
     */
    public List<CarBrand> carBrands;

    /**
     * Created in onFirstViewCreated and null before then, so the event handlers depend on that
     * call having happened.
     */
    public LoadingHelper stateManager;
    @BindView(R.id.list_app)
    ListView mListApp;
    @BindView(R.id.list_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created by the first ReceiverLocalCar call and reused afterwards, so the ListView keeps a
     * single adapter instance.
     */
    public AppStoreAdapter adapter;

    @Override
    public void onViewRecreated() {
        // The handler never reads its event argument, so passing null just reloads the list from
        // preferences when the view is recreated.
        ReceiverLocalCar(null);
    }

    @Override
    public void onFirstViewCreated() {
        // The Runnable is the helper's retry action and does the same as a pull-to-refresh.
        stateManager = LoadingHelper.create(mSwipeRefreshLayout, false, new Runnable() {
            @Override
            public void run() {
                stateManager.showLoading();
                VehicleDataUtils.notifyLocalCarChanged();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                stateManager.showLoading();
                VehicleDataUtils.notifyLocalCarChanged();
            }
        });
        stateManager.showLoading();//进度条展示
        VehicleDataUtils.notifyLocalCarChanged();//车型数据通知
    }

    /**
     * 本地车型变动通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReceiverLocalCar(LocalCarEvent localCarEvent) {
        // Stops the pull-to-refresh spinner on every reload, including loads that did not start
        // from a swipe.
        mSwipeRefreshLayout.setRefreshing(false);
        stateManager.showContent();
        carBrands = AppPreferences.getLocalCarBrands();
        // showContent runs first and is then replaced by showEmpty for a null or empty list. The
        // adapter below is still given that list, which may be null.
        if (carBrands == null || carBrands.size() == DEFAULT_INDEX) {
            stateManager.showEmpty();
        }

        if (adapter == null) {
            adapter = new AppStoreAdapter(carBrands);
            mListApp.setAdapter(adapter);
        } else {
            // Replaces the adapter's list reference rather than copying into it, so adapter.brands
            // and carBrands are the same list after this.
            adapter.brands = carBrands;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 接收数据删除的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(final DeleteBean deleteBean) {
        ExitDialog dialog = new ExitDialog(context);
        dialog.setContent(new SpannableStringUtils.Builder()
                .append(CommonHelper.getString2(R.string.isdelete)).append(" ")
                .append(deleteBean.name)
                .setForegroundColor(CommonHelper.getColorRes(R.color.red))
                .create());
        dialog.setCancelAction(CommonHelper.getString2(R.string.cancel), null);
        dialog.setOkAction(CommonHelper.getString2(R.string.define),
                new ExitDialog.OkCallback() {
                    @Override
                    public void onOk() {
                        stateManager.showLoading();
                        // The adapter entry is removed only when the file delete succeeds, so a
                        // failed delete leaves the list unchanged.
                        if (FileUtils.delete(deleteBean.path)) {
                            adapter.brands.remove(deleteBean.pos);
                            adapter.notifyDataSetChanged();
                            VehicleDataUtils.notifyLocalCarChanged();
                            CommonHelper.showToast(R.string.del_sucess);
                        } else {
                            CommonHelper.showToast(R.string.del_error);
                        }
                        // Runs after both success and failure, so the state always matches the
                        // number of entries left, for example showEmpty after the last one is
                        // deleted.
                        if (adapter.brands.size() == 0) {
                            stateManager.showEmpty();
                        } else {
                            stateManager.showContent();
                        }
                    }
                });
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_manager;
    }
}
