/*
 * Runs the home screen of the scan tool: two grids of function tiles, a header that fades in as
 * the page scrolls, and a list of recent reports. Tile taps go to onModeSelected, which sends the
 * user to login or VCI setup first, then starts a diagnosis, opens an activity, or, for
 * maintenance tiles, stores the chosen model in AppState.currentModel and starts a report download
 * via fetchReportList. The download's progress dialog closes on completion, on cancel, or when
 * onDownloadStateChanged reports code 7 or 5. updateReportView runs on each resume and on
 * successful ReportNetBean events, and switches the lower area between a login prompt, a no-data
 * notice and the report list.
 */
package com.syvilio.tabscanap.fragment.zc;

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

import animation.AnimatorHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.custom.AutoDiagActivity;
import com.syvilio.tabscanap.activity.normal.CarReportActivity;
import com.syvilio.tabscanap.activity.normal.LoginActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.zc.ZCReadVinActivity;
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

import app.dialog.ExitDialog;
import app.dialog.LoadingDialog;

import app.dispatch.ActionHandler;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;


import app.ui.FragmentSubscriber;
import support.ReportLayoutManager;


import app.vehicle.coding.EobdDiagHelper;

/**
 * Besides being a fragment, it receives scroll positions from ObservableScrollView, tile
 * selections from MainFunAdapter and download state changes from DownloadManager.
 */
