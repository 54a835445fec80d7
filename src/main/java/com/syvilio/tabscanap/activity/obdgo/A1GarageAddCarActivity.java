/*
 * Runs the add-car and edit-car screen, where a VIN, brand, model and year are entered in a chain:
 * each filled field reveals the next, and a non-empty year enables the sure button. onPreInit
 * reads the GarageEditIntent, wires the watchers and click listeners, fills the fields from the
 * stored garage or the intent's VIN, and opens vehicle.db. A full 17-character VIN locks the field
 * and sends a lookup request. In add mode the result comes back through vehicleLookupListener,
 * which is registered in VehicleLevelCallbacks.instance; in edit mode refreshVinState runs at
 * once. A garage save reaches showGarages through GaragePresenter, and the screen then leaves
 * through onBackPressed.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispOBDReportBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.DiagShowReport;
import com.syvilio.tabscanap.bean.intent.GarageEditIntent;
import com.syvilio.tabscanap.bean.net.GarageType;
import com.syvilio.tabscanap.bean.net.VehicleInfoDB;
import com.syvilio.tabscanap.bean.net.VehicleLevelBean;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.databinding.ActA1GarageAddcarBinding;
import com.syvilio.tabscanap.databinding.LayoutA1AddGarageBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.dialog.SelectCarDialog;
import com.syvilio.tabscanap.dialog.YearPickerDialog;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.SessionUtil;
import com.xiaomi.push.e1_2;

import app.callbacks.BackPressAction2;
import app.callbacks.ClickActionListener;
import app.callbacks.FocusChangeListener;

import app.core.GaragePresenter;
import app.core.ReportUploader;
import app.core.VehicleInfoSync;
import app.core.VehicleLevelCallbacks;

import app.ui.callback.GarageView;

import java.util.HashMap;
import java.util.List;

import watcher.SimpleTextWatcher;
import text.VinTransformationMethod;

import eventbus.EventBusHelper;

import statusbar.ImmersionBarHelper;

public class A1GarageAddCarActivity extends BaseWithLayoutActivity implements YearPickerDialog.OnYearSelectListener, GarageView {
    public static final int NO_RESULT = 0;

    /**
     * Last VIN text handled by vinWatcher, upper-cased once a full VIN is entered; refreshVinState
     * shows the brand row only when it is non-empty.
     */
    public String lastVin = "";
    public final SimpleTextWatcher vinWatcher = new SimpleTextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
            // Skips a callback whose text equals the text already handled, such as a setText with
            // the same value.
            if (TextUtils.equals(lastVin, editable.toString())) {
                return; //vin 没变化
            }
            lastVin = editable.toString();
            // A VIN shorter than 17 characters clears brand, model and year; their watchers then
            // hide the model and year rows and disable the sure button, and the brand row is
            // hidden here.
            if (editable.length() < 17) {
                //vin无效，手动输入
                carBinding.brandEdit.setText("");
                carBinding.modelEdit.setText("");
                carBinding.yearEdit.setText("");
                carBinding.brandLayout.setVisibility(View.GONE);
            } else {
                // Locks the VIN field while the lookup runs; refreshVinState enables it again
                // unless the intent locks VIN editing.
                carBinding.vinEdit.setEnabled(false);
                carBinding.vinEdit.clearFocus();
                // The progress bar is shown only in add mode, where the registered listener hides
                // it when the lookup ends.
                if (editIntent.isAddCar()) {
                    carBinding.progressBar.setVisibility(View.VISIBLE);
                }
                // Upper-cases the VIN for both the request and the form, so "abc…" is sent and
                // shown as "ABC…".
                lastVin = carBinding.vinEdit.getText().toString().toUpperCase();
                // Creates the shared callbacks object on first use; onPreInit and onDestroy use
                // the same pattern, so all three reach one instance.
                if (VehicleLevelCallbacks.instance == null) {
                    VehicleLevelCallbacks.instance = new VehicleLevelCallbacks();
                }
                VehicleLevelCallbacks callbacks = VehicleLevelCallbacks.instance;
                HashMap<String, Object> params = new HashMap<>();
                params.put("language", SessionUtil.getLanguage().toLowerCase());
                // The stored vehicle-info version key is chosen by region: VehicleInfoVerC for
                // China, VehicleInfoVerE otherwise.
                params.put("versionNo",
                        SessionUtil.isChinaRegion() ? SPUtils.getInstance().getLong("VehicleInfoVerC")
                        : SPUtils.getInstance().getLong("VehicleInfoVerE"));
                params.put("vin", lastVin);
                // The response is handed to VehicleInfoSync, which is built around the shared
                // callbacks object whose listeners this screen registers in add mode.
                e1_2.q("api/vin/vinvehicle/info", params, VehicleInfoDB.class, new VehicleInfoSync(callbacks)).b();

                // 添加车辆时等待查询结果再刷新界面
                if (!editIntent.isAddCar()) {
                    // In edit mode nothing waits for the result, so the lookup state ends here
                    // straight away.
                    refreshVinState();
                }
            }
            // Runs for short and full VINs alike, so the form always mirrors the current VIN in
            // capitals.
            formBinding.vin.setText(lastVin.toUpperCase());
        }
    };
    /**
     * Placeholder texts until the matching watcher first fires; an emptied field sets its text to
     * "".
     */
    public String yearText = "Year";
    public String modelText = "Model";
    public final SimpleTextWatcher modelWatcher = new SimpleTextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
            // A non-empty model reveals the year row; clearing the model hides it again.
            if (editable.length() > 0) {
                modelText = editable.toString();
                carBinding.yearLayout.setVisibility(View.VISIBLE);
            } else {
                modelText = "";
                carBinding.yearLayout.setVisibility(View.GONE);
            }
            formBinding.model.setText(modelText);
        }
    };
    public String brandText = "Brand";
    public final SimpleTextWatcher brandWatcher = new SimpleTextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
            formBinding.name.setText(editable.toString());
            if (editable.length() > 0) {
                brandText = editable.toString();
                carBinding.modelLayout.setVisibility(View.VISIBLE);
            } else {
                brandText = "";
                carBinding.modelLayout.setVisibility(View.GONE);
            }
            // The name is the year followed directly by the brand, with no separator: year "2015"
            // and brand "Abc" give "2015Abc".
            formBinding.name.setText(yearText + brandText);
        }
    };
    public final SimpleTextWatcher yearWatcher = new SimpleTextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
            // Only a non-empty year enables the sure button, so the car can't be confirmed without
            // one.
            if (editable.length() > 0) {
                yearText = editable.toString();
                carBinding.sureButton.setEnabled(true);
            } else {
                yearText = "";
                carBinding.sureButton.setEnabled(false);
            }
            formBinding.name.setText(yearText + brandText);
        }
    };
    /**
     * Set in onPreInit and replaced by a default GarageEditIntent when the extra is missing, so
     * later methods read it without a null check.
     */
    public GarageEditIntent editIntent;
    public YearPickerDialog yearPicker;
    public SelectCarDialog carDialog;
    public final SelectCarDialog.OnCarSelectListener carSelectListener = new CarSelectHandler(this);

    /**
     * The car dialog's listener; a pick is written into this screen's fields through its activity.
     */
    public static final class CarSelectHandler implements SelectCarDialog.OnCarSelectListener {
        public final A1GarageAddCarActivity activity;

        public CarSelectHandler(A1GarageAddCarActivity activity) {
            this.activity = activity;
        }
    }
    /**
     * Last OBD report event captured by handleCdispEvent; showGarages passes it to prepareReport.
     */
    public CDispOBDReportBeanEvent reportEvent;
    /**
     * Opened at the end of onPreInit and closed in onDestroy.
     */
    public SQLiteDatabase database;
    public LayoutA1AddGarageBinding formBinding;
    public LayoutHeaderNormalObdgoBinding headerBinding;
    public ActA1GarageAddcarBinding carBinding;
    /**
     * Vehicle from the last decoded VIN lookup, set by onDecoded.
     */
    public VehicleLevelBean selectedVehicle;

    public A1GarageAddCarActivity() {

    }

    @Override
    public final View getLayoutView() {
        // Inflates once; later calls return the same root, and the header and form bindings come
        // from the included layouts.
        if (carBinding == null) {
            carBinding = ActA1GarageAddcarBinding.inflate(getLayoutInflater());
            headerBinding = carBinding.headerLayout;
            formBinding = carBinding.addGarageLayout;
        }
        return carBinding.getRoot();
    }

    /**
     * Runs before onLayoutReady, so editIntent is read here first; isAddCar() below needs it.
     */
    @Override
    public final void onPreInit() {
        editIntent = (GarageEditIntent) getIntent().getSerializableExtra("GarageEditIntent");
        if (editIntent == null)
            editIntent = new GarageEditIntent();
        headerBinding.setTitleAction(new BackPressAction2(0, this));

        carBinding.vinEdit.setTransformationMethod(new VinTransformationMethod());
        carBinding.vinEdit.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        carBinding.brandEdit.addTextChangedListener(brandWatcher);
        carBinding.modelEdit.addTextChangedListener(modelWatcher);
        carBinding.yearEdit.addTextChangedListener(yearWatcher);
        carBinding.vinEdit.addTextChangedListener(vinWatcher);

        carBinding.brandEdit.setOnClickListener(new DispButtonClickListener(4, this));
        carBinding.modelEdit.setOnClickListener(new ClickActionListener(0, this));
        carBinding.yearEdit.setOnClickListener(new ClickDispatcher(2, this));
        carBinding.sureButton.setOnClickListener(new DispActionClickListener(4, this));
        // Add mode registers the lookup listener; the contains check stops a second registration
        // of the same listener.
        if (editIntent.isAddCar()) {
            // 增加 listener
            if (VehicleLevelCallbacks.instance == null) {
                VehicleLevelCallbacks.instance = new VehicleLevelCallbacks();
            }
            VehicleLevelCallbacks callbacks = VehicleLevelCallbacks.instance;
            if (!callbacks.listeners.contains(vehicleLookupListener)) {
                callbacks.listeners.add(vehicleLookupListener);
            }
        }
        if (editIntent.isAddCar()) {
            headerBinding.titleText.setText(R.string.addcar);
        } else {
            headerBinding.titleText.setText(R.string.editcar);
        }

        // In edit mode the stored values pass through the watchers in order: the VIN may start a
        // lookup, the brand reveals the model row, the model reveals the year row, and the year
        // enables the sure button.
        if (!editIntent.isAddCar() && editIntent.getGarage() != null) {
            carBinding.vinEdit.setText(editIntent.getGarage().getVin());
            carBinding.brandEdit.setText(editIntent.getGarage().getCarbrand());
            carBinding.modelEdit.setText(editIntent.getGarage().getModel());
            carBinding.yearEdit.setText(editIntent.getGarage().getYear());
        }

        // Runs after the stored garage values, so a VIN carried by the intent replaces the stored
        // one; an empty one clears the field unless a stored garage filled it.
        if (!TextUtils.isEmpty(editIntent.getVinCode())) {
            // Setting the text triggers vinWatcher, so a 17-character code starts the lookup here.
            carBinding.vinEdit.setText(editIntent.getVinCode());
        } else if (editIntent.isAddCar() || editIntent.getGarage() == null) {
            carBinding.vinEdit.setText("");
        }
        // Applies the VIN lock flag and the brand-row visibility after the fields are filled.
        refreshVinState();

        database = DatabaseManager.openDatabaseFile("vehicle.db");
    }

    @Override
    public final void onLayoutReady() {
        // Registers for garage notices; the presenter is left in showGarages and again in
        // onDestroy.
        GaragePresenter.INSTANCE.register(this);
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        super.handleCdispEvent(event);
        // Only report events are kept; any other event leaves reportEvent unchanged.
        BaseBeanEvent currentEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
        if (currentEvent instanceof CDispOBDReportBeanEvent) {
            reportEvent = (CDispOBDReportBeanEvent) currentEvent;
        }
    }

    /**
     * Called after a garage save; a change coming from a report prepares that report with the
     * captured event before leaving, once.
     */
    @Override
    public final void showGarages(List<Garage> list, GarageType type) {
        // The screen leaves on this notice: it hears no later one (a later scan's save), even before its onDestroy.
        GaragePresenter.INSTANCE.unregister(this);
        dismissLoadingDialog();
        // Only a CHANGE notice for a screen opened from a report prepares that report before
        // leaving.
        if (GarageType.CHANGE.equals(type)) {
            if (GarageEditIntent.Source.REPORT.equals(editIntent.getSource())) {
                ReportUploader.INSTANCE.prepareReport(editIntent.getGarage(), reportEvent);
            }
        }
        // Leaves through onBackPressed, so the report-source handling there also runs after a
        // save.
        onBackPressed();
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this).titleBar(headerBinding.divider).init();
    }

    @Override
    public final void onBackPressed() {
        // For a report source: with no pending report, the current diagnostic event gets a back
        // flag and is signalled; with one, a DiagShowReport event is posted instead.
        super.onBackPressed();
        if (GarageEditIntent.Source.REPORT.equals(editIntent.getSource())) {
            if (!ReportUploader.INSTANCE.hasPendingReport()) {
                // 通知当前诊断事件返回
                BaseBeanEvent currentEvent = DiagnosticViewModel.getInstance().getCurrentEvent(null);
                if (currentEvent != null) {
                    currentEvent.setBackFlag(50331903);
                    currentEvent.lockAndSignalAll();
                }
            } else {
                EventBusHelper.getDefault().post(new DiagShowReport());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        GaragePresenter.INSTANCE.unregister(this);
        // Add mode only, matching the registration in onPreInit; the null check just obtains the
        // shared instance.
        if (editIntent.isAddCar()) {
            // 移除 listener
            if (VehicleLevelCallbacks.instance == null) {
                VehicleLevelCallbacks.instance = new VehicleLevelCallbacks();
            }
            VehicleLevelCallbacks callbacks = VehicleLevelCallbacks.instance;
            callbacks.listeners.remove(vehicleLookupListener);
        }

        CloseUtils.closeIO(database);
    }

    /**
     * Ends the lookup state: clears VIN focus, hides the progress bar, shows the brand row once a
     * VIN exists, and applies the intent's VIN lock. It runs on each lookup outcome and in edit
     * mode.
     */
    public final void refreshVinState() {
        carBinding.vinEdit.clearFocus();
        carBinding.progressBar.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(lastVin))
            carBinding.brandLayout.setVisibility(View.VISIBLE);
        carBinding.vinEdit.setEnabled(!editIntent.isLockEditVin());
    }

    /**
     * Registered only in add mode; each of the three outcomes ends the waiting state, and
     * onDecoded also fills brand, model and year, whose watchers reveal the rows and enable the
     * sure button.
     */
    public final VehicleLevelCallbacks.Listener vehicleLookupListener = new VehicleLevelCallbacks.Listener() {

        @Override
        public final void onDecoded(VehicleLevelBean info) {
            refreshVinState();
            selectedVehicle = info;
            carBinding.brandEdit.setText(info.getCarbrand());
            carBinding.modelEdit.setText(info.getCarmodel());
            carBinding.yearEdit.setText(info.getModelyear());
        }

        @Override
        public final void onEmpty() {
            refreshVinState();
        }

        @Override
        public final void onUpdated() {
            refreshVinState();
        }
    };
}
