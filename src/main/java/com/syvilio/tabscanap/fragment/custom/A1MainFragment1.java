/*
 * Home screen fragment with a header that fades in as the content scrolls, a VCI connection icon,
 * and a short report list whose state comes from a background task. onCreateView inflates the root
 * view once and reuses it, binds views and registers for events. On first layout it measures the
 * header to get the scroll range that onScrollY uses to set alpha. loadReports runs ActionHandler
 * on the IO scheduler and, on the main thread, maps the integer it emits to a login prompt, an
 * empty panel or the report list. loadReports runs on every resume, and again when a successful
 * ReportNetBean arrives while the fragment is resumed and the local cache is non-empty.
 */
package com.syvilio.tabscanap.fragment.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dispatch.ActionHandler;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.insure.InsureMileageInputActivity;
import com.syvilio.tabscanap.activity.insure.InsureReportListActivity;
import com.syvilio.tabscanap.activity.normal.LoginActivity;
import com.syvilio.tabscanap.adapter.custom.A1MainReportAdapter;
import com.syvilio.tabscanap.bean.event.ReportNetBean;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ConsumeTouchListener;
import com.syvilio.tabscanap.util.ReportCache;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.widget.immersionbar.components.SimpleImmersionFragment;
import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;

import app.config.AppState;

import java.util.ArrayList;

import permission.PermissionRequester;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;



import support.PermissionResultConsumer;
import support.ReportLayoutManager;


public class A1MainFragment1 extends SimpleImmersionFragment implements ObservableScrollView.OnObservableScrollViewListener {
    public static final int REQUEST_NONE = 0;

    /**
     * Inflated once and reused across view recreations; onCreateView detaches it from any previous
     * parent before returning it.
     */
    public View rootView;
    public ViewGroup parentGroup;
    public PermissionRequester permissions;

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
    @BindView(R.id.rl_header_vci_img)
    RelativeLayout mRlHeaderImg;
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

    /**
     * Guards the one-time header setup in onCreateView, so a reused rootView is not reconfigured
     * and gets no second layout listener.
     */
    public boolean headerInitialized;
    /**
     * Pixels of scroll over which the header goes from transparent to opaque: header image height
     * minus header bar height, set on first layout.
     */
    public int headerScrollRange;

    public A1MainReportAdapter reportAdapter;
    /**
     * Raw list handed to the report adapter when the adapter is built and again through setReports
     * on each status-3 result; the code in this class only reads it.
     */
    public final ArrayList reports = new ArrayList<>();

