/*
 * Shows one diagnostic report passed in the launching intent and can share it as a PNG image.
 * onCreateInit reads the ReportBean and closes the screen if it or its inspection results are
 * missing. It then fills the vehicle details, a two-colour fault summary, the healthy-system list,
 * an adapter-backed fault list and a footer. The share action shows a loading dialog and runs work
 * on the io scheduler, whose integer statuses onNext handles on the main thread. saveReportImage
 * uses the same numbers in order: 1, then 4, then 2 or 3. scrollHeight, screenshot and savePath
 * are the state passed between the two threads.
 */
package com.syvilio.tabscanap.activity.insure;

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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.BaseDispActivity;
import com.syvilio.tabscanap.adapter.normal.CarReportDetailAdapter;
import com.syvilio.tabscanap.bean.net.FaultySystemBean;
import com.syvilio.tabscanap.bean.net.HealthySystemBean;
import com.syvilio.tabscanap.bean.net.InspectionResultsBean;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUriUtils;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.util.SimpleObserver;

import app.dispatch.MultiActionCallback;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import java.io.File;

import support.ReportLayoutManager;

import mainthread.MainThreadSchedulers;

import reactive.RxObservable;

import rx.holder.SchedulerHolder;

public class InsureReportDetailActivity extends BaseDispActivity {
    @BindView(R.id.detail_report_no)
    TextView detailReportNo;
    @BindView(R.id.report0)
    TextView report0;
    @BindView(R.id.report1)
    TextView report1;
    @BindView(R.id.detail_report_msg2)
    LinearLayout detailReportMsg2;
    @BindView(R.id.report2)
    RecyclerView report2;
    @BindView(R.id.detail_report_msg3)
    LinearLayout detailReportMsg3;
    @BindView(R.id.report3)
    TextView report3;
    @BindView(R.id.detail_report_scroll)
    ScrollView detailReportScroll;
    /**
     * Bound to the clearCodeBTN id even though the field name differs; onCreateInit decides
     * whether it is shown.
     */
    @BindView(R.id.clearCodeBTN)
    TextView eraseCodeBTN;
    @BindView(R.id.detail_report_msg6)
    LinearLayout detailReportMsg6;
    @BindView(R.id.report4)
    TextView report4;
    /**
     * Set once in onCreateInit; after its guard it and its inspection results are non-null for the
     * rest of that method.
     */
    public ReportBean report;
    /**
     * Written on the main thread when status 1 arrives, then read by saveReportImage to size the
     * bitmap.
     */
    public int scrollHeight;
    /**
     * Created on the worker thread, drawn into on the main thread at status 4, and recycled after
     * the final status.
     */
    public Bitmap screenshot;
    /**
     * Public DCIM directory plus the report SN and diagnostic time joined with no separator,
     * ending in .png; both the save and the share use it.
     */
    public String savePath;

