/*
 * Shows a diagnostic report built by ReportUtils and shares it as an image. onCreateInit builds
 * the report once and fills several text blocks: vehicle info, a numbered faulty-system summary
 * with coloured spans, numbered healthy systems, and a footer with serial, software version, shop
 * and time. A RecyclerView adapter renders the full results. If the report has no inspection
 * results, the screen finishes immediately. onRightMoreClick runs a DispatchListener on the IO
 * scheduler and handles each integer it emits on the main thread. Depending on the value, it
 * measures the scroll content, draws it into snapshot, or closes the dialog and opens a share
 * chooser for imagePath. The fields contentHeight, snapshot and imagePath carry state between
 * these steps.
 */
package com.syvilio.tabscanap.activity.disp;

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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.normal.CarReportDetailAdapter;
import com.syvilio.tabscanap.bean.net.FaultySystemBean;
import com.syvilio.tabscanap.bean.net.HealthySystemBean;
import com.syvilio.tabscanap.bean.net.InspectionResultsBean;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.ReportUtils;
import com.syvilio.tabscanap.util.SimpleObserver;

import java.io.File;

import app.observer.NonScrollingLayoutManager;
import reactive.RxObservable;
import rx.holder.SchedulerHolder;
import mainthread.MainSchedulers;

public class CarDispA1ReportDetailActivity extends BaseDispActivity {
    public static final int defaultMode = 0;
    @BindView(R.id.detail_report_scroll)
    ScrollView detailReportScroll;
    @BindView(R.id.detail_report_no)
    TextView detailReportNo;
    @BindView(R.id.report0)
    TextView report0;
    @BindView(R.id.report1)
    TextView report1;
    /**
     * The field is named report2, but it is the RecyclerView that shows the adapter for the full
     * inspection results.
     */
    @BindView(R.id.recycler_view)
    RecyclerView report2;
    @BindView(R.id.report3)
    TextView report3;
    @BindView(R.id.report4)
    TextView report4;
    @BindView(R.id.report_mark)
    ImageView reportMark;
    @BindView(R.id.detail_report_msg2)
    LinearLayout detailReportMsg2;
    @BindView(R.id.detail_report_msg3)
    LinearLayout detailReportMsg3;
    @BindView(R.id.detail_report_msg6)
    LinearLayout detailReportMsg6;
    @BindView(R.id.clearCodeBTN)
    TextView eraseCodeBTN;
    @BindView(R.id.full_ll)
    LinearLayout fullLl;
    /**
     * Sum of the heights of the scroll view's children, recomputed each time the value 1 arrives.
     */
    public int contentHeight;
    /**
     * Bitmap that the scroll content is drawn into when the value 4 arrives. It is recycled once
     * the share flow ends.
     */
    public Bitmap snapshot;
    /**
     * File path under the public DCIM directory, built from the serial number and diagnostic time.
     * The share intent points at this path.
     */
    public String imagePath;
    public ReportBean reportBean;

