/*
 * Lets the user get a vehicle's VIN (typed, scanned as a code with the camera, or read from a
 * connected vehicle interface) and then request that vehicle's data. The data is laid out as a
 * configuration summary, fluid rows, service-link rows and maintenance-cycle rows. The query
 * button's current label decides what a tap does: query, reset, or read a VIN. Vehicle results
 * come back through the VehicleView callbacks, while link URLs and VIN-history edits arrive as
 * event-bus events on the main thread. Reading a VIN runs VinStatusTask first and falls back to
 * ObdVinTask. Both tasks hand over the VIN through the shared JNIConstant.VIN_CODE, and the
 * resultShown, loading and destroyed flags decide which panel is visible.
 */
package com.syvilio.tabscanap.activity.normal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import helper.AnimatorHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.OilMoreEventBean;
import com.syvilio.tabscanap.bean.net.RunChusLinkBean;
import com.syvilio.tabscanap.bean.net.VehicleAllBean;
import com.syvilio.tabscanap.database.OilMore;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.CameraAvailability;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.UpperCaseWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import adapter.OilMoreAdapter;

import app.config.AppState;
import app.core.VehicleModel;
import app.dialog.LoadingDialog;
import app.dispatch2.ScreenInfo;
import app.ui.callback.VehicleView;

import watcher.SimpleTextWatcher;

import permission.PermissionRequester;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils2;

import statusbar.ImmersionBarHelper;

/**
 * Receives query outcomes from VehicleModel as a VehicleView. It also acts as the click listener
 * for the link views created in showVehicle.
 */
public class OilQueryActivity extends BaseActivity implements VehicleView {
    public static final int ZERO_VALUE;

    @BindView(R.id.config_LL)
    LinearLayout configLL;
    @BindView(R.id.pbObd)
    ProgressBar pbObd;
    @BindView(R.id.input_ll)
    RelativeLayout inputLl;
    @BindView(R.id.inputET2)
    EditText inputET, inputET1, inputET2;
    @BindView(R.id.tvObd)
    TextView queryBtn, tvObd;
    @BindView(R.id.scan_vin)
    ImageView arrowIV, scanVin;
    @BindView(R.id.linearLayout_views)
    LinearLayout fullLl, layObdRoot, ll_engineoil, oilResult, oil_result_engineoil_view, cycle_view, simpleLl, llv;
    @BindView(R.id.scrollView)
    ScrollView mQueryOilView, scrollView;
    @BindView(R.id.tv_simple_config)
    TextView titleVin, brandTv, manufacturersTv, carModelsTv, yearTv, displacementTv, emissionStandard, vehicletype,
            chassiscode, vehicleattributes, enginemodel, induction, fueltype, combinedfuelconsumption, transmissiontype,
            drivemode, simpleConfig;
    public TextView machineLink, atfReplaceLink, xunhjFileLink, frontLockLink, lastLockLink, gearboxLink, airFilterLink, timingBeltLink, attachBeltLink;
    public View popupView;
    public PopupWindow popupWindow;
    public OilMoreAdapter moreAdapter;
    public boolean destroyed;
    /**
     * inductionCode starts as "L" and is overwritten by every showVehicle call with "T", "L" or
     * empty. levelId holds the result's LevelId, which onClick passes to AnimatorHelper.openLink.
     */
    public String inductionCode = "L", levelId;
    public LoadingDialog loadingDialog;
    public PermissionRequester permissionHelper;
    /**
     * Set to true by showVehicle and cleared by back and by reset. showObdLayout reads it to
     * decide whether to bring the result panel back after a scan.
     */
    public boolean resultShown; // 初始显示查询界面
    /**
     * VINs queried successfully while this activity lives, with no duplicates. It is the data
     * behind the history popup, and onMoonEvent removes entries from it.
     */
    public final ArrayList vinHistory = new ArrayList<>();
    /**
     * Last status recorded by VinStatusTask: -1 before the first run, and 2 when reading threw.
     */
    public int vinStatus = -1;
    /**
     * True while ObdVinTask is stepping through protocols. The loop sets it from the background
     * thread and onPostExecute clears it.
     */
    public boolean loading;

    @Override public final int getLayoutId() {
        return R.layout.act_oil_query;
    }

