/*
 * Shows the OBD diagnosis report preview. On layout it takes the last CDispOBDReportBeanEvent, and
 * refreshViews fills four lists from it: vehicle info parsed from JNIConstant.StrVehicleInfo, a
 * status per system, the systems with their fault codes, and details of the report pending upload.
 * A newer matching event from handleCdispEvent replaces the current one and redraws the screen.
 * The share menu either captures the scroll view to a PNG in DCIM and shares it, or exports a PDF
 * asynchronously and shares the resulting path.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.os.Environment;
import android.view.View;

import androidx.core.view.a_2;
import androidx.databinding.DataBindingUtil;

import app.core.ReportUploader;
import app.dispatch.MultiActionCallback;
import app.popup.MenuPopup;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagReportCarInfoAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagReportSystemAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagReportTroubleAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispOBDReportBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.net.FaultsBean;
import com.syvilio.tabscanap.bean.net.Information;
import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.bean.normal.PDFType;
import com.syvilio.tabscanap.bean.normal.TroubleBean;
import com.syvilio.tabscanap.bean.normal.TroubleSystemBean;
import com.syvilio.tabscanap.databinding.ActObdgoProDispDiagReportBinding;
import com.syvilio.tabscanap.jni.diagnostic.CDispOBDReport;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.ReportExporter;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.ViewCapture;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 诊断报告预览页
 */
public class ProDispDiagReportActivity extends BaseWithLayoutActivity implements MenuPopup.MenuSelectListener {

    public static final int DEFAULT_FLAG = 0;
    public ProDiagReportCarInfoAdapter carInfoAdapter;
    public ProDiagReportSystemAdapter systemAdapter;
    public ProDiagReportTroubleAdapter troubleAdapter;
    public ProDiagReportCarInfoAdapter reportInfoAdapter;
    public CDispOBDReportBeanEvent reportEvent;
    public ActObdgoProDispDiagReportBinding binding;
    public AppTitleBar titleBar;

    @Override
    public final View getOptionalLayoutView() {
        return binding.topView;
    }

    @Override
    public final View getLayoutView() {
        // Inflated only once. titleBar must be set here, because onLayoutReady uses it.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_disp_diag_report, null, false);
            titleBar = binding.header.titleBar;
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        // May be null, in which case refreshViews returns without drawing anything.
        reportEvent = CDispOBDReport.getLastEvent();
        titleBar.setLeftImage(R.drawable.back_normal);
        titleBar.setOnLeftClickListener(new a_2(7,this));

        titleBar.setRightImage(R.drawable.ic_a1_top_share);
        titleBar.setOnRightClickListener(new MultiActionCallback(7, this));

        //报告视图
        refreshViews();
    }

    /**
     * Continuation handed to the scroll-view capture. It runs with an empty coroutine context and
     * does nothing with its result except print an empty line; the capture's return value is what
     * decides whether sharing happens.
     */
    public static final class PhotoSaveCallback implements Continuation<Boolean> {

        @Override
        public final CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public final void resumeWith(Object o) {
            System.out.println();
        }
    }

    @Override
    public final void onItemSelected(String menuTag) {
        showLoading();
        if (menuTag.equals("PHOTO")){
            // Writes directly into the public DCIM folder and names the file after the current
            // millisecond time, so each capture gets a new file.
            String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + File.separator+System.currentTimeMillis() + ".png";
            PhotoSaveCallback callback = new PhotoSaveCallback();
            // The save finishes before it returns; only a written image is shared.
            if (Boolean.TRUE.equals(ViewCapture.INSTANCE.saveScrollViewImage(binding.scrollView,imagePath,callback))) {
                FileUtils2.shareImage(this,imagePath);
            }
            // Loading closes whether or not the image was saved.
            dismissLoadingDialog();
        }else if (menuTag.equals("PDF")){
            // The PDF is produced asynchronously; loading closes and the document is shared only
            // when the observer receives the output path.
            ReportExporter.getInstance().exportAsync(PDFType.OBD,null,null).subscribe(new SimpleObserver<String>() {
                @Override
                public final void onNext(String path) {
                    dismissLoadingDialog();
                    FileUtils2.shareDocument(ProDispDiagReportActivity.this,path);
                }
            });
        }
    }

    @Override
    public final void handleCdispEvent(CdispEvent cdisp) {
        super.handleCdispEvent(cdisp);
        BaseBeanEvent event = DiagnosticViewModel.getInstance().getCurrentEvent(cdisp);
        // Only report events replace the current one and redraw the views.
        if (event instanceof CDispOBDReportBeanEvent){
            reportEvent = (CDispOBDReportBeanEvent) event;
            refreshViews();
        }
    }

    @Override
    public final void onBackPressed() {
        // Signals the waiting side with 0x030000FF before the activity closes; with no event it
        // just closes.
        if (reportEvent != null) {
            reportEvent.setBackFlag(0x030000FF);
            reportEvent.lockAndSignalAll();
        }
        super.onBackPressed();
    }

