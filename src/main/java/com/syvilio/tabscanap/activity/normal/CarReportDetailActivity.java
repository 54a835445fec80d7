/*
 * Shows one vehicle diagnostic report taken from the launching Intent and can export the whole
 * scrolling report as a PNG to share. onCreateInit fills the header, fault list, healthy list and
 * footer from the ReportBean. For a logged-in Chinese-region session with a VIN, it also asks
 * VehicleModel to load vehicle and fluid data, and the VehicleView callbacks showVehicle,
 * onVehicleLoaded and setVehicleVin update the oil panel. showVehicle inflates fluid, transfer
 * box, additional and maintenance-cycle rows and keeps their link TextViews in fields. Tapping one
 * of those rows either opens ZoomViewActivity with a cached URL tag or calls
 * AnimatorHelper.requestLink, and onGetImage later stores the returned URLs as tags by slot
 * number. onRightMoreClick drives the image export, with the work split between the io scheduler
 * and the main thread.
 */
package com.syvilio.tabscanap.activity.normal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helper.AnimatorHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.adapter.normal.CarReportDetailAdapter;
import com.syvilio.tabscanap.bean.net.FaultySystemBean;
import com.syvilio.tabscanap.bean.net.HealthySystemBean;
import com.syvilio.tabscanap.bean.net.InspectionResultsBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.RunChusLinkBean;
import com.syvilio.tabscanap.bean.net.VehicleAllBean;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.ResultSubscriber;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.util.StringUtils;

import app.config.AppState;
import app.core.VehicleModel;
import app.dispatch.MultiActionListener;
import app.dispatch2.ScreenInfo;
import app.listener.NonScrollingLinearLayoutManager;
import app.ui.callback.VehicleView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils2;

import rx.holder.SchedulerHolder;

/**
 * 检测报告详情
 */
