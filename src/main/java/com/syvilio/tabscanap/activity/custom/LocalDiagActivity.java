/*
 * Lists the locally installed car software, filtered by a mode taken from the starting intent and
 * by the search text. onCreateInit shows loading and calls VehicleDataUtils.notifyLocalCarChanged,
 * and the retry action repeats both steps. The list is built only in the LocalCarEvent handler,
 * which runs on the main thread and reloads every local car into the adapter.
 */
package com.syvilio.tabscanap.activity.custom;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.adapter.normal.LocalDiagAdapter;
import com.syvilio.tabscanap.bean.event.LocalCarEvent;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import app.dispatch.MultiActionCallback;

import java.util.List;

import loading.LoadingHelper;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LocalDiagActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.diag_list)
    LinearLayout mDiagList;

    @BindView(R.id.list_app)
    RecyclerView mListApp;
    @BindView(R.id.app_search)
    EditText searchEdit;
    public LoadingHelper stateLayout;
    public LocalDiagAdapter adapter;
    public List<LocalCar> localCars;
    /**
     * Filter mode passed to the adapter before each reload; it is read once in onCreateInit.
     */
    public int modeType;

    @Override
    public final int getLayoutId() {
        return R.layout.act_local_diag;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString(R.string.car_soft), false);
        baseBinding.titleBar.titleView.setOnClickListener(null);
        // Defaults to 2 when the intent carries no ModeType extra.
        modeType = getIntent().getIntExtra("ModeType", 2);
        stateLayout = LoadingHelper.create(mDiagList, false, () -> {
            stateLayout.showLoading();
            VehicleDataUtils.notifyLocalCarChanged();
        });
        stateLayout.showLoading();
        VehicleDataUtils.notifyLocalCarChanged();
    }


    /**
     * Each event rebuilds the list from scratch, so repeated events only refresh it; the first
     * event also creates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LocalCar(LocalCarEvent event) {
        // The full local list is read again each time rather than changed in place.
        localCars = VehicleDataUtils.getAllLocalCars();
        if (adapter == null) {
            adapter = new LocalDiagAdapter(new MultiActionCallback(1, this));
            mListApp.setLayoutManager(new LinearLayoutManager(this));
            // filterType is set before replaceCars in both branches, so the new cars are filtered
            // by the current mode.
            adapter.filterType = modeType;
            adapter.replaceCars(localCars);
            mListApp.setAdapter(adapter);
        } else {
            adapter.filterType = modeType;
            adapter.replaceCars(localCars);
            adapter.notifyDataSetChanged();
        }
        // An empty result, such as no local cars or none matching the mode, shows the empty state,
        // whose retry reloads.
        if (adapter.getItemCount() == 0) {
            stateLayout.showEmpty();
        } else {
            stateLayout.showContent();
        }
    }

    @OnTextChanged(R.id.app_search)
    public void searchTextChanged(Editable editable) {
        if (adapter != null) {
            // Before the first LocalCarEvent the adapter is null and typed text is not applied;
            // unlike AutoDiagActivity, this filters on the passed Editable.
            adapter.filterCars(editable.toString());
        }
    }

    @OnClick(R.id.app_search)
    public void searchClick(View view) {
        CommonHelper.showKeyboard(searchEdit);
    }
}