    @Override
    public final int getLayoutId() {
        return R.layout.a1fragment_report;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.report_detail_title), true);
        setShareIcon();
        // The report is built fresh from the arguments 1 and null. Everything below depends on its
        // inspection results being present.
        reportBean = ReportUtils.buildReport(1, null);
        if (reportBean.getInspection_results() != null) {
            // The file name is the serial followed directly by the diagnostic time. Two reports
            // with the same pair map to the same file.
            imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                    + File.separator + reportBean.getSN() + reportBean.getDiagnostic_time() + ".png";
            // The clear-code button is shown only when the global DiagnoseType equals 5; otherwise
            // it is removed from the layout.
            eraseCodeBTN.setVisibility(JNIConstant.DiagnoseType == 5 ? View.VISIBLE : View.GONE);
            // The report number shown is the label, then the serial, then the diagnostic time,
            // with no separators.
            detailReportNo.setText(String.format("%s%s%s", getString(R.string.report_no), reportBean.getSN(), reportBean.getDiagnostic_time()));
            //车辆信息
            ReportAdditional additional = reportBean.getAdditional();
            if (additional != null) {
                // Each non-empty field adds a line of label, space and value. Mileage also gets
                // the kilometre unit appended, so a mileage of "1200" adds the mileage label, a
                // space, "1200" and the unit. The transmission line comes last and has no trailing
                // newline.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(additional.getPlateCode())) {
                    sb.append(getString(R.string.report_plate)).append(" ").append(additional.getPlateCode()).append("\n");
                }
                if (!TextUtils.isEmpty(reportBean.getVehicle_vin())) {
                    sb.append(getString(R.string.report_vin)).append(" ").append(reportBean.getVehicle_vin()).append("\n");
                }
                if (!TextUtils.isEmpty(additional.getYear())) {
                    sb.append(getString(R.string.collect_year)).append(" ").append(additional.getYear()).append("\n");
                }
                if (!TextUtils.isEmpty(additional.getBrand())) {
                    sb.append(getString(R.string.collect_brand)).append(" ").append(additional.getBrand()).append("\n");
                }
                if (!TextUtils.isEmpty(additional.getCarinfo())) {
                    sb.append(getString(R.string.collect_data_car_info_title_text)).append(" ").append(additional.getCarinfo()).append("\n");
                }
                if (!TextUtils.isEmpty(additional.getMileage())) {
                    sb.append(getString(R.string.now_maintenance_mileage)).append(" ").append(additional.getMileage()).append(getString(R.string.kilometer)).append("\n");
                }
                if (!TextUtils.isEmpty(additional.getDisplacement())) {
                    sb.append(getString(R.string.Displacement)).append(" ").append(additional.getDisplacement()).append("\n");
                }
                if (!TextUtils.isEmpty(additional.getTransmission())) {
                    sb.append(getString(R.string.transmission)).append(" ").append(additional.getTransmission());
                }
                report0.setText(sb.toString());
            }
            // The watermark image depends on the region setting.
            if (AppPreferences.isChineseRegion()) {
                reportMark.setImageResource(R.drawable.ic_watermark1);
            } else {
                reportMark.setImageResource(R.drawable.ic_watermark3);
            }
            InspectionResultsBean results = reportBean.getInspection_results();
            //故障报告
            boolean reportMsg2GONE = results.getFaulty_system() == null || results.getFaulty_system().size() <= 0 ? true : false;
            if (reportMsg2GONE) {
                detailReportMsg2.setVisibility(View.GONE);
            } else {
                detailReportMsg2.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                sb.append(getString(R.string.report_fault_appear)).append(reportBean.getComment()).append(getString(R.string.report_no_problem)).append("\n");
                // index marks the end of the header line, including its newline. Everything before
                // index is coloured black and everything after it red.
                int index = sb.length();
                for (int i = 0; i < results.getFaulty_system().size(); i++) {
                    FaultySystemBean faultySystemBean = results.getFaulty_system().get(i);
                    // Each faulty system becomes "n. description (fault count)". For example, a
                    // first system "Engine" with 3 faults gives "1. Engine (3)".
                    sb.append((i + 1)).append(". ").append(faultySystemBean.getSystem_description()).
                            append(" (").append(faultySystemBean.getFaults().size()).append(")")
                            .append("\n");
                }
                // Drops the final newline. The list is non-empty in this branch, so lastIndexOf
                // finds the newline after the last item, and s is never shorter than index.
                String s = sb.substring(0, sb.lastIndexOf("\n"));
                SpannableString spannableString = new SpannableString(s);
                ForegroundColorSpan blackColor = new ForegroundColorSpan(CommonHelper.getColorRes(R.color.color_black3));
                ForegroundColorSpan spNumberColor = new ForegroundColorSpan(CommonHelper.getColorRes(R.color.color_red2));
                spannableString.setSpan(blackColor, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(spNumberColor, index, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                report1.setText(spannableString);
            }
            // Healthy systems are numbered the same way but carry no fault count. Their trailing
            // newline is kept.
            boolean reportMsg6GONE = results.getHealthy_system() == null || results.getHealthy_system().size() <= 0 ? true : false;
            if (reportMsg6GONE) {
                detailReportMsg6.setVisibility(View.GONE);
            } else {
                detailReportMsg6.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < results.getHealthy_system().size(); i++) {
                    HealthySystemBean healthySystemBean = results.getHealthy_system().get(i);
                    sb.append((i + 1)).append(". ").append(healthySystemBean.getSystem_description()).append("\n");
                }
                report4.setText(sb.toString());
            }
            // The shared section detailReportMsg3 is hidden only when both the faulty and the
            // healthy lists are empty.
            if (reportMsg2GONE && reportMsg6GONE) {
                detailReportMsg3.setVisibility(View.GONE);
            } else {
                detailReportMsg3.setVisibility(View.VISIBLE);
            }
            // The adapter receives the whole inspection results. The layout manager named
            // NonScrollingLayoutManager is used because the list sits inside detailReportScroll.
            CarReportDetailAdapter carReportDetailAdapter = new CarReportDetailAdapter(results);
            NonScrollingLayoutManager layoutManager = new NonScrollingLayoutManager(this);
            report2.setLayoutManager(layoutManager);
            report2.setAdapter(carReportDetailAdapter);
            StringBuilder sb = new StringBuilder();
            // The footer holds the serial, the vehicle software version, the repair shop name and
            // the diagnostic time converted from its timestamp.
            sb.append(getString(R.string.report_sncode)).append(reportBean.getSN()).append("\n")
                    .append(getString(R.string.collect_data_software_version_title_text)).append(reportBean.getVehicle_software_version()).append("\n")
                    .append(getString(R.string.report_account)).append(reportBean.getRepair_shop_name()).append("\n")
                    .append(getString(R.string.report_time)).append(CommonHelper.timestampToDateTime(reportBean.getDiagnostic_time()));
            report3.setText(sb.toString());
            // Returns the scroll view to the top once all content is set.
            detailReportScroll.smoothScrollTo(0, 0);
        } else {
            // Without inspection results there is nothing to show, so the activity closes.
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // exitDialog is inherited and may never have been created, hence the null check before
        // dismissing it.
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }

    /**
     * The share action shows a loading dialog that stays up until a value other than 1 or 4
     * arrives.
     */
    @Override
    public void onRightMoreClick(View view) {
        showLoadingDialog();
        // DispatchListener runs on the IO scheduler, but every value is handled on the main
        // thread. Measuring views and drawing them onto a canvas both happen in that handler.
        RxObservable.create(new DispatchListener(0, this)).subscribeOn(SchedulerHolder.ioScheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(new SimpleObserver() {
                    @Override
                    public final void onNext(Object value0) {
                        int value = (Integer) value0;
                        // Value 1 resets contentHeight and re-adds every child's height. It also
                        // gives each child the report background, so that background is part of
                        // whatever is drawn later.
                        if (value == 1) {
                            // measure the report content and give each part the report background
                            contentHeight = 0;
                            for (int i = 0; i < detailReportScroll.getChildCount(); i++) {
                                int childHeight = detailReportScroll.getChildAt(i).getHeight();
                                contentHeight += childHeight;
                                detailReportScroll.getChildAt(i).setBackgroundResource(R.drawable.ic_bg_detail_report);
                            }
                        } else if (value == 4) {
                            // new Canvas requires snapshot to be a mutable, non-null bitmap by the
                            // time 4 arrives.
                            Canvas canvas = new Canvas(snapshot);
                            detailReportScroll.draw(canvas);
                        } else {
                            // Any value other than 1 or 4 ends the flow by closing the dialog.
                            // Only 2 goes on to share the image.
                            dismissDialog();
                            // The share intent sends the media Uri resolved for imagePath as an
                            // image stream, through a chooser.
                            if (value == 2) {
                                Uri uri = FileUriUtils.getMediaUriForPath(imagePath);
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("image/*");
                                startActivity(Intent.createChooser(intent, CommonHelper.getString2(R.string.share_to)));
                            }
                            // The bitmap is recycled on every ending path, whether or not it was
                            // shared. It must not be drawn again afterwards.
                            if (snapshot != null) {
                                snapshot.recycle();
                            }
                        }
                    }
                });
    }

    /**
     * Expand shows the fullLl section and shrink hides it. Clicks from any other view fall through
     * the switch and do nothing.
     */
    @OnClick({R.id.tv_expand, R.id.tv_shrink})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shrink:
                fullLl.setVisibility(View.GONE);
                break;
            case R.id.tv_expand:
                fullLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Delegates to the inherited clearCodes.
     */
    @OnClick
            (R.id.clearCodeBTN)
    public void onClickClear(View view) {
        clearCodes();
    }
}