public class ZCMainFragment extends SimpleImmersionFragment implements ObservableScrollView.OnObservableScrollViewListener
        , MainFunAdapter.OnModeSelectListener, DownloadManager.SessionListener {
    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.main_report)
    RecyclerView mMainReport;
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
    /**
     * Pixel distance over which the header fades from transparent to opaque; it is set once the
     * header image has been laid out.
     */
    public int headerScrollRange;
    /**
     * Kept on the instance along with rootView, so the one-time header and grid setup is skipped
     * when the same cached view is returned again.
     */
    public boolean headerInitialized;
    public MainReportAdapter reportAdapter;
    /**
     * Read by updateReportView and handed to the report adapter; nothing in this class adds to it.
     */
    public final ArrayList reports = new ArrayList<>();
    @BindView(R.id.gridview1)
    GridView gridView1;
    @BindView(R.id.gridview2)
    GridView gridView2;
    /**
     * Inflated once and reused by every later onCreateView call.
     */
    public View rootView;

    /**
     * Header alpha rises linearly with scroll. With a range of 200 px, scrollY 50 gives 0.25, and
     * 200 or more gives 1. If the range is zero or negative, the middle branch can never match, so
     * the header jumps straight from hidden to fully shown.
     */
    @Override
    public void onScrollY(int scrollY) {
        if (scrollY <= 0) {
            mIvHeaderView.setAlpha(0f);
            tv_header_title.setAlpha(0f);
            top_views2.setAlpha(0f);
        } else if (scrollY > 0 && scrollY < headerScrollRange) {
            float alpha = scrollY / (float) headerScrollRange;
            mIvHeaderView.setAlpha(alpha);
            tv_header_title.setAlpha(alpha);
            top_views2.setAlpha(alpha);
        } else {
            mIvHeaderView.setAlpha(1f);
            tv_header_title.setAlpha(1f);
            top_views2.setAlpha(1f);
        }
    }

    @Override
    public void onModeSelected(int code, String model) {
        if (AppPreferences.isLoggedIn()) {
            if (JNIConstant.VciStatus == 0) {
                openActivity(VciActivity.class);
                return;
            }
        } else {
            openActivity(LoginActivity.class);
            return;
        }
        // The codes are the ones set on the MianFunBean tiles in onCreateView. A code with no case
        // does nothing.
        switch (code) {
            case 0://eobd诊断
                AppState.fromMainPage = true;
                EobdDiagHelper.prepareEobdDiag(1);
                AnimatorHelper.startDiag();
                break;
            case 1://仪表检测
                AppState.fromMainPage = true;
                EobdDiagHelper.prepareEobdDiag(5);
                AnimatorHelper.startDiag();
                break;
            case 6://全车系自动诊断
                AppState.fromMainPage = true;
                openActivity(AutoDiagActivity.class);
                break;
            case 4://特殊功能开始
                // Must be set before fetchReportList, because the cancel and download-state paths
                // clear it and the LocalCar handler only fetches again while it is non-empty.
                AppState.currentModel = model;
                //查询对应车型的报告
                fetchReportList(true);
                break;
            case 7://Read vin
                openActivity(ZCReadVinActivity.class);
                break;
        }

    }

    //下载报告数据，无网络时提示打开设置
    public void fetchReportList(final boolean flag) {
        // FragmentSubscriber does its work on the IO scheduler, since subscribeOn applies to the
        // source wherever it appears in the chain. Its emitted integers arrive here on the main
        // thread.
        reactive.RxObservable.create(new FragmentSubscriber(this, flag))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.holder.Schedulers.ioScheduler)//订阅者的线程
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onNext(Object value) {
                        // 0 means no network: a dialog whose OK button opens the system Settings
                        // screen.
                        if ((Integer) value == 0) {
                            final ExitDialog dialog = ExitDialog.newInstance(getContext());
                            dialog.setContent(getString(R.string.noInternet));
                            dialog.setOkAction(getString(R.string.define), new ExitDialog.OkCallback() {
                                @Override
                                public void onOk() {
                                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                                }
                            });
                            dialog.show();
                        } else if ((Integer) value == 1) {
                            // 1 means the download has started. The dialog is kept in the
                            // loadingDialog field rather than a local, so the later
                            // dismissLoading() calls in this class can reach it.
                            ZCMainFragment.this.loadingDialog = new LoadingDialog(getContext(), getString(R.string.download_waiting));
                            ZCMainFragment.this.loadingDialog.show();
                            ZCMainFragment.this.loadingDialog.setCancelable(true);
                            ZCMainFragment.this.loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    AppState.currentModel = "";
                                    dismissLoading();
                                }
                            });
                        }
                    }
                });
    }


    @Override
    public void onDownloadStateChanged(int actionCode) {
        // Codes 7 and 5 share one path that clears the model and calls dismissLoading(). Other codes are
        // ignored.
        switch (actionCode) {
            case 7:
            case 5:
                AppState.currentModel = "";
                dismissLoading();
                break;
        }

    }

    @Override
    public final void initImmersionBar() {
        statusbar.ImmersionBarHelper.with(this).statusBarView(top_views2).init();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view can have only one parent, so the cached rootView is detached from any previous
        // container before being returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_main_zc, null);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Bind and event registration run on every call. They are paired with the unregister in
        // onDestroyView, which is why the listeners are attached again each time.
        ButterKnife.bind(this, rootView);
        CommonHelper.registerEvent(this);
        // Grid adapters are built once. Since rootView is reused, they stay attached to the grids
        // across view recreation.
        if (!headerInitialized) {
            initHeader();
            mObservableScrollView.smoothScrollBy(0, 0);

            //初始化gridview
            ArrayList<MianFunBean> gridviewA = new ArrayList<>();
            gridviewA.add(new MianFunBean(getString(R.string.all_diag), R.drawable.basic_funtion_icon_all_selector, 6));
            gridviewA.add(new MianFunBean(getString(R.string.main_title_eobd), R.drawable.basic_funtion_icon01_selector, 0, "TabScanAPEobd"));
            gridviewA.add(new MianFunBean(getString(R.string.instrument_detect), R.drawable.basic_funtion_icon05_selector, 1, "TabScanAPEobd"));
            gridviewA.add(new MianFunBean(getString(R.string.read_vin), R.drawable.basic_funtion_icon_readvin_selector, 7));
            MainFunAdapter eobdGridAdapter = new MainFunAdapter(gridviewA, this);
            // Six columns in special mode, otherwise four. With four tiles, grid A fills one row
            // at four columns.
            if (CommonHelper.isSpecialMode()) gridView1.setNumColumns(6);
            else gridView1.setNumColumns(4);
            gridView1.setAdapter(eobdGridAdapter);
            //初始化gridview
            ArrayList<MianFunBean> gridviewB = new ArrayList<>();
            // All three maintenance tiles use code 4. Only the model string differs, and
            // onModeSelected stores it before fetching reports.
            gridviewB.add(new MianFunBean(getString(R.string.mainstance_name_12), R.drawable.mainstance_icon_01_selector, 4, "TabScanAPOilReset"));
            gridviewB.add(new MianFunBean(getString(R.string.mainstance_name_13), R.drawable.mainstance_icon_02_selector, 4, "TabScanAPOlEpb"));
            gridviewB.add(new MianFunBean(getString(R.string.mainstance_name_03), R.drawable.mainstance_icon_03_selector, 4, "TabScanAPOlTps"));

            MainFunAdapter eobdGridAdapterB = new MainFunAdapter(gridviewB, this);
            if (CommonHelper.isSpecialMode()) gridView2.setNumColumns(6);
            else gridView2.setNumColumns(4);
            gridView2.setAdapter(eobdGridAdapterB);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonHelper.unregisterEvent(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView, so the next onCreateView can register the
        // fragment again.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The report area is refreshed every time the fragment returns to the foreground, whatever
        // events arrived while it was paused.
        updateReportView();
    }

    private void initHeader() {
        headerInitialized = true;
        tv_header_title.setText(CommonHelper.getString2(R.string.main_home));
        tv_header_title.setAlpha(0f);
        mIvHeaderView.setAlpha(0f);
        top_views2.setAlpha(0f);
        top_views2.setBackgroundResource(R.drawable.status_bar_bg);
        mIvHeaderView.setBackgroundResource(R.drawable.base_title);

        // Heights are zero before the first layout pass, so the range is computed in a one-shot
        // global layout listener that removes itself on first call.
        headerImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, a 600 px header image under a 150 px header bar gives a 450 px fade
                // range.
                headerScrollRange = headerImage.getHeight() - mHeaderContent.getHeight();
                // The scroll listener is attached only after the range exists, so onScrollY never
                // divides by an unset range.
                mObservableScrollView.setOnObservableScrollViewListener(ZCMainFragment.this);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestReportListEvent(ReportNetBean bean) {
        // Events that arrive while the fragment is not resumed are dropped; the onResume refresh
        // covers them.
        if (isResumed() && bean.isSuccess()) {
            updateReportView();
        }
    }

    @Subscribe
    public void LocalCar(LocalCarEvent localCarEvent) {
        // No threadMode is given, so this runs on the posting thread. It fetches again, without
        // the first-call flag, only while a maintenance model is still selected.
        if (localCarEvent.getLocalEvent() == 2 && !TextUtils.isEmpty(AppState.currentModel)) {
            fetchReportList(false);
        }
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
    public void onVciStatusChanged(Vci vci) {
        // Only status 1 shows the connected icon; every other value shows the disconnected one.
        if (JNIConstant.VciStatus == 1) {
            mIvHeaderImg.setImageResource(R.drawable.vci_connect_btn_bg);
        } else
            mIvHeaderImg.setImageResource(R.drawable.vci_disconnect_btn_bg);
    }

    @OnClick(R.id.iv_header_vci_img)
    public void toVci(View view) {
        getActivity();
        CommonHelper.openVciIfBluetooth();
    }

    public void updateReportView() {
        // ActionHandler works on the IO scheduler and emits one of three codes. Each case shows
        // exactly one of the login prompt, the no-data notice or the report layout.
        reactive.RxObservable.create(new ActionHandler(12, this))
                .subscribeOn(rx.holder.Schedulers.ioScheduler)//订阅者的线程
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())//观察者的线程
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        Integer what = (Integer) value;
                        switch (what) {
                            // 1: only the login prompt is shown.
                            case 1:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.GONE);
                                noData.setVisibility(View.GONE);
                                toLogin.setVisibility(View.VISIBLE);
                                break;
                            // 2: only the no-data notice is shown.
                            case 2:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.GONE);
                                toLogin.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                                break;
                            // 3: the report layout is shown and the list is filled from reports.
                            case 3:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.VISIBLE);
                                toLogin.setVisibility(View.GONE);
                                noData.setVisibility(View.GONE);
                                // First pass only: the adapter and layout manager are created, and
                                // the see-more row appears disabled with the no-data prompt. On
                                // later passes this block is skipped, so that prompt is not set
                                // again.
                                if (reportAdapter == null) {
                                    mRlSeeMore.setVisibility(View.VISIBLE);
                                    mRlSeeMore.setEnabled(false);
                                    mSeeMore.setText(CommonHelper.getString2(R.string.no_data_prompt));
                                    mSeeMore.setTextColor(CommonHelper.getColorRes(R.color.color_grey1));

                                    reportAdapter = new MainReportAdapter();
                                    LinearLayoutManager manager = new ReportLayoutManager(getContext());
                                    manager.setOrientation(RecyclerView.VERTICAL);
                                    mMainReport.setLayoutManager(manager);

                                    mMainReport.setAdapter(reportAdapter);
                                }

                                // A non-empty list turns the row into an enabled, blue "see more"
                                // link, overriding the disabled prompt set just above.
                                if (reports.size() > 0) {
                                    mRlSeeMore.setVisibility(View.VISIBLE);
                                    mRlSeeMore.setEnabled(true);
                                    mSeeMore.setText(CommonHelper.getString2(R.string.see_more));
                                    mSeeMore.setTextColor(CommonHelper.getColorRes(R.color.color_blue7));
                                }
                                reportAdapter.setReports(reports);
                                break;
                        }
                    }
                });
    }
}