public class CarReportDetailActivity extends BaseActivity implements VehicleView {
    @BindView(R.id.detail_report_no)
    TextView detailReportNo;
    @BindView(R.id.detail_report_msg1)
    LinearLayout detailReportMsg1;
    @BindView(R.id.detail_report_msg2)
    LinearLayout detailReportMsg2;
    @BindView(R.id.detail_report_msg3)
    LinearLayout detailReportMsg3;
    @BindView(R.id.detail_report_msg4)
    LinearLayout detailReportMsg4;
    @BindView(R.id.detail_report_msg5)
    LinearLayout detailReportMsg5;
    @BindView(R.id.detail_report_msg6)
    LinearLayout detailReportMsg6;
    @BindView(R.id.report0)
    TextView report0;
    @BindView(R.id.report1)
    TextView report1;
    @BindView(R.id.report2)
    RecyclerView report2;
    @BindView(R.id.report3)
    TextView report3;
    @BindView(R.id.report4)
    TextView report4;
    @BindView(R.id.detail_report_scroll)
    ScrollView detailReportScroll;
    @BindView(R.id.report_mark)
    ImageView reportMark;
    @BindView(R.id.report_mark1)
    ImageView reportMark1;
    @BindView(R.id.detail_report_des1)
    TextView secondTitle;
    @BindView(R.id.detail_report_title)
    TextView firstTitle;
    @BindView(R.id.manufacturers_tv)
    TextView manufacturersTv;
    @BindView(R.id.brand_tv)
    TextView brandTv;
    @BindView(R.id.carModels_tv)
    TextView carModelsTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.displacement_tv)
    TextView displacementTv;
    @BindView(R.id.transmissionType)
    TextView transmissiontype;
    @BindView(R.id.emissionStandard)
    TextView emissionStandard;
    @BindView(R.id.vehicleType)
    TextView vehicletype;
    @BindView(R.id.chassisCode)
    TextView chassiscode;
    @BindView(R.id.driveMode)
    TextView drivemode;
    @BindView(R.id.vehicleAttributes)
    TextView vehicleattributes;
    @BindView(R.id.engineModel)
    TextView enginemodel;
    @BindView(R.id.induction)
    TextView induction;
    @BindView(R.id.fuelType)
    TextView fueltype;
    @BindView(R.id.combinedFuelConsumption)
    TextView combinedfuelconsumption;
    @BindView(R.id.oil_result_engineoil_view)
    LinearLayout oil_result_engineoil_view;
    @BindView(R.id.ll_engineoil)
    LinearLayout ll_engineoil;
    @BindView(R.id.linearLayout_views)
    LinearLayout llv;
    @BindView(R.id.cycle_view)
    LinearLayout cycle_view;
    @BindView(R.id.oil_result)
    LinearLayout oilResult;
    @BindView(R.id.tv_simple_config)
    TextView simpleConfig;
    @BindView(R.id.config_LL)
    LinearLayout configLL;
    @BindView(R.id.simple_ll)
    LinearLayout simpleLl;
    @BindView(R.id.full_ll)
    LinearLayout fullLl;
    @BindView(R.id.shape_dialog_ll)
    LinearLayout shapeDialogLl;
    @BindView(R.id.oil_pro)
    ProgressBar oilProgress;
    /**
     * Read from the "reportBean" Intent extra in onCreateInit; every later section of the screen
     * and the export file name come from it, so it must be non-null with inspection results before
     * anything else runs.
     */
    public ReportBean reportBean;
    /**
     * Allocated on the io thread in saveReportImage, drawn into on the main thread at step 4, and
     * recycled once the export ends, whether or not the PNG was saved.
     */
    public Bitmap screenshot;
    /**
     * Sum of the heights of the scroll view's children, computed at step 1 and passed to
     * ResUtils.createScrollBitmap as the bitmap height.
     */
    public int contentHeight;
    /**
     * Built at the end of onCreateInit as the public DCIM directory plus SN and diagnostic time
     * with no separator, for example SN "AB12" and time "1700" give ".../AB121700.png"; both the
     * save step and the share intent use it.
     */
    public String imagePath;
    /**
     * Suffix appended to the displacement in the short config line, so Displacement "2.0" with
     * code "T" reads "2.0T"; showVehicle sets it to "T", "L" or an empty string.
     */
    public String inductionCode = "L";
    /**
     * Taken from the loaded vehicle's LevelId in showVehicle and passed to every
     * AnimatorHelper.requestLink call made from onClick; it stays null until a vehicle result
     * arrives.
     */
    public String levelId;
    /**
     * This and the following link TextViews stay null until showVehicle inflates the row that owns
     * them. They are the targets onGetImage tags with URLs, keyed 0 to 8 in field order.
     */
    public TextView machineInterfaceTv;
    public TextView atfReplaceTv;
    public TextView xunhjFileTv;
    public TextView frontLockTv;
    public TextView lastLockTv;
    public TextView boxOilTv;
    public TextView airFilterLinkTv;
    public TextView timingBeltLinkTv;
    public TextView attachBeltLinkTv;

    /**
     * Runs on the io scheduler and reports progress as step codes read by onRightMoreClick: 1
     * means measure and re-skin the scroll content, 4 means the bitmap exists and can be drawn
     * into, 2 means the PNG was written, 3 means the write failed. The io thread waits until the
     * main thread has handled steps 1 and 4 before it reads their result.
     */
    public static void saveReportImage(CarReportDetailActivity activity, io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2 emitter) {
        // Step 1 must be handled on the main thread before the bitmap is sized, because
        // contentHeight is only filled in there.
        emitter.c(1);
        CommonHelper.awaitMainThread();
        activity.screenshot = ResUtils.createScrollBitmap(activity.detailReportScroll, activity.contentHeight);
        // The bitmap is only allocated at this point, and the view is drawn into it on the main
        // thread when step 4 arrives; saving waits until that drawing has
        // finished.
        emitter.c(4);
        CommonHelper.awaitMainThread();
        // The PNG is written to imagePath on the io thread. The boolean result chooses between
        // step 2, which shares the file, and step 3, which only closes the dialog.
        if (ImageUtils.save(activity.screenshot, activity.imagePath, Bitmap.CompressFormat.PNG)) {
            emitter.c(2);
        } else {
            emitter.c(3);
        }

        emitter.a();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.act_report_detail;
    }

    @Override
    public final void onCreateInit() {
        // Registration comes before the early finish below; onDestroy unregisters, which keeps
        // register and unregister paired even when the screen closes at once.
        VehicleModel.INSTANCE.register(this);
        Intent intent = getIntent();
        reportBean = (ReportBean) intent.getSerializableExtra("reportBean");
        // Without a bean or its inspection results there is nothing to show, and every later
        // section dereferences them, so the activity closes.
        if (null == reportBean || reportBean.getInspection_results() == null) {
            finish();
            return;
        }

        // The label gets the report number text here even though it is made invisible further
        // down.
        detailReportNo.setText(getString(R.string.report_no) + reportBean.getSN() + reportBean.getDiagnostic_time());
        String milage = "";
        String vehicleMileage = reportBean.getVehicle_odometer();
        if (!TextUtils.isEmpty(vehicleMileage)) {
            // The odometer string is expected as "code-km", for example "A12-35000"; only the part
            // after the dash is shown, and only when it is a positive number. A second part that
            // is not numeric is not shown.
            String[] mileageSplit = vehicleMileage.split("-");
            // A value with more or fewer than one dash, such as "A-1-2" or "35000", splits to a
            // length other than 2 and shows no mileage line.
            if (mileageSplit.length == 2 && !"null".equalsIgnoreCase(mileageSplit[1])
                    && StringUtils.isPositiveInt(mileageSplit[1])) {
                milage = getString(R.string.now_maintenance_mileage) + " " + mileageSplit[1]
                        + getString(R.string.kilometer);
            }
        }

        // Each vehicle field becomes its own line only when non-empty, in the order VIN, year,
        // make, plate, vehicle info, mileage.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(reportBean.getVehicle_vin())) {
            sb.append(getString(R.string.report_vin)).append(" ").append(reportBean.getVehicle_vin());
        }

        if (!TextUtils.isEmpty(reportBean.getVehicle_manufactured_year())) {
            sb.append("\n").append(getString(R.string.collect_year)).append(" ")
                    .append(reportBean.getVehicle_manufactured_year());
        }

        if (!TextUtils.isEmpty(reportBean.getVehicle_make())) {
            sb.append("\n").append(getString(R.string.collect_brand)).append(" ")
                    .append(reportBean.getVehicle_make());
        }

        if (!TextUtils.isEmpty(reportBean.getPostcode())) {
            sb.append("\n").append(getString(R.string.report_plate)).append(" ")
                    .append(reportBean.getPostcode());
        }

        if (!TextUtils.isEmpty(reportBean.getVehicle_info())) {
            sb.append("\n").append(getString(R.string.collect_data_car_info_title_text)).append(" ")
                    .append(reportBean.getVehicle_info());
        }

        if (!TextUtils.isEmpty(milage)) {
            sb.append("\n").append(milage);
        }

        report0.setText(sb.toString());

        String urlType = AppState.urlType;
        reportMark.setVisibility(View.GONE);
        reportMark1.setVisibility(View.GONE);
        detailReportNo.setVisibility(View.INVISIBLE);
        secondTitle.setVisibility(View.INVISIBLE);
        firstTitle.setText(ResUtils.getString(R.string.dis_report));

        InspectionResultsBean inspectionResultsBean = reportBean.getInspection_results();
        //故障系统是否为空
        boolean inspection_results_flag = inspectionResultsBean.getFaulty_system() != null
                && inspectionResultsBean.getFaulty_system().size() > 0 ? false : true;
        // The fault section is hidden when the faulty-system list is null or empty.
        if (inspection_results_flag) {
            detailReportMsg2.setVisibility(View.GONE);
        } else {
            detailReportMsg2.setVisibility(View.VISIBLE);
            StringBuilder sb1 = new StringBuilder();
            sb1.append(getString(R.string.report_fault_appear)).append(reportBean.getComment())
                    .append(getString(R.string.report_no_problem)).append("\n");
            // Everything before this index is the header sentence and is coloured black; the
            // numbered list after it is coloured red.
            int hightlightLength = sb1.length();
            for (int i = 0; i < inspectionResultsBean.getFaulty_system().size(); i++) {
                FaultySystemBean faultySystemBean = inspectionResultsBean.getFaulty_system().get(i);
                // Each line reads "n. description (count)", where count is the size of that
                // system's fault list, for example "2. ABS (3)".
                sb1.append((i + 1) + ". ").append(faultySystemBean.getSystem_description())
                        .append(" (").append(faultySystemBean.getFaults().size()).append(")").append("\n");
            }
            // Every loop pass ends with a newline, so cutting at the last one removes only the
            // trailing break: "H\n1. A (2)\n" becomes "H\n1. A (2)". The list is non-empty here,
            // so that newline always exists.
            String content = sb1.substring(0, sb1.lastIndexOf("\n"));
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_black3))
                    , 0, hightlightLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_red2))
                    , hightlightLength, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            report1.setText(spannableString);
        }

        boolean healthy_system_flag = inspectionResultsBean.getHealthy_system() != null
                && inspectionResultsBean.getHealthy_system().size() > 0 ? false : true;
        if (healthy_system_flag) {
            detailReportMsg6.setVisibility(View.GONE);
        } else {
            detailReportMsg6.setVisibility(View.VISIBLE);
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < inspectionResultsBean.getHealthy_system().size(); i++) {
                HealthySystemBean healthySystemBean = inspectionResultsBean.getHealthy_system().get(i);
                // Healthy systems are numbered the same way but keep their trailing newline.
                sb2.append((i + 1) + ". ").append(healthySystemBean.getSystem_description()).append("\n");
            }
            report4.setText(sb2);
        }

        // The detail section holding the adapter list is shown whenever at least one of the two
        // lists has entries.
        if (inspection_results_flag && healthy_system_flag) {
            detailReportMsg3.setVisibility(View.GONE);
        } else {
            detailReportMsg3.setVisibility(View.VISIBLE);
        }

        // The adapter receives the whole inspection result rather than one list, so it builds its
        // rows from the same data as the two summaries above.
        CarReportDetailAdapter rDetailAdapter = new CarReportDetailAdapter(inspectionResultsBean);
        NonScrollingLinearLayoutManager layoutManager = new NonScrollingLinearLayoutManager(this);
        report2.setLayoutManager(layoutManager);
        report2.setAdapter(rDetailAdapter);

        StringBuilder sb3 = new StringBuilder();
        sb3.append(getString(R.string.report_sncode)).append(reportBean.getSN()).append("\n")
                .append(getString(R.string.collect_data_software_version_title_text))
                .append(reportBean.getVehicle_software_version()).append("\n")
                .append(getString(R.string.report_account)).append(reportBean.getRepair_shop_name())
                .append("\n")
                .append(getString(R.string.report_time)).append(ResUtils.formatTime(reportBean.getDiagnostic_time()));
        report3.setText(sb3.toString());

        // Starts the report at the top even if a restored scroll position exists.
        detailReportScroll.smoothScrollTo(0, 0);

        //油液显示检测本地报告
        final String vin = reportBean.getVehicle_vin();
        // The oil and maintenance lookup needs a VIN, a logged-in session and the Chinese region;
        // otherwise the oil panel stays hidden.
        boolean isSupportOil = !android.text.TextUtils.isEmpty(vin)
                && SessionUtil.isLoggedIn()
                && SessionUtil.isChineseRegion();
        if (isSupportOil) {
            String mileage = reportBean.getVehicle_odometer();
            String salesCode = "";
            String vehicleKm = "";
            if (!TextUtils.isEmpty(mileage)) {
                // The same odometer format is parsed again, this time keeping both parts:
                // "A12-35000" gives salesCode "A12" and vehicleKm "35000". An unusable value sends
                // two empty strings to loadVehicles.
                String[] mileageSplit = mileage.split("-");
                if (mileageSplit.length == 2 && !"null".equalsIgnoreCase(mileageSplit[1])
                        && StringUtils.isPositiveInt(mileageSplit[1])) {
                    salesCode = mileageSplit[0];
                    vehicleKm = mileageSplit[1];
                }
            }
            // The panel and its spinner stay visible until showVehicle hides the spinner, or
            // onVehicleLoaded or setVehicleVin hides the panel.
            oilResult.setVisibility(View.VISIBLE);
            oilProgress.setVisibility(View.VISIBLE);
            VehicleModel.INSTANCE.loadVehicles(vin, salesCode, vehicleKm);
        } else {
            oilResult.setVisibility(View.GONE);
        }

        initTitle(getString(R.string.report_detail_title), true);

        setShareIcon();

        //报告图片存储路径
        imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                + File.separator + reportBean.getSN() + reportBean.getDiagnostic_time() + ".png";
    }

    @Override
    public final void setVehicleVin(String vin) {
        // The argument is handled as a message: text containing "Exception" is replaced by the
        // retry string, and any other text is shown as it is.
        oilResult.setVisibility(View.GONE);
        if (!vin.contains("Exception")) {
            ToastUtils2.show(vin);
        } else {
            ResUtils.showToast(R.string.dialog_handup_retry);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VehicleModel.INSTANCE.unregister(this);
    }

    @Override
    public void onClick(View v) {
        // A non-empty tag is a URL cached earlier by onGetImage, so the image opens straight away
        // without a new request.
        String linkurl = (String) v.getTag();
        if (!TextUtils.isEmpty(linkurl)) {
            Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
            intent.putExtra("linkurl_extra", linkurl);
            startActivity(intent);
        } else {
            // The overlay is shown while the link request runs and is hidden again in onGetImage.
            shapeDialogLl.setVisibility(View.VISIBLE);
            switch (v.getId()) {
                case R.id.machine_xunhuan_jiekou:
                    // The second argument is the slot onGetImage uses to tag the returned URL. For
                    // example, tapping atf_replace_url sends slot 1, and a links map with key 1
                    // tags atfReplaceTv, so the next tap opens directly.
                    AnimatorHelper.requestLink(1, 0, levelId);
                    break;
                case R.id.atf_replace_url: {
                    AnimatorHelper.requestLink(1, 1, levelId);
                    break;
                }
                case R.id.xunhj_zd_file: {
                    AnimatorHelper.requestLink(1, 2, levelId);
                    break;
                }
                case R.id.front_lock_oil_img: {
                    AnimatorHelper.requestLink(2, 3, levelId);
                    break;
                }
                case R.id.last_lock_oil_img: {
                    AnimatorHelper.requestLink(2, 4, levelId);
                    break;
                }
                case R.id.box_oil_img: {
                    AnimatorHelper.requestLink(2, 5, levelId);
                    break;
                }
            }
        }
    }

    /**
     * Delivered on the main thread through the EventBus subscription, so views can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetImage(RunChusLinkBean runChusLinkBean) {
        shapeDialogLl.setVisibility(View.GONE);
        // The single URL opens at once; an empty one gives a no-data toast instead.
        if (!TextUtils.isEmpty(runChusLinkBean.getUrl())) {
            Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
            intent.putExtra("linkurl_extra", runChusLinkBean.getUrl());
            startActivity(intent);
        } else {
            ResUtils.showToast(R.string.no_data_prompt);
        }

        // Every entry is cached as a view tag, even if no view was tapped, so later taps on those
        // rows skip the request. Keys outside 0 to 8 are ignored.
        Map<Integer, String> integerStringMap = runChusLinkBean.getLinks();
        if (integerStringMap != null && integerStringMap.size() != 0) {
            for (int key : integerStringMap.keySet()) {
                String url = integerStringMap.get(key);
                switch (key) {
                    case 0:
                        machineInterfaceTv.setTag(url);
                        break;
                    case 1:
                        atfReplaceTv.setTag(url);
                        break;
                    case 2:
                        xunhjFileTv.setTag(url);
                        break;
                    case 3:
                        frontLockTv.setTag(url);
                        break;
                    case 4:
                        lastLockTv.setTag(url);
                        break;
                    case 5:
                        boxOilTv.setTag(url);
                        break;
                    case 6:
                        airFilterLinkTv.setTag(url);
                        break;
                    case 7:
                        timingBeltLinkTv.setTag(url);
                        break;
                    case 8:
                        attachBeltLinkTv.setTag(url);
                        break;
                }
            }
        }
    }

    @Override
    public void onRightMoreClick(View view) {
        // Runs the base class handling first, then shows the loading dialog that stays up until
        // step 2 or 3 arrives.
        super.onRightMoreClick(view);
        showLoadingDialog();
        // The create callback runs on the io scheduler while onNext runs on the main thread, where
        // measuring and drawing views must happen.
        Observable.create(new MultiActionListener(4, this))
                .subscribeOn(SchedulerHolder.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public final void onNext(Object o) {
                        int result = (int) o;
                        if (result == 1) {
                            //累计内容高度，背景换成报告背景
                            contentHeight = 0;
                            for (int i = 0; i < detailReportScroll.getChildCount(); i++) {
                                contentHeight += detailReportScroll.getChildAt(i).getHeight();
                                // Each child gets the report background before capture so it
                                // appears in the PNG.
                                detailReportScroll.getChildAt(i).setBackgroundResource(R.drawable.ic_bg_detail_report);
                            }
                        } else if (result == 4) {
                            // The screenshot was sized from contentHeight on the io thread; the
                            // whole ScrollView, not only its visible part, is drawn into it.
                            Canvas canvas = new Canvas(screenshot);
                            /** 执行绘制操作 */
                            detailReportScroll.draw(canvas);
                        } else {
                            // Any code other than 1 or 4 ends the export: the dialog closes,
                            // sharing happens only for 2, and the bitmap is released.
                            dismissDialog();
                            if (result == 2) {
                                //共享图片
                                Uri imageUri = FileUriUtils.getMediaUriForPath(imagePath);
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                shareIntent.setType("image/*");
                                startActivity(Intent.createChooser(shareIntent, ResUtils.getString(R.string.share_to)));
                            }

                            // After recycling, the screenshot field still refers to the recycled
                            // bitmap until the next export replaces it.
                            if (screenshot != null) {
                                screenshot.recycle();
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.tv_expand, R.id.tv_shrink})
    public void onViewClicked(View view) {
        // The expand and shrink buttons switch between the one-line vehicle summary and the full
        // configuration table; only one of the two is visible at a time.
        switch (view.getId()) {
            case R.id.tv_expand:
                simpleLl.setVisibility(View.GONE);
                fullLl.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_shrink:
                simpleLl.setVisibility(View.VISIBLE);
                fullLl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onVehicleLoaded() {
        // Hides the whole oil panel, including any rows showVehicle added.
        oilResult.setVisibility(View.GONE);
    }

    @Override
    public final void showVehicle(VehicleAllBean info) {
        View xunhuanJK = null;
        View atfReplaceURL = null;
        View xunhjZDFile = null;
        TextView linkTV;
        oilProgress.setVisibility(View.GONE);
        simpleLl.setVisibility(View.VISIBLE);
        fullLl.setVisibility(View.GONE);
        // Old rows are removed first, so a repeated result replaces the list instead of adding to
        // it.
        ll_engineoil.removeAllViews();
        VehicleAllBean.ResultBean vehicleInfo = info.Result;

        if (vehicleInfo != null) {
            levelId = vehicleInfo.LevelId;
            configLL.setVisibility(View.VISIBLE);
            // The turbocharged literal maps to "T", the naturally aspirated literal to "L", and
            // any other value to no suffix.
            if (vehicleInfo.Induction.equals("涡轮增压")) {
                inductionCode = "T";
            } else if (vehicleInfo.Induction.equalsIgnoreCase("自然吸气")) {
                inductionCode = "L";
            } else {
                inductionCode = "";
            }
            // Produces a line such as "X - Y - Z - 2.0T - AT" from Models, Brand, Year,
            // Displacement plus inductionCode, and TransmissionType.
            simpleConfig.setText(vehicleInfo.Models + " - " + vehicleInfo.Brand + " - " + vehicleInfo.Year
                    + " - " + vehicleInfo.Displacement + inductionCode + " - " + vehicleInfo.TransmissionType);

            brandTv.setText(vehicleInfo.Brand);
            manufacturersTv.setText(vehicleInfo.Manufacturers);
            // When series and model are the same text only one is shown; otherwise they read
            // "Series/Models".
            if (vehicleInfo.Series.equals(vehicleInfo.Models)) {
                carModelsTv.setText(vehicleInfo.Series);
            } else {
                carModelsTv.setText(vehicleInfo.Series + '/' + vehicleInfo.Models);
            }
            yearTv.setText(vehicleInfo.Year);
            displacementTv.setText(vehicleInfo.Displacement);
            emissionStandard.setText(vehicleInfo.EmissionStandard);
            vehicletype.setText(vehicleInfo.VehicleType);
            chassiscode.setText(vehicleInfo.ChassisCode);
            vehicleattributes.setText(vehicleInfo.VehicleAttributes);
            enginemodel.setText(vehicleInfo.EngineModel);
            induction.setText(vehicleInfo.Induction);
            fueltype.setText(vehicleInfo.FuelType);
            combinedfuelconsumption.setText(vehicleInfo.CombinedFuelConsumption + "L/100KM");
            transmissiontype.setText(vehicleInfo.TransmissionType);
            drivemode.setText(vehicleInfo.DriveMode);
        }

        // The code from here on dereferences vehicleInfo, so a null result stops here.
        if (vehicleInfo == null) {
            return;
        }
        List<VehicleAllBean.ResultBean.FluidBean> fluidBean = vehicleInfo.fluid;
        if (null == fluidBean || fluidBean.size() == 0) {
            oil_result_engineoil_view.setVisibility(View.GONE);
        } else {
            oil_result_engineoil_view.setVisibility(View.VISIBLE);
            // Sorts the bean's own list in place using FluidBean's natural order, and rows are
            // added in that order.
            Collections.sort(fluidBean);
            for (int i = 0, length = fluidBean.size(); i < length; i++) {
                View v = View.inflate(rootActivity, R.layout.oil_result_engineoil_item_view1, null);
                LinearLayout root_views = v.findViewById(R.id.root_views);
                TextView productCategoryName = (TextView) v.findViewById(R.id.productCategoryName);
                LinearLayout rl_grade = (LinearLayout) v.findViewById(R.id.rl_grade);
                TextView grade = (TextView) v.findViewById(R.id.grade);
                LinearLayout rl_initialFill = (LinearLayout) v.findViewById(R.id.rl_initialFill);
                TextView initialFill = (TextView) v.findViewById(R.id.initialFill);
                LinearLayout rl_ranges = (LinearLayout) v.findViewById(R.id.rl_ranges);
                TextView ranges = (TextView) v.findViewById(R.id.ranges);
                LinearLayout rl_refilled = (LinearLayout) v.findViewById(R.id.rl_refilled);
                TextView refilled = (TextView) v.findViewById(R.id.refilled);
                LinearLayout rl_specification = (LinearLayout) v.findViewById(R.id.rl_specification);
                TextView specification = (TextView) v.findViewById(R.id.specification);
                LinearLayout rl_fillingVolume = (LinearLayout) v.findViewById(R.id.rl_fillingVolume);
                TextView fillingVolume = (TextView) v.findViewById(R.id.fillingVolume);
                LinearLayout rl_cyclicFilling = (LinearLayout) v.findViewById(R.id.rl_cyclicFilling);
                TextView cyclicFilling = (TextView) v.findViewById(R.id.cyclicFilling);

                VehicleAllBean.ResultBean.FluidBean fluidBeans = fluidBean.get(i);
                // 各项参数都为空时不显示该条目
                if (ResUtils.isEmpty(fluidBeans.Grade) &&
                        ResUtils.isEmpty(fluidBeans.InitialFill) &&
                        ResUtils.isEmpty(fluidBeans.Ranges) &&
                        ResUtils.isEmpty(fluidBeans.Refilled) &&
                        ResUtils.isEmpty(fluidBeans.Specification) &&
                        ResUtils.isEmpty(fluidBeans.FillingVolume)) {
                    continue;
                }
                // Rows of type 1 reveal the three extra link rows and bind them to onClick. With
                // several type-1 rows, the fields keep the views of the last one.
                if (fluidBeans.getProductCategoryNameType() == 1) {
                    xunhuanJK = v.findViewById(R.id.rl_machine_xunhuan_jiekou);
                    atfReplaceURL = v.findViewById(R.id.rl_atf_replace_url);
                    xunhjZDFile = v.findViewById(R.id.rl_xunhj_zd_file);
                    xunhuanJK.setVisibility(View.VISIBLE);
                    atfReplaceURL.setVisibility(View.VISIBLE);
                    xunhjZDFile.setVisibility(View.VISIBLE);
                    machineInterfaceTv = (TextView) v.findViewById(R.id.machine_xunhuan_jiekou);
                    machineInterfaceTv.setOnClickListener(this);
                    atfReplaceTv = (TextView) v.findViewById(R.id.atf_replace_url);
                    atfReplaceTv.setOnClickListener(this);
                    xunhjFileTv = (TextView) v.findViewById(R.id.xunhj_zd_file);
                    xunhjFileTv.setOnClickListener(this);
                }
                productCategoryName.setText(fluidBeans.ProductCategoryName);
                ResUtils.setTextOrHide(fluidBeans.Grade, grade, rl_grade);
                ResUtils.setTextOrHide(fluidBeans.InitialFill, initialFill, rl_initialFill);
                ResUtils.setTextOrHide(fluidBeans.Ranges, ranges, rl_ranges);
                ResUtils.setTextOrHide(fluidBeans.Refilled, refilled, rl_refilled);
                ResUtils.setTextOrHide(fluidBeans.Specification, specification, rl_specification);
                ResUtils.setTextOrHide(fluidBeans.FillingVolume, fillingVolume, rl_fillingVolume);
                ResUtils.setTextOrHide(fluidBeans.CyclicFilling, cyclicFilling, rl_cyclicFilling);
                ll_engineoil.addView(v);
            }
        }

        // The transfer box row is added for every drive mode other than the front-wheel literal,
        // including a null DriveMode; its three links use request group 2 and slots 3 to 5.
        if (!"前轮驱动".equals(vehicleInfo.DriveMode)) {
            View oilResultTransferBoxView = View.inflate(rootActivity, R.layout.oil_result_transferbox_item_view1,
                    null);
            LinearLayout root_views = oilResultTransferBoxView.findViewById(R.id.root_views);
            frontLockTv = (TextView) oilResultTransferBoxView.findViewById(R.id.front_lock_oil_img);
            frontLockTv.setOnClickListener(this);
            lastLockTv = (TextView) oilResultTransferBoxView.findViewById(R.id.last_lock_oil_img);
            lastLockTv.setOnClickListener(this);
            boxOilTv = (TextView) oilResultTransferBoxView.findViewById(R.id.box_oil_img);
            boxOilTv.setOnClickListener(this);
            ll_engineoil.addView(oilResultTransferBoxView);
        }
        // The anonymous listeners below read LevelId from this reference at click time instead of
        // from the levelId field.
        VehicleAllBean.ResultBean result = vehicleInfo;
        View oilResultAdditionalEngineView = View.inflate(rootActivity, R.layout.oil_result_additional_item_view1,
                null);
        LinearLayout root_views = oilResultAdditionalEngineView.findViewById(R.id.root_views);
        TextView additionalTitle = (TextView) oilResultAdditionalEngineView.findViewById(R.id.additional_title);
        // Each additional row gets a fixed title: air filter here, then timing belt and attach
        // belt. They use request groups 3, 4 and 5 and slots 6, 7 and 8, which match the keys
        // onGetImage uses.
        ResUtils.setTextOrHide(ResUtils.getString(R.string.oil_airfilter), additionalTitle, root_views);
        linkTV = (TextView) oilResultAdditionalEngineView.findViewById(R.id.additional_link);
        airFilterLinkTv = linkTV;
        linkTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener tests the tag only for null, unlike onClick, which also treats an
                // empty string as absent.
                if (v.getTag() != null) {
                    Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
                    intent.putExtra("linkurl_extra", (String) v.getTag());
                    startActivity(intent);
                } else {
                    shapeDialogLl.setVisibility(View.VISIBLE);
                    AnimatorHelper.requestLink(3, 6, result.LevelId);
                }
            }
        });
        ll_engineoil.addView(oilResultAdditionalEngineView);

        View oilResultAdditionalTimeView = View.inflate(rootActivity, R.layout.oil_result_additional_item_view1,
                null);
        LinearLayout root_views1 = oilResultAdditionalTimeView.findViewById(R.id.root_views);
        TextView additionalTitle1 = (TextView) oilResultAdditionalTimeView.findViewById(R.id.additional_title);
        ResUtils.setTextOrHide(ResUtils.getString(R.string.oil_timingbelt), additionalTitle1, root_views1);
        linkTV = (TextView) oilResultAdditionalTimeView.findViewById(R.id.additional_link);
        timingBeltLinkTv = linkTV;
        linkTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
                    intent.putExtra("linkurl_extra", (String) v.getTag());
                    startActivity(intent);
                } else {
                    shapeDialogLl.setVisibility(View.VISIBLE);
                    AnimatorHelper.requestLink(4, 7, result.LevelId);
                }
            }
        });
        ll_engineoil.addView(oilResultAdditionalTimeView);

        View oilResultAdditionalBeltView = View.inflate(rootActivity, R.layout.oil_result_additional_item_view1,
                null);
        LinearLayout root_views2 = oilResultAdditionalBeltView.findViewById(R.id.root_views);
        TextView additionalTitle2 = (TextView) oilResultAdditionalBeltView.findViewById(R.id.additional_title);
        ResUtils.setTextOrHide(ResUtils.getString(R.string.oil_attachbelt), additionalTitle2, root_views2);
        linkTV = (TextView) oilResultAdditionalBeltView.findViewById(R.id.additional_link);
        attachBeltLinkTv = linkTV;
        linkTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
                    intent.putExtra("linkurl_extra", (String) v.getTag());
                    startActivity(intent);
                } else {
                    shapeDialogLl.setVisibility(View.VISIBLE);
                    AnimatorHelper.requestLink(5, 8, result.LevelId);
                }
            }
        });
        ll_engineoil.addView(oilResultAdditionalBeltView);

        //下次保养参考
        List<VehicleAllBean.ResultBean.CycleBean> cycleBeans = result.cycle;
        // The previous cycle rows are cleared only when a new non-empty list arrives; an empty
        // list just hides the section.
        if (cycleBeans == null || cycleBeans.size() == 0) {
            cycle_view.setVisibility(View.GONE);
        } else {
            cycle_view.setVisibility(View.VISIBLE);
            llv.removeAllViews();
            for (int i = 0, size = cycleBeans.size(); i < size; i++) {
                View v = View.inflate(rootActivity, R.layout.oil_result_item_view1, null);
                TextView result_item1 = (TextView) v.findViewById(R.id.result_item1);
                TextView result_item2 = (TextView) v.findViewById(R.id.result_item2);
                TextView result_item3 = (TextView) v.findViewById(R.id.result_item3);
                TextView result_item4 = (TextView) v.findViewById(R.id.result_item4);

                VehicleAllBean.ResultBean.CycleBean cycleBean = cycleBeans.get(i);
                // The first column is made bold with fake-bold paint rather than a bold typeface.
                result_item1.setText(ScreenInfo.getSortCategory(cycleBean.byxmdm));
                result_item1.getPaint().setFakeBoldText(true);
                result_item2.setText(ScreenInfo.getBydmDescription(cycleBean.byxmdm));
                result_item3.setText(cycleBean.bylx);
                result_item4.setText(cycleBean.remake);
                llv.addView(v);
            }
        }
    }
}
