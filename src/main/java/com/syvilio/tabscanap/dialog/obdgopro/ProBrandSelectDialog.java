/*
 * Runs a step-by-step dialog that identifies the car to diagnose, either from a VIN typed or read
 * from the adapter, or by choosing brand, model and year. Each step is one inner page class that
 * inflates its layout once and, on refresh, swaps its root view into the shared content container.
 * showStep and popStep move through a stack of steps, prepareStep resets state tied to a step, and
 * onStepShow sets the header and refreshes the page for the current step. Shared state such as
 * vin, vinConfirmed, selectedBrand and the running VIN read lives on the dialog and is read and
 * written by every page. Confirming saves the chosen car to CarSession and dismisses the dialog.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch.MultiActionListener;
import app.listener.ActionClickListener;
import app.vehicle.coding.ActivityNavigator;
import com.syvilio.tabscanap.activity.disp.DispatchListener;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgopro.BrandSelectAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ModelNameOrderComparator;
import com.syvilio.tabscanap.adapter.obdgopro.ProModelSelectAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProYearHintAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProYearSelectAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.UsualCarAdapter;
import com.syvilio.tabscanap.bean.net.ProBrand;
import com.syvilio.tabscanap.bean.net.ProBrandFun;
import com.syvilio.tabscanap.bean.net.VehicleLevelBean;
import com.syvilio.tabscanap.dialog.BaseNormalDialog;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;
import com.syvilio.tabscanap.widget.hardcustom.AutoWheelTextView;
import com.syvilio.tabscanap.widget.simplecustom.GridViewForScrollView;
import com.syvilio.tabscanap.widget.simplecustom.MeasureRecyclerView;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollGridManager;
import com.xiaomi.push.e1_2;

import app.core.CarSession;
import watcher.SimpleTextWatcher;
import text.VinTransformationMethod;
import app.popup.GarageOpPopup;
import reactive.RxDisposable;
import app.sort.YearComparator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Stack;

/**
 * 车型信息获取弹窗：VIN 或 品牌选择菜单
 */
public class ProBrandSelectDialog extends BaseNormalDialog implements LifecycleOwner {
    public static final int DEFAULT_CODE = 0;

    public ImageView headerLeft;
    public TextView headerTitle;
    public LinearLayout contentContainer;
    /**
     * Back navigation history; the top is always the step on screen, and popping down to an empty
     * stack closes the dialog.
     */
    public final Stack<Step> stepHistory = new Stack<>();
    public final Lifecycle lifecycle;
    public IndexPage indexPage;
    public VinPage vinPage;
    public BrandPage brandPage;
    public ModelPage modelPage;
    public YearPage yearPage;
    public YearHintPage yearHintPage;
    public ConfirmPage confirmPage;
    /**
     * VIN the flow works with, either typed into the VIN page or set elsewhere; an empty value
     * means the manual brand path, where picking a brand or year acts at once instead of returning
     * to the confirm page.
     */
    public String vin;
    /**
     * Subscription of the VIN read in progress; it is disposed on any step other than VIN unless
     * that step is shown without preparing it.
     */
    public RxDisposable vinDisposable;
    /**
     * Set when the user accepts a VIN that is ready; it decides whether dismiss reconciles the
     * shared VIN code and is passed along when the car is saved.
     */
    public boolean vinConfirmed;
    /**
     * Car being built up across the brand, model and year pages; the MODEL and YEAR headers read
     * it, so it must be set before those steps are shown.
     */
    public ProBrand selectedBrand;
    public Step currentStep = Step.INDEX;

    /**
     * Builds the header, wires the back arrow to popStep and opens the INDEX step with a full
     * reset. It then observes the diagnostic lifecycle events against the lifecycle passed in,
     * which this dialog returns as its own. A VIN failure event stops any running read, and a
     * failure that is also a cancel resets the VIN page and shows it again.
     */
    public ProBrandSelectDialog(@NonNull AppCompatActivity context, Lifecycle lifecycle) {
        super(context);
        this.vinConfirmed = false;
        this.lifecycle = lifecycle;

        View root = View.inflate(getContext(), R.layout.dialog_obdgo_pro_select_brand, null);

        setContentView(root);

        headerLeft = root.findViewById(R.id.header_left);
        headerTitle = root.findViewById(R.id.tv_header_title);
        contentContainer = root.findViewById(R.id.stub);

        headerLeft.setOnClickListener(view -> popStep());

        showStep(currentStep, true);
        onStepShow();

        // Observation is bound to the supplied lifecycle through getLifecycle, so events stop
        // arriving once that lifecycle ends rather than when the dialog closes.
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle()
                .observe(this, dispatchEvent -> {
                    if (dispatchEvent instanceof SelectBrandVinFailEvent) {
                        if (vinDisposable != null) {
                            vinDisposable.dispose();
                        }
                        if (dispatchEvent instanceof CanceledEvent) {
                            showStep(Step.VIN, true);
                        }
                    }
                });
    }

