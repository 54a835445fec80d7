/*
 * Home screen fragment that keeps one inflated view across view recreations, fades its title bar
 * in as the page scrolls, offers a function grid, and shows the current report state. onCreateView
 * inflates or reuses rootView and binds the fields. On the first pass only, it also sets up alpha,
 * header measurement and the grid adapter, after which HeaderLayoutListener measures
 * headerScrollRange and connects onScrollY to the scroll view. loadReports runs DispatchListener
 * code 11 off the main thread and, by the integer it emits, switches the lower panel between a
 * login prompt, an empty notice and the report list. It runs on every onResume and after a
 * successful ReportNetBean event while the fragment is resumed, and clicks on the header icon,
 * login prompt and see-more text open the matching screens.
 */
package com.syvilio.tabscanap.fragment.zq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.syvilio.tabscanap.activity.disp.DispatchListener;
import com.syvilio.tabscanap.activity.normal.CarReportActivity;
import com.syvilio.tabscanap.activity.normal.LoginActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.adapter.normal.MainReportAdapter;
import com.syvilio.tabscanap.bean.event.ReportNetBean;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.bean.normal.MianFunBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.widget.immersionbar.components.SimpleImmersionFragment;
import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;

import app.config.AppState;

import app.vehicle.coding.EobdDiagHelper;

import statusbar.ImmersionBarHelper;

import java.util.ArrayList;

import support.ReportLayoutManager;

import mainthread.MainThreadSchedulers;

import reactive.RxObservable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.holder.SchedulerHolder;

/**
 * Serves as its own scroll listener, installed by HeaderLayoutListener, and as the grid adapter's
 * mode-select callback.
 */