    @Override
    public final void initImmersionBar() {
        statusbar.ImmersionBarHelper.with(this).statusBarView(top_views2).init();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before onCreateView issues the storage permission
        // request.
        permissions = new PermissionRequester(getActivity());
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_main_a01, null);
        }
        // A reused rootView may still be attached to an earlier container; removing it first
        // avoids adding a child that already has a parent, which Android rejects.
        parentGroup = (ViewGroup) rootView.getParent();
        // Storage read and write permissions are requested each time the view is created; the
        // result goes to PermissionResultConsumer.
        permissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new PermissionResultConsumer());

        if (parentGroup != null) {
            parentGroup.removeView(rootView);
        }
        // Binding runs on every call, so the @BindView fields point into rootView before the
        // header code below uses them.
        ButterKnife.bind(this, rootView);
        CommonHelper.registerEvent(this);
        if (!headerInitialized) {
            headerInitialized = true;
            tv_header_title.setText(CommonHelper.getString2(R.string.main_home));
            // Title, header background and status-bar view start fully transparent, matching the
            // alpha onScrollY gives at y 0.
            tv_header_title.setAlpha(0);
            mIvHeaderView.setAlpha(0);
            top_views2.setAlpha(0);
            top_views2.setBackgroundResource(R.drawable.status_bar_bg);
            mIvHeaderView.setBackgroundResource(R.drawable.base_title);
            CommonHelper.boldTextViews(rootView, R.id.funtion_title1, R.id.funtion_title5);
            mRlHeaderImg.setOnTouchListener(new ConsumeTouchListener());
            // Heights are only valid after layout, so the range is read from a one-shot global
            // layout listener that removes itself on its first call.
            headerImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    headerImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // For example, a 600 px header image under a 150 px header bar gives a range
                    // of 450.
                    headerScrollRange = headerImage.getHeight() - mHeaderContent.getHeight();
                    // The scroll listener is set only after the range is known, so onScrollY
                    // never divides by an unset range.
                    mObservableScrollView.setOnObservableScrollViewListener(A1MainFragment1.this);
                }
            });
            mObservableScrollView.smoothScrollBy(0, 0);
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The event registration made in onCreateView is dropped only here, so events still arrive
        // while the view is gone; onQuestReportListEvent filters them with isResumed.
        CommonHelper.unregisterEvent(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestReportListEvent(ReportNetBean netRegisterBean) {
        // Events that arrive while the fragment is not resumed are dropped; onResume calls
        // loadReports anyway, so the list is refreshed when the fragment returns.
        if(isResumed()) {
            if (netRegisterBean.isSuccess()) {
                // 设备上报 有数据 刷新界面
                if (ReportCache.getLocalReports().size() > 0) {
                    loadReports();
                }
            }
        }
    }

    @Override
    public final void onVciStatusChanged(Vci vci) {
        // The icon follows the global JNIConstant.VciStatus, not the Vci argument: 1 shows the
        // connected image, and any other value shows the disconnected one.
        if (JNIConstant.VciStatus == 1) {
            String tag = AppState.tag;
            mIvHeaderImg.setImageResource(R.drawable.vci_connect_btn_bg);
        } else {
            String tag = AppState.tag;
            mIvHeaderImg.setImageResource(R.drawable.vci_disconnect_btn_bg);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadReports();
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        // A user who is not logged in goes to the login screen; otherwise AppState.insureFlag is
        // set before the mileage input screen opens.
        if (!AppPreferences.isLoggedIn()) {
            toLogin(view);
        } else {
            AppState.insureFlag = true;
            openActivity(InsureMileageInputActivity.class);
        }
    }

    @Override
    public final void onScrollY(int y) {
        float ratio;
        // Three bands: at or above the top, alpha 0; inside the range, a linear ramp; at or past
        // the range, alpha 1.
        if (y <= 0) {
            mIvHeaderView.setAlpha(0);
            tv_header_title.setAlpha(0);
            top_views2.setAlpha(0);
        } else if (y > 0 && y < headerScrollRange) {
            // With a range of 450, y 225 gives a ratio of 0.5. If the range is 0 or negative this
            // branch never runs, so alpha jumps from 0 to 1 without dividing by zero.
            ratio = y / (float) headerScrollRange;
            mIvHeaderView.setAlpha(ratio);
            tv_header_title.setAlpha(ratio);
            top_views2.setAlpha(ratio);
        } else {
            mIvHeaderView.setAlpha(1);
            tv_header_title.setAlpha(1);
            top_views2.setAlpha(1);
        }
    }

    public final void loadReports() {
        // ActionHandler runs on the IO scheduler and emits an Integer status, which the observer
        // switches on from the main thread. Values other than 1, 2 and 3 leave the views as they
        // were.
        reactive.RxObservable.create(new ActionHandler(10, this)).subscribeOn(rx.holder.Schedulers.ioScheduler)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver() {
                    @Override
                    public final void onNext(Object o) {
                        switch ((Integer) o) {
                            // Status 1 shows only the login prompt.
                            case 1:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.GONE);
                                noData.setVisibility(View.GONE);
                                toLogin.setVisibility(View.VISIBLE);
                                break;
                            // Status 2 shows only the empty-data panel.
                            case 2:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.GONE);
                                toLogin.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                                break;
                            // Status 3 shows the report panel and hides the see-more row until the
                            // checks below.
                            case 3:
                                mRlSeeMore.setVisibility(View.GONE);
                                mReportLay.setVisibility(View.VISIBLE);
                                toLogin.setVisibility(View.GONE);
                                noData.setVisibility(View.GONE);
                                //显示数据
                                if (reportAdapter == null) {
                                    mRlSeeMore.setVisibility(View.VISIBLE);
                                    mRlSeeMore.setEnabled(false);
                                    mSeeMore.setText(CommonHelper.getString2(R.string.no_data_prompt));
                                    mSeeMore.setTextColor(CommonHelper.getColorRes(R.color.color_grey1));
                                    reportAdapter = new A1MainReportAdapter(reports);
                                    LinearLayoutManager layoutManager = new ReportLayoutManager(getContext());
                                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                                    mMainReport.setLayoutManager(layoutManager);
                                    mMainReport.setAdapter(reportAdapter);
                                }

                                // A non-empty list turns the row into an enabled see-more link; on
                                // later calls with an empty list the row stays hidden from the
                                // reset above.
                                if (reports.size() > 0) {
                                    mRlSeeMore.setVisibility(View.VISIBLE);
                                    mRlSeeMore.setEnabled(true);
                                    mSeeMore.setText(CommonHelper.getString2(R.string.see_more));
                                    mSeeMore.setTextColor(CommonHelper.getColorRes(R.color.color_blue7));
                                }
                                // Reached on every status-3 result once the adapter exists, so the
                                // adapter always receives the current list.
                                reportAdapter.setReports(reports);

                                break;
                            default:
                                break;
                        }

                    }
                });
    }

    /**
     * Reached from the login prompt panel through ToLoginClickListener, and from onViewClicked
     * when the user is not logged in.
     */
    @OnClick({R.id.to_login})
    public void toLogin(View view) {
        openActivity(LoginActivity.class);
    }

    @OnClick({R.id.iv_header_vci_img})
    public void toVci(View view) {
        getActivity();
        CommonHelper.openVciIfBluetooth();
    }

    @OnClick({R.id.see_more})
    public void seeMore(View view) {
        // Reached through SeeMoreClickListener from the see-more text.
        openActivity(InsureReportListActivity.class);
    }

}