    @Override
    @NonNull
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Pops the current step and shows the one below it, running prepareStep on it again. Example:
     * history INDEX, VIN, CONFIRM; back pops CONFIRM, makes VIN current and prepareStep(VIN)
     * clears the typed VIN and vinConfirmed. With only INDEX left, the pop empties the stack and
     * the dialog is dismissed.
     */
    public final void popStep() {
        if (!stepHistory.empty()) {
            stepHistory.pop();
        }
        if (stepHistory.empty()) {
            dismiss();
        } else {
            currentStep = stepHistory.peek();
            prepareStep(currentStep);
            onStepShow();
        }
    }

    /**
     * Makes step current, optionally resets it through prepareStep, pushes it unless it already
     * sits on top, and refreshes the view. For INDEX with needInit, prepareStep has already
     * cleared the stack and pushed INDEX, so the duplicate check keeps the history at one entry.
     */
    public final void showStep(Step step, boolean needInit) {
        currentStep = step;
        if (needInit) {
            prepareStep(currentStep);
        }
        // 避免多次添加同一项
        if (stepHistory.empty() || !step.equals(stepHistory.peek())) {
            stepHistory.add(currentStep);
        }

        onStepShow();
    }

    /**
     * Resets the state a step needs before it is shown. INDEX starts over with no VIN, no brand
     * and a history of just INDEX. Every step except VIN also stops the running VIN read. VIN
     * clears the input, the VIN values and the ready flag, disables Next, and marks the confirm
     * page so its next refresh queries the vehicle again.
     */
    public final void prepareStep(Step step) {
        if (Step.INDEX.equals(step)) {
            vin = "";
            stepHistory.clear();
            stepHistory.add(Step.INDEX);
            selectedBrand = null;
        }
        if (!Step.VIN.equals(step)) {
            if (vinDisposable != null) {
                vinDisposable.dispose();
            }
        } else {
            if (vinPage != null) {
                vinPage.vinEdit.setText("");
                vinPage.owner().vin = "";
                vinPage.owner().vinConfirmed = false;
                vinPage.vinReady = false;
                vinPage.nextButton.setEnabled(false);
            }

            if (confirmPage != null) {
                confirmPage.brandSelected = false;
            }
        }
    }

    /**
     * Hardware back behaves exactly like the header arrow.
     */
    @Override
    public final void onBackPressed() {
        popStep();
    }

