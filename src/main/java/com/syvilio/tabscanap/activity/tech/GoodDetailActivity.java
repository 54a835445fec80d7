/*
 * Goods detail screen with three tabs (all, programming, functions) held in a ViewPager2. On
 * layout it registers four listeners with app-wide singletons, reads the GoodIntent extra into
 * ScreenInfo, shows the brand title and requests the goods detail. GoodsListener then stores the
 * returned detail, first language and first area in ScreenInfo and redraws the current tab. Tab
 * changes from header clicks or ChangeFragment events go through updateTabSelection and
 * refreshPage. In refreshPage, isPageReady may cover the content with an error page and record a
 * code in nextAction that BrandListener later checks. onDestroy unregisters the listeners and
 * clears the goods fields in ScreenInfo, but leaves proBrand and proGoods set.
 */
package com.syvilio.tabscanap.activity.tech;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.UiActionRunnable;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity;
import com.syvilio.tabscanap.adapter.obdgopro.BaseViewPageAdapter;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.bean.event.ChangeFragment;
import com.syvilio.tabscanap.bean.event.RefreshGoods;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.bean.intent.tech.GoodIntent;
import com.syvilio.tabscanap.bean.net.GoodsArea;
import com.syvilio.tabscanap.bean.net.GoodsDetail;
import com.syvilio.tabscanap.bean.net.GoodsLanguage;
import com.syvilio.tabscanap.bean.net.ProBrand;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.fragment.tech.CodingAllFragment;
import com.syvilio.tabscanap.fragment.tech.CodingFunFragment;
import com.syvilio.tabscanap.fragment.tech.CodingProgramFragment;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.CDispSelect;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.pagemaneger.PageLayout;

import app.dispatch2.ScreenInfo;

import app.brand.select.BrandSelectManager;
import app.brand.select.GoodsManager;
import app.core.AppraiseListPresenter;
import app.core.GoodsDetailFetcher;
import app.dispatch.MultiActionListener;
import app.ui.callback.GoodsDetailView;
import app.ui.callback.StatusView;
import app.vehicle.coding.CodingDiagUtils;

import pagestate.PageStateViews;

import loading.LoadingHelper;