    @Override
    public final int getLayoutId() {
        return R.layout.a1fragment_report;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.report_detail_title), true);
        setShareIcon();

        report = (ReportBean) getIntent().getSerializableExtra("reportBean");
        // Everything below dereferences the report and its inspection results, so the screen
        // closes instead of showing partial data.
        if (report == null || report.getInspection_results() == null) {
            finish();
            return;
        }
        savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + File.separator + report.getSN() + report.getDiagnostic_time() + ".png";
        InspectionResultsBean resultsBean = report.getInspection_results();
        boolean carFlag = JNIConstant.DiagnoseType == 5;
        // The button is visible only while JNIConstant.DiagnoseType equals 5.
        eraseCodeBTN.setVisibility(carFlag ? View.VISIBLE : View.GONE);
        detailReportNo.setText(String.format("No.%s%s", SessionUtil.getSerial(), report.getDiagnostic_time()));
        // INVISIBLE keeps the number's layout space, so the text is set but not shown.
        detailReportNo.setVisibility(View.INVISIBLE);
        // 车辆信息
        ReportAdditional reportAdditional = report.getAdditional();
        if (reportAdditional != null) {
            // Each non-empty field adds a "label value" line. The transmission line alone gets no
            // newline, so the text ends with a newline whenever transmission is empty.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(reportAdditional.getPlateCode())) {
                sb.append(getString(R.string.report_plate)).append(" ").append(reportAdditional.getPlateCode()).append("\n");
            }
            if (!TextUtils.isEmpty(report.getVehicle_vin())) {
                sb.append(getString(R.string.report_vin)).append(" ").append(report.getVehicle_vin()).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getYear())) {
                sb.append(getString(R.string.collect_year)).append(" ").append(reportAdditional.getYear()).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getBrand())) {
                sb.append(getString(R.string.collect_brand)).append(" ").append(reportAdditional.getBrand()).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getCarinfo())) {
                sb.append(getString(R.string.collect_data_car_info_title_text)).append(" ").append(reportAdditional.getCarinfo()).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getMileage())) {
                // Mileage is the only value followed by a unit string.
                sb.append(getString(R.string.now_maintenance_mileage)).append(" ").append(reportAdditional.getMileage()).append(getString(R.string.kilometer)).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getDisplacement())) {
                sb.append(getString(R.string.Displacement)).append(" ").append(reportAdditional.getDisplacement()).append("\n");
            }
            if (!TextUtils.isEmpty(reportAdditional.getTransmission())) {
                sb.append(getString(R.string.transmission)).append(" ").append(reportAdditional.getTransmission());
            }
            // When getAdditional() returns null, report0 keeps whatever text the layout gave it.
            report0.setText(sb.toString());
        }
        // 故障位数
        boolean faultyEmpty = resultsBean.getFaulty_system() == null || resultsBean.getFaulty_system().size() <= 0;
        // A null list and an empty list both hide the fault section.
        if (faultyEmpty) {
            detailReportMsg2.setVisibility(View.GONE);
        } else {
            detailReportMsg2.setVisibility(View.VISIBLE);

            StringBuilder sb = new StringBuilder();
            // The header is fault_appear, then the report comment, then no_problem, then a
            // newline; appendLength marks where that header ends so the two colour spans can split
            // there.
            sb.append(getString(R.string.report_fault_appear)).append(report.getComment()).append(getString(R.string.report_no_problem)).append("\n");
            int appendLength = sb.length();
            // Each system becomes a numbered line with its fault count, for example the second
            // system with 2 faults gives "2. <description> (2)".
            for (int i = 0; i < resultsBean.getFaulty_system().size(); i++) {
                FaultySystemBean systemBean = resultsBean.getFaulty_system().get(i);
                sb.append(i + 1).append(". ").append(systemBean.getSystem_description())
                        .append(" (").append(systemBean.getFaults().size()).append(")").append("\n");
            }
            // Cuts off the last newline. At least one item was appended, so faultText is still
            // longer than appendLength and both spans are in range.
            String faultText = sb.substring(0, sb.lastIndexOf("\n"));
            SpannableString faultSP = new SpannableString(faultText);
            // The header is drawn in black3 and everything after it, the numbered fault lines, in
            // red2.
            faultSP.setSpan(new ForegroundColorSpan(ResUtils.getColorRes(R.color.color_black3)), 0, appendLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            faultSP.setSpan(new ForegroundColorSpan(ResUtils.getColorRes(R.color.color_red2)), appendLength, faultText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            report1.setText(faultSP);
        }
        // 是否无故障
        boolean healthyEmpty = resultsBean.getHealthy_system() == null || resultsBean.getHealthy_system().size() <= 0;
        if (healthyEmpty) {
            detailReportMsg6.setVisibility(View.GONE);
        } else {
            detailReportMsg6.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            // Unlike the fault text, this list keeps its trailing newline.
            for (int i = 0; i < resultsBean.getHealthy_system().size(); i++) {
                HealthySystemBean systemBean = resultsBean.getHealthy_system().get(i);
                sb.append(i + 1).append(". ").append(systemBean.getSystem_description()).append("\n");
            }
            report4.setText(sb);
        }
        // 故障全无分割线
        if (faultyEmpty && healthyEmpty) {
            // The divider is hidden only when both the fault and healthy lists are empty.
            detailReportMsg3.setVisibility(View.GONE);
        } else {
            detailReportMsg3.setVisibility(View.VISIBLE);
        }
        // 故障系统列表清单
        CarReportDetailAdapter adapter = new CarReportDetailAdapter(resultsBean);
        // The adapter gets the whole results bean and builds the fault list itself; this activity
        // only attaches it.
        ReportLayoutManager layoutManager = new ReportLayoutManager(this);
        report2.setLayoutManager(layoutManager);
        report2.setAdapter(adapter);

        String softVersion = report.getVehicle_software_version();
        // The software version, SN and shop name are appended as returned; only the diagnostic
        // time is formatted, through ResUtils.timestampToDateTime.
        String text = new StringBuilder()
                .append(getString(R.string.report_sncode))
                .append(report.getSN())
                .append("\n")
                .append(getString(R.string.collect_data_software_version_title_text))
                .append(softVersion)
                .append("\n")
                .append(getString(R.string.report_account))
                .append(report.getRepair_shop_name())
                .append("\n")
                .append(getString(R.string.report_time))
                .append(ResUtils.timestampToDateTime(report.getDiagnostic_time()))
                .toString();
        report3.setText(text);
        // Starts the report view at the top after the texts are filled.
        detailReportScroll.smoothScrollTo(0, 0);
    }

    @Override
    public void onRightMoreClick(View view) {
        super.onRightMoreClick(view);

        // The dialog is dismissed only when a status other than 1 or 4 arrives.
        showLoadingDialog();
        // Work runs on SchedulerHolder.ioScheduler and results are observed on the main thread, so
        // onNext may touch views.
        RxObservable.create(new MultiActionCallback(3, this))
                .subscribeOn(SchedulerHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object o) {
                        Integer status = (Integer) o;
                        // Status 1: sums the heights of the scroll view's children to get the full
                        // content height, which saveReportImage then uses to size the bitmap.
                        if (status == 1) {
                            scrollHeight = 0;
                            for (int i = 0; i < detailReportScroll.getChildCount(); i++) {
                                View childView = detailReportScroll.getChildAt(i);
                                scrollHeight += childView.getHeight();
                                // Each child gets the report background before capture so the
                                // image shows it.
                                detailReportScroll.getChildAt(i).setBackgroundResource(R.drawable.ic_bg_detail_report);
                            }
                        } else if (status == 4) {
                            // Status 4: the scroll view is drawn into the bitmap here on the main
                            // thread; the file is written only after this returns.
                            Canvas canvas = new Canvas(screenshot);
                            detailReportScroll.draw(canvas);
                        } else {
                            // Statuses 2 and 3 both close the dialog and free the bitmap; only 2
                            // opens the share chooser.
                            dismissDialog();
                            if (status == 2) {
                                // The saved file is shared as a content URI resolved from
                                // savePath, not as a raw file path.
                                Uri contentUri = FileUriUtils.getMediaUriForPath(savePath);
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                                shareIntent.setType("image/*");
                                startActivity(Intent.createChooser(shareIntent, ResUtils.getString2(R.string.share_to)));
                            }

                            // Recycled after sharing, since the image was already written to
                            // savePath.
                            if (screenshot != null) {
                                screenshot.recycle();
                            }
                        }
                    }
                });
    }

    /**
     * Runs on a worker thread. After each such status the worker waits until the main thread has
     * handled it before reading its result. Without that, scrollHeight or the drawn pixels
     * could still be stale.
     */
    public static void saveReportImage(InsureReportDetailActivity activity, a0_2.a_2 e) {
        // 截屏开始
        e.c(1);
        // If the wait returns false, the method returns before the next e.c call and never reaches
        // e.a.
        if (!CommonHelper.awaitMainThread()) {
            return;
        }
        // Depends on scrollHeight having been summed on the main thread at status 1.
        activity.screenshot = ResUtils.createScrollBitmap(activity.detailReportScroll, activity.scrollHeight);
        // 正在写文件
        e.c(4);

        if (!CommonHelper.awaitMainThread()) {
            return;
        }
        // ImageUtils.save reports success as a boolean: true leads to status 2, false to status 3.
        if (ImageUtils.save(activity.screenshot, activity.savePath, Bitmap.CompressFormat.PNG)) {
            e.c(2);
        } else {
            e.c(3);
        }
        e.a();
    }

}
