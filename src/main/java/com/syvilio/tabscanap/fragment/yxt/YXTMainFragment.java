/*
 * Builds the home screen. onCreateView inflates one root view and keeps it, binds its widgets, and
 * on its first call only fills three function grids whose taps arrive in onModeSelected.
 * onModeSelected checks login and JNIConstant.VciStatus for most entries, then opens an activity,
 * starts a diagnosis, or stores AppState.reportKey and calls downloadReports. Report downloads and
 * the home report list both work on the io scheduler and send an Integer status to the main
 * thread, where it drives dialogs or which of the report, login and empty panels show. A one-shot
 * layout listener measures the header, and after that each scroll position sets the title bar's
 * fade.
 */
package com.syvilio.tabscanap.fragment.yxt;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MainFunAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.custom.AutoDiagActivity;
import com.syvilio.tabscanap.activity.custom.LocalDiagActivity;
import com.syvilio.tabscanap.activity.normal.CarLampActivity;
import com.syvilio.tabscanap.activity.normal.CarReportActivity;
import com.syvilio.tabscanap.activity.normal.LoginActivity;
import com.syvilio.tabscanap.activity.normal.OilQueryActivity;
import com.syvilio.tabscanap.activity.normal.PCBUActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.adapter.normal.MainReportAdapter;
import com.syvilio.tabscanap.bean.event.LocalCarEvent;
import com.syvilio.tabscanap.bean.event.ReportNetBean;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.bean.normal.MianFunBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.widget.immersionbar.components.SimpleImmersionFragment;
import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;

import app.config.AppState;


import app.vehicle.coding.EobdDiagHelper;

import app.dialog.ExitDialog;
import app.dialog.LoadingDialog;

import app.dispatch.MultiActionCallback;

import helper.AnimatorHelper;

import statusbar.ImmersionBarHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;



import support.ReportLayoutManager;
import report.ReportDownloadTask;