import flow.BrandFlowCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailActivity extends A1BaseActivity {
    /**
     * The three header views map to tabs 0, 1 and 2. updateTabSelection marks exactly one of them
     * as selected whenever currentTab is in that range.
     */
    @BindView(R.id.all)
    View all;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.function)
    View function;
    /**
     * 三个tab的页面容器
     */
    @BindView(R.id.outLayout)
    ViewPager2 outLayout;

    /**
     * The voltage readout and its container are visible only while the reported VCI status is 1.
     */
    @BindView(R.id.tv_header_right)
    TextView rightTv;
    @BindView(R.id.header_right)
    ViewGroup headerR;
    /**
     * titleTv1 shows the brand name; updateTitle hides titleTv2 in both of its branches.
     */
    @BindView(R.id.tv_header_title)
    TextView titleTv1;
    @BindView(R.id.tv_header_title1)
    TextView titleTv2;

    /**
     * 三个tab的fragment
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * After a successful appraise call this listener fetches the current goods detail again; on
     * failure it hides the loading dialog.
     */
    public final ConnectListener connectListener = new ConnectListener();
    /**
     * 品牌确认回调
     */
    public final BrandListener brandListener = new BrandListener();

    /**
     * 全部页面的fragment
     */
    public CodingAllFragment allFragment;

    /**
     * 编程页面的fragment
     */
    public CodingProgramFragment programFragment;

    /**
     * 功能页面的fragment
     */
    public CodingFunFragment funFragment;

    /**
     * 当前选中的tab
     */
    public int currentTab;

    /**
     * 缓存最后一次接收到的选择事件
     */
    public CDispSelectBeanEvent lastSelectEvent;

    /**
     * currentTab starts at its Java field default of 0, which is the same value.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * 页面状态管理
     */
    public LoadingHelper pageController;
    /**
     * 需要进行那些流程检查
     */
    public int nextAction;

    /**
     * Registered with GoodsManager in onLayoutReady and removed in onDestroy.
     */
    public final GoodPurchaseCallback vciListener = new GoodPurchaseCallback(this);
    /**
     * 商品详情回调
     */
    public final GoodsListener goodsListener = new GoodsListener();

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        super.handleCdispEvent(event);
        // Only SELECT events are cached. The cached value comes from CDispSelect.getLastEvent
        // rather than from the incoming CdispEvent, and onBackPressed later signals it.
        if (event.type == CdispType.SELECT) {
            lastSelectEvent = CDispSelect.getLastEvent();
        }
    }

    @Override
    public final void onVciChanged(Vci vci) {
        // With status 1, a JNIConstant.voltage of 12.6 renders as "V12.6"; any other status hides
        // the container. In both cases the brand list is reloaded.
        if (vci.VciStatus == 1) {
            /* 设置电压狀態 */
            headerR.setVisibility(View.VISIBLE);
            rightTv.setText(String.format("V%s", JNIConstant.voltage));
        } else {
            headerR.setVisibility(View.GONE);
        }
        BrandSelectManager.instance.loadBrands();
    }

    @Override
    public final void onBackPressed() {
        // In A1Diag mode with a cached select event, back sets the back flag 0x030000FF on that
        // event, signals it and keeps the activity open. Otherwise the normal back handling runs.
        if (JNIConstant.A1Diag) {
            if (lastSelectEvent != null) {
                lastSelectEvent.setBackFlag(0x030000FF);
                lastSelectEvent.lockAndSignalAll();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each listener removed here was added in onLayoutReady. Skipping a removal would leave
        // that singleton holding this activity after it is destroyed.
        GoodsDetailFetcher.instance.removeListener(goodsListener);
        GoodsManager.instance.removeListener(vciListener);
        AppraiseListPresenter.instance.removeListener(connectListener);
        BrandSelectManager.instance.removeListener(brandListener);
        // Only the goods fields are cleared; proBrand and proGoods stay as they were.
        ScreenInfo.goodIntent = null;
        ScreenInfo.goodsDetail = null;
        ScreenInfo.goodsArea = null;
        ScreenInfo.goodsLanguage = null;
        CDispGlobal.clearAllPage();
    }

    @Override
    public final void onLayoutReady() {
        GoodsManager.instance.addListener(vciListener);
        AppraiseListPresenter.instance.addListener(connectListener);
        BrandSelectManager.instance.addListener(brandListener);
        GoodsDetailFetcher.instance.addListener(goodsListener);

        // 页面状态控制器, 替换为自定义的重试页面
        pageController = new LoadingHelper(new UiActionRunnable(2, this), outLayout);
        View retryView = View.inflate(this, R.layout.pager_error_obdgo, null);
        PageLayout pageLayout = pageController.pageLayout;
        View oldRetryView = pageLayout.retryView;
        // The warning is only logged, and the old retry view is replaced either way, so the layout
        // holds a single retry view.
        if (oldRetryView != null) {
            Log.w("PageLayout", "you have already set a retry view and would be instead of this new one.");
        }
        pageLayout.removeView(oldRetryView);
        pageLayout.addView(retryView);
        pageLayout.retryView = retryView;
        pageLayout.getLoadingView();
        // The state views take the retry and empty views from the layout after the replacement, so
        // they refer to the custom retry view. attach is called last.
        PageStateViews pageStateViews = pageController.pageStateViews;
        pageStateViews.setRetryView(pageLayout.getRetryView());
        pageStateViews.setEmptyView(pageLayout.getEmptyView());
        pageController.attach();

        allFragment = new CodingAllFragment();
        programFragment = new CodingProgramFragment();
        funFragment = new CodingFunFragment();

        // Insertion order fixes the tab indices: 0 is all, 1 is programming and 2 is functions,
        // matching currentTab and updateTabSelection.
        fragments.add(allFragment);
        fragments.add(programFragment);
        fragments.add(funFragment);
        outLayout.setAdapter(new BaseViewPageAdapter(this, fragments));
        outLayout.registerOnPageChangeCallback(new GoodDetailPageListener(this));

        // 记录intent
        ScreenInfo.goodIntent = (GoodIntent) getIntent().getSerializableExtra("GoodIntent");
        // With no intent extra, brand, goods and the detail load are all skipped; later code that
        // reads ScreenInfo.proBrand or goods depends on this not happening.
        if (ScreenInfo.goodIntent == null) {
            return;
        }
        // The intent's brand and goods become the shared current selection. The rest of this
        // screen and CodingHelpActivity's feedback both read it.
        ScreenInfo.proBrand = ScreenInfo.goodIntent.getBrand();
        ScreenInfo.proGoods = ScreenInfo.goodIntent.getGoods();
        updateTitle();

        // 获取商品详情
        pageController.showLoading();
        GoodsDetailFetcher.instance.loadGoodsDetail(ScreenInfo.proGoods.getGoodsId());
    }

    /**
     * The event's type is used directly as the tab index; any value outside 0 to 2 leaves every
     * header unselected.
     */
    @Subscribe
    public void changeFragment(ChangeFragment changeFragment) {
        currentTab = changeFragment.getType();
        updateTabSelection();
        refreshPage();
    }


    @OnClick(value = {R.id.all, R.id.progress, R.id.function})
    public void onHeadClicked(View v) {
        // Header clicks are ignored until the goods detail has arrived, so tabs cannot be switched
        // while loading or after a load error.
        if (ScreenInfo.goodsDetail == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.all:
                currentTab = 0;
                updateTabSelection();
                break;
            case R.id.progress:
                currentTab = 1;
                updateTabSelection();
                break;
            case R.id.function:
                currentTab = 2;
                updateTabSelection();
                break;
            default:
                break;
        }
        // This runs for every click, including one from an unknown id, and re-applies the current
        // tab.
        refreshPage();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_obdgo_pro_goods_detail;
    }


    /**
     * 检查是否允许进行定制
     */
    public final boolean isPageReady() {
        // needsDefine is true only for an identifying brand whose goods id GoodsManager reports as
        // excluded.
        boolean needsDefine = ScreenInfo.proBrand.isBrandIdent() && GoodsManager.instance.isExcluded(ScreenInfo.proGoods.getGoodsId());
        // Only the programming tab (1) is checked, so tabs 0 and 2 always report ready. Missing
        // brand info is checked first, so when both conditions hold nextAction becomes 3, not 1.
        if (currentTab == 1) {
            if (TextUtils.isEmpty(ScreenInfo.proBrand.getInfo())) {
                nextAction = 3;
                pageController.showError(
                        R.drawable.ic_obdgo_definefun,
                        CommonHelper.getString2(R.string.sel_brand_hint),
                        CommonHelper.getString2(R.string.sel_model));
                // Returning false leaves the error page showing, because refreshPage then skips
                // showContent.
                return false;
            }
            if (needsDefine) {
                nextAction = 1;
                pageController.showError(
                        R.drawable.ic_obdgo_definefun,
                        CommonHelper.getString2(R.string.define_fun_hint),
                        CommonHelper.getString2(R.string.define_fun));
                return false;
            }
        }
        return true;
    }

    /**
     * 更新标题
     */
    public final void updateTitle() {
        // A null or empty brand name gives an empty title rather than null text.
        if (TextUtils.isEmpty(ScreenInfo.proBrand.getBrandName())) {
            titleTv1.setText("");
            titleTv2.setVisibility(View.GONE);
        } else {
            titleTv1.setText(ScreenInfo.proBrand.getBrandName());
            titleTv2.setVisibility(View.GONE);
        }
    }

    /**
     * 根据选择的tab刷新页面
     */
    public final void refreshPage() {
        // 切换tab
        outLayout.setCurrentItem(currentTab);

        if (isPageReady()) {
            pageController.showContent();
        }
        // RefreshGoods is posted whether or not the page is ready, so subscribers refresh on every
        // tab change.
        EventBus.getDefault().post(new RefreshGoods());
    }

    public final void updateTabSelection() {
        // All three headers are cleared first, so at most one is selected afterwards.
        all.setSelected(false);
        progress.setSelected(false);
        function.setSelected(false);
        // 设置选中项
        if (currentTab == 0) {
            all.setSelected(true);
        } else if (currentTab == 1) {
            progress.setSelected(true);
        } else if (currentTab == 2) {
            function.setSelected(true);
        }
    }

    private final class ConnectListener implements StatusView {
        @Override
        public void onFailure() {
            GoodDetailActivity.this.dismissLoadingDialog();
        }

        @Override
        public void onSuccess() {
            // When the appraise succeeds, the detail of the current goods is fetched
            // again.
            GoodsDetailFetcher.instance.loadGoodsDetail(ScreenInfo.proGoods.getGoodsId());
        }
    }

    /**
     * Brand flow callbacks registered with BrandSelectManager; owner refers to the enclosing
     * activity.
     */
    public final class BrandListener extends BrandFlowCallback {
        public final GoodDetailActivity owner = GoodDetailActivity.this;

        @Override
        public void checkBrandSupported() {
            BrandSelectManager selectManager = BrandSelectManager.instance;
            List<ProBrand> brands = selectManager.brands;
            ProBrand selectedBrand = selectManager.selectedBrand;
            boolean isIn = false;
            // A linear scan compares brand ids with equals. selectedBrand and its id must be
            // non-null here, and an empty brand list counts the brand as unsupported.
            for (ProBrand b : brands) {
                if (selectedBrand.getBrandId().equals(b.getBrandId())) {
                    isIn = true;
                    break;
                }
            }
            // 当前选中品牌不在列表里时提示不支持该品牌
            if (!isIn) {
                String tip = "当前VCI不支持" + selectManager.selectedBrand.getBrandName() + "品牌";
                new MessageDialog(GoodDetailActivity.this, tip, new MultiActionListener(8, this)).show();
            }
        }

        @Override
        public void onBackRequested() {
            // nextAction is 3 only after brand info was found missing on the programming tab, so
            // backing out then closes the screen. Any other value just refreshes the title.
            if (nextAction == 3) {
                finish();
            } else {
                updateTitle();
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onEmpty() {
        }
    }

    /**
     * 商品详情页面的回调
     */
    private final class GoodsListener implements GoodsDetailView {
        @Override
        public void showGoodsDetail(GoodsDetail goodsDetail) {
            // The fetcher is a shared singleton, so only a detail whose id matches the current
            // goods is stored.
            if (TextUtils.equals(ScreenInfo.proGoods.getGoodsId(), goodsDetail.getGoodsId())) {
                ScreenInfo.goodsDetail = goodsDetail;
                List<GoodsLanguage> languages = goodsDetail.getGoodsLanguage();
                // Only the first language and first area are kept. A null or empty list leaves the
                // previous ScreenInfo value in place.
                if (languages != null && languages.size() > 0) {
                    ScreenInfo.goodsLanguage = languages.get(0);
                }

                List<GoodsArea> areas = goodsDetail.getGoodsArea();
                if (areas != null && areas.size() > 0) {
                    ScreenInfo.goodsArea = areas.get(0);
                }

                int defaultTab = DEFAULT_TAB;
                // goodsDetail is set before this call, so header clicks are accepted from here on
                // and the current tab is redrawn.
                refreshPage();

                // 检查是否需要处理流程
                boolean isDefineFun = !ScreenInfo.proBrand.isBrandIdent();
                // Example: an identifying brand with an excluded goods makes both flags false, so
                // nextAction becomes 1. A non-identifying brand always builds the coding bean.
                boolean isExcluded = ScreenInfo.proBrand.isBrandIdent() && !GoodsManager.instance.isExcluded(ScreenInfo.proGoods.getGoodsId());
                if (isDefineFun || isExcluded) {
                    CodingDiagBean codingDiagBean = CodingDiagUtils.createCodingBean(ScreenInfo.proBrand, ScreenInfo.proGoods);
                    codingDiagBean.setEnterType(3);
                    codingDiagBean.setCodingOp(false);
                    codingDiagBean.setStartDiag(true);
                    CodingDiagUtils.ensureVehicleLib(codingDiagBean);
                } else {
                    nextAction = 1;
                }
            }
        }

        @Override
        public void showGoodsError(String goodsId) {
            if (ScreenInfo.goodIntent == null) {
                return;
            }
            if (TextUtils.equals(ScreenInfo.proGoods.getGoodsId(), goodsId)) {
                // 显示获取返回数据错误
                nextAction = 0;
                pageController.showError(
                        R.drawable.ic_obdgo_neterror,
                        CommonHelper.getString2(R.string.error_network_error),
                        CommonHelper.getString2(R.string.vci_update_net_retry));
            }
        }
    }
}
