/*
 * Reads the vehicle's VIN, matches it to one car row in the local levelidtocar.db database, then
 * lists the downloadable software versions through AutoDiagAdapter. onCreateInit registers the
 * activity as a DownloadManager listener and starts readVin. When readVin's query completes, it
 * fills beanList from the VIN and calls loadCarList, and loadCarList's completion calls
 * refreshList to build or update the adapter. While the VIN panel is visible, refreshList returns
 * at once and onSoftwareChanged returns at once. onDestroy unregisters the listener and disposes
 * the VIN query.
 */
package com.syvilio.tabscanap.activity.custom;

import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.CloseUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.adapter.normal.AutoDiagAdapter;
import com.syvilio.tabscanap.bean.normal.AutoDiagBean;
import com.syvilio.tabscanap.database.DaoMaster;
import com.syvilio.tabscanap.database.LevelIdToCar;
import com.syvilio.tabscanap.database.LevelIdToCarDao;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.NoOpObserver;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.VehicleDataUtils;
import com.syvilio.tabscanap.util.VehicleInfoUtil;
import com.syvilio.tabscanap.util.VinUtils;

import java.util.ArrayList;

import app.callbacks.AppInitHelper;
import app.startup.AutoDiagItemListener;

import loading.LoadingHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


import io.reactivex.rxjava3.disposables.Disposable;


public class AutoDiagActivity extends BaseActivity implements DownloadManager.SoftwareChangeListener {
    public static final int DEFAULT_MODE = 0;

    /**
     * Copied from JNIConstant.VIN_CODE when the VIN read completes; null or empty means no VIN was
     * read, and the list then loads without a brand row.
     */
    public String vinCode;
    /**
     * Subscription of the running VIN query, kept so onDestroy can stop it.
     */
    public Disposable disposable;


    @BindView(R.id.readvin)
    TextView readvin;
    @BindView(R.id.readprogress)
    ProgressBar readprogress;
    @BindView(R.id.layout_autovin)
    LinearLayout layoutAutovin;

    /**
     * Holds zero or one car row matched from the VIN; it is cleared before each lookup and handed
     * to adapter.loadBrands on every refresh.
     */
    public final ArrayList<LevelIdToCar> beanList = new ArrayList<>();
    @BindView(R.id.list_app)
    RecyclerView mListApp;
    @BindView(R.id.diag_list)
    LinearLayout mDiagList;
    @BindView(R.id.app_search)
    EditText searchEdit;
    @BindView(R.id.vin_lay)
    LinearLayout vinLay;

