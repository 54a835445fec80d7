/*
 * Drives a home screen made of a rotating banner, a header that fades in as the page scrolls,
 * option grids chosen by the debug model setting, a report area, and shortcuts into diagnosis
 * activities. onCreateView builds everything once per instance behind the initialized flag. After
 * that, onResume re-checks the report state and re-runs the grid setup through the same
 * ChangeModel handler that EventBus calls. Grid setup depends on loadVersions filling brandIconMap
 * and versionMap first. A brand tap goes through onEvent, which either opens the brand dialog
 * directly or starts a license check whose LicenseEvent answer is verified in AuthorizedEvent
 * before that same dialog opens.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import ui.BannerItemClickListener;
import support.PermissionResultConsumer;
import support.ReportLayoutManager;

import diagnose.AnimatorHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.alibaba.fastjson2.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.AppStoreActivity;
import com.syvilio.tabscanap.activity.normal.CarLampActivity;
import com.syvilio.tabscanap.activity.normal.CarReportActivity;
import com.syvilio.tabscanap.activity.normal.LoginActivity;
import com.syvilio.tabscanap.activity.normal.OilQueryActivity;
import com.syvilio.tabscanap.activity.normal.PCBUActivity;
import com.syvilio.tabscanap.adapter.normal.MainReportAdapter;
import com.syvilio.tabscanap.bean.event.BannerEventBean;
import com.syvilio.tabscanap.bean.event.ChangeModel;
import com.syvilio.tabscanap.bean.event.FunctionEventBean;
import com.syvilio.tabscanap.bean.event.ReportNetBean;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.bean.event.VinScanEventBean;
import com.syvilio.tabscanap.bean.net.AdsBanner;
import com.syvilio.tabscanap.bean.normal.AuthorizedDecryptBean;
import com.syvilio.tabscanap.bean.normal.CarBrand;
import com.syvilio.tabscanap.bean.normal.MainStanceBean;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.dialog.MainControllerDialogView;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.BannerUrlCallback;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ConsumeTouchListener;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.StringUtils;
import com.syvilio.tabscanap.widget.immersionbar.components.SimpleImmersionFragment;
import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;
import com.xiaomi.push.e1_2;

import app.dispatch2.ScreenInfo;
import app.config.AppState;
import app.vehicle.coding.EobdDiagHelper;

import adapter.FunctionAdapter;
import adapter.MainStanceAdapter;

import crypto.codec.RsaDecryptor;

import imaging.ImageOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils2;

import reactive.RxObservable;

import rx.holder.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import permission.PermissionRequester;

import statusbar.ImmersionBarHelper;

import banner.Holder;
import banner.ObjectFactory;

import license.LicenseEvent;

/**
 * 功能：promotion和报告loading
 */

public class MainFragment1 extends SimpleImmersionFragment implements ObservableScrollView.OnObservableScrollViewListener {