    /**
     * Registers with VehicleModel so the VehicleView callbacks reach this screen. onDestroy undoes
     * the registration.
     */
    @Override public final void onCreateInit() {
        ImmersionBarHelper immersionBar = ImmersionBarHelper.with(this);
        immersionBar.init();
        immersionBar.apply();
        initTitle(getString(R.string.home_oil_query), false);
        permissionHelper = new PermissionRequester(this);
        VehicleModel.instance.register(this);
        popupView = View.inflate(rootActivity, R.layout.query_oil_more, null);

        // INVISIBLE rather than GONE keeps the scan icon's space in the input row, so the layout
        // does not shift on devices without a camera.
        if (!CameraAvailability.hasCamera()) {
            scanVin.setVisibility(View.INVISIBLE);
        } else {
            scanVin.setVisibility(View.VISIBLE);
        }
        // Two watchers are attached to the same field, one for upper-case input and one that
        // relabels the query button.
        inputET.addTextChangedListener(new UpperCaseWatcher(inputET, lastActivity));

        destroyed = false;
        // If an OBD scan is still flagged as running, the progress layout stays up; otherwise the
        // input form is shown.
        if (!loading) {
            showObdLayout(false);
        }

        inputET.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only a 17-character entry turns the button into a query. Typing the 17th
                // character switches the label; deleting one switches it back, and the next tap
                // then reads a VIN from the vehicle instead.
                if (s.length() == 17) {
                    queryBtn.setText(CommonHelper.getString2(R.string.query));
                } else {
                    queryBtn.setText(CommonHelper.getString2(R.string.get_vin));
                }
            }
        });
        // Swaps the input row's background so the focused state is visible.
        inputET.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                inputLl.setBackgroundResource(R.drawable.shape_oil_edt_bg_focused);
            } else {
                inputLl.setBackgroundResource(R.drawable.shape_oil_edt_bg_normal);
            }
        });
    }

    /**
     * Closes the query dialog and moves to LoginActivity, clearing the activities above it.
     */
    @Override public final void onVehicleLoaded() {
        if (loadingDialog != null) loadingDialog.dismiss();
        startActivityClearTop(LoginActivity.class, false);
    }

    /**
     * Any message containing "Exception" is replaced by a generic retry toast; any other message
     * is shown to the user as-is.
     */
    @Override public final void setVehicleVin(String msg) {
        if (loadingDialog != null) loadingDialog.dismiss();

        if (!msg.contains("Exception")) {
            ToastUtils2.show(msg);
        } else {
            CommonHelper.showToast(R.string.dialog_handup_retry);
        }
    }

    /**
     * 是否显示OBD聚圈
     */
    public final void showObdLayout(final boolean on) {
        // Does nothing once the activity is gone. The view changes are posted to the UI thread, so
        // callers on any thread can use this.
        if (isDestroyed()) {
            return;
        }
        runOnUiThread(() -> {
            if (on) {
                layObdRoot.setVisibility(View.VISIBLE);
                mQueryOilView.setVisibility(View.GONE);
                oilResult.setVisibility(View.GONE);
            } else {
                layObdRoot.setVisibility(View.GONE);
                mQueryOilView.setVisibility(View.VISIBLE);
                // The result panel comes back only if a result had been shown before the scan hid
                // it.
                if (resultShown) {
                    oilResult.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Request code 995 matches the scanner launch in onSearchClick. result_type 1 carries the
     * scanned text and 2 means the scan failed; any other type is ignored.
     */
    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 995 && data != null) {
            BaseBundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                inputET.setText(result);
                // Puts the cursor after the scanned text. This relies on result_string being
                // present whenever result_type is 1.
                inputET.setSelection(result.length());
            } else if (bundle.getInt("result_type") == 2) {
                CommonHelper.showToast(R.string.scan_failed);
            }
        }
    }

    @OnClick({R.id.arrowIV})
    public void onArrowIVClick() {
        // The popup opens only when at least one VIN has been queried during this session.
        if (vinHistory != null && vinHistory.size() != 0) {
            CommonHelper.hideSoftInput(lastActivity);
            // A new popup and adapter are built on each tap. The width follows the input row, and
            // the 180dp height is replaced just below.
            popupWindow = new PopupWindow(popupView, inputLl.getWidth(), CommonHelper.dpToPx(180));
            popupWindow.setAnimationStyle(R.style.popup_window_anim);
            popupWindow.setBackgroundDrawable(CommonHelper.getDrawableRes(R.drawable.pop_item_bg_normal));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            ListView vinLV = popupView.findViewById(R.id.oil_more_listview);

            moreAdapter = new OilMoreAdapter(rootActivity, vinHistory);
            vinLV.setAdapter(moreAdapter);
            // 40dp per entry, capped at 160dp. Two entries give 80dp; four give 160dp, and so does
            // any larger count.
            if (vinHistory.size() > 4) {
                popupWindow.setHeight(CommonHelper.dpToPx(180 - 20));
            } else {
                popupWindow.setHeight(CommonHelper.dpToPx(vinHistory.size() * 40));
            }
            // Drops the list 5 pixels below the input row.
            popupWindow.showAsDropDown(inputLl, 0, 5);
        }
    }

    /**
     * The first back press closes the result panel and returns to the form; only a back press with
     * no result showing leaves the screen.
     */
    @Override public final void onBackPressed() {
        if (oilResult.getVisibility() == View.VISIBLE) {
            resultShown = false;
            oilResult.setVisibility(View.GONE);
            mQueryOilView.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles the engine-oil and gearbox link views. A view already tagged with a URL by
     * onGetImage opens it directly in ZoomViewActivity.
     */
    @Override public void onClick(final View v) {
        String url = (String) v.getTag();
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
            intent.putExtra("linkurl_extra", url);
            startActivity(intent);
        } else {
            // With no cached URL, the link is requested by group and key. The key is the one
            // onGetImage later uses to tag this same view; group 1 is for engine-oil links and
            // group 2 for gearbox links.
            showLoadingDialog();
            switch (v.getId()) {
                case R.id.machine_xunhuan_jiekou:
                    AnimatorHelper.openLink(1, 0, levelId);
                    break;
                case R.id.atf_replace_url: //点击ATF更换
                    AnimatorHelper.openLink(1, 1, levelId);
                    break;
                case R.id.xunhj_zd_file:
                    AnimatorHelper.openLink(1, 2, levelId);
                    break;
                case R.id.front_lock_oil_img:  // 前锁
                    AnimatorHelper.openLink(2, 3, levelId);
                    break;
                case R.id.last_lock_oil_img:  // 后锁
                    AnimatorHelper.openLink(2, 4, levelId);
                    break;
                case R.id.box_oil_img:  // 变速箱
                    AnimatorHelper.openLink(2, 5, levelId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Setting this stops ObdVinTask's protocol loop and keeps its onPostExecute from touching
        // the views.
        destroyed = true;
        VehicleModel.instance.unregister(this);

        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * Receives the answer to a link request. It first opens the returned URL or shows "no data",
     * then caches any per-item URLs on the link views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetImage(RunChusLinkBean data) {
        dismissDialog();
        if (!TextUtils.isEmpty(data.getUrl())) {
            Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
            intent.putExtra("linkurl_extra", data.getUrl());
            startActivity(intent);
        } else {
            CommonHelper.showToast(R.string.no_data_prompt);
        }
        Map<Integer, String> linksMap = data.getLinks();
        // With no link map there is nothing to cache, so only the URL handling above takes effect.
        if (linksMap == null || linksMap.size() == 0) return;
        // Keys 0 to 8 match the second argument given to AnimatorHelper.openLink for each view.
        // Once tagged, a view's next tap opens the URL without another request.
        for (Integer key : linksMap.keySet()) {
            String value = linksMap.get(key);
            switch (key) {
                case 0:
                    machineLink.setTag(value);
                    break;
                case 1: // ATF更换
                    atfReplaceLink.setTag(value);
                    break;
                case 2:
                    xunhjFileLink.setTag(value);
                    break;
                case 3: // 前锁
                    frontLockLink.setTag(value);
                    break;
                case 4: // 后锁
                    lastLockLink.setTag(value);
                    break;
                case 5: // 变速箱
                    gearboxLink.setTag(value);
                    break;
                case 6:
                    airFilterLink.setTag(value);
                    break;
                case 7://正时带
                    timingBeltLink.setTag(value);
                    break;
                case 8://附件带
                    attachBeltLink.setTag(value);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles edits from the history popup. This relies on onArrowIVClick having created
     * popupWindow and moreAdapter. Tag 0 deletes the VIN and tag 1 picks it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(OilMoreEventBean event) {
        int code = event.eventTag;
        if (code == 0) {
            vinHistory.remove(event.vinCode);
            moreAdapter.items = vinHistory;
            moreAdapter.notifyDataSetChanged();
            // The popup is dismissed when the last entry goes, but the resize below still runs and
            // computes a height of 0.
            if (vinHistory.size() == 0) {
                popupWindow.dismiss();
            }

            int popupHeight;
            if (vinHistory.size() > 4) {
                popupHeight = CommonHelper.dpToPx(180 - 20);
            } else {
                popupHeight = CommonHelper.dpToPx(vinHistory.size() * 40);
            }

            // Shrinks the popup to match the list. Going from five entries to four keeps 160dp;
            // going from three to two gives 80dp.
            popupWindow.update(inputLl.getWidth(), popupHeight);
            // Removes the VIN from the stored history as well, the counterpart of the
            // insertOrReplace in showVehicle.
            DatabaseManager.getDaoSession().getOilMoreDao().delete(new OilMore(event.vinCode));
        } else if (code == 1) {
            // Copies the picked VIN into the field. The cursor goes to the end of the trimmed text
            // and focus returns for editing.
            inputET.setText(event.vinCode);
            inputET.setSelection(CommonHelper.getTrimmedText(inputET).length());
            popupWindow.dismiss();
            CommonHelper.forceFocus(inputET);
        }
    }

    @OnClick({R.id.query_btn})
    public void onQueryBtnClick() {
        if (CommonHelper.getTrimmedViewText(queryBtn).equals(CommonHelper.getString2(R.string.query))) {
            String vinCode = CommonHelper.getTrimmedText(inputET);
            if (TextUtils.isEmpty(vinCode)) {
                CommonHelper.showToast(R.string.dispinput_not_input);
                return;
            }

            // Treats the device as online if any network reports the CONNECTED state. With no
            // connectivity service, or no networks, the query is refused.
            ConnectivityManager connectivityManager = (ConnectivityManager) rootActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean connected = false;
            if (connectivityManager != null) {
                NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo anInfo : info) {
                        if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                            break;
                        }
                    }
                }
            }
            if (!connected) {
                CommonHelper.showToast(R.string.error_not_network);
                return;
            }

            // A length other than 17 only shows a hint; the query still goes ahead.
            if (vinCode.length() != 17) {
                CommonHelper.showToast(R.string.not_vin_hint2);
            }
            // inputET1 holds the current maintenance mileage and inputET2 the maximum. A maximum
            // without a current value focuses the first field and asks for it.
            String nextKm = CommonHelper.getTrimmedText(inputET1);
            String maxKm = CommonHelper.getTrimmedText(inputET2);
            if (TextUtils.isEmpty(nextKm) && !TextUtils.isEmpty(maxKm)) {
                CommonHelper.forceFocus(inputET1);
                ToastUtils2.show(String.format(CommonHelper.getString2(R.string.plase_input), CommonHelper.getString2(R.string.now_maintenance_mileage)).replace(":", ""));
                return;
            }
            // Both values are parsed as integers. With current "5000" and maximum "8000", 8000 >
            // 5000, so an error is shown and nothing is sent.
            if (!TextUtils.isEmpty(nextKm) && !TextUtils.isEmpty(maxKm) && Integer.parseInt(maxKm) > Integer.parseInt(nextKm)) {
                ToastUtils2.show(getString(R.string.kilometer_input_error));
                return;
            }
            CommonHelper.hideSoftInput(lastActivity);
            // The dialog is closed by showVehicle, setVehicleVin or onVehicleLoaded, whichever
            // VehicleModel calls.
            loadingDialog = CommonHelper.showMessageDialog(CommonHelper.getString2(R.string.loading_dialog));
            VehicleModel.instance.loadVehicles(vinCode, maxKm, nextKm);
        } else if (CommonHelper.getTrimmedViewText(queryBtn).equals(CommonHelper.getString2(R.string.vin_reset))) {
            inputET.setText("");
            resultShown = false;
            queryBtn.setText(CommonHelper.getString2(R.string.get_vin));
            oilResult.setVisibility(View.GONE);
        } else {
            // Taps within 2000 ms of the previous one are ignored, so at most one VIN read starts
            // per burst of taps.
            if (MiscUtils.isFastClickWithin(2000L)) {
                return;
            }
            if (!CommonHelper.checkBluetooth()) {
                return;
            }
            // Reading needs JNIConstant.VciStatus to be 1. The product model only chooses which
            // connection hint to show.
            if (JNIConstant.VciStatus != 1) {
                if (Communication.GetProductModel() == 0) {
                    CommonHelper.showToast(R.string.con_tip);
                } else {
                    CommonHelper.showToast(R.string.connect_s7w_tip);
                }
                return;
            }
            CommonHelper.hideSoftInput(lastActivity);
            // The "locating" dialog stays up until VinStatusTask finishes, whether it found a VIN
            // or handed over to ObdVinTask.
            loadingDialog = CommonHelper.showMessageDialog(CommonHelper.getString2(R.string.car_locating));
            new VinStatusTask().execute();
        }
    }

    /***打开二维码扫描**/
    @OnClick({R.id.scan_vin})
    public void onSearchClick() {
        // The scanner opens only after the camera permission is granted; a refusal shows a toast
        // instead.
        permissionHelper.request("android.permission.CAMERA").subscribe(new SimpleObserver<Boolean>() {
            @Override public void onNext(Boolean granted) {
                if (granted) {
                    startActivityForResult(new Intent(rootActivity, MyCaptureActivity.class), 995);
                } else {
                    CommonHelper.showToast(R.string.scan_permission);
                }
            }
        });
    }

    /**
     * Toggles between the one-line summary and the full configuration list. Collapsing also
     * scrolls back to the top.
     */
    @OnClick({R.id.tv_shrink, R.id.tv_expand}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shrink:
                simpleLl.setVisibility(View.VISIBLE);
                fullLl.setVisibility(View.GONE);
                scrollView.scrollTo(0, 0);
                break;
            case R.id.tv_expand:
                simpleLl.setVisibility(View.GONE);
                fullLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fills the result panel for a VIN that was queried successfully. Rows from any previous
     * result are cleared and rebuilt.
     */
    @SuppressLint("SetTextI18n") @Override public final void showVehicle(VehicleAllBean vehicle) {
        resultShown = true;
        // insertOrReplace keeps one stored row per VIN. The contains check keeps the in-memory
        // history free of duplicates as well.
        DatabaseManager.getDaoSession().getOilMoreDao().insertOrReplace(new OilMore(CommonHelper.getTrimmedText(inputET)));
        if (!vinHistory.contains(CommonHelper.getTrimmedText(inputET))) {
            vinHistory.add(CommonHelper.getTrimmedText(inputET));
        }
        titleVin.setText(String.format(CommonHelper.getString2(R.string.query_result_hint), CommonHelper.getTrimmedText(inputET)));

        if (loadingDialog != null) loadingDialog.dismiss();

        // Every new result opens in the collapsed summary view, scrolled to the top.
        mQueryOilView.setVisibility(View.GONE);
        oilResult.setVisibility(View.VISIBLE);
        simpleLl.setVisibility(View.VISIBLE);
        fullLl.setVisibility(View.GONE);
        scrollView.scrollTo(0, 0);

        // Each call adds its rows to ll_engineoil again, so the old ones must go first.
        ll_engineoil.removeAllViews();
        final VehicleAllBean.ResultBean result = vehicle.Result;
        if (result != null) {
            levelId = result.LevelId;
            // One fixed induction text maps to "T" and another, matched case-insensitively, to
            // "L"; anything else gives an empty code. For example, displacement "2.0" with "T"
            // shows "2.0T" in the summary.
            if (result.Induction.equals("\u6da1\u8f6e\u589e\u538b")) {
                inductionCode = "T";
            } else if (result.Induction.equalsIgnoreCase("\u81ea\u7136\u5438\u6c14")) {
                inductionCode = "L";
            } else {
                inductionCode = "";
            }
            simpleConfig.setText(result.Models + " - " + result.Brand + " - " + result.Year + " - " + result.Displacement + inductionCode + " - " + result.TransmissionType);

            brandTv.setText(result.Brand);
            manufacturersTv.setText(result.Manufacturers);
            //车辆配置数据
            if (result.Series.equals(result.Models)) {
                carModelsTv.setText(result.Series);
            } else {
                carModelsTv.setText(result.Series + "/" + result.Models);
            }
            yearTv.setText(result.Year);
            displacementTv.setText(result.Displacement);
            emissionStandard.setText(result.EmissionStandard);
            vehicletype.setText(result.VehicleType);
            chassiscode.setText(result.ChassisCode);
            vehicleattributes.setText(result.VehicleAttributes);
            enginemodel.setText(result.EngineModel);
            induction.setText(result.Induction);
            fueltype.setText(result.FuelType);
            combinedfuelconsumption.setText(result.CombinedFuelConsumption + "L/100KM");
            transmissiontype.setText(result.TransmissionType);
            drivemode.setText(result.DriveMode);
        }

        // Without a result there is nothing to add below the configuration fields.
        if (result == null) {
            return;
        }
        List<VehicleAllBean.ResultBean.FluidBean> fluidBeans = result.fluid;
        if (fluidBeans == null || fluidBeans.size() == 0) {
            oil_result_engineoil_view.setVisibility(View.GONE);
        } else {
            oil_result_engineoil_view.setVisibility(View.VISIBLE);
            // Sorts the result's own list in place using FluidBean's natural order.
            Collections.sort(fluidBeans);
            int listSize = fluidBeans.size();
            for (int i = 0; i < listSize; i++) { // 保养项目列表
                View view = View.inflate(rootActivity, R.layout.oil_result_engineoil_item_view, null);
                LinearLayout rootViews = view.findViewById(R.id.root_views);
                TextView productCategoryName = view.findViewById(R.id.productCategoryName);
                LinearLayout rl_grade = view.findViewById(R.id.rl_grade);
                TextView grade = view.findViewById(R.id.grade);
                LinearLayout rl_initialFill = view.findViewById(R.id.rl_initialFill);
                TextView initialFill = view.findViewById(R.id.initialFill);
                LinearLayout rl_ranges = view.findViewById(R.id.rl_ranges);
                TextView ranges = view.findViewById(R.id.ranges);
                LinearLayout rl_refilled = view.findViewById(R.id.rl_refilled);
                TextView refilled = view.findViewById(R.id.refilled);
                LinearLayout rl_specification = view.findViewById(R.id.rl_specification);
                TextView specification = view.findViewById(R.id.specification);
                LinearLayout rl_fillingVolume = view.findViewById(R.id.rl_fillingVolume);
                TextView fillingVolume = view.findViewById(R.id.fillingVolume);
                LinearLayout rl_cyclicFilling = view.findViewById(R.id.rl_cyclicFilling);
                TextView cyclicFilling = view.findViewById(R.id.cyclicFilling);
                final VehicleAllBean.ResultBean.FluidBean fluidBean = fluidBeans.get(i);
                // A fluid is skipped when all six of these fields are blank, and the skipped row
                // is never added. CyclicFilling is not part of this check.
                if (CommonHelper.isBlank(fluidBean.Grade)
                        && CommonHelper.isBlank(fluidBean.InitialFill)
                        && CommonHelper.isBlank(fluidBean.Ranges)
                        && CommonHelper.isBlank(fluidBean.Refilled)
                        && CommonHelper.isBlank(fluidBean.Specification)
                        && CommonHelper.isBlank(fluidBean.FillingVolume)) {
                    continue;
                } else {
                    // Type-1 fluids reveal three link rows and rebind the three link fields to
                    // them. With several type-1 rows, the fields refer to the last one, which is
                    // where onClick and onGetImage act.
                    if (fluidBean.getProductCategoryNameType() == 1) {
                        //发动机机油
                        view.findViewById(R.id.rl_machine_xunhuan_jiekou).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.rl_atf_replace_url).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.rl_xunhj_zd_file).setVisibility(View.VISIBLE);

                        machineLink = view.findViewById(R.id.machine_xunhuan_jiekou);
                        machineLink.setOnClickListener(OilQueryActivity.this);
                        atfReplaceLink = view.findViewById(R.id.atf_replace_url);
                        atfReplaceLink.setOnClickListener(OilQueryActivity.this);
                        xunhjFileLink = view.findViewById(R.id.xunhj_zd_file);
                        xunhjFileLink.setOnClickListener(OilQueryActivity.this);
                    }
                    productCategoryName.setText(fluidBean.ProductCategoryName);
                    CommonHelper.setOptionalText(fluidBean.Grade, grade, rl_grade);
                    CommonHelper.setOptionalText(fluidBean.InitialFill, initialFill, rl_initialFill);
                    CommonHelper.setOptionalText(fluidBean.Ranges, ranges, rl_ranges);
                    CommonHelper.setOptionalText(fluidBean.Refilled, refilled, rl_refilled);
                    CommonHelper.setOptionalText(fluidBean.Specification, specification, rl_specification);
                    CommonHelper.setOptionalText(fluidBean.FillingVolume, fillingVolume, rl_fillingVolume);
                    CommonHelper.setOptionalText(fluidBean.CyclicFilling, cyclicFilling, rl_cyclicFilling);
                }
                ll_engineoil.addView(view);
            }
        }

        // The gearbox section is added unless DriveMode equals one fixed text. Its three links go
        // through onClick with group 2 and keys 3 to 5.
        if (!"\u524d\u8f6e\u9a71\u52a8".equals(result.DriveMode)) { // 变速箱
            View mGearboxView = View.inflate(rootActivity, R.layout.oil_result_transferbox_item_view, null);
            LinearLayout rootViews = mGearboxView.findViewById(R.id.root_views);
            frontLockLink = mGearboxView.findViewById(R.id.front_lock_oil_img);
            frontLockLink.setOnClickListener(this);
            lastLockLink = mGearboxView.findViewById(R.id.last_lock_oil_img);
            lastLockLink.setOnClickListener(this);
            gearboxLink = mGearboxView.findViewById(R.id.box_oil_img);
            gearboxLink.setOnClickListener(this);
            ll_engineoil.addView(mGearboxView);
        }

        // The air-filter, timing-belt and accessory-belt items share one layout. Each listener
        // opens a cached URL if its tag is set; otherwise it requests group 3, 4 or 5 with key 6,
        // 7 or 8.
        View airView = View.inflate(rootActivity, R.layout.oil_result_additional_item_view, null);
        LinearLayout airRvs = airView.findViewById(R.id.root_views);
        TextView airTv = airView.findViewById(R.id.additional_title);
        CommonHelper.setOptionalText(CommonHelper.getString2(R.string.oil_airfilter), airTv, airRvs);
        airFilterLink = airView.findViewById(R.id.additional_link);
        airFilterLink.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (v.getTag() != null) {
                    Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
                    intent.putExtra("linkurl_extra", (String) v.getTag());
                    startActivity(intent);
                } else {
                    showLoadingDialog();
                    // Uses the LevelId of the result captured here, not the levelId field.
                    AnimatorHelper.openLink(3, 6, result.LevelId);
                }
            }
        });
        ll_engineoil.addView(airView);

        //正时带
        View timeView = View.inflate(rootActivity, R.layout.oil_result_additional_item_view, null);
        LinearLayout timeRvs = timeView.findViewById(R.id.root_views);
        TextView timeTv = timeView.findViewById(R.id.additional_title);
        CommonHelper.setOptionalText(CommonHelper.getString2(R.string.oil_timingbelt), timeTv, timeRvs);
        timingBeltLink = timeView.findViewById(R.id.additional_link);
        timingBeltLink.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (v.getTag() != null) {
                    Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
                    intent.putExtra("linkurl_extra", (String) v.getTag());
                    startActivity(intent);
                } else {
                    showLoadingDialog();
                    AnimatorHelper.openLink(4, 7, result.LevelId);
                }
            }
        });
        ll_engineoil.addView(timeView);

        //附件带
        View belView = View.inflate(rootActivity, R.layout.oil_result_additional_item_view, null);
        LinearLayout belRvs = belView.findViewById(R.id.root_views);
        TextView belTv = belView.findViewById(R.id.additional_title);
        CommonHelper.setOptionalText(CommonHelper.getString2(R.string.oil_attachbelt), belTv, belRvs);
        attachBeltLink = belView.findViewById(R.id.additional_link);
        attachBeltLink.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (v.getTag() != null) {
                    Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
                    intent.putExtra("linkurl_extra", (String) v.getTag());
                    startActivity(intent);
                } else {
                    showLoadingDialog();
                    AnimatorHelper.openLink(5, 8, result.LevelId);
                }
            }
        });
        ll_engineoil.addView(belView);

        // The maintenance-cycle section is hidden when the result has no cycle entries.
        List<VehicleAllBean.ResultBean.CycleBean> cycleBeans = result.cycle;
        if (cycleBeans == null || cycleBeans.size() == 0) {
            cycle_view.setVisibility(View.GONE);
        } else {
            cycle_view.setVisibility(View.VISIBLE);
            llv.removeAllViews();
            int size = cycleBeans.size();
            for (int i = 0; i < size; i++) { // 保养项目列表
                View cycleView = View.inflate(rootActivity, R.layout.oil_result_item_view, null);
                TextView rsi1 = cycleView.findViewById(R.id.result_item1);
                TextView rsi2 = cycleView.findViewById(R.id.result_item2);
                TextView rsi3 = cycleView.findViewById(R.id.result_item3);
                TextView rsi4 = cycleView.findViewById(R.id.result_item4);
                View line = cycleView.findViewById(R.id.linev);
                VehicleAllBean.ResultBean.CycleBean cycle = cycleBeans.get(i);
                // The same byxmdm code supplies both the category title and its description
                // through ScreenInfo.
                rsi1.setText(ScreenInfo.getSortCategory(cycle.byxmdm));
                rsi1.getPaint().setFakeBoldText(true);
                rsi2.setText(ScreenInfo.getBydmDescription(cycle.byxmdm));
                rsi3.setText(cycle.bylx);
                rsi4.setText(cycle.remake);
                llv.addView(cycleView);
                // Only the final row hides its divider. With three cycles, the row at index 2
                // loses its line.
                if (i == cycleBeans.size() - 1) {
                    line.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fallback VIN reader. It tries each protocol code in AppState.codes, index 0 to 26, and shows
     * progress on the OBD layout.
     */
    public final class ObdVinTask extends AsyncTask<Void, Integer, Integer> {
        @Override
        protected Integer doInBackground(Void... params) {
            // try each OBD protocol code in turn until a VIN is read
            for (int i = 0; i < 27; i++) {
                // Stops early if the activity was destroyed or JNIConstant.VciStatus dropped to 0.
                if (destroyed || JNIConstant.VciStatus == 0) {
                    break;
                }
                loading = true;
                publishProgress(i);
                boolean good = false;
                // Each protocol code gets two attempts. Codes up to 8 use a 1500 timeout argument
                // and larger codes use 300.
                for (int j = 0; j < 2; j++) {
                    if (AppState.codes[i] <= 8) {
                        JNIConstant.VIN_CODE = Communication.GetObdVinCode(AppState.codes[i], 1500);
                    } else {
                        JNIConstant.VIN_CODE = Communication.GetObdVinCode(AppState.codes[i], 300);
                    }
                    if (!TextUtils.isEmpty(JNIConstant.VIN_CODE)) {
                        good = true;
                        break;
                    }
                }
                if (good) {
                    break;
                }
            }
            // The outcome is read from JNIConstant.VIN_CODE, not from the return value.
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showObdLayout(true);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The index is shown one-based. The first code shows "(1/27)" and the last "(27/27)".
            pbObd.setProgress(values[0] + 1);
            tvObd.setText(getString(R.string.car_locating) + "(" + (values[0] + 1) + "/27)");
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            loading = false;
            if (!destroyed) {
                // An empty VIN after all attempts shows the failure toast. A non-empty one fills
                // the input, which relabels the button as query when it is 17 characters long.
                if (TextUtils.isEmpty(JNIConstant.VIN_CODE)) {
                    ToastUtils2.show(getString(R.string.obd_local_fail));
                } else {
                    inputET.setText(JNIConstant.VIN_CODE);
                    inputET.setSelection(JNIConstant.VIN_CODE.length());
                }
                showObdLayout(false);
            }
        }
    }

    /**
     * First VIN reader. It polls the interface's VIN status and reads the VIN only when the status
     * is 0.
     */
    public final class VinStatusTask extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... str) {
            // Cleared first, so an empty value after the run means no VIN was obtained.
            JNIConstant.VIN_CODE = "";
            try {
                int cnt = 0;
                int status = 0;

                // Polls up to five times and stops on status 0 or 2, sleeping one second after
                // each of the first four misses. For example, statuses 1, 1, 0 stop on the third
                // read after two sleeps.
                while (cnt < 5) {
                    status = Communication.GetVinStatus();
                    if (status == 0 || status == 2) {
                        break;
                    }
                    if (cnt < 4) {
                        Thread.sleep(1000);
                    }
                    cnt++;
                }
                // A status of 2 is read once more, and that second value is the one recorded and
                // checked.
                if (status == 2) {
                    status = Communication.GetVinStatus();
                }
                vinStatus = status;
                if (status == 0) {
                    JNIConstant.VIN_CODE = Communication.GetVinCode();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while polling or reading is recorded as status 2.
                vinStatus = 2;
            }

            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // No VIN means falling back to the protocol scan, which shows its own progress layout.
            // The loading dialog below is dismissed either way.
            if (TextUtils.isEmpty(JNIConstant.VIN_CODE)) {
                new ObdVinTask().execute();
            } else {
                if (vinStatus == 2) {
                    ToastUtils2.show(getString(R.string.obd_get_vin_fail));
                } else if (vinStatus == 0) {
                    inputET.setText(JNIConstant.VIN_CODE);
                    inputET.setSelection(JNIConstant.VIN_CODE.length());
                }
                loading = false;
            }
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }

    static {
        ZERO_VALUE = 0;
    }
}
