/*
 * Shows a goods detail across three ViewPager2 pages (all, program, function), chosen by header
 * tabs or a ChangeFragment event. onLayoutReady registers callbacks on ProGoodsManager,
 * AppraiseListPresenter, CarSession and GoodsDetailFetcher. It then reads the ProGoodsIntent extra
 * into static fields of e1_2 and requests the detail. When the detail arrives it is stored in e1_2
 * and the page is refreshed; the car's brand state then decides whether a coding-file check starts
 * or mode becomes 1. onDestroy removes the callbacks and clears most of those statics.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;
import app.ui.callback.GoodsDetailView;
import app.ui.callback.StatusView;
import app.vehicle.coding.CodingDiagHelper;
import app.core.CarSession;
import app.core.AppraiseListPresenter;
import app.core.GoodsDetailFetcher;
import app.core.IntegralSumCallback;
import app.core.IntegralTracker;
import app.core.ProGoodsManager;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity;
import com.syvilio.tabscanap.adapter.obdgopro.BaseViewPageAdapter;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.bean.event.ChangeFragment;
import com.syvilio.tabscanap.bean.event.RefreshGoods;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.GoodsArea;
import com.syvilio.tabscanap.bean.net.GoodsDetail;
import com.syvilio.tabscanap.bean.net.GoodsLanguage;
import com.syvilio.tabscanap.bean.net.IntegralSum;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.fragment.obdgopro.ProCodingAllFragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProCodingFunFragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProCodingProgramFragment;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.CDispSelect;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.pagemaneger.PageLayout;
import com.xiaomi.push.e1_2;

import flow.BrandFlowCallback;
import pagestate.PageStateViews;
import loading.LoadingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProGoodsDetailActivity extends A1BaseActivity {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Created in the instance initializer, registered in onLayoutReady and removed in onDestroy,
     * as are goodsCallback and codingCallback.
     */
    public final StatusView diagCallback;
    public final GoodsDetailView goodsCallback;
    public final BrandFlowCallback codingCallback;
    /**
     * Registered with ProGoodsManager in onLayoutReady and removed in onDestroy.
     */
    public final GoodsLoadTask updateListener = new GoodsLoadTask(this, 1);
    @BindView(R.id.tv_header_right)
    TextView rightTv;
    @BindView(R.id.header_right)
    ViewGroup headerR;
    @BindView(R.id.all)
    View all;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.function)
    View function;
    @BindView(R.id.tv_header_title)
    TextView titleTv1;
    @BindView(R.id.tv_header_title1)
    TextView titleTv2;
    @BindView(R.id.outLayout)
    ViewPager2 outLayout;

    /**
     * The selected page: 0 all, 1 program, 2 function. It matches the order in which fragments are
     * added and the pager item that refreshPage sets.
     */
    public int pageIndex;
    /**
     * Set in code to 0 after a load error, 1 for a brand-identified allowed goods, and 3 when the
     * car has no info text; onContinue finishes the activity in mode 3.
     */
    public int mode;
    /**
     * The latest select event, captured in handleCdispEvent; onBackPressed signals it instead of
     * closing.
     */
    public CDispSelectBeanEvent lastSelectEvent;

    public ProCodingAllFragment allFragment;
    public ProCodingProgramFragment programFragment;
    public ProCodingFunFragment funFragment;
    public LoadingHelper pageHelper;

    /**
     * A raw list of the three fragments in page order, handed to the pager adapter.
     */
    public final ArrayList fragments;

    {
        // The instance initializer builds all three callbacks before any lifecycle method, so
        // onLayoutReady can register them.
        this.diagCallback = new StatusView() {
            @Override
            public final void onFailure() {
                dismissLoadingDialog();
            }

            @Override
            public final void onSuccess() {
                // Any onSuccess from the appraise presenter reloads the current goods detail.
                GoodsDetailFetcher.INSTANCE.loadGoodsDetail(e1_2.m.getGoodsId());
            }
        };
        this.fragments = new ArrayList();
        this.goodsCallback = new GoodsDetailView() {
            @Override
            public final void showGoodsDetail(GoodsDetail detail) {
                // A detail whose goods id differs from e1_2.m's is ignored entirely, including the
                // integral and coding steps below.
                if (TextUtils.equals(e1_2.m.getGoodsId(), detail.getGoodsId())) {
                    e1_2.o = detail;
                    List<GoodsLanguage> languages = detail.getGoodsLanguage();
                    // A null or empty language list, or area list, leaves e1_2.q or e1_2.p as it
                    // was; otherwise the first entry is taken.
                    if (languages != null && languages.size() > 0) {
                        e1_2.q = languages.get(0);
                    }

                    List<GoodsArea> goodsAreas = detail.getGoodsArea();
                    if (goodsAreas != null && goodsAreas.size() > 0) {
                        e1_2.p = goodsAreas.get(0);
                    }
                    IntegralTracker tracker = IntegralTracker.instance;
                    // The request is skipped while logged out. The loading flag is set before
                    // execute, so a second detail arriving meanwhile does not start another sum
                    // request.
                    if (!tracker.loading && AppPreferences.isLoggedIn()) {
                        tracker.loading = true;
                        e1_2.q("api/obdgo-pro-sum-integrals", new HashMap<String, String>(), IntegralSum.class, new IntegralSumCallback(tracker)).execute();
                    }
                    // Runs after e1_2.o is set, which also lets the header tabs respond.
                    refreshPage();

                    // The coding-file check runs unless the car is brand-identified and
                    // ProGoodsManager allows this goods. For example, isBrandIdent true with the
                    // goods allowed only sets mode 1, while isBrandIdent false always takes the
                    // check.
                    boolean noBrandIdent = !e1_2.n.isBrandIdent();
                    boolean brandNotAllowed = false;
                    if (e1_2.n.isBrandIdent()) {
                        brandNotAllowed = true;
                        ProGoodsManager manager = ProGoodsManager.INSTANCE;
                        if (manager.isGoodsAllowed(e1_2.m.getGoodsId())) {
                            brandNotAllowed = false;
                        }
                    }
                    if (noBrandIdent || brandNotAllowed) {
                        // The bean is built from the current car info and goods, with enter type
                        // 3, coding off and diagnosis start on.
                        CodingDiagBean param = CodingDiagHelper.buildCodingBean(e1_2.n, e1_2.m);
                        param.setEnterType(3);
                        param.setCodingOp(false);
                        param.setStartDiag(true);
                        CodingDiagHelper.checkCodingFile(param);
                    } else {
                        mode = 1;
                    }
                }
            }

            @Override
            public final void showGoodsError(String goodsId) {
                // No intent is loaded, either because the extra was missing or because onDestroy
                // cleared it, so there is nothing to match.
                if (e1_2.l == null) {
                    return;
                }
                // Only an error for the goods on screen sets mode 0 and replaces the page with the
                // network-error view.
                if (TextUtils.equals(e1_2.m.getGoodsId(), goodsId)) {
                    mode = 0;
                    pageHelper.showError(R.drawable.ic_obdgo_neterror, CommonHelper.getString2(R.string.error_network_error), CommonHelper.getString2(R.string.vci_update_net_retry));
                }
            }
        };
        this.codingCallback = new BrandFlowCallback() {
            @Override
            public final void onContinue() {
                // The loading dialog is dismissed first in every case.
                onReset();
                // Mode 3 comes from a car with no info text; any other mode redraws the header
                // from CarSession.
                if (mode == 3) {
                    finish();
                } else {
                    updateTitle();
                }
            }

            @Override
            public final void onRestart() {
                showLoading();
            }

            @Override
            public final void onReset() {
                dismissLoadingDialog();
            }
        };
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_obdgo_pro_goods_detail;
    }

    @Override
    public final void onLayoutReady() {
        // The listeners are registered before the detail request at the end, so its callbacks
        // reach this activity.
        ProGoodsManager manager = ProGoodsManager.INSTANCE;
        manager.addListener(updateListener);
        AppraiseListPresenter presenter = AppraiseListPresenter.INSTANCE;
        presenter.addListener(diagCallback);
        CarSession data = CarSession.instance;
        data.addListener(codingCallback);
        GoodsDetailFetcher fetcher = GoodsDetailFetcher.INSTANCE;
        fetcher.addListener(goodsCallback);

        pageHelper = new LoadingHelper(new androidx.activity.a_2(this, 3), outLayout);
        // Replaces any existing retry view with the pager_error_obdgo layout. The old view only
        // triggers a log warning, and removeView is called even when oldError is null.
        View customError = View.inflate(this, R.layout.pager_error_obdgo, null);
        PageLayout pageLayout = pageHelper.pageLayout;
        View oldError = pageLayout.retryView;
        if (oldError != null) {
            Log.w("PageLayout", "you have already set a retry view and would be instead of this new one.");
        }
        pageLayout.removeView(oldError);
        pageLayout.addView(customError);
        pageLayout.retryView = customError;
        LoadingHelper helper = pageHelper;
        PageLayout page = helper.pageLayout;
        page.getLoadingView();
        // pageStateViews receives the page layout's retry and empty views before init.
        PageStateViews client = helper.pageStateViews;
        client.setRetryView(page.getRetryView());
        client.setEmptyView(page.getEmptyView());
        helper.init();

        // The fragment order 0, 1, 2 must match the pageIndex values used by the tabs and
        // updateTabSelection.
        allFragment = new ProCodingAllFragment();
        programFragment = new ProCodingProgramFragment();
        funFragment = new ProCodingFunFragment();

        fragments.add(allFragment);
        fragments.add(programFragment);
        fragments.add(funFragment);

        BaseViewPageAdapter adapter = new BaseViewPageAdapter(this, fragments);
        outLayout.setAdapter(adapter);
        outLayout.registerOnPageChangeCallback(new GoodsDetailPageCallback(this));

        // A missing extra leaves e1_2.l null and returns with no request sent; showGoodsError also
        // returns early on this null.
        ProGoodsIntent goodsIntent = (ProGoodsIntent) getIntent().getSerializableExtra("ProGoodsIntent");
        e1_2.l = goodsIntent;
        if (goodsIntent == null) {
            return;
        }
        e1_2.m = goodsIntent.getGoods();
        e1_2.n = e1_2.l.getCarInfo();
        // An empty info text sets mode 3, which makes onContinue finish the activity.
        if (TextUtils.isEmpty(e1_2.n.getInfo())) {
            mode = 3;
        }
        updateTitle();
        pageHelper.showLoading();
        GoodsDetailFetcher goodsFetcher = GoodsDetailFetcher.INSTANCE;
        goodsFetcher.loadGoodsDetail(e1_2.m.getGoodsId());
    }

    /**
     * Reads CarSession.instance rather than e1_2.n. The second line shows the frame number only
     * when both the info and the frame number are non-empty.
     */
    public final void updateTitle() {
        CarSession data = CarSession.instance;
        if (TextUtils.isEmpty(data.getInfo())) {
            titleTv1.setText("");
            titleTv2.setVisibility(View.GONE);
        } else {
            titleTv1.setText(data.getInfo());
            if (TextUtils.isEmpty(data.getFrameNumber())) {
                titleTv2.setVisibility(View.GONE);
            } else {
                titleTv2.setVisibility(View.VISIBLE);
                titleTv2.setText(data.getFrameNumber());
            }
        }
    }

    /**
     * EventBus subscriber; the event's type becomes the page index as it stands, and a value
     * outside 0 to 2 leaves no tab selected.
     */
    @org.greenrobot.eventbus.Subscribe
    public void changeFragment(ChangeFragment event) {
        pageIndex = event.getType();
        updateTabSelection();
        refreshPage();
    }

    /**
     * Moves the pager first and reloads only when checkPageState allows it; RefreshGoods is posted
     * either way, even when an error view is shown.
     */
    public final void refreshPage() {
        outLayout.setCurrentItem(pageIndex);
        if (checkPageState()) {
            pageHelper.load();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshGoods());
    }

    @OnClick({R.id.all, R.id.progress, R.id.function})
    public void onHeadClicked(View view) {
        // The tabs do nothing until showGoodsDetail has stored a detail.
        if (e1_2.o == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.all:
                pageIndex = 0;
                updateTabSelection();
                break;
            case R.id.progress:
                pageIndex = 1;
                updateTabSelection();
                break;
            case R.id.function:
                pageIndex = 2;
                updateTabSelection();
                break;
        }
        // An unmatched id still refreshes with the pageIndex unchanged.
        refreshPage();
    }

    /**
     * Clears all three tabs, then marks the one that matches pageIndex.
     */
    public final void updateTabSelection() {
        all.setSelected(false);
        progress.setSelected(false);
        function.setSelected(false);
        int selection = pageIndex;
        if (selection == 0) {
            all.setSelected(true);
            return;
        }
        if (selection == 1) {
            progress.setSelected(true);
            return;
        }
        if (selection != 2) {
            return;
        }
        function.setSelected(true);
    }

    public final boolean checkPageState() {
        // The local mode, which is 1 when the car is brand-identified and the goods allowed,
        // shadows the field; only the field is written below.
        int mode = e1_2.n.isBrandIdent() && ProGoodsManager.INSTANCE.isGoodsAllowed(e1_2.m.getGoodsId()) ? 1 : 0;
        int selection = pageIndex;
        // Only the program page is gated. With empty car info it shows the brand-selection prompt
        // and sets mode 3. Otherwise, for an allowed brand-identified goods, it shows the
        // define-function prompt and sets mode 1. Returning false stops pageHelper.load. Example:
        // page 1, non-empty info and no brand identification returns true.
        if (selection == 1) {
            if (TextUtils.isEmpty(e1_2.n.getInfo())) {
                this.mode = 3;
                pageHelper.showError(R.drawable.ic_obdgo_definefun, CommonHelper.getString2(R.string.sel_brand_hint), CommonHelper.getString2(R.string.sel_model));
                return false;
            }

            if (mode != 0) {
                this.mode = 1;
                pageHelper.showError(R.drawable.ic_obdgo_definefun, CommonHelper.getString2(R.string.define_fun_hint), CommonHelper.getString2(R.string.define_fun));
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        // The base handling runs first; a SELECT event then records CDispSelect's latest event for
        // onBackPressed.
        super.handleCdispEvent(event);
        if (event.type == CdispType.SELECT) {
            CDispSelectBeanEvent selectEvent = CDispSelect.getLastEvent();
            lastSelectEvent = selectEvent;
        }
    }

    @Override
    public final void onVciChanged(Vci vci) {
        // Status 1 shows the header with the voltage, so a voltage string of 12.5 gives V12.5; any
        // other status hides the header.
        if (vci.VciStatus == 1) {
            headerR.setVisibility(View.VISIBLE);
            rightTv.setText(String.format("V%s", JNIConstant.voltage));
        } else {
            headerR.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // While JNIConstant.A1Diag is set and a select event was captured, back sets the flag on
        // that event and wakes its waiters instead of closing. lastSelectEvent is not cleared
        // here, so later presses take the same path.
        if (JNIConstant.A1Diag && lastSelectEvent != null) {
            lastSelectEvent.setBackFlag(50331903);
            lastSelectEvent.lockAndSignalAll();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // e1_2.r is consumed on every resume: it closes the screen only when it is set and the
        // user is logged in, and it is reset either way.
        if (e1_2.r && AppPreferences.isLoggedIn()) {
            finish();
        }
        e1_2.r = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes each registration from onLayoutReady, then clears e1_2.l, o, p and q; m and n
        // keep their last values.
        GoodsDetailFetcher fetcher = GoodsDetailFetcher.INSTANCE;
        fetcher.removeListener(goodsCallback);
        ProGoodsManager manager = ProGoodsManager.INSTANCE;
        manager.removeListener(updateListener);
        AppraiseListPresenter presenter = AppraiseListPresenter.INSTANCE;
        presenter.removeListener(diagCallback);
        CarSession data = CarSession.instance;
        data.removeListener(codingCallback);
        e1_2.l = null;
        e1_2.o = null;
        e1_2.p = null;
        e1_2.q = null;
        CDispGlobal.clearAllPage();
    }

}