    /**
     * Sets the header icon and title for currentStep, creates that step's page the first time it
     * is needed, and refreshes it. Pages are kept once built, so their views and adapters are
     * reused on later visits.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onStepShow() {
        switch (currentStep) {
            case INDEX:
                // 首页
                headerLeft.setImageResource(R.drawable.ic_a1_top_close);
                headerTitle.setText(CommonHelper.getString(R.string.select_brand));

                if (indexPage == null) {
                    indexPage = new IndexPage();
                }

                indexPage.refresh();
                break;

            case VIN:
                // VIN 页面： 包含VIN离线输入与自动读取功能
                headerLeft.setImageResource(R.drawable.ic_obdgo_top_back);
                headerTitle.setText(CommonHelper.getString(R.string.define_vin));

                if (vinPage == null) {
                    vinPage = new VinPage();
                }

                vinPage.refresh();
                break;

            case BRAND:
                // 品牌页
                headerLeft.setImageResource(R.drawable.ic_obdgo_top_back);
                headerTitle.setText(CommonHelper.getString(R.string.select_brand));

                if (brandPage == null) {
                    brandPage = new BrandPage();
                }

                brandPage.refresh();
                break;

            case MODEL:
                // 车型页
                headerLeft.setImageResource(R.drawable.ic_obdgo_top_back);
                // Throws if selectedBrand is null; a brand must already be chosen before MODEL is
                // shown.
                headerTitle.setText(selectedBrand.getBrandName());

                if (modelPage == null) {
                    modelPage = new ModelPage();
                }

                modelPage.refresh();
                break;

            case YEAR:
                // 年份页
                headerLeft.setImageResource(R.drawable.ic_obdgo_top_back);
                // The year page is titled with the chosen model, so selectedBrand must already
                // carry one.
                headerTitle.setText(selectedBrand.getModel());

                if (yearPage == null) {
                    yearPage = new YearPage();
                }

                yearPage.refresh();
                break;

            case HINT:
                // 年份扩展页
                headerLeft.setImageResource(R.drawable.ic_obdgo_top_back);
                headerTitle.setText(CommonHelper.getString(R.string.select_year));

                if (yearHintPage == null) {
                    yearHintPage = new YearHintPage();
                }

                yearHintPage.refresh();
                break;

            case CONFIRM:
                // 确认页
                headerLeft.setImageResource(R.drawable.ic_obdgo_top_back);
                headerTitle.setText(CommonHelper.getString(R.string.confirm_car));

                if (confirmPage == null) {
                    confirmPage = new ConfirmPage();
                }

                confirmPage.refresh();
                break;
        }
        // The art is a plain placeholder: its word (Close on the first page, else Back), as in AppTitleBar.
        ((TextView) findViewById(R.id.header_left_word)).setText(AppTitleBar.wordOf(
                currentStep == Step.INDEX ? R.drawable.ic_a1_top_close : R.drawable.ic_obdgo_top_back));
    }

    /**
     * Unregisters the VIN page's wheel-finish callback from the reading view so that list does not
     * hold on to the page; VinPage.refresh adds it back if the dialog is shown again.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (vinPage != null && vinPage.vinView != null) {
            vinPage.vinView.listenerView.remove(vinPage.enableNextCallback);
        }
    }

    /**
     * After the window closes, a confirmed VIN is reconciled. JNIConstant.VIN_CODE is kept only
     * when the CarSession car matches JNIConstant on all four of brand id, model id, year id and
     * frame number; any single mismatch clears it. lockAndSignalAll is reached only on this
     * confirmed path.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        if (vinConfirmed) {
            CarSession car = CarSession.instance;
            if (!TextUtils.equals(car.getBrandId2(), JNIConstant.brandId)
                    || !TextUtils.equals(car.getModelId2(), JNIConstant.modelId)
                    || !TextUtils.equals(car.getYearId(), JNIConstant.yearId)
                    || !TextUtils.equals(car.getFrameNumber(), JNIConstant.VIN_CODE)) {
                JNIConstant.VIN_CODE = "";
            }
            CDispGlobal.lockAndSignalAll();
        }
    }

    /**
     * Pages of the flow: INDEX is the start, VIN is the VIN entry, BRAND, MODEL and YEAR pick the
     * car, HINT explains years and is reached from YEAR, and CONFIRM shows the result.
     */
    public enum Step {
        INDEX,
        VIN,
        BRAND,
        MODEL,
        YEAR,
        HINT,
        CONFIRM
    }

    /**
     * Start page showing the user's used cars, a brand grid, a login prompt when logged out, and
     * pull to refresh.
     */
    public final class IndexPage {
        /** The dialog this page belongs to, for the click listeners outside it. */
        public final ProBrandSelectDialog dialog = ProBrandSelectDialog.this;
        /**
         * Builds a new ProBrand from the six identity fields of the tapped brand, so the adapter's
         * item is left unchanged, then asks CarSession to load that brand's model functions. This
         * listener does not change the step itself.
         */
        public final BrandSelectAdapter.BrandSelectListener brandClickListener = brand -> {
            selectedBrand = new ProBrand();
            selectedBrand.setBrandId(brand.getBrandId());
            selectedBrand.setBrandName(brand.getBrandName());
            selectedBrand.setBrandIdent(brand.getBrandIdent());
            selectedBrand.setVersionId(brand.getVersionId());
            selectedBrand.setNewVersionId(brand.getNewVersionId());
            selectedBrand.setSoftwareId(brand.getSoftwareId());
            CarSession.instance.loadModelFunctions(selectedBrand.getBrandId());
        };
        /** Long-press menu of a used car: delete it or take it to the confirm step. */
        public final MultiActionListener menuListener = new MultiActionListener(10, this);
        public GarageOpPopup carMenuPopup;
        public final UsualCarAdapter.UsualCarListener indexAdapterListener = new CarListener();
        public final View root;
        public final GridViewForScrollView usualGrid, indexGrid;
        public final View emptyView;
        public final SwipeRefreshLayout swipeRefresh;
        public GarageOpPopup loginHandler;
        public UsualCarAdapter usualBrandAdapter;
        public BrandSelectAdapter indexBrandAdapter;