public class YXTMainFragment extends SimpleImmersionFragment
        implements ObservableScrollView.OnObservableScrollViewListener, MainFunAdapter.OnModeSelectListener, DownloadManager.SessionListener {
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.sv_main_content)
    ObservableScrollView mObservableScrollView;
    @BindView(R.id.rl_header_content)
    RelativeLayout mHeaderContent;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_vci_img)
    ImageView mIvHeaderImg;
    @BindView(R.id.header_view)
    ImageView headerImage;
    @BindView(R.id.rl_header_view)
    View mIvHeaderView;
    @BindView(R.id.main_report)
    RecyclerView mMainReport;
    @BindView(R.id.report_lay)
    RelativeLayout mReportLay;
    @BindView(R.id.to_login)
    LinearLayout toLogin;
    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.rl_see_more)
    RelativeLayout mRlSeeMore;
    @BindView(R.id.see_more)
    TextView mSeeMore;
    @BindView(R.id.top_views2)
    View top_views2;
    @BindView(R.id.gridview1)
    GridView gridView1;
    @BindView(R.id.gridview2)
    GridView gridView2;
    @BindView(R.id.gridview3)
    GridView gridView3;

    /**
     * Created the first time refreshReportView receives status 3, then reused for every later
     * refresh.
     */
    public MainReportAdapter reportAdapter;
    /**
     * Passed as is to reportAdapter.setReports on each status 3; a non-empty list turns the
     * see-more row into an enabled link.
     */
    public final ArrayList reportList = new ArrayList();
    /**
     * Guards the one-time setup in onCreateView, so a recreated view that reuses rootView does not
     * rebuild the grids or add a second layout listener.
     */
    public boolean initialized;
    /**
     * Header image height minus header content height, set by HeaderLayoutListener. onScrollY
     * divides by it, but the scroll listener is attached only after it is set.
     */
    public int headerScrollRange;
    /**
     * Kept across view recreation so the grids and header state built once are shown again.
     */
    public View rootView;

    @Override
    public final void initImmersionBar() {
        ImmersionBarHelper.with(this)
                .statusBarView(top_views2)
                .init();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated once with no parent, so no layout params come from the container. Later calls
        // return the same tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_main_yxt, null);
        }
        // The cached root view may still be attached to a previous parent
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent, so it is detached from the old one before the fragment
        // returns it again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding runs on every call so the fields point at the views of the returned rootView.
        ButterKnife.bind(this, rootView);
        CommonHelper.registerEvent(this);


        if (!initialized) {
            initialized = true;
            tv_header_title.setText(CommonHelper.getString(R.string.main_home));
            // Title, header bar and status bar view start fully transparent; onScrollY raises
            // their alpha as the content scrolls.
            tv_header_title.setAlpha(0f);
            mIvHeaderView.setAlpha(0f);
            top_views2.setAlpha(0f);
            top_views2.setBackgroundResource(R.drawable.status_bar_bg);
            mIvHeaderView.setBackgroundResource(R.drawable.base_title);
            // Heights are known only after layout, so headerScrollRange is computed in the
            // listener rather than here.
            headerImage.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
            mObservableScrollView.smoothScrollBy(0, 0);

            // Each entry's number matches a case label in onModeSelected (6, 0, 1, 2, 3 here).
            ArrayList<MianFunBean> list = new ArrayList<>();
            list.add(new MianFunBean(getString(R.string.all_diag), R.drawable.basic_funtion_icon_all_selector, 6));
            list.add(new MianFunBean(getString(R.string.main_title_eobd), R.drawable.basic_funtion_icon01_selector, 0, "TabScanAPEobd"));
            list.add(new MianFunBean(getString(R.string.instrument_detect), R.drawable.basic_funtion_icon05_selector, 1, "TabScanAPEobd"));
            list.add(new MianFunBean(getString(R.string.diag_coding), R.drawable.basic_funtion_icon_coding_selector, 2));
            list.add(new MianFunBean(getString(R.string.diag_newenergy), R.drawable.basic_funtion_icon_newenergy_selector, 3));
            MainFunAdapter adapter = new MainFunAdapter(list, this);
            // Tablets use 6 columns and phones 4, so on a phone these five entries take two rows
            // (4 + 1).
            if (CommonHelper.isTablet()) {
                gridView1.setNumColumns(6);
            } else {
                gridView1.setNumColumns(4);
            }
            gridView1.setAdapter(adapter);


            ArrayList<MianFunBean> listt2 = new ArrayList<>();
            // All six entries share id 4, so they differ only by their string; in onModeSelected,
            // case 4 is the branch that uses the key argument.
            listt2.add(new MianFunBean(getString(R.string.mainstance_name_12), R.drawable.mainstance_icon_01_selector, 4, "TabScanAPOilReset"));
            listt2.add(new MianFunBean(getString(R.string.mainstance_name_13), R.drawable.mainstance_icon_02_selector, 4, "TabScanAPOlEpb"));
            listt2.add(new MianFunBean(getString(R.string.mainstance_name_03), R.drawable.mainstance_icon_03_selector, 4, "TabScanAPOlTps"));
            listt2.add(new MianFunBean(getString(R.string.mainstance_name_04), R.drawable.mainstance_icon_04_selector, 4, "TabScanAPSteerReset"));
            listt2.add(new MianFunBean(getString(R.string.mainstance_name_06), R.drawable.mainstance_icon_06_selector, 4, "TabScanAPBattery"));
            listt2.add(new MianFunBean(getString(R.string.mainstance_name_08), R.drawable.mainstance_icon_08_selector, 4, "TabScanAPOlLowTire"));
            MainFunAdapter adapter2 = new MainFunAdapter(listt2, this);
            if (CommonHelper.isTablet()) {
                gridView2.setNumColumns(6);
            } else {
                gridView2.setNumColumns(4);
            }
            gridView2.setAdapter(adapter2);


            ArrayList<MianFunBean> listt3 = new ArrayList<>();
            // Ids 8, 9 and 10; in onModeSelected, 9 and 10 open their screens without any login
            // check.
            listt3.add(new MianFunBean(getString(R.string.tabscan_query_oil), R.drawable.basic_funtion_icon03_selector, 8));
            listt3.add(new MianFunBean(getString(R.string.instrument_lamp), R.drawable.basic_funtion_icon04_selector, 9));
            listt3.add(new MianFunBean(getString(R.string.tabscan_pcbu), R.drawable.basic_funtion_icon02_selector, 10));
            MainFunAdapter adapter3 = new MainFunAdapter(listt3, this);
            if (CommonHelper.isTablet()) {
                gridView3.setNumColumns(6);
            } else {
                gridView3.setNumColumns(4);
            }
            gridView3.setAdapter(adapter3);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the default EventBus, so LocalCar and onQuestReportListEvent stop being
        // called once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void LocalCar(LocalCarEvent event) {
        if (event.getLocalEvent() == 2) {
            if (!TextUtils.isEmpty(AppState.reportKey)) {
                downloadReports(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestReportListEvent(final ReportNetBean event) {
        // A paused fragment skips the refresh, because onResume refreshes anyway.
        if (isResumed() && event.isSuccess()) {
            refreshReportView();
        }
    }

    @OnClick(R.id.iv_header_vci_img)
    public void toVci(View view) {
        getActivity();
        CommonHelper.connectVci();
    }

    @OnClick(R.id.to_login)
    public void toLogin(View view) {
        openActivity(LoginActivity.class);
    }

    @OnClick(R.id.see_more)
    public void seeMore(View view) {
        openActivity(CarReportActivity.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the report panel on every resume, for example after returning from login.
        refreshReportView();
    }

    // Status 0: no network connection, 1: download has started
    private class ReportSubscriber extends SimpleObserver<Integer> {
        /**
         * Status 0 opens a dialog whose OK button opens system settings. Status 1 shows a
         * cancelable waiting dialog. onComplete dismisses the loading dialog after either.
         */
        private YXTMainFragment fragment;

        public ReportSubscriber(YXTMainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onComplete() {
            fragment.dismissLoading();
        }

        @Override
        public void onNext(final Integer status) {
            if (status == 0) {
                ExitDialog dialog = ExitDialog.newInstance(getContext());
                dialog.setContent(fragment.getString(R.string.noInternet));
                dialog.setOkAction(fragment.getString(R.string.define), new SettingsDialogListener(this));
                dialog.show();
            } else if (status == 1) {
                // Cancelable so that back dismisses it; DialogCancelListener then clears
                // AppState.reportKey.
                loadingDialog = new LoadingDialog(fragment.getContext(), fragment.getString(R.string.download_waiting));
                loadingDialog.show();
                loadingDialog.setCancelable(true);
                loadingDialog.setOnCancelListener(new DialogCancelListener(this));
            }
        }
    }

    /**
     * Taps in onModeSelected pass firstDown true, and the LocalCar event passes false. The task
     * runs on the io scheduler, and ReportSubscriber receives its statuses on the main thread.
     */
    public final void downloadReports(boolean firstDown) {
        reactive.RxObservable.create(new ReportDownloadTask(this, firstDown))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.holder.Schedulers.ioScheduler)
                .subscribe(new ReportSubscriber(this));
    }

    private class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final YXTMainFragment fragment;

        public HeaderLayoutListener(YXTMainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onGlobalLayout() {
            // The listener is removed first because global layout fires on every layout pass, and
            // this measurement is needed once.
            fragment.headerImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Example: a 600 px header image over 150 px of header content gives a range of 450
            // px.
            fragment.headerScrollRange = fragment.headerImage.getHeight() - fragment.mHeaderContent.getHeight();
            // Attaching the scroll listener only now means onScrollY never runs with an unmeasured
            // range.
            fragment.mObservableScrollView.setOnObservableScrollViewListener(fragment);
        }
    }

    /**
     * Fades the title bar in as the content scrolls over the header image.
     *
     * @param scrollY
     */
    @Override
    public final void onScrollY(int scrollY) {
        // Example with range 450: scrollY 0 or less gives alpha 0, 225 gives 0.5, and 450 or more
        // gives 1. If the header image is not taller than the header content, the range is 0 or
        // less and any positive scroll shows the bar at once.
        if (scrollY <= 0) {
            mIvHeaderView.setAlpha(0f);
            tv_header_title.setAlpha(0f);
            top_views2.setAlpha(0f);
            return;
        }
        if (scrollY <= 0 || scrollY >= headerScrollRange) {
            mIvHeaderView.setAlpha(1f);
            tv_header_title.setAlpha(1f);
            top_views2.setAlpha(1f);
            return;
        }
        float c = (float) scrollY / (float) headerScrollRange;
        mIvHeaderView.setAlpha(c);
        tv_header_title.setAlpha(c);
        top_views2.setAlpha(c);

    }

    @Override
    public final void onModeSelected(int id, String key) {
        // Ids not listed here, such as 5 or 7, do nothing. Ids 0 to 4 and 6 need login and then a
        // nonzero VciStatus, or else they open LoginActivity or VciActivity.
        switch (id) {
            case 0:
                if (!AppPreferences.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    if (JNIConstant.VciStatus != 0) {
                        AppState.fromMain = true;
                        // Entry 0 prepares the diagnosis with 1 and entry 1 with 5; both then
                        // start the same launch.
                        EobdDiagHelper.prepareEobdDiag(1);
                        AnimatorHelper.launch();
                    } else {
                        openActivity(VciActivity.class);
                    }
                }
                break;
            case 1:
                if (!AppPreferences.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    if (JNIConstant.VciStatus != 0) {
                        AppState.fromMain = true;
                        EobdDiagHelper.prepareEobdDiag(5);
                        AnimatorHelper.launch();
                    } else {
                        openActivity(VciActivity.class);
                    }
                }
                break;
            case 2:
            case 3:
                if (!AppPreferences.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    if (JNIConstant.VciStatus != 0) {
                        AppState.fromMain = true;
                        // Ids 2 and 3 share this branch, and the activity tells them apart by the
                        // "ModeType" extra.
                        Intent intent = new Intent(getContext(), LocalDiagActivity.class);
                        intent.putExtra("ModeType", id);
                        startActivity(intent);
                    } else {
                        openActivity(VciActivity.class);
                    }
                }
                break;
            case 4:
                if (!AppPreferences.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    if (JNIConstant.VciStatus != 0) {
                        // The key stays set until download state 5 or 7 arrives or the waiting
                        // dialog is cancelled. While it is non-empty, a LocalCar event with value
                        // 2 starts the download again.
                        AppState.reportKey = key;
                        downloadReports(true);
                    } else {
                        openActivity(VciActivity.class);
                    }
                }
                break;
            case 6:
                if (!AppPreferences.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    if (JNIConstant.VciStatus != 0) {
                        AppState.fromMain = true;
                        openActivity(AutoDiagActivity.class);
                    } else {
                        openActivity(VciActivity.class);
                    }
                }
                break;
            case 8: {
                // No VCI check here. A logged-out user reaches LoginActivity with login_extra set
                // to 2.
                if (AppPreferences.isLoggedIn()) {
                    openActivity(OilQueryActivity.class);
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("login_extra", 2);
                    startActivity(intent);
                }
                break;
            }
            case 9:
                openActivity(CarLampActivity.class);
                break;
            case 10:
                openActivity(PCBUActivity.class);
                break;
        }
    }

    @Override
    public final void onDownloadStateChanged(int state) {
        // Only states 5 and 7 end the session here; they clear the key and close the loading
        // dialog. Other states change nothing.
        if (state == 7 || state == 5) {
            AppState.reportKey = "";
            dismissLoading();
        }
    }

    @Override
    public final void updateVciStatus(Vci vci) {
        // Only a status of exactly 1 shows the connected image. onModeSelected treats any nonzero
        // status as connected.
        if (JNIConstant.VciStatus == 1) {
            mIvHeaderImg.setImageResource(R.drawable.vci_connect_btn_bg);
        } else {
            mIvHeaderImg.setImageResource(R.drawable.vci_disconnect_btn_bg);
        }
    }

    @SuppressLint("CheckResult")
    public final void refreshReportView() {
        // The callback's work runs on the io scheduler. Its Integer status comes back on the main
        // thread, where this observer changes the views.
        reactive.RxObservable.create(new MultiActionCallback(15, this))
                .subscribeOn(rx.holder.Schedulers.ioScheduler)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {

                    @Override
                    public void onNext(final Integer status) { // 1: not logged in, 2: no reports, 3: reports available
                        // Each case shows exactly one of the login prompt, the empty panel or the
                        // report layout. Statuses other than 1 to 3 leave the views as they were.
                        switch (status) {
                            case 1:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.GONE);
                                noData.setVisibility(View.GONE);
                                toLogin.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                                toLogin.setVisibility(View.GONE);
                                break;
                            case 3:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.VISIBLE);
                                toLogin.setVisibility(View.GONE);
                                noData.setVisibility(View.GONE);
                                // On the first status 3 the see-more row shows a disabled no-data
                                // prompt. The block below replaces it when the list has entries.
                                if (null == reportAdapter) {
                                    mRlSeeMore.setVisibility(View.VISIBLE);
                                    mRlSeeMore.setEnabled(false);
                                    mSeeMore.setText(CommonHelper.getString(R.string.no_data_prompt));
                                    mSeeMore.setTextColor(CommonHelper.getColor(R.color.color_grey1));
                                    reportAdapter = new MainReportAdapter();
                                    ReportLayoutManager manager1 = new ReportLayoutManager(getContext());
                                    manager1.setOrientation(LinearLayoutManager.VERTICAL);
                                    mMainReport.setLayoutManager(manager1);
                                    mMainReport.setAdapter(reportAdapter);
                                }
                                // On later refreshes an empty list leaves the see-more row hidden,
                                // since it was hidden at the start of this case.
                                ArrayList tmpList = reportList;
                                if (tmpList.size() > 0) {
                                    mRlSeeMore.setVisibility(View.VISIBLE);
                                    mRlSeeMore.setEnabled(true);
                                    mSeeMore.setText(CommonHelper.getString(R.string.see_more));
                                    mSeeMore.setTextColor(CommonHelper.getColor(R.color.color_blue7));
                                }
                                reportAdapter.setReports(tmpList);
                                break;
                        }
                    }
                });
    }

    @SuppressWarnings("WeakerAccess")
    static class SettingsDialogListener implements ExitDialog.OkCallback {
        private final ReportSubscriber subscriber;

        SettingsDialogListener(final ReportSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onOk() {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            subscriber.fragment.startActivity(intent);
        }
    }

    @SuppressWarnings("WeakerAccess")
    static class DialogCancelListener implements DialogInterface.OnCancelListener {
        private final ReportSubscriber subscriber;

        DialogCancelListener(final ReportSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            AppState.reportKey = "";
            subscriber.fragment.dismissLoading();
        }
    }
}
