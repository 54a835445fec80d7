/*
 * Hosts the main screen: three bottom tabs built from a static list, a header whose left button
 * opens the garage picker and whose right button does one of two things depending on the selected
 * tab. On the report tab the right button opens a date-range picker. On the other tabs it toggles
 * the flashlight. The car title and VIN line are refreshed on resume and on a RefrehTitle event: a
 * background task runs on the io scheduler, and the current garage is then read on the main
 * thread. EventBus events also clear the login on user removal and show a one-page report guide.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.widget.m_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.event.FirstGuide;
import com.syvilio.tabscanap.bean.event.RefrehTitle;
import com.syvilio.tabscanap.bean.normal.MainTabInfo;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.dialog.obdgo.A1ReportDatePicker;
import com.syvilio.tabscanap.dialog.obdgopro.ProGarageDialog;
import com.syvilio.tabscanap.fragment.obdgo.DiagMainFragment;
import com.syvilio.tabscanap.fragment.obdgo.MineMainFragment;
import com.syvilio.tabscanap.fragment.obdgo.ReportMainFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FlashlightHelper;
import com.syvilio.tabscanap.util.NoOpObserver;
import com.syvilio.tabscanap.widget.simplecustom.MainTabHost;

import app.config.AppState;
import app.vehicle.coding.DiagStatusHelper;
import app.dispatch.TaskDispatcher;
import event.RemoveUserEvent;
import app.core.GaragePresenter;
import guide.GuideBuilder;
import org.greenrobot.eventbus.Subscribe;
import page.GuidePage;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class A1MainActivity extends A1BaseActivity {
    /**
     * Tab order follows insertion order: diagnose, report, tools. Titles are resolved through
     * CommonHelper.getString2 once, when the class is first loaded.
     */
    public static final ArrayList<MainTabInfo> mainTabs = new ArrayList<>();

    static {
        mainTabs.add(new MainTabInfo(CommonHelper.getString2(R.string.main_diagnose), R.drawable.ic_a1_bottom_home, DiagMainFragment.class));
        mainTabs.add(new MainTabInfo(CommonHelper.getString2(R.string.main_report), R.drawable.ic_a1_bottom_report, ReportMainFragment.class));
        mainTabs.add(new MainTabInfo(CommonHelper.getString2(R.string.main_tools), R.drawable.ic_a1_bottom_tools, MineMainFragment.class));
    }

    /**
     * Holds the formatted VIN line, which is emptied whenever there is no current garage or no
     * login.
     */
    @BindView(R.id.tv_header_title1)
    TextView vinTitle;
    @BindView(R.id.botView)
    LinearLayout botView;

    @BindView(R.id.tabs)
    MainTabHost tabHost;

    /**
     * Created on the first eligible left-header click and reused after that.
     */
    public ProGarageDialog garageDialog;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_main;
    }

    /**
     * Compared against the localized report title in headerRight to choose between the date picker
     * and the flashlight.
     */
    public String currentTabTitle;

    /**
     * Created lazily on the first flashlight click.
     */
    public FlashlightHelper flashTool;

    /**
     * A single instance is handed to every date picker this activity creates.
     */
    public final DateRangeListener dateRangeListener = new DateRangeListener();
    public A1ReportDatePicker reportDatePicker;
    /**
     * Tracks whether the right header button is visible. It is cleared when the device has no
     * flash or the torch toggle throws.
     */
    public boolean reportHeaderShown = false;

    @Override
    public final void backToMainPage() {

    }

    @Override
    public final void onCreateInit() {

    }

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final void showLayout() {
        super.showLayout();
    }

    @Override
    public final void onLayoutReady() {
        String state = AppState.state;

        // setup must run before any addTab call, because each tab's fragment is placed in
        // R.id.tab_content.
        tabHost.setup(this, getSupportFragmentManager(), R.id.tab_content);
        tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        int size = mainTabs.size();
        for (int i = 0; i < size; i++) {
            MainTabInfo mainTabInfo = mainTabs.get(i);
            // The tab tag is the resolved title string from MainTabInfo, not a resource id.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(mainTabInfo.titleResId);
            // Each tab inflates its own indicator, with the title as text and topResId drawn above
            // it.
            View indicatorView = View.inflate(this, R.layout.tabindicator_main_a1, null);
            TextView indexTextView = indicatorView.findViewById(R.id.tab_title);
            indexTextView.setText(mainTabInfo.titleResId);
            indexTextView.setCompoundDrawablesWithIntrinsicBounds(0, mainTabInfo.topResId, 0, 0);
            tabSpec.setIndicator(indicatorView);
            tabHost.addTab(tabSpec, mainTabInfo.clz, null);
        }

        tabHost.setOnTabChangedListener(new MainTabChangeListener(this));

        // The right header button is shown only on devices that report a flash unit.
        if (FlashlightHelper.hasFlash()) {
            reportHeaderShown = true;
            headerR.setVisibility(View.VISIBLE);
        } else {
            reportHeaderShown = false;
            headerR.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.header_left})
    @Override
    public void headerLeft(View view) {
        // While a diagnosis is running, the garage picker is blocked and only a hint is shown.
        if (JNIConstant.A1Diag) {
            DiagStatusHelper.showDiagnosingHint();
            return;
        }
        // Users who are not logged in are sent to the login or register screen instead.
        if (!AppPreferences.isLoggedIn()) {
            String state = AppState.state;
            startActivityClearTop(A1LoginOrRegisterActivity.class, false);
            return;
        }
        if (garageDialog == null) {
            garageDialog = new ProGarageDialog(this);
            garageDialog.setBottomGravity(Gravity.BOTTOM);
        }
        garageDialog.show();
    }

    @OnClick({R.id.header_right})
    public void headerRight(View view) {
        // equals on the constant title with a null currentTabTitle returns false, so an unset tab
        // title falls through to the flashlight branch.
        if (CommonHelper.getString2(R.string.main_report).equals(currentTabTitle)) {
            // The date picker needs both a login and a current garage. Each missing precondition
            // shows its own toast and returns.
            if (!AppPreferences.isLoggedIn()) {
                CommonHelper.showToast(R.string.un_login_hint1);
                return;
            }
            if (!GaragePresenter.INSTANCE.hasCurrentGarage()) {
                CommonHelper.showToast(R.string.no_garage);
                return;
            }
            if (reportDatePicker == null) {
                reportDatePicker = new A1ReportDatePicker(this, dateRangeListener);
            }
            reportDatePicker.show();

        } else {
            if (flashTool == null) {
                // On API 23 and later, a MainTorchCallback is attached through the helper's
                // cameraManager before the helper is stored. Older versions use the bare helper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    MainTorchCallback callback = new MainTorchCallback(this);
                    FlashlightHelper helper = new FlashlightHelper(this);
                    m_2.k(helper.cameraManager, callback);
                    flashTool = helper;
                } else {
                    flashTool = new FlashlightHelper(this);
                }
            }

            try {
                flashTool.toggleTorch();
            } catch (Exception e) {
                e.printStackTrace();
                SPUtils.getInstance().put("disFlash", true);
                flashTool.torchOn = false;
                headerRight.setSelected(false);
                reportHeaderShown = false;
                headerR.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public final void onBackPressed() {
        String state = AppState.state;
        // Sends the whole task to the background instead of finishing, so the main activity
        // survives a back press.
        moveTaskToBack(true);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveUser(RemoveUserEvent a1CloseEvent) {
        int mode = AppInit.mode;
        // Removing the user logs out and wipes the stored password.
        AppPreferences.setLoginState(false);
        AppPreferences.setLoginPassword("");
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateVinTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTitle(RefrehTitle refrehTitle) {
        updateVinTitle();
    }

    /**
     * Both onResume and the RefrehTitle event go through here. Observers run on the main thread,
     * so the views can be touched in onComplete.
     */
    public final void updateVinTitle() {
        reactive.RxObservable.create(new TaskDispatcher(3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(rx.holder.Schedulers.ioScheduler)
                .subscribe(new NoOpObserver() {
                    @Override
                    public final void onComplete() {
                        Garage garage = GaragePresenter.INSTANCE.currentGarage;
                        // Both a current garage and a login are required; otherwise the title and
                        // VIN are blanked.
                        if (GaragePresenter.INSTANCE.hasCurrentGarage() && AppPreferences.isLoggedIn()) {
                            // For example, year 2015 with brand B and model M gives the title
                            // "2015 B M".
                            String carName = garage.getYear() + " " + garage.getCarbrand() + " " + garage.getModel();
                            setTitleText(carName);
                            // The VIN is upper-cased before being put into the pdf_vin format
                            // string.
                            String vinStr = garage.getVin().toUpperCase();
                            vinTitle.setText(String.format(CommonHelper.getString2(R.string.pdf_vin), vinStr));
                        } else {
                            setTitleText("");
                            vinTitle.setText("");
                        }
                    }
                });
    }


    //引导页
    @Subscribe
    public void reportGuide(FirstGuide firstGuide) {
        // This subscriber has no MAIN thread mode, so it runs on the thread that posts FirstGuide.
        // The guide highlights the left header button on a single page that cannot be cancelled or
        // auto-dismissed. It closes only through R.id.guide_btn, and ReportGuideListener then
        // saves "is_first_guide" as false.
        GuideBuilder builder = new GuideBuilder(this);
        builder.label = "ReportGuide";
        builder.autoDismiss = false;
        GuidePage page = new GuidePage();
        page.addHighlight(headerLeft, 1, 0, 10, null);
        page.cancelable = false;
        int[] clickIds = {R.id.guide_btn};
        page.layoutResId = R.layout.layout_report_guide;
        page.clickViewIds = clickIds;
        builder.pages.add(page);
        builder.listener = new ReportGuideListener();
        builder.build();
    }

}