        {
            root = View.inflate(getContext(), R.layout.layout_garage_index, null);
            usualGrid = root.findViewById(R.id.usual_grid);
            indexGrid = root.findViewById(R.id.index_brand);
            emptyView = root.findViewById(R.id.empty_view);
            swipeRefresh = root.findViewById(R.id.swipe);

            ImageView imgTip = emptyView.findViewById(R.id.page_image);
            TextView txtTip = emptyView.findViewById(R.id.page_text);
            TextView txtOp = emptyView.findViewById(R.id.error_btn_retry);
            txtTip.setText(CommonHelper.getString(R.string.garage_login_hint));
            String loginText = CommonHelper.getString(R.string.login);
            txtOp.setText(loginText);
            txtOp.setOnClickListener(v -> {
                ActivityNavigator.checkLoginAndOpen();
                dismiss();
            });

            swipeRefresh.setOnRefreshListener(new DispatchListener(1, this));
        }

        /** The used-car list's listener; its click listeners cast to it to reach this page. */
        public final class CarListener implements UsualCarAdapter.UsualCarListener {
            public final IndexPage page = IndexPage.this;
        }

        /**
         * Puts this page into the container and hides any leftover refresh spinner. The login
         * prompt shows only when logged out. The first call only creates and attaches each
         * adapter, with 3 used-car columns in special mode and 2 otherwise, and 4 brand columns in
         * special mode and 3 otherwise. Later calls point the adapters at CarSession's current
         * lists and redraw them.
         */
        public void refresh() {
            contentContainer.removeAllViews();
            contentContainer.addView(root);
            swipeRefresh.setRefreshing(false);
            emptyView.setVisibility(AppPreferences.isLoggedIn() ? View.GONE : View.VISIBLE);
            // 热门车辆显示
            if (usualBrandAdapter == null) {
                usualBrandAdapter = new UsualCarAdapter(indexAdapterListener);
                int num = CommonHelper.isSpecialMode() ? 3 : 2;
                usualGrid.setNumColumns(num);
                usualGrid.setAdapter(usualBrandAdapter);
            } else {
                // The adapter gets the same list instance as the vehicle store, so later changes
                // to that list show on the next redraw.
                usualBrandAdapter.cars = CarSession.instance.vehicleStore.modelFunctions;
                usualBrandAdapter.notifyDataSetChanged();
            }
            // 品牌菜单显示
            if (indexBrandAdapter == null) {
                indexBrandAdapter = new BrandSelectAdapter(brandClickListener);
                int num = 3;
                if (CommonHelper.isSpecialMode()) {
                    num = 4;
                }
                indexGrid.setNumColumns(num);
                indexGrid.setAdapter(indexBrandAdapter);
            } else {
                indexBrandAdapter.brands = CarSession.instance.brands;
                indexBrandAdapter.notifyDataSetChanged();
                indexBrandAdapter.notifyDataSetChanged();
            }
            // 热门车辆高度为 0 时请求一下布局
            if (usualGrid.getHeight() == 0) {
                usualGrid.requestLayout();
            }
        }
    }

    /**
     * VIN page with a text field for typing a VIN, a rolling text view while the VIN is read, and
     * a scan button that connects to the adapter or starts a read.
     */
    public final class VinPage {
        /** The dialog this page belongs to, for the click listeners outside it. */
        public final ProBrandSelectDialog dialog = ProBrandSelectDialog.this;
        /**
         * Enables Next when the rolling VIN animation finishes; the reading view calls it through
         * its listener list.
         */
        public final AutoWheelTextView.WheelFinishListener enableNextCallback = () -> this.nextButton.setEnabled(true);
        public final View root;
        public final AutoWheelTextView vinView;
        public final TextView vinHint;
        public TextView nextButton;
        public final EditText vinEdit;