    public final void refreshViews(){
        if (reportEvent==null){
            return;
        }
        InspectionObdresultsBean inspectionObdresultsBean = reportEvent.getInspectionObdresultsBean();
        // The title uses the caption of the event's inspection results.
        titleBar.setTitle(reportEvent.getInspectionObdresultsBean().getStrCaption());

        // Entries are separated by "|", and each entry is a key and a value separated by a tab.
        // For example "VIN\tABC|Make\tX" yields {VIN=ABC, Make=X}. Each entry must contain a tab
        // because s[1] is read, and a repeated key keeps its last value.
        String[] infos = JNIConstant.StrVehicleInfo.split("\\|");
        HashMap<String, String> infoMap = new HashMap<>();
        for (String inf : infos) {
            String[] s = inf.split("\t");
            infoMap.put(s[0].trim(), s[1].trim());
        }
        // The adapter is built on the first draw. Later draws replace its map and key list, then
        // rebind the list; the same pattern repeats for the other three lists.
        if (carInfoAdapter == null) {
            carInfoAdapter = new ProDiagReportCarInfoAdapter(infoMap);
            binding.carInfoList.setLayoutManager(new CarInfoLayoutManager(this));
            binding.carInfoList.setAdapter(carInfoAdapter);
        } else {
            carInfoAdapter.map = infoMap;
            carInfoAdapter.posisKey = new ArrayList<>(infoMap.keySet());
            carInfoAdapter.notifyDataSetChanged();
        }

        HashMap<String, String> sysMap = new HashMap<>();
        List<VehicleSystem> system = inspectionObdresultsBean.getSystem();
        ArrayList<TroubleSystemBean> troubleSystemBeans = new ArrayList<>();
        // A system with information uses the first entry's name as its status and stays out of the
        // trouble list. Any other system joins the trouble list. When it has faults, its status
        // becomes the formatted count (3 faults fill the count string with 3) and each fault
        // becomes one TroubleBean. A system with neither information nor faults keeps an empty
        // status and an entry without troubles.
        for (VehicleSystem vehicleSystem : system) {
            String informationName = "";
            if (vehicleSystem.getInformation() != null && vehicleSystem.getInformation().size() > 0) {
                informationName = vehicleSystem.getInformation().get(0).getInformation_name();
            }else {
                List<FaultsBean> faultsAll = vehicleSystem.getFaultsAll();
                TroubleSystemBean system1 = new TroubleSystemBean();
                system1.setSystem(vehicleSystem.getSystem_description());
                if (faultsAll!=null && faultsAll.size()>0){
                    informationName = String.format(ResUtils.getString2(R.string.system_diag_report_trouble_num),faultsAll.size());
                    system1.setState(informationName);
                    ArrayList<TroubleBean> troubleBeans = new ArrayList<>();
                    for (FaultsBean f : faultsAll) {
                        troubleBeans.add(new TroubleBean(f.getFault_code(),f.getFault_status(),f.getFault_description()));
                    }
                    system1.setTroubleBeanList(troubleBeans);
                }
                troubleSystemBeans.add(system1);
            }
            // Keyed by system description, so two systems with the same description collapse into
            // one row, and the later one wins.
            sysMap.put(vehicleSystem.getSystem_description(), informationName);
        }


        if (systemAdapter == null) {
            systemAdapter = new ProDiagReportSystemAdapter(sysMap);
            binding.systemList.setLayoutManager(new SystemLayoutManager(this));
            binding.systemList.setAdapter(systemAdapter);
        } else {
            systemAdapter.map = sysMap;
            systemAdapter.posisKey = new ArrayList<>(sysMap.keySet());
            systemAdapter.notifyDataSetChanged();
        }

        // When no system lands in the trouble list, any existing trouble adapter keeps its earlier
        // data.
        if (troubleSystemBeans.size()>0){
            if (troubleAdapter==null){
                troubleAdapter = new ProDiagReportTroubleAdapter(troubleSystemBeans);
                binding.troubleList.setLayoutManager(new TroubleLayoutManager(this));
                binding.troubleList.setAdapter(troubleAdapter);
            }else{
                troubleAdapter.list = troubleSystemBeans;
                troubleAdapter.notifyDataSetChanged();
            }
        }
        // Detection details come from the report pending upload, not from the event. With no
        // pending report this section is left as it was, and the diagnostic timestamp is shown as
        // a formatted date and time.
        ReportBean reportBean = ReportUploader.instance.pendingReport;
        if (reportBean!=null){
            HashMap<String, String> reportMap = new HashMap<>();
            reportMap.put(ResUtils.getString2(R.string.report_sncode),reportBean.getSN());
            reportMap.put(ResUtils.getString2(R.string.collect_data_software_version_title_text),reportBean.getVehicle_software_version());
            reportMap.put(ResUtils.getString2(R.string.report_account),reportBean.getTechnician_name());
            reportMap.put(ResUtils.getString2(R.string.report_time),ResUtils.timestampToDateTime(reportBean.getDiagnostic_time()));
            if (reportInfoAdapter==null){
                reportInfoAdapter = new ProDiagReportCarInfoAdapter(reportMap);
                binding.detectionInfoList.setLayoutManager(new ReportInfoLayoutManager(this));
                binding.detectionInfoList.setAdapter(reportInfoAdapter);
            }else{
                reportInfoAdapter.map = reportMap;
                reportInfoAdapter.posisKey = new ArrayList<>(reportMap.keySet());
                reportInfoAdapter.notifyDataSetChanged();
            }
        }
    }


}
