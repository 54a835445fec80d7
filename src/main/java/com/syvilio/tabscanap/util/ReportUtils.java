/*
 * Builds diagnostic reports and moves them between local storage and the server. buildReport
 * assembles a ReportBean from a diagnostic event, global vehicle state in JNIConstant, the saved
 * user and stored car information; uploadReport and saveReport then run their work through
 * RxObservable on the IO scheduler and deliver results on the main thread. fetchReports and
 * syncReportsFromNet page through the api/diag-reports endpoint for the device serial, and the
 * sync path inserts what it receives into the greenDAO ReportDataDao. loadReports and
 * updateReportData read and rewrite those rows, always scoped to the current serial.
 */
package com.syvilio.tabscanap.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispFrameBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispOBDReportBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispReportBeanEvent;
import com.syvilio.tabscanap.bean.event.ReportListEventBean;
import com.syvilio.tabscanap.bean.event.ReportNetBean;
import com.syvilio.tabscanap.bean.net.FaultsBean;
import com.syvilio.tabscanap.bean.net.FaultySystemBean;
import com.syvilio.tabscanap.bean.net.HealthySystemBean;
import com.syvilio.tabscanap.bean.net.InspectionResultsBean;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportCallBack;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.bean.normal.CarInformationBean;
import com.syvilio.tabscanap.database.HaveRepairTroubleBean;
import com.syvilio.tabscanap.database.ReportData;
import com.syvilio.tabscanap.database.ReportDataDao;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import app.dispatch.CarLoadingHandler;
import callback.RequestCallback;
import network.ApiCallback;
import app.config.DateFormats;
import app.config.LocalFilePaths;
import com.syvilio.tabscanap.util.ProductConstants;
import eventbus.EventBusHelper;
import mainthread.MainThreadSchedulers;
import reactive.RxObservable;
import org.greenrobot.greendao.query.QueryBuilder;
import rx.holder.SchedulerHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class ReportUtils {
    public static void uploadReport(final ReportBean reportBean) {
        // An OBD report is recognised by the "obd_flag" job number that buildReport sets for
        // report type 2.
        boolean isObdReport = !TextUtils.isEmpty(reportBean.getJob_nb()) && "obd_flag".equalsIgnoreCase(reportBean.getJob_nb());
        // OBD reports are always uploaded; other reports are uploaded unless the current vehicle
        // model is "EObd" (case-insensitive), in which case nothing happens.
        if (isObdReport || !"EObd".equalsIgnoreCase(JNIConstant.VehicleModel)) {
            // Flags are reset before the work starts so the observer receives a report marked
            // pending and not in progress.
            reportBean.setNeedUpload(true);
            reportBean.setUploading(false);
            String vin = ProductConstants.vin;
            String tempDirectoryPath = LocalFilePaths.tempDirectoryPath;

            RxObservable
                    .create(new androidx.core.view.inputmethod.a_2(10, reportBean))
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribeOn(SchedulerHolder.ioScheduler)
                    .subscribe(new ReportUploadObserver(reportBean, tempDirectoryPath));
        }
    }

    /**
     * Stores or updates the report for this id in the background; the result is discarded by a
     * no-op observer.
     */
    public static void saveReport(long id, ReportBean reportBean) {
        RxObservable.create(new ReportUploadTask(id, reportBean))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(SchedulerHolder.ioScheduler)
                .subscribe(new NoOpObserver());
    }


    public static void fetchReports(int currentPage, String lastDate, String nextDate) {
        // Uses ReportListCallback2 for the given page when no callback is supplied.
        fetchReports(currentPage, lastDate, nextDate, new ReportListCallback2(currentPage));
    }

    /** The same request, its answer handed to the given callback (the insure list's ReportListCallback). */
    public static void fetchReports(int currentPage, String lastDate, String nextDate, RequestCallback callback) {
        String serial = AppPreferences.getSerial();
        if (TextUtils.isEmpty(serial)) {
            // Without a bound serial no request is sent; subscribers instead get a failed list
            // event with an empty list and the same page number.
            EventBusHelper.getDefault().post(new ReportListEventBean(false, CommonHelper.getString(R.string.no_binding_device), new ArrayList(), currentPage));
        } else {
            HashMap map = new HashMap();
            map.put("snCode", serial);
            map.put("fromDate", lastDate);
            map.put("toDate", nextDate);
            // Page is passed through as given; each page holds 20 reports sorted newest first by
            // creation date.
            map.put("page", currentPage);
            map.put("sort", "createdDate,desc");
            map.put("size", 20);
            com.xiaomi.push.e1_2.q("api/diag-reports", map, ReportCallBack.class, callback)
                    .b();
        }
    }
    /**
     * Downloads the newest five reports for the device serial and stores them locally as already
     * uploaded.
     */
    public static void syncReportsFromNet() {
        HashMap map = new HashMap();
        map.put("snCode", AppPreferences.getSerial());
        map.put("page", 0);
        map.put("size", 5);
        map.put("sort", "createdDate,desc");
        com.xiaomi.push.e1_2.q("api/diag-reports", map, ReportCallBack.class, new ApiCallback() {
            @Override
            public final void onError(String str) {
                super.onError(str);
            }

            @Override
            public final void onSuccess(Object data, String msg) {
                ReportCallBack callBack = (ReportCallBack) data;
            }

            @Override
            public final void onListSuccess(String msg, List reportNetBeans) {
                ArrayList<ReportData> reportDataDaoBeans = new ArrayList<>();
                for (ReportCallBack reportNetBean : (List<ReportCallBack>) reportNetBeans) {
                    // The report content is parsed only to read its diagnostic time; the raw
                    // content string is what gets stored.
                    ReportBean baseReportNetBean = JsonUtils.parseObject(reportNetBean.getContent(), ReportBean.class);
                    baseReportNetBean.setId(reportNetBean.getId());
                    ReportData reportDataDaoBean = new ReportData();
                    reportDataDaoBean.setSnCode(AppPreferences.getSerial());
                    reportDataDaoBean.setIsUploaded(true);
                    reportDataDaoBean.setCreateTime(baseReportNetBean.getDiagnostic_time());
                    reportDataDaoBean.setReportBean(reportNetBean.getContent());
                    reportDataDaoBeans.add(reportDataDaoBean);
                }
                // All rows are inserted in one transaction, then ReportNetBean(true) tells
                // subscribers that local reports changed.
                DatabaseManager.getDaoSession().getReportDataDao().insertInTx(reportDataDaoBeans);
                EventBusHelper.getDefault().post(new ReportNetBean(true));
            }
        }).b();
    }

    public static void refreshReports() {
        RxObservable.create(new CarLoadingHandler(8))
                .subscribeOn(SchedulerHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new NoOpObserver());
    }


    /**
     * Rewrites the row with this id: the report is serialized back to JSON and the serial is taken
     * from the report, not from preferences.
     */
    public static void updateReportData(long id, ReportBean reportBean) {
        ReportData reportData = new ReportData();
        reportData.setCreateTime(reportBean.getDiagnostic_time());
        reportData.setReportBean(com.alibaba.fastjson2.JSON.toJSONString(reportBean));
        reportData.setId(id);
        reportData.setSnCode(reportBean.getSN());
        DatabaseManager.getDaoSession().getReportDataDao().update(reportData);
    }

    /**
     * Returns the current serial's stored reports as ReportBean objects, newest creation time
     * first; rows whose JSON is null are skipped, and no rows gives an empty list.
     */
    public static ArrayList loadReports() {
        QueryBuilder<ReportData> queryBuilder = DatabaseManager.getDaoSession().getReportDataDao()
                .queryBuilder();
        queryBuilder.where(ReportDataDao.Properties.SnCode.eq(AppPreferences.getSerial()));
        queryBuilder.orderDesc(ReportDataDao.Properties.CreateTime);
        List list = queryBuilder.build().list();
        ArrayList arrayList = new ArrayList();
        if (list.size() == 0) {
            return arrayList;
        }
        for (int i = 0; i < list.size(); i++) {
            ReportData reportData = (ReportData) list.get(i);
            if (reportData.getReportBean() != null) {
                arrayList.add(com.alibaba.fastjson2.JSON.parseObject(reportData.getReportBean(), ReportBean.class));
            }
        }
        return arrayList;
    }

    /**
     * reportType 0 expects a CDispFrameBeanEvent, 1 a CDispReportBeanEvent and 2 a
     * CDispOBDReportBeanEvent; a type that does not match the event's class leaves the healthy and
     * faulty lists empty. The fault count ends up in the report's comment field.
     */
    public static ReportBean buildReport(int reportType, BaseBeanEvent event) {
        String manufacturedYear;
        int initialValue = AppInit.INITIAL_VALUE;
        User primaryUser = AppPreferences.getUser();
        ReportBean reportBean = new ReportBean();
        String carInformationJson = SPUtils.getInstance().getString("car_information");
        InspectionResultsBean inspectionResults = new InspectionResultsBean();
        ArrayList<HealthySystemBean> healthySystemList = new ArrayList<>();
        ArrayList<FaultySystemBean> faultySystemList = new ArrayList<>();
        int faultCount;

        // OBD reports carry only OBD results, with the total taken from the event;
        // inspection_results is not set for them.
        if (reportType == 2 && event instanceof CDispOBDReportBeanEvent) {
            final CDispOBDReportBeanEvent obdEvent = (CDispOBDReportBeanEvent) event;
            reportBean.setInspection_obdresults(obdEvent.getInspectionObdresultsBean());
            faultCount = obdEvent.getInspectionObdresultsBean().getFaults_total();
            reportBean.setJob_nb("obd_flag");
        } else {
            reportBean.setJob_nb("");
            faultCount = 0;
            if (reportType == 0 && event instanceof CDispFrameBeanEvent) {
                CDispFrameBeanEvent frameEvent = (CDispFrameBeanEvent) event;
                for (int j = 0; j < frameEvent.getSysItems().size(); j++) {
                    CDispFrameBeanEvent.SysItem sysItem = frameEvent.getSysItems().get(j);
                    for (CDispFrameBeanEvent.SysSubItem subItem : sysItem.getSysSubItems()) {
                        String systemDescription;
                        // Sub-items with state 0 or below, or state 2, are left out of the report
                        // entirely.
                        if (subItem.getState() > 0 && subItem.getState() != 2) {
                            // A sub-item with no codes or no trouble list counts as healthy even
                            // if one of the two is present.
                            if (subItem.getCodeCount() <= 0 || subItem.getHaveRepairTroubleBeans() == null) {
                                HealthySystemBean healthySystemBean = new HealthySystemBean();
                                systemDescription = subItem.getSubName();
                                healthySystemBean.setSystem_description(systemDescription);
                                healthySystemList.add(healthySystemBean);
                            } else {
                                ArrayList<FaultsBean> reportFaultBeans = new ArrayList<>();
                                for (HaveRepairTroubleBean haveRepairTroubleBean : subItem.getHaveRepairTroubleBeans()) {
                                    FaultsBean faultsBean = new FaultsBean();
                                    faultsBean.setFault_code(haveRepairTroubleBean.getTroubleCode());
                                    faultsBean.setFault_status(haveRepairTroubleBean.getTroubleStatus());
                                    faultsBean.setFault_description(haveRepairTroubleBean.getTroubleDesc());
                                    reportFaultBeans.add(faultsBean);
                                }
                                FaultySystemBean faultySystemBean = new FaultySystemBean();
                                faultySystemBean.setFaults(reportFaultBeans);
                                systemDescription = subItem.getSubName();
                                faultySystemBean.setSystem_description(systemDescription);
                                // The count adds the sub-item's reported code count, not the
                                // number of trouble entries listed.
                                faultCount += subItem.getCodeCount();
                                faultySystemList.add(faultySystemBean);
                            }
                        }
                    }
                }
            } else if (reportType == 1 && event instanceof CDispReportBeanEvent) {
                CDispReportBeanEvent reportBeanEvent = (CDispReportBeanEvent) event;
                if (reportBeanEvent.getContentList() != null) {
                    HashMap<String, List<FaultsBean>> faultsBeanHashMap = new HashMap<>();
                    for (CDispReportBeanEvent.Item item : reportBeanEvent.getContentList()) {
                        faultCount++;
                        List<String> content = item.getContent();
                        FaultsBean faultsBean = new FaultsBean();
                        // Content columns are read by position: 0 system, 2 code, 3 status, 4
                        // description; a missing column becomes " - ", and an empty content list
                        // makes get(0) throw.
                        faultsBean.setFault_code(content.size() > 2 ? content.get(2) : " - ");
                        faultsBean.setFault_status(content.size() > 3 ? content.get(3) : " - ");
                        faultsBean.setFault_description(content.size() > 4 ? content.get(4) : " - ");
                        String systemDescription = content.get(0);
                        // Faults are grouped by system description, e.g. items for "ABS", "ABS",
                        // "SRS" give two faulty systems; HashMap iteration below does not keep
                        // their original order.
                        List<FaultsBean> reportFaultBeans = faultsBeanHashMap.containsKey(systemDescription) ? faultsBeanHashMap.get(systemDescription) : new ArrayList<>();
                        reportFaultBeans.add(faultsBean);
                        faultsBeanHashMap.put(systemDescription, reportFaultBeans);
                    }
                    for (String systemDescription : faultsBeanHashMap.keySet()) {
                        FaultySystemBean faultySystemBean = new FaultySystemBean();
                        faultySystemBean.setSystem_description(systemDescription);
                        faultySystemBean.setFaults(faultsBeanHashMap.get(systemDescription));
                        faultySystemList.add(faultySystemBean);
                    }
                }
            }
            inspectionResults.setHealthy_system(healthySystemList);
            inspectionResults.setFaulty_system(faultySystemList);
            reportBean.setInspection_results(inspectionResults);
        }

        reportBean.setSN(AppPreferences.getSerial());
        reportBean.setVehicle_info(JNIConstant.StrVehicleInfo);
        // The localized car name is preferred; the raw vehicle model is the fallback when no name
        // is available.
        if (JNIConstant.mHaveRepairCarInfoBean == null || TextUtils.isEmpty(JNIConstant.mHaveRepairCarInfoBean.carLanguageName)) {
            reportBean.setVehicle_make(JNIConstant.VehicleModel);
        } else {
            reportBean.setVehicle_make(JNIConstant.mHaveRepairCarInfoBean.carLanguageName);
        }
        String vin = JNIConstant.VIN_CODE;
        // A VIN shorter than 10 characters after trimming gives an empty manufactured year.
        if (vin == null || vin.trim().length() < 10) {
            manufacturedYear = "";
        } else {
            // The 10th VIN character encodes the model year in a 30-year cycle starting at 2001
            String substring = vin.trim().substring(9, 10);
            String[] yearIndicators = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "R", "S", "T", "V", "W", "X", "Y"};
            int currentYear = Integer.parseInt(DateFormats.yearFormat.format(new Date()));
            int baseYear = 2001;
            int yearsSince2001 = currentYear - 2001;
            // Advances the base to the start of the current 30-year cycle, e.g. 2031 through 2060
            // use base 2031.
            if (yearsSince2001 >= 30) {
                baseYear = ((yearsSince2001 / 30) * 30) + 2001;
            }
            int year = baseYear;
            // Year becomes base plus the matching table index, e.g. "R" at index 23 gives 2024
            // with base 2001; a character not in the table leaves the base year.
            for (int j = 0; j < 30; j++) {
                if (substring.equalsIgnoreCase(yearIndicators[j])) {
                    year += j;
                }
            }
            // A year in the future is moved back: walking the table from the end, the base drops
            // by one per step until the character matches, e.g. "Y" gives 2000 and "X" gives 1999
            // with base 2001.
            if (year > currentYear) {
                for (int j = 29; j >= 0; j--) {
                    baseYear--;
                    if (substring.equalsIgnoreCase(yearIndicators[j])) {
                        break;
                    }
                }
                manufacturedYear = baseYear + "";
            } else {
                manufacturedYear = year + "";
            }
        }
        reportBean.setVehicle_manufactured_year(manufacturedYear);
        reportBean.setVehicle_vin(JNIConstant.VIN_CODE);
        String diagnostic_time = String.valueOf(new Date().getTime());
        int length = diagnostic_time.length();
        initialValue = AppInit.INITIAL_VALUE;
        // Drops the last three digits of the millisecond time, giving seconds, e.g. "12345678"
        // becomes "12345"; a string of three digits or fewer becomes "0".
        reportBean.setDiagnostic_time(length > 3 ? diagnostic_time.substring(0, length - 3) : "0");
        // OBD reports use a fixed version; other types use "V" plus the car's version, and nothing
        // is set when no car info bean exists.
        if (reportType == 2) {
            reportBean.setVehicle_software_version("V3.50");
        } else if (JNIConstant.mHaveRepairCarInfoBean != null) {
            if (TextUtils.isEmpty(JNIConstant.mHaveRepairCarInfoBean.carVehiver)) {
                reportBean.setVehicle_software_version("V");
            } else {
                reportBean.setVehicle_software_version("V" + JNIConstant.mHaveRepairCarInfoBean.carVehiver);
            }
        }
        reportBean.setDiagnostic_path(JNIConstant.VehiclePath);
        // The nickname is used when present, otherwise the login, for both the technician and the
        // shop name.
        reportBean.setTechnician_name(TextUtils.isEmpty(primaryUser.getNickName()) ? primaryUser.getLogin() : primaryUser.getNickName());
        reportBean.setDiagnostic_application_version("V" + AppUtils.getAppVersionName());
        reportBean.setRepair_shop_email(TextUtils.isEmpty(primaryUser.getEmail()) ? "" : primaryUser.getEmail());
        reportBean.setRepair_shop_phone_number(TextUtils.isEmpty(primaryUser.getPhone()) ? "" : primaryUser.getPhone());
        reportBean.setRepair_shop_name(TextUtils.isEmpty(primaryUser.getNickName()) ? primaryUser.getLogin() : primaryUser.getNickName());
        reportBean.setComment("" + faultCount);
        reportBean.setNotes("");
        String vin2 = ProductConstants.vin;
        reportBean.setRepair_type("APP_OBDGO");
        reportBean.setRepair_shop_address("");
        reportBean.setVehicle_registration("");
        reportBean.setVehicle_engine_size("");
        reportBean.setVehicle_model("");
        // The insurance check's car (plate, mileage, the VIN's model), which the check keeps.
        reportBean.setAdditional(AppPreferences.getReportAdditional());
        if (!TextUtils.isEmpty(carInformationJson)) {
            CarInformationBean carInformationBean = com.alibaba.fastjson2.JSON.parseObject(carInformationJson, CarInformationBean.class);
            // Odometer is the last and current mileage joined by a dash, e.g. 100 and 250 give
            // "100-250"; the license plate goes into postcode.
            reportBean.setVehicle_odometer(carInformationBean.getLastMileage() + "-" + carInformationBean.getNowMileage());
            reportBean.setPostcode(carInformationBean.getLicensePlate());
        } else {
            reportBean.setVehicle_odometer("");
            reportBean.setPostcode("");
        }
        // A non-empty ProductConstants.vin replaces the VIN taken from the diagnostic state.
        if (!TextUtils.isEmpty(ProductConstants.vin)) {
            reportBean.setVehicle_vin(ProductConstants.vin);
        }
        return reportBean;
    }
}