        public final TextView scanButton;
        /**
         * True once a read VIN is ready to accept; Next then confirms that VIN instead of taking
         * the typed text.
         */
        public boolean vinReady;
        {
            root = View.inflate(getContext(), R.layout.layout_garage_vin, null);

            vinView = root.findViewById(R.id.vin_tv);
            vinView.setBackground(R.color.a1_bg);
            vinHint = root.findViewById(R.id.vin_hint);
            vinEdit = root.findViewById(R.id.vin_edit);
            nextButton = root.findViewById(R.id.next);
            scanButton = root.findViewById(R.id.btn_vin);

            // 17 or more typed characters enable Next. Shorter text disables it only while the
            // dialog's vin is empty, so a VIN already held keeps the button enabled. Example: with
            // no VIN, 16 characters disable it and the 17th enables it.
            vinEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    int len = s.length();
                    if (len >= 17) {
                        nextButton.setEnabled(true);
                    } else if (TextUtils.isEmpty(owner().vin)) {
                        nextButton.setEnabled(false);
                    }
                }
            });
            vinEdit.setTransformationMethod(new VinTransformationMethod());

            scanButton.setOnClickListener(new ActionClickListener(10, this));

            // A typed VIN becomes the dialog's vin and CONFIRM is prepared, which also stops any
            // read. A ready read VIN instead sets vinConfirmed and shows CONFIRM without preparing
            // it, so the read subscription is left alone.
            nextButton.setOnClickListener(v -> {
                if (!vinReady) {
                    vin = vinEdit.getText().toString();
                    showStep(Step.CONFIRM, true);
                } else {
                    vinConfirmed = true;
                    showStep(Step.CONFIRM, false);
                }
            });
        }

        /**
         * Attaches the page and registers the wheel callback only once, so repeated refreshes do
         * not stack duplicate callbacks. While no VIN is ready, the reading flag is cleared if no
         * live read remains. The view then shows either the rolling reader or the scan button,
         * with hint and button text chosen by whether VciStatus is 0, meaning disconnected here. A
         * ready VIN leaves the views as they are.
         */
        public void refresh() {
            contentContainer.removeAllViews();
            contentContainer.addView(root);

            if (!vinView.listenerView.contains(enableNextCallback)) {
                vinView.listenerView.add(enableNextCallback);
            }

            if (!vinReady) {
                // 如果 VIN 读取没有进行中
                if (vinDisposable == null || vinDisposable.isDisposed()) {
                    vinView.vinReading = false;
                }
                if (vinView.vinReading) {
                    vinView.setVisibility(View.VISIBLE);
                    scanButton.setVisibility(View.GONE);
                    vinHint.setText(CommonHelper.getString(R.string.reading_vin));
                    vinHint.setTextColor(CommonHelper.getColorRes(R.color.color_grey2));
                } else {
                    vinView.setVisibility(View.GONE);
                    scanButton.setVisibility(View.VISIBLE);
                    if (JNIConstant.VciStatus == 0) {
                        vinHint.setText(CommonHelper.getString(R.string.bluetooth_disconnect));
                        String connectText = CommonHelper.getString(R.string.a1_blue_connect);
                        scanButton.setText(connectText);
                    } else {
                        vinHint.setText(CommonHelper.getString(R.string.a1_bluetooth_connected));
                        String connectText = CommonHelper.getString(R.string.readvin1);
                        scanButton.setText(connectText);
                    }
                    vinHint.setTextColor(CommonHelper.getColorRes(R.color.color_grey2));
                }
            }
        }

        /**
         * Used by the text watcher, whose own this is the anonymous watcher, to reach the dialog's
         * vin.
         */
        final ProBrandSelectDialog owner() {
            return ProBrandSelectDialog.this;
        }
    }

    /**
     * Full brand list reached from the confirm page to correct the brand.
     */
    public final class BrandPage {
        /**
         * Keeps the tapped adapter item itself as selectedBrand and clears its model. Without a
         * VIN it loads that brand's model functions. With a VIN it pops back, which returns to the
         * confirm page when BRAND was opened from there.
         */
        public final BrandSelectAdapter.BrandSelectListener brandAdapterListener = brand -> {
            selectedBrand = brand;
            brand.clearModel();
            if (TextUtils.isEmpty(vin)) {
                CarSession.instance.loadModelFunctions(selectedBrand.getBrandId());
            } else {
                popStep();
            }
        };
        public final View root;
        public final GridViewForScrollView brandGrid;
        public BrandSelectAdapter brandAdapter;

        {
            root = View.inflate(getContext(), R.layout.layout_garage_brand, null);
            brandGrid = root.findViewById(R.id.select_brand);
        }


        /**
         * The first call creates the adapter with 4 columns in special mode and 3 otherwise; later
         * calls swap in CarSession's brands and redraw.
         */
        public void refresh() {
            contentContainer.removeAllViews();
            contentContainer.addView(root);

            if (brandAdapter == null) {
                brandAdapter = new BrandSelectAdapter(brandAdapterListener);
                int num = 3;
                if (CommonHelper.isSpecialMode()) {
                    num = 4;
                }
                brandGrid.setNumColumns(num);
                brandGrid.setAdapter(brandAdapter);
            } else {
                brandAdapter.brands = CarSession.instance.brands;
                brandAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Model list for the selected brand; its rows reach this page through ModelSelectListener.
     */
    public final class ModelPage {
        /** The dialog this page belongs to, for the click listeners outside it. */
        public final ProBrandSelectDialog dialog = ProBrandSelectDialog.this;
        public final ProModelSelectAdapter.ModelSelectCallback modelAdapterListener = new ModelSelectListener();
        public final View root;
        public final RecyclerView modelList;
        public ProModelSelectAdapter modelAdapter;

        {
            root = View.inflate(getContext(), R.layout.layout_garage_model, null);
            modelList = root.findViewById(R.id.select_model);
        }

        /** The model list's listener; its click listener casts to it to reach this page. */
        public final class ModelSelectListener implements ProModelSelectAdapter.ModelSelectCallback {
            public final ModelPage page = ModelPage.this;
        }

        /**
         * On later refreshes the adapter takes CarSession's model list and sorts it by name in
         * place, so CarSession's own list is reordered as well.
         */
        public void refresh() {
            contentContainer.removeAllViews();
            contentContainer.addView(root);
            if (modelAdapter == null) {
                modelAdapter = new ProModelSelectAdapter(modelAdapterListener);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                modelList.setLayoutManager(layoutManager);
                modelList.setAdapter(modelAdapter);
            } else {
                Collections.sort(modelAdapter.models = CarSession.instance.modelFunctions, new ModelNameOrderComparator());
                modelAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Year list for the selected model, with a link to the HINT step that explains model years.
     */
    public final class YearPage {
        /** The dialog this page belongs to, for the click listeners outside it. */
        public final ProBrandSelectDialog dialog = ProBrandSelectDialog.this;
        public final ProYearSelectAdapter.YearSelectCallback yearAdapterListener = new Callback2();
        public final View root;
        public final RecyclerView yearList;
        public ProYearSelectAdapter yearAdapter;

        {
            root = View.inflate(getContext(), R.layout.layout_garage_year, null);
            yearList = root.findViewById(R.id.select_year);
            root.findViewById(R.id.to_year_hint).setOnClickListener(v -> showStep(Step.HINT, true));
        }

        /** The year list's listener; its click listener casts to it to reach this page. */
        public final class Callback2 implements ProYearSelectAdapter.YearSelectCallback {
            public final YearPage yearPage = YearPage.this;
        }

        public void refresh() {
            contentContainer.removeAllViews();
            contentContainer.addView(root);
            if (yearAdapter == null) {
                yearAdapter = new ProYearSelectAdapter(yearAdapterListener);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                yearList.setLayoutManager(layoutManager);
                yearList.setAdapter(yearAdapter);
            } else {
                // Years are sorted in place with YearComparator(1) each time the page is
                // refreshed.
                Collections.sort(yearAdapter.years = CarSession.instance.yearFunctions, new YearComparator(1));
                yearAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Stores the chosen year on selectedBrand. Without a VIN the car is saved straight away.
         * With a VIN the dialog pops back, which returns to the confirm page when YEAR was opened
         * from there, and that page then shows the year.
         */
        public final void onYearSelected(ProBrandFun funYear) {
            selectedBrand.setYear(funYear.getYear());
            selectedBrand.setYearId(funYear.getYearId());

            if (TextUtils.isEmpty(vin)) {
                CarSession.instance.saveCarInfo(selectedBrand, vinConfirmed);
            } else {
                popStep();
            }
        }
    }

    /**
     * Explanatory page for picking the model year, with two highlighted texts and a grid of year
     * hints.
     */
    public final class YearHintPage {
        public final View root;
        public final TextView hintText1, hintText2;
        public final MeasureRecyclerView yearHintList;
        public ProYearHintAdapter hintAdapter;

        {
            root = View.inflate(getContext(), R.layout.layout_garage_hint, null);
            hintText1 = root.findViewById(R.id.vin_hint1);
            yearHintList = root.findViewById(R.id.year_hint);
            hintText2 = root.findViewById(R.id.vin_hint2);
        }

        /**
         * Inserts year_hint0 into year_hint and colours the inserted part red and the rest white.
         * The year_hint text must contain it, because indexOf returning -1 would make the first
         * substring throw. Example: a result of "A X B" with hint0 "X" gives start 2 and parts "A
         * ", "X" and " B". The second text is split on "M" and rebuilt with each M in red, so
         * "AMBMC" becomes A, red M, B, red M, C. The adapter is kept, but a new layout manager is
         * set on every refresh.
         */
        public void refresh() {
            contentContainer.removeAllViews();
            contentContainer.addView(root);
            String hint0 = CommonHelper.getString(R.string.year_hint0);
            String hint1 = String.format(CommonHelper.getString(R.string.year_hint), hint0);
            SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
            int start = hint1.indexOf(hint0);
            String hint1_0 = hint1.substring(0, start);
            String hint1_1 = hint1.substring(start, start + hint0.length());
            String hint1_2 = hint1.substring(start + hint0.length());
            builder.append(hint1_0)
                    .setForegroundColor(CommonHelper.getColorRes(R.color.white));
            builder.append(hint1_1)
                    .setForegroundColor(CommonHelper.getColorRes(R.color.a1_red));
            builder.append(hint1_2)
                    .setForegroundColor(CommonHelper.getColorRes(R.color.white));
            hintText1.setText(builder.create());
            String hint2 = CommonHelper.getString(R.string.year_hint1);
            String hintArr[] = hint2.split("M");
            builder = new SpannableStringUtils.Builder();
            for (int i = 0; i < hintArr.length; i++) {
                builder.append(hintArr[i]).setForegroundColor(CommonHelper.getColorRes(R.color.color_grey6));
                if (hintArr.length - 1 > i) {
                    builder.append("M").setForegroundColor(CommonHelper.getColorRes(R.color.a1_red));
                }
            }
            hintText2.setText(builder.create());
            if (hintAdapter == null) {
                hintAdapter = new ProYearHintAdapter();
            }
            NoScrollGridManager layoutManager = new NoScrollGridManager(getContext());
            yearHintList.setLayoutManager(layoutManager);
            yearHintList.setAdapter(hintAdapter);
            yearHintList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Final page showing the VIN and the brand, model and year found for it; each value can be
     * tapped to change it, and confirming saves the car.
     */
    public final class ConfirmPage {
        /** The dialog this page belongs to, for the click listeners outside it. */
        public final ProBrandSelectDialog dialog = ProBrandSelectDialog.this;
        public final View root;
        public final TextView vinText;
        public final TextView brandText;
        public final TextView modelText;
        public final TextView yearText;
        public final ProgressBar progress;
        public final ViewGroup brandLayout;
        public final ViewGroup modelLayout;
        public final ViewGroup yearLayout;
        public final TextView confirmButton;
        public final TextView nameText;
        public final TextView modelNameText;
        public final TextView vinLabel;
        public final TextView hintText;
        /**
         * False until the vehicle query for the current VIN has filled in the brand;
         * prepareStep(VIN) clears it so a new VIN is queried again.
         */
        public boolean brandSelected;

        {
            root = View.inflate(getContext(), R.layout.layout_garage_confirm, null);
            vinText = root.findViewById(R.id.vin_edit);
            brandText = root.findViewById(R.id.brand_edit);
            modelText = root.findViewById(R.id.model_edit);
            yearText = root.findViewById(R.id.year_edit);
            progress = root.findViewById(R.id.progress);
            brandLayout = root.findViewById(R.id.brand_lay);
            modelLayout = root.findViewById(R.id.model_lay);
            yearLayout = root.findViewById(R.id.year_lay);
            confirmButton = root.findViewById(R.id.sure_btn);
            nameText = root.findViewById(R.id.name);
            modelNameText = root.findViewById(R.id.model);
            vinLabel = root.findViewById(R.id.vin);
            hintText = root.findViewById(R.id.hint);

            // These open the pickers without preparing them, so the VIN read is not disposed, and
            // each pick pushes onto the history that popStep later unwinds back to this page.
            brandText.setOnClickListener(v -> showStep(Step.BRAND, false));
            modelText.setOnClickListener(v -> showStep(Step.MODEL, false));
            yearText.setOnClickListener(v -> showStep(Step.YEAR, false));
            // Confirm is enabled only while the year field is visible and holds text, so a car
            // without a year cannot be saved here.
            yearText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    confirmButton.setEnabled(yearText.getVisibility() == View.VISIBLE &&
                            s.length() > 0);
                }
            });
            // Saves selectedBrand with the VIN shown on this page and whether that VIN was
            // confirmed, then dismisses. Dismissing then reconciles the shared VIN code when
            // vinConfirmed is set.
            confirmButton.setOnClickListener(v -> {
                ProBrand brand = selectedBrand;
                if (selectedBrand != null) {
                    brand.gainCodingSuccess();
                    // The car takes the VIN the page shows.
                    brand.setVinCode(vin);
                    CarSession.instance.saveCarInfo(brand, vinConfirmed);
                    owner().dismiss();
                }
            });
        }

        /**
         * Shows the VIN in both its field and its label; the hint appears only for a confirmed
         * VIN. Until a brand is known, the rows are hidden and a query is started with the
         * lowercased region code and the VIN; INVISIBLE keeps their space so the layout does not
         * jump. After that, rows are revealed brand, then model, then year, stopping at the first
         * value that is empty. Example: brand and model set but no year shows the year row empty,
         * which leaves Confirm disabled.
         */
        public void refresh() {
            contentContainer.removeAllViews();
            contentContainer.addView(root);
            vinText.setText(vin);
            vinLabel.setText(vin);
            hintText.setVisibility(vinConfirmed ? View.VISIBLE : View.GONE);
            if (!brandSelected) {
                progress.setVisibility(View.VISIBLE);
                brandLayout.setVisibility(View.INVISIBLE);
                modelLayout.setVisibility(View.INVISIBLE);
                yearLayout.setVisibility(View.INVISIBLE);

                // Query parameters are the lowercased region code as language and the dialog's
                // current VIN. They are passed with the VehicleLevelBean class and a
                // VehicleLevelCallback that holds this page.
                HashMap<String, String> map = new HashMap<>();
                map.put("language", AppPreferences.getRegionCode().toLowerCase());
                map.put("vin", owner().vin);

                e1_2.q("api/vin/vinvehicle/getSupportCoding", map,
                        VehicleLevelBean.class, new VehicleLevelCallback(this)).b();
            } else {
                progress.setVisibility(View.GONE);
                brandLayout.setVisibility(View.VISIBLE);
                if (selectedBrand == null || TextUtils.isEmpty(selectedBrand.getBrandName())) {
                    brandText.setText("");
                    nameText.setText("");
                    modelNameText.setText("");
                    modelText.setText("");
                    yearText.setText("");
                    modelLayout.setVisibility(View.INVISIBLE);
                    yearLayout.setVisibility(View.INVISIBLE);
                    return;
                }
                modelLayout.setVisibility(View.VISIBLE);
                brandText.setText(selectedBrand.getBrandName());
                nameText.setText(selectedBrand.getBrandName());
                if (selectedBrand == null || TextUtils.isEmpty(selectedBrand.getModel())) {
                    modelText.setText("");
                    modelNameText.setText("");
                    yearText.setText("");
                    yearLayout.setVisibility(View.INVISIBLE);
                    return;
                }
                yearLayout.setVisibility(View.VISIBLE);
                modelText.setText(selectedBrand.getModel());
                modelNameText.setText(selectedBrand.getModel());
                if (selectedBrand == null || TextUtils.isEmpty(selectedBrand.getYear())) {
                    yearText.setText("");
                    return;
                }
                yearText.setText(selectedBrand.getYear());
                // Once the year is known, the heading combines brand name and year, such as "Brand
                // 2015".
                nameText.setText(selectedBrand.getBrandName() + " " + selectedBrand.getYear());
            }
        }

        /**
         * Lets this page's listeners reach the dialog's dismiss and vin explicitly.
         */
        private ProBrandSelectDialog owner() {
            return ProBrandSelectDialog.this;
        }
    }
}