    public LoadingHelper stateLayout;
    public AutoDiagAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.act_auto_diag;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString(R.string.car_soft), false);
        // Removes the title's click handling, so tapping the title does nothing on this screen.
        baseBinding.titleBar.titleView.setOnClickListener(null);
        // register once for software change callbacks
        ArrayList<DownloadManager.SoftwareChangeListener> listeners = DownloadManager.getInstance().listeners;
        // The contains check keeps a single registration, so one software change does not reach
        // onSoftwareChanged twice.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        // The retry action of the error and empty states reruns loadCarList with the current
        // beanList.
        stateLayout = LoadingHelper.create(mDiagList, false, () -> loadCarList());
        readVin();
    }

    @OnTextChanged(R.id.app_search)
    public void searchTextChanged(Editable editable) {
        if (adapter != null) {
            adapter.filterList(searchEdit.getText().toString());
        }
    }

    @OnClick(R.id.auto_vin)
    public void autoVin(){
        readVin();
    }

    public final void loadCarList(){
        // The versions are loaded as the store screen loads them; without stored ones the server's
        // answer refreshes the list through this screen's SoftwareChangeListener.
        reactive.RxObservable.create(new AppInitHelper(2)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(rx.holder.Schedulers.ioScheduler).subscribe(new NoOpObserver() {
            @Override
            public void onComplete() {
                refreshList();
            }
        });
    }

    /**
     * Resets the screen to the VIN panel and hides the list, so refreshList and onSoftwareChanged
     * ignore calls until the read completes.
     */
    public final void readVin() {
        // Clearing the search field fires the text watcher, so an existing adapter is refiltered
        // with an empty query.
        searchEdit.setText("");
        vinLay.setVisibility(View.GONE);
        layoutAutovin.setVisibility(View.VISIBLE);
        mDiagList.setVisibility(View.GONE);
        // Each onNext value is set directly against a maximum of 27, so a value of 9 fills a third
        // of the bar.
        readprogress.setMax(27);
        readprogress.setProgress(0);
        readvin.setText(CommonHelper.getString(R.string.car_locating));
        VehicleInfoUtil.queryVehicleInfo(new SimpleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Object integer) {
                // The emitted value must be an Integer; any other type throws ClassCastException
                // here.
                readprogress.setProgress((Integer) integer);
            }

            @Override
            public void onComplete() {
                AutoDiagActivity.this.mDiagList.setVisibility(View.VISIBLE);
                AutoDiagActivity.this.layoutAutovin.setVisibility(View.GONE);
                // Loading shows while the VIN is resolved and the versions are fetched;
                // refreshList or onLoadFailed replaces it.
                AutoDiagActivity.this.stateLayout.showLoading();
                AutoDiagActivity.this.vinCode = JNIConstant.VIN_CODE;
                if (!TextUtils.isEmpty(AutoDiagActivity.this.vinCode)) {
                    VinUtils.queryVehicle(AutoDiagActivity.this.vinCode, result -> {
                        // The car of the VIN (its brand) picks the rows, as the insure screen takes it.
                        beanList.clear();
                        // A null result or an empty LevelId leaves beanList empty, and the list
                        // loads with no brand row.
                        if (result != null && !TextUtils.isEmpty(result.LevelId)) {
                            SQLiteDatabase database = DatabaseManager.openDatabase("levelidtocar.db");
                            LevelIdToCar car = new DaoMaster(database).newSession().getLevelIdToCarDao().queryBuilder()
                                    .where(LevelIdToCarDao.Properties.Levelid.eq(result.LevelId)).build().unique();
                            // The database is closed right after this single query, so the handle
                            // is not held while the list loads.
                            CloseUtils.closeIO(database);
                            if (car != null) {
                                beanList.add(car);
                            }
                        }
                        // Both branches end in loadCarList, so the list is shown whether or not
                        // the VIN matched a car.
                        AutoDiagActivity.this.loadCarList();
                    });
                } else {
                    CommonHelper.showToast(R.string.autovin_fail);
                    beanList.clear();
                    AutoDiagActivity.this.loadCarList();
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops DownloadManager from calling refreshList or onSoftwareChanged on the
        // destroyed activity.
        DownloadManager.getInstance().listeners.remove(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @OnClick(R.id.app_search)
    public void searchClick(View view) {
        CommonHelper.showKeyboard(searchEdit);
    }

    @Override
    public final void refreshList() {
        // The VIN panel is still showing while a read runs, so a list refresh now is skipped; the
        // read's completion loads it again.
        if (layoutAutovin.getVisibility() == View.VISIBLE) {
            return;
        }
        // The loaded versions are marked installed or not against the local ones, as the store marks them.
        VehicleDataUtils.markVersionStates(DownloadManager.getInstance().getVersions(), false);
        ArrayList<SoftwareProductVersion> list = DownloadManager.getInstance().getSoftwareVersions();
        // The first call creates the adapter and its layout manager. Later calls reuse it and
        // redraw every row with notifyDataSetChanged.
        if (adapter == null) {
            adapter = new AutoDiagAdapter(new AutoDiagItemListener(0, this));
            mListApp.setLayoutManager(new LinearLayoutManager(this));
            adapter.loadBrands(beanList);
            adapter.updateList(list);
            mListApp.setAdapter(adapter);
        } else {
            adapter.loadBrands(beanList);
            adapter.updateList(list);
            adapter.notifyDataSetChanged();
        }
        // When the brand rows and versions yield no items, the empty state shows; otherwise the
        // VIN layout is hidden and the list shows.
        if (adapter.getItemCount() == 0) {
            stateLayout.showEmpty();
        } else {
            vinLay.setVisibility(View.GONE);
            stateLayout.showContent();
        }
    }

    @Override
    public final void onLoadFailed() {
        // Shows the error state, whose retry reruns loadCarList.
        stateLayout.showError();
    }

    @Override
    public final void onSoftwareChanged(String changeCode) {
        // While the VIN is being read the list is hidden, so change events are dropped.
        if (mDiagList.getVisibility() == View.GONE) {
            return;
        }
        // Rows are updated only while the list is not scrolling. Otherwise no row is redrawn, but
        // the content state is still shown below.
        if (adapter != null && mListApp.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            for (int i = 0; i < adapter.items.size(); i++) {
                AutoDiagBean bean = adapter.items.get(i);
                // Matches the first row that is a real, non-local bean whose version, found by the
                // bean's position in versionList, has the changed software code.
                if (!bean.isNoBean() && !bean.getLocal() && adapter.versionList.get(bean.getPosition()).getSwCode().equals(changeCode)) {
                    // Payload 1 asks for a partial rebind of this one row. The break stops after
                    // the first match, so at most one row is redrawn.
                    adapter.notifyItemChanged(i, Integer.valueOf(1));
                    break;
                }
            }
        }
        // Runs even when no row matched or the adapter is not yet created, and replaces a loading,
        // empty or error state with the list.
        stateLayout.showContent();
    }
}