    @BindView(R.id.rl_header_img)
    RelativeLayout mRlHeaderImg;
    @BindView(R.id.iv_header_vci_img)
    ImageView mIvHeaderImg;
    @BindView(R.id.top_views2)
    View top_views2;
    @BindView(R.id.maintenance_tv)
    TextView mTvOil;
    @BindView(R.id.maintenance_tv_oil)
    LinearLayout oilLay;
    @BindView(R.id.report_lay)
    RelativeLayout mReportLay;
    @BindView(R.id.rl_see_more)
    RelativeLayout mRlSeeMore;
    @BindView(R.id.tv_see_more)
    TextView mSeeMore;
    /**
     * Gets its layout manager and adapter only once, on the first online, logged-in pass of
     * loadReports.
     */
    @BindView(R.id.report_list)
    RecyclerView mMainReport;
    /**
     * Stays null until the first online, logged-in loadReports pass. That null check is what runs
     * the one-time RecyclerView setup.
     */
    public MainReportAdapter reportAdapter;
    /**
     * Read by loadReports: its size decides whether the see-more row is enabled, and this same
     * list instance is handed to the adapter on every online, logged-in refresh.
     */
    public final ArrayList reportList = new ArrayList<>();
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_img)
    View mIvHeaderView;
    @BindView(R.id.observablescrollview)
    ObservableScrollView mObservableScrollView;
    @BindView(R.id.ll_header_content)
    RelativeLayout mHeaderContent;
    @BindView(R.id.iv_maintenance_area)
    ImageView mIvMaintenanceArea;
    @BindView(R.id.ll_professional_function)
    LinearLayout mLlProfessionalFunction;
    @BindView(R.id.root_view_t2)
    LinearLayout mRootViewT2;
    @BindView(R.id.root_view_t3)
    LinearLayout mRootViewT3;
    /**
     * Created in the one-time init block of onCreateView. VIN scan results are written into it and
     * both brand-dialog paths pass it along, so those handlers expect onCreateView to have run.
     */
    public MainControllerDialogView controllerDialog;
    /**
     * Pixels of scroll over which the header goes from transparent to opaque. It stays 0 until the
     * first layout pass measures the banner and header.
     */
    public int scrollRange = 0;
    public static final int ZERO = 0;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.function_grid)
    GridView mFunctionGrid;
    //是否轮播banner 显示本地banner4个占位
    public boolean bannerEmpty;
    /**
     * Gets four entries only when no banner URLs were saved for the region; otherwise it stays
     * empty and bannerUrls is used instead.
     */
    public final ArrayList<String> bannerPlaceholders = new ArrayList<>();
    /**
     * Parsed from the saved JSON list at startup, then replaced wholesale by each BannerEventBean.
     */
    public List<String> bannerUrls;
    public List<String> bannerNets;
    @BindView(R.id.hint_iv)
    ImageView hintIv;
    @BindView(R.id.hint_iv_de)
    ImageView hintIvDE;

    /**
     * Each instance owns one ImageView, so createImageView must run before displayImage, which
     * draws into that stored view. A new holder is created for each request made through the
     * factory lambda.
     */
    public static final class BannerImageHolder<T> implements Holder<T> {
        public ImageView imageView;

        @Override
        public ImageView createImageView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void displayImage(Context context, Object data) {
            // The four type checks are separate ifs, but the types are disjoint, so at most one
            // applies. Data of any other type, or null, leaves the current image as it is.
            if (data instanceof Integer) {
                imageView.setImageResource((Integer) data);
            }
            if (data instanceof Drawable) {
                imageView.setImageDrawable((Drawable) data);
            }
            if (data instanceof Bitmap) {
                imageView.setImageBitmap((Bitmap) data);
            }
            // Strings are loaded through Glide, which shows the loading drawable until the load
            // finishes and the error drawable if it fails.
            if (data instanceof String) {
                com.bumptech.glide.Glide.with(context).load(data)
                        .diskCacheStrategy(ImageOptions.DEFAULT_OPTIONS).centerCrop().placeholder(R.drawable.imgloader_loading).error(R.drawable.imgloader_error).into(imageView);
            }
        }
    }

    /**
     * Built by loadVersions, mapping each lowercased software code to its version number. Both
     * grid adapters receive it.
     */
    public HashMap versionMap;

    @BindView(R.id.frag_main_convenient)
    ConvenientBanner convenientBanner;
    @BindView(R.id.noDataLay)
    LinearLayout noData;
    @BindView(R.id.toLoginLay)
    LinearLayout toLogin;

    @Override
    public void initImmersionBar() {
        ImmersionBarHelper.with(this).titleView(top_views2).init();
    }


    /**
     * 是否初始化成功，防止onCreateView()重走逻辑
     */
    public boolean initialized;
    /**
     * The parent that the cached contentView still had when onCreateView ran again; it is used
     * only to detach the view.
     */
    public ViewGroup parentView;
    /**
     * Inflated once and reused by every later onCreateView, so the listeners and state set during
     * first init stay in place.
     */
    public View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that it exists before onCreateView uses it to request storage access.
        permissionRequester = new PermissionRequester(this);
    }

    public PermissionRequester permissionRequester;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // Inflated without a parent, because the container attaches the returned view itself.
            contentView = inflater.inflate(R.layout.frg_main01, null);
        }
        parentView = (ViewGroup) contentView.getParent();
        // Storage permissions are requested on every onCreateView, outside the one-time block. The
        // result goes to a PermissionResultConsumer.
        permissionRequester.requestPermissions("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new PermissionResultConsumer());
        // A view can have only one parent. When the fragment's view is recreated, the cached view
        // may still sit in the old container, and returning it unattached avoids the exception
        // Android throws when adding a child that already has a parent.
        if (parentView != null) {
            parentView.removeView(contentView);
        }
        // Binding runs each time so the @BindView fields and @OnClick handlers point at the reused
        // view.
        ButterKnife.bind(this, contentView);
        // Registers the @Subscribe handlers; the matching unregister is in onDestroy, not tied to
        // the view lifecycle.
        CommonHelper.registerEvent(this);
        // Everything inside runs once per fragment instance. Later calls only rebind and return
        // the cached view.
        if (!initialized) {
            initialized = true;
            // The oil entries are shown only when the language is Chinese.
            if (!AppPreferences.isCnLanguage()) {
                mTvOil.setVisibility(View.GONE);
                oilLay.setVisibility(View.GONE);
            } else {
                mTvOil.setVisibility(View.VISIBLE);
                oilLay.setVisibility(View.VISIBLE);
            }
            // Despite the cn prefix on the variable, the preference key is chosen by region: cn_
            // keys in the Chinese region, en_ keys everywhere else. A missing key yields an empty
            // default.
            String cnUrls = AppPreferences.isChineseRegion()
                    ? SPUtils.getInstance().getString("cn_banner_urls", "")
                    : SPUtils.getInstance().getString("en_banner_urls", "");
            String cnNets = AppPreferences.isChineseRegion()
                    ? SPUtils.getInstance().getString("cn_banner_nets", "")
                    : SPUtils.getInstance().getString("en_banner_nets", "");
            // Emptiness is judged from the URL list alone. The nets list is parsed only when URLs
            // exist, so bannerNets stays null on the placeholder path.
            bannerEmpty = TextUtils.isEmpty(cnUrls);
            if (bannerEmpty) {
                bannerPlaceholders.add("");
                bannerPlaceholders.add("");
                bannerPlaceholders.add("");
                bannerPlaceholders.add("");
            } else {
                bannerUrls = JsonUtils.parseList(cnUrls, String.class);
                bannerNets = JsonUtils.parseList(cnNets, String.class);
            }
            // The factory and the list chosen by bannerEmpty are passed together, so the
            // placeholders are used only when no saved URLs exist.
            convenientBanner.e(() -> new BannerImageHolder<>(),
                    bannerEmpty ? bannerPlaceholders : bannerUrls);
            int[] res = new int[]{R.drawable.viewpager_point_nor, R.drawable.viewpager_point_on};
            convenientBanner.c(res);
            convenientBanner.d();
            AccordionTransformer transformer = new AccordionTransformer();
            convenientBanner.e.setPageTransformer(true, transformer);
            BannerItemClickListener itemClickListener = new BannerItemClickListener(this);
            convenientBanner.e.setOnItemClickListener(itemClickListener);
            convenientBanner.f(4000L);//启动
            convenientBanner.setScrollDuration(1500);
            convenientBanner.b();
            HashMap params = new HashMap();
            e1_2.q("api/ads-banners", params
                    , AdsBanner.class, new BannerUrlCallback()).b();
            tv_header_title.setText(CommonHelper.getString2(R.string.main_home));
            // The header starts transparent. onScrollY fades it in as the banner scrolls away.
            tv_header_title.setAlpha(0);
            mIvHeaderView.setAlpha(0);
            top_views2.setAlpha(0);
            top_views2.setBackgroundResource(R.drawable.status_bar_bg);
            mIvHeaderView.setBackgroundResource(R.drawable.base_title);
            mIvMaintenanceArea.setBackgroundResource(AppPreferences.isCnLanguage()
                    ? R.drawable.maintance_icon_cn:R.drawable.maintance_icon_en);
            CommonHelper.boldTextViews(contentView, R.id.funtion_title1,
                    R.id.funtion_title2, R.id.funtion_title3, R.id.funtion_title4, R.id.funtion_title5);
            mRlHeaderImg.setOnTouchListener(new ConsumeTouchListener());
            controllerDialog = new MainControllerDialogView(getActivity());
            // Width matches the parent (-1) and height is the screen width divided by 1.96,
            // truncated to an int. For example, a 1080-pixel-wide screen gives 551 pixels.
            convenientBanner.setLayoutParams(new RelativeLayout.LayoutParams(-1, (int) (ScreenInfo.width / 1.96)));
            convenientBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed on its first callback, so scrollRange is computed
                    // only once, from the first measured layout.
                    convenientBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // For example, a 551-pixel banner under a 150-pixel header gives a scrollRange
                    // of 401.
                    scrollRange = convenientBanner.getHeight() - mHeaderContent.getHeight();
                    // The scroll listener is attached only after scrollRange holds measured
                    // heights, so onScrollY never divides by the initial 0.
                    mObservableScrollView.setOnObservableScrollViewListener(MainFragment1.this);
                }
            });
            // loadVersions must run before both setup methods, because they hand brandIconMap and
            // versionMap to their adapters.
            loadVersions();
            setupFunctionGrid();
            setupMainstanceGrid();
            mObservableScrollView.smoothScrollBy(0, ZERO);
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonHelper.unregisterEvent(this);
    }

    public HashMap brandIconMap;

    public final void loadVersions() {
        // Refreshed on every call, so the grids always see the current local versions.
        brandIconMap = AppPreferences.getLocalVersions();
        String carJson = SPUtils.getInstance().getString("NetCar", "");
        // A blank or missing NetCar value yields an empty list, so versionMap becomes an empty map
        // rather than null.
        List<SoftwareProductVersion> netCars = StringUtils.isBlank(carJson)
                ? new ArrayList<>() : JsonUtils.parseList(carJson, SoftwareProductVersion.class);
        versionMap = new HashMap();
        for (SoftwareProductVersion car : netCars) {
            // Keys are lowercased, so a lookup using different case misses. A later product with
            // the same code overwrites an earlier one.
            versionMap.put(car.getSwCode().toLowerCase(), car.getVersionNo());
        }
        // Debug model 1 hides both option sections. Other models leave visibility to the two setup
        // methods that follow.
        if (AppPreferences.getDebugModel() == 1) {
            mRootViewT2.setVisibility(View.GONE);
            mRootViewT3.setVisibility(View.GONE);
        }
    }

    /**
     * 功能册选项
     */
    public final void setupFunctionGrid() {
        String price = AppState.currentPath;
        // Only debug model 2 builds this grid. It shows the function section and hides the
        // maintenance section; any other model leaves this grid untouched.
        if (AppPreferences.getDebugModel() == 2) {
            mRootViewT2.setVisibility(View.VISIBLE);
            mRootViewT3.setVisibility(View.GONE);
            List<SoftwareProductVersion> netCars = AppPreferences.getBindProducts();
            Iterator<SoftwareProductVersion> it = netCars.iterator();
            // Removing through the iterator allows items to be deleted while walking the list.
            while (it.hasNext()) {
                SoftwareProductVersion car = it.next();
                // In Chinese, items with an empty Chinese name are dropped; in any other language,
                // items with an empty English name are dropped. An item named in only one language
                // therefore appears only in that language.
                if (AppPreferences.isCnLanguage() && TextUtils.isEmpty(car.getName())) {
                    it.remove();
                } else if (!AppPreferences.isCnLanguage() && TextUtils.isEmpty(car.getNameEN())) {
                    it.remove();
                }
            }
            final FunctionAdapter adapter = new FunctionAdapter(getContext(), netCars, brandIconMap,
                    versionMap);
            mFunctionGrid.setAdapter(adapter);
        }
    }

    /**
     * 维保选项
     */
    public final void setupMainstanceGrid() {
        String price = AppState.currentPath;
        // Only debug model 3 builds this grid, from a fixed set of eleven entries, each pairing a
        // label, an icon selector and a code string.
        if (AppPreferences.getDebugModel() == 3) {
            mRootViewT2.setVisibility(View.GONE);
            mRootViewT3.setVisibility(View.VISIBLE);
            ArrayList<MainStanceBean> grids = new ArrayList<>();
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_01), R.drawable.mainstance_icon_01_selector, "TabScanAPOilReset"));
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_02), R.drawable.mainstance_icon_02_selector, "TabScanAPOlEpb"));
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_03), R.drawable.mainstance_icon_03_selector, "TabScanAPOlTps"));
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_04), R.drawable.mainstance_icon_04_selector, "TabScanAPSteerReset"));
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_05), R.drawable.mainstance_icon_05_selector, "TabScanAPDPFReset"));
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_06), R.drawable.mainstance_icon_06_selector, "TabScanAPBattery"));
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_07), R.drawable.mainstance_icon_07_selector, "TabScanAPAbsBleed"));
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_08), R.drawable.mainstance_icon_08_selector, "TabScanAPOlLowTire"));
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_09), R.drawable.mainstance_icon_09_selector, "TabScanAPGearLearn"));
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_10), R.drawable.mainstance_icon_10_selector, "TabScanAPCvtReset"));
            grids.add(new MainStanceBean(getString(R.string.mainstance_name_11), R.drawable.mainstance_icon_11_selector, "TabScanAPRCMM"));
            final MainStanceAdapter adapter = new MainStanceAdapter(getContext(), grids, brandIconMap, versionMap);
            // Eleven entries fill two rows in the six-column special mode (6 + 5) and three rows
            // otherwise (4 + 4 + 3).
            if (CommonHelper.isSpecialMode()) {
                gridview.setNumColumns(6);
            } else {
                gridview.setNumColumns(4);
            }
            gridview.setAdapter(adapter);
        }
    }

    public final void loadReports() {
        // Network and login state are read on the I/O scheduler, and the resulting code is applied
        // to the views on the main thread.
        RxObservable.create(emitter -> {
            //网络状态 获取不到
            boolean net = NetworkUtils.isConnected();
            //未登录
            boolean not_login = !AppPreferences.isLoggedIn();
            // Code 1 means online but logged out, 2 means offline, and 3 means online and logged
            // in. The offline check wins: an offline user who is logged in still gets the no-data
            // layout.
            emitter.onNext(net ? (not_login ? 1 : 3) : 2);
        }).subscribeOn(Schedulers.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object value) {
                        int type = (Integer) value;
                        // Each case sets all the layouts explicitly, so repeated calls switch
                        // cleanly between states. Any other code changes nothing.
                        switch (type) {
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
                                // On the first logged-in pass, this shows a disabled see-more row
                                // with the no-data prompt and wires the RecyclerView. Later passes
                                // reuse the same adapter.
                                if (reportAdapter == null) {
                                    mRlSeeMore.setVisibility(View.VISIBLE);
                                    mRlSeeMore.setEnabled(false);
                                    mSeeMore.setText(CommonHelper.getString2(R.string.no_data_prompt));
                                    mSeeMore.setTextColor(CommonHelper.getColorRes(R.color.color_grey1));
                                    reportAdapter = new MainReportAdapter();
                                    LinearLayoutManager manager = new ReportLayoutManager(getContext());
                                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                                    mMainReport.setLayoutManager(manager);
                                    mMainReport.setAdapter(reportAdapter);
                                }
                                // A non-empty list turns the row into an enabled see-more link. On
                                // later passes with an empty list, the row stays hidden because
                                // this case hid it first.
                                if (reportList.size() > 0) {
                                    mRlSeeMore.setVisibility(View.VISIBLE);
                                    mRlSeeMore.setEnabled(true);
                                    mSeeMore.setText(CommonHelper.getString2(R.string.see_more));
                                    mSeeMore.setTextColor(CommonHelper.getColorRes(R.color.color_blue7));
                                }
                                reportAdapter.setReports(reportList);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadReports();
        // Called directly rather than posted, so returning to the page re-applies the debug model
        // to both grids.
        onMoonEvent(new ChangeModel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestReportListEvent(ReportNetBean event) {
        // Runs only while resumed. onResume reloads anyway, so events that arrive in the
        // background are dropped and picked up on the next resume.
        if (isResumed()) {
            loadReports();
        }
    }

    /**
     * 搜索VIN结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVinScanEvent(VinScanEventBean event) {
        // Relies on controllerDialog, which exists only after the one-time init block has run.
        controllerDialog.setVinText(event.vin);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BannerEventBean event) {
        // Replaces both lists and clears bannerEmpty whatever the payload holds, so the
        // placeholders are never used again after this.
        bannerUrls = JsonUtils.parseList(event.urls, String.class);
        bannerNets = JsonUtils.parseList(event.nets, String.class);
        bannerEmpty = false;
        // Null until ButterKnife binds the view in onCreateView; until then only the fields are
        // updated.
        if (convenientBanner != null) {
            convenientBanner.e(new ObjectFactory() {
                @Override
                public Object create() {
                    return new BannerImageHolder<>();
                }
            }, bannerUrls);
            convenientBanner.b();
        }
    }

    /**
     * 切换模式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(ChangeModel event) {
        // Skips the work when the section views are not bound yet. Otherwise it redoes version
        // loading, then both grids, in the order they require.
        if (mRootViewT2!=null&&mRootViewT3!=null){
            loadVersions();
            setupFunctionGrid();
            setupMainstanceGrid();
        }
    }



    @Override
    public void onVciChanged(Vci event) {
        String price = AppState.currentPath;
        // A VCI status of 1 selects the connected image; any other value selects the disconnected
        // one.
        if (JNIConstant.VciStatus == 1) {
            mIvHeaderImg.setImageResource(R.drawable.vci_connect_btn_bg);
        } else {
            mIvHeaderImg.setImageResource(R.drawable.vci_disconnect_btn_bg);
        }
    }

    @OnClick({R.id.iv_maintenance_area, R.id.maintenance_tv, R.id.rl_see_more, R.id.iv_header_vci_img,
            R.id.tv_pcbu, R.id.tv_lamp, R.id.tv_eobd, R.id.tv_detect, R.id.tv_oil})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_maintenance_area:
            case R.id.maintenance_tv: {
                // Sets diagnose type 201, then reuses the type 1 brand flow for the oil reset
                // code, the same path a posted FunctionEventBean takes.
                JNIConstant.DiagnoseType = 201;
                onEvent(new FunctionEventBean(1, "TabScanAPOilReset"));
                break;
            }
            case R.id.rl_see_more: {
                // Reached only once loadReports has enabled the row; while it shows the no-data
                // prompt it is disabled.
                openActivity(CarReportActivity.class);
                break;
            }
            case R.id.iv_header_vci_img: {
                getActivity();
                CommonHelper.openVciIfBluetooth();
                break;
            }
            case R.id.tv_pcbu: {
                openActivity(PCBUActivity.class);
                break;
            }
            case R.id.tv_lamp: {
                openActivity(CarLampActivity.class);
                break;
            }
            case R.id.tv_eobd: {
                // EOBD and detect share the same preparation and differ only in the mode number
                // passed, 1 or 5.
                EobdDiagHelper.prepareEobdDiag(1);
                AnimatorHelper.dismissDialog();
                break;
            }
            case R.id.tv_detect: {
                EobdDiagHelper.prepareEobdDiag(5);
                AnimatorHelper.dismissDialog();
                break;
            }
            case R.id.tv_oil: {
                // Logged-out users are sent to login with login_extra set to 2 instead of the oil
                // query.
                if (AppPreferences.isLoggedIn()) {
                    openActivity(OilQueryActivity.class);
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("login_extra", 2);
                    startActivity(intent);
                    break;
                }
                break;
            }
        }
    }

    @OnClick(R.id.toLoginLay)
    public void toLogin(View view) {
        openActivity(LoginActivity.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The framework can call this before onCreateView has bound the banner, so the call
        // returns early in that case.
        if (convenientBanner == null) {
            return;
        }
        if (isVisibleToUser) {
            //开始轮播
            convenientBanner.f(4000L);
        } else {
            //停止翻页
            convenientBanner.i = false;
            convenientBanner.removeCallbacks(convenientBanner.l);
        }
    }

    @Override
    public void onScrollY(int scrollY) {
        // Between the two ends, alpha is scrollY / scrollRange. With a range of 401, a scroll of
        // 200 gives about 0.5, and 401 or more is fully opaque. If scrollRange is 0 or negative,
        // the middle branch cannot match, so any positive scroll goes straight to opaque.
        if (scrollY <= ZERO) {
            mIvHeaderView.setAlpha(ZERO);
            tv_header_title.setAlpha(ZERO);
            top_views2.setAlpha(ZERO);
        } else if (scrollY > ZERO && scrollY < scrollRange) {
            float scale = (float) scrollY / scrollRange;
            mIvHeaderView.setAlpha(scale);
            tv_header_title.setAlpha(scale);
            top_views2.setAlpha(scale);
        } else {
            mIvHeaderView.setAlpha(1);
            tv_header_title.setAlpha(1);
            top_views2.setAlpha(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FunctionEventBean event) {
        // Type 0 opens the app store and type 1 runs the brand flow after storage access. Any
        // other type is ignored.
        switch (event.type) {
            case 0:
                openActivity(AppStoreActivity.class);
                break;
            case 1:
                permissionRequester.requestPermissions("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new SimpleObserver() {
                            @Override
                            public void onNext(Object value) {
                                boolean aBoolean = (Boolean) value;
                                // If access is denied, a toast is shown and the app settings page
                                // opens instead.
                                if (aBoolean) {
                                    List<CarBrand> brands = AppPreferences.getLocalCarBrands();
                                    // Brands are matched to snCode ignoring case. Only a match for
                                    // which isEnabled returns false leads to the license check or
                                    // the brand dialog, and then returns. No local brands, no
                                    // match, or matches where isEnabled is true all end in the app
                                    // store.
                                    if (brands != null && brands.size() != ZERO) {
                                        for (CarBrand brand : brands) {
                                            if (event.snCode.equalsIgnoreCase(brand.getSwsncode())) {
                                                if (!AppPreferences.isEnabled(brand.getSwsncode())) {
                                                    // In debug model 2, brands other than Eobd and
                                                    // OilReset must pass the license check, which
                                                    // answers with LicenseEvent. The rest go straight
                                                    // to the brand dialog.
                                                    if (!brand.getSwsncode().contains("Eobd") && !brand.getSwsncode().contains("OilReset")
                                                            && AppPreferences.getDebugModel() == 2) {
                                                        // Saved so AuthorizedEvent knows which brand to
                                                        // open, or to check again, once the license answer
                                                        // arrives.
                                                        AppState.selectedBrand = brand;
                                                        CommonHelper.checkLicenseFiles(brand.getPath(), brand.getSwsncode(), brand.getLink());
                                                    } else {
                                                        AnimatorHelper.showBrandDialog(brand, controllerDialog);
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                        openActivity(AppStoreActivity.class);
                                    } else {
                                        openActivity(AppStoreActivity.class);
                                    }
                                } else {
                                    CommonHelper.showToast(R.string.request_permission_msg);
                                    CommonHelper.openAppSettings(getActivity());
                                }
                            }
                        });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AuthorizedEvent(LicenseEvent authEvent) {
        // On success, the license file and libDiag.so inside authEvent.path are verified. An
        // unsuccessful event only shows its message.
        if (authEvent.success) {
            String license = File.separator + "EuLicense.lic";
            String libDiag = File.separator + "libDiag.so";
            File licensePath = new File(authEvent.path, license);
            File libDiagPath = new File(authEvent.path, libDiag);
            boolean passVin = false;
            try {
                //找出厂商压缩包的名字USA BENZ VW
                String[] softwareName = authEvent.path.split("/");
                String curLang = AppPreferences.getDefaultLanguage();
                // A missing file, a failed decryption, a failed parse or a missing field throws
                // and lands in the catch below, which denies access.
                String decryptRsa = RsaDecryptor.decryptRsa(FileIOUtils.readFile2String(licensePath));
                String curSw = AppPreferences.getSerial();
                String curNa = softwareName[softwareName.length - 1];
                String curMd = EncryptUtils.encryptMD5File2String(libDiagPath).toLowerCase();
                AuthorizedDecryptBean authorized = JSON.parseObject(decryptRsa, AuthorizedDecryptBean.class);
                // All three checks must match, ignoring case: the license serial equals the device
                // serial, the normalized product name equals the last path segment, and the
                // recorded MD5 equals the MD5 of libDiag.so.
                passVin = authorized.sncode.equalsIgnoreCase(AppPreferences.getSerial())
                        && CommonHelper.normalizeProductName(authorized.swsncode).equalsIgnoreCase(softwareName[softwareName.length - 1])
                        && authorized.libDiagSoMD5.equalsIgnoreCase(EncryptUtils.encryptMD5File2String(libDiagPath));
                // If the license lacks the current language, it still passes when the current
                // language is not CN, EN or HK and the license includes EN. For example, DE with
                // an EN license passes, but CN with only EN fails and shows a toast.
                if (passVin && !authorized.language.contains(curLang)) {
                    if (!curLang.equals("CN") && !curLang.equals("EN") && !curLang.equals("HK")
                            && authorized.language.contains("EN")) {
                        passVin = true;
                    } else {
                        passVin = false;
                        CommonHelper.showToast(R.string.less_language_permisssion);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                passVin = false;
            }
            // On a pass, the brand saved by onEvent opens in the shared controller dialog.
            if (passVin) {
                AnimatorHelper.showBrandDialog(AppState.selectedBrand, controllerDialog);
            } else {
                // Only code -2 retries. Online, it deletes the stored license and calls
                // checkLicenseFiles again for the saved brand; offline, it shows a hint and stops.
                // Any other failure code ends with no message.
                if (authEvent.code == -2) {
                    if (!NetworkUtils.isConnected()) {
                        CommonHelper.showToast(R.string.authorization_hint);
                        return;
                    }
                    license = File.separator + "EuLicense.lic";
                    FileUtils.delete(new File(authEvent.path, license));
                    CarBrand brand = AppState.selectedBrand;
                    AppState.selectedBrand = brand;
                    CommonHelper.checkLicenseFiles(brand.getPath(), brand.getSwsncode(),
                            brand.getLink());
                }
            }
        } else {
            ToastUtils2.show(authEvent.message);
        }
    }
}