public class ZQMainFragment extends SimpleImmersionFragment implements ObservableScrollView.OnObservableScrollViewListener,
        MainFunAdapter.OnModeSelectListener {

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

    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque; it stays
     * 0 until HeaderLayoutListener sets it to headerImage height minus mHeaderContent height.
     */
    public int headerScrollRange;
    /**
     * Guards the one-time setup in onCreateView, since rootView and the state of its views survive
     * repeated onCreateView calls.
     */
    public boolean mInitialized;
    /**
     * Zero, used both as the fully transparent alpha and as the top scroll position.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * List handed to reportAdapter by loadReports; its size decides whether the see-more row is
     * enabled.
     */
    public final ArrayList reportList=new ArrayList<>();
    public MainReportAdapter reportAdapter;
    /**
     * Inflated layout kept for reuse when the fragment's view is created again.
     */
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the same tree can be attached to whatever container the
        // fragment is shown in next.
        if (rootView==null){
            rootView=inflater.inflate(R.layout.frg_main_zq,null);
        }
        // A reused rootView may still sit in the previous container, and adding a view that
        // already has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent= (ViewGroup) rootView.getParent();
        if (null!=parent){
            parent.removeView(rootView);
        }
        // Binding runs on every call, so the fields point at rootView's views even when the tree
        // is reused.
        ButterKnife.bind(this, rootView);
        CommonHelper.registerEvent(this);

        if (!mInitialized){
            mInitialized = true;
            tv_header_title.setText(CommonHelper.getString2(R.string.main_home));
            // Title text, title background and status-bar view all start fully transparent and are
            // faded in later by onScrollY.
            tv_header_title.setAlpha(INITIAL_STATE);
            mIvHeaderView.setAlpha(INITIAL_STATE);
            top_views2.setAlpha(INITIAL_STATE);
            top_views2.setBackgroundResource(R.drawable.status_bar_bg);
            mIvHeaderView.setBackgroundResource(R.drawable.base_title);
            //滚动栏高度减去顶部标题栏高度，则为最大滚动距离。
            headerImage.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
            mObservableScrollView.smoothScrollBy(INITIAL_STATE, INITIAL_STATE);
            // The grid holds a single entry with position 1, which is the only case onModeSelected
            // handles.
            ArrayList<MianFunBean> list = new ArrayList<>();
            list.add(new MianFunBean(getString(R.string.instrument_detect), R.drawable.basic_funtion_icon05_selector, 1, "TabScanAPEobd"));
            MainFunAdapter mainFunAdapter = new MainFunAdapter(list, this);
            if (CommonHelper.isSpecialMode()) {
                gridView1.setNumColumns(6);
            } else {
                gridView1.setNumColumns(4);
            }
            gridView1.setAdapter(mainFunAdapter);
        }

        return rootView;
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBarHelper.with(this)
                .statusBarView(top_views2)
                .init();
    }

    /**
     * Alpha follows currentY / headerScrollRange, pinned to 0 at or above the top and to 1 at or
     * past the range; for example, with a range of 300, currentY 150 gives 0.5 and currentY 450
     * gives 1.
     */
    @Override
    public void onScrollY(int currentY) {
        if (currentY <= INITIAL_STATE) {
            mIvHeaderView.setAlpha(INITIAL_STATE);
            tv_header_title.setAlpha(INITIAL_STATE);
            top_views2.setAlpha(INITIAL_STATE);
        } else if (currentY > INITIAL_STATE && currentY < headerScrollRange) {
            // This branch is only reached when 0 < currentY < headerScrollRange, so the divisor is
            // positive; if the range is 0 or negative, every positive currentY falls through to
            // the opaque branch instead.
            float titleA = (float) currentY / headerScrollRange;
            mIvHeaderView.setAlpha(titleA);
            tv_header_title.setAlpha(titleA);
            top_views2.setAlpha(titleA);
        } else {//>=headerScrollRange
            mIvHeaderView.setAlpha(1f);
            tv_header_title.setAlpha(1f);
            top_views2.setAlpha(1f);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the default EventBus each time the view is destroyed, matching the
        // CommonHelper.registerEvent call made on every onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Without a login, position 1 opens LoginActivity; with VciStatus 0 it opens VciActivity;
     * otherwise it sets AppState.pendingFlag, calls prepareEobdDiag with 5 and starts the
     * animation. Other positions do nothing.
     */
    @Override
    public void onModeSelected(int position, String name) {
        switch (position) {
            case 1:
                if (!AppPreferences.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    if (JNIConstant.VciStatus == 0) {
                        openActivity(VciActivity.class);
                    } else {
                        AppState.pendingFlag = true;
                        EobdDiagHelper.prepareEobdDiag(5);
                        AnimatorHelper.start();
                    }
                }
                break;
        }
    }

    /**
     * 根据VCI连接状态更新图标
     */
    @Override
    public void onVciStatusChanged(Vci vci) {
        // Only status 1 shows the connected icon; every other value shows the disconnected one.
        if (JNIConstant.VciStatus == 1){
            String displayName = AppState.displayName;
            mIvHeaderImg.setImageResource(R.drawable.vci_connect_btn_bg);
        }else {
            String displayName = AppState.displayName;
            mIvHeaderImg.setImageResource(R.drawable.vci_disconnect_btn_bg);
        }
    }

    /**
     * 检测报告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestReportListEvent(ReportNetBean event) {
        // Events that arrive while paused are dropped, and onResume calls loadReports anyway, so
        // the panel catches up when the fragment returns.
        if (!isResumed())
            return;
        if (event.isSuccess()) {
            loadReports();
        }
    }

    /**
     * DispatchListener is built with code 11 and this fragment; its work is subscribed on the IO
     * scheduler, and onNext runs on the main thread, where views may be changed.
     */
    public void loadReports() {
        RxObservable.create(new DispatchListener(11, this))
                .subscribeOn(SchedulerHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        // Code 1 shows only the login prompt, 2 only the no-data notice and 3 the
                        // report list; any other value leaves every panel's visibility unchanged.
                        switch (integer) {
                            case 1:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.GONE);
                                noData.setVisibility(View.GONE);
                                toLogin.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.GONE);
                                toLogin.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.VISIBLE);
                                toLogin.setVisibility(View.GONE);
                                noData.setVisibility(View.GONE);
                                // On the first code 3 only, this sets up the RecyclerView and
                                // shows a disabled see-more row with the no-data prompt; on later
                                // calls with an empty list, the row stays hidden by the GONE set
                                // above.
                                if (reportAdapter == null) {
                                    mRlSeeMore.setVisibility(View.VISIBLE);
                                    mRlSeeMore.setEnabled(false);
                                    mSeeMore.setText(CommonHelper.getString2(R.string.no_data_prompt));
                                    mSeeMore.setTextColor(CommonHelper.getColorRes(R.color.color_grey1));
                                    reportAdapter = new MainReportAdapter();
                                    LinearLayoutManager linearLayoutManager = new ReportLayoutManager(getContext());
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    mMainReport.setLayoutManager(linearLayoutManager);
                                    mMainReport.setAdapter(reportAdapter);
                                }
                                ArrayList reports = reportList;
                                // With at least one report, the row is shown, enabled and turned
                                // into the blue see-more link.
                                if (reports.size() > 0) {
                                    mRlSeeMore.setVisibility(View.VISIBLE);
                                    mRlSeeMore.setEnabled(true);
                                    mSeeMore.setText(CommonHelper.getString2(R.string.see_more));
                                    mSeeMore.setTextColor(CommonHelper.getColorRes(R.color.color_blue7));
                                }
                                // reports is the same object as reportList, so the fragment's own
                                // list is what the adapter receives.
                                reportAdapter.setReports(reports);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Reached through ToLoginClickListener, which ZQMainFragment_ViewBinding attaches to the
     * to_login view.
     */
    @OnClick(R.id.to_login)
    public void toLogin(View v) {
        openActivity(LoginActivity.class);
    }

    @OnClick(R.id.see_more)
    public void seeMore(View v) {
        openActivity(CarReportActivity.class);
    }

    /**
     * Reached through ToVciClickListener on the header VCI icon; the opening of the VCI screen is
     * left to CommonHelper.openVciIfBluetooth.
     */
    @OnClick(R.id.iv_header_vci_img)
    public void toVci(View v) {
        getActivity();
        CommonHelper.openVciIfBluetooth();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the report panel every time the fragment comes to the foreground.
        loadReports();
    }

}
