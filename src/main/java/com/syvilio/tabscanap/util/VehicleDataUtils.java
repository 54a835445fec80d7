/*
 * Helpers over local vehicle and software data. They run greenDAO queries for installed cars and
 * server version records, parse a brand directory and its ini files into a CarBrand, and group
 * cars or versions under pinyin initials for list display. markVersionStates compares server
 * versions with the session's local versions, and groupVersionsByPinyin sorts, marks and then
 * groups them. Background work for reloading cars, refreshing versions and cleaning up software is
 * handed to dispatcher objects that run on the io scheduler, with results observed on the main
 * thread.
 */
package com.syvilio.tabscanap.util;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.bean.event.LocalCarEvent;
import com.syvilio.tabscanap.bean.normal.CarBrand;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.database.LocalCarDao;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.database.SoftwareProductVersionDao;

import com.syvilio.tabscanap.util.ProductConstants;
import org.greenrobot.greendao.query.QueryBuilder;
import app.dispatch.CarLoadingHandler;
import app.dispatch.MultiActionListener;
import app.dispatch.TaskDispatcher;
import eventbus.EventBusHelper;
import reactive.RxObservable;
import uithread.UiSchedulers;
import rx.holder.SchedulerHolder;
import strutil.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public final class VehicleDataUtils {

    public final static LocalCar findLocalCarByCode(String name) {
        QueryBuilder<LocalCar> query = DatabaseManager.getDaoSession().getLocalCarDao().queryBuilder();
        query.where(LocalCarDao.Properties.CarCode.eq(name));
        // unique() gives null when no row has this CarCode and throws when more than one row does.
        return query.build().unique();
    }

    public final static List<SoftwareProductVersion> getRecentNetVersions() {
        // 缓存时间小于3小时则直接读本地, 否则返回空列表
        long currentTimeMillis = System.currentTimeMillis();
        String serial = SessionUtil.getSerial();
        // A serial that was never stamped reads 0, so its age is huge and the empty list is
        // returned.
        long lastRequestTime = SPUtils.getInstance().getLong("NetLastTime" + serial, 0L);
        // 3 * 60 * 60 * 1000 is 10,800,000 ms. A stamp exactly that old still counts as fresh,
        // because the test is strictly greater.
        if (currentTimeMillis - lastRequestTime > 3 * 60 * 60 * 1000) {
            return new ArrayList<>();
        }
        QueryBuilder<SoftwareProductVersion> query = DatabaseManager.getDaoSession().getSoftwareProductVersionDao().queryBuilder();
        // Rows are matched on the current serial, the same one whose stamp was just checked.
        query.where(SoftwareProductVersionDao.Properties.SnCode.eq(SessionUtil.getSerial()));
        return query.build().list();
    }

    public final static Object getPropertyOrDefault(Properties iniPath, String key, String defaultVal) {
        // A key that is present with an empty value returns that empty value, not the default.
        // Values loaded from a file are Strings, which the callers' casts rely on.
        return iniPath.containsKey(key) ? iniPath.get(key) : defaultVal;
    }

    /**
     * Builds a CarBrand from a brand directory (file) and an ini file (vehiType). It returns null
     * when the ini cannot be read, or when either of the region language folders checked at the
     * end is missing, so a non-null result means both folders exist.
     */
    public final static CarBrand parseCarBrand(File file, File vehiType) {
        int vehiType2Flag = 3;
        // The flag picks the Swsncode prefix later: 1 gives TabScan and 3 gives TabScanAP.
        if (vehiType.getPath().contains("VehDiag")) {
            vehiType2Flag = 1;
        }

        // 车品牌名，类别名，类别版本号，类别图标名，上次更新日期，车品牌logo路径，诊断支持语言，车品牌文件总大小，pdf的路径
        // 显示的，格式话后的文件大小
        FileInputStream iniStream = null;
        CarBrand retBrand = null;
        try {
            iniStream = new FileInputStream(vehiType);
            Properties ppbroDiag = new Properties();
            // Loading through a UTF-8 reader keeps non-Latin values intact, whereas Properties
            // reads a raw byte stream as ISO-8859-1.
            ppbroDiag.load(new InputStreamReader(iniStream, StandardCharsets.UTF_8));

            String language = "";
            String[] languages = {"cn", "en", "hk", "ru", "es"};

            // VerList.ini is optional. When it has an entry for the upper-case region code, that
            // entry overrides the ini's VehiVer below. A read failure is only printed and leaves
            // vehiVerLog empty.
            File file1 = new File(file, "VerList.ini");
            String vehiVerLog = "";
            if (file1.exists()) {
                FileInputStream verlist = null;
                try {
                    verlist = new FileInputStream(file1);
                    Properties verlistProp = new Properties();
                    verlistProp.load(new InputStreamReader(verlist, StandardCharsets.UTF_8));
                    String key = SessionUtil.getRegionCode().toUpperCase();
                    if (verlistProp.containsKey(key)) {
                        vehiVerLog = (String) verlistProp.get(key);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (verlist != null) {
                        try {
                            verlist.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            retBrand = new CarBrand();
            retBrand.setFileSize(FileUtils2.formatFileSize(FileUtils2.getFolderSize(file)));
            retBrand.setLastModifyDate(file.lastModified());
            retBrand.setName(file.getName());
            retBrand.setDiagVer((String) getPropertyOrDefault(ppbroDiag, "DiagVer", ""));
            retBrand.setIconName((String) getPropertyOrDefault(ppbroDiag, "ICONNAME", ""));

            // Every ini key is copied, so later code can test any raw setting, as the Link check
            // below does.
            for (Object keyO : ppbroDiag.keySet()) {
                String key = (String) keyO;
                retBrand.addIniValues(key, (String) ppbroDiag.get(key));
            }

            if (retBrand.havaIniValue("Link")) {
                String linkValue = (String) getPropertyOrDefault(ppbroDiag, "Link", "");
                if (!TextUtils.isEmpty(linkValue)) {
                    // The Link value gets the TabScan root prepended; an empty Link leaves the
                    // link unset.
                    retBrand.setLink(TabScanDirectory.getTabScanPath() + linkValue);
                }
            }

            String brandName = retBrand.getName();
            // Matching is on the lower-cased directory name, so case does not matter. Names
            // outside both lists get neither flag.
            switch (brandName.toLowerCase()) {
                case "skoda_sh":
                case "vw_yq":
                case "vw_sh":
                case "skoda":
                case "seat":
                case "vw":
                case "audi": {
                    retBrand.addIniValues("CODING_CODE", "1");
                    break;
                }

                case "eobd":
                case "baic_ev":
                case "chery_ev":
                case "huachen":
                case "gaccq":
                case "cowin":
                case "dffg":
                case "changan":
                case "emgrand":
                case "roewe":
                case "jac":
                case "greatwall":
                case "dfxk":
                case "dfpv":
                case "byd": {
                    retBrand.addIniValues("NEWENERGY_EV", "1");
                    break;
                }
            }

            // The contains check is case-sensitive. A directory named Eobd defaults AREA to 0 and
            // is forced to the TabScanAP prefix even under a VehDiag path. A non-numeric AREA
            // makes Integer.valueOf throw NumberFormatException, which the IOException handlers
            // below do not catch.
            if (file.getName().contains("Eobd")) {
                retBrand.setArea(Integer.valueOf(getPropertyOrDefault(ppbroDiag, "AREA".replace("\"", ""), "0").toString()));
                vehiType2Flag = 3;
            } else {
                retBrand.setArea(Integer.valueOf(getPropertyOrDefault(ppbroDiag, "AREA".replace("\"", ""), "1").toString()));
            }

            if (vehiType2Flag == 3) {
                // Example: the directory Eobd gives TabScanAPEobd, the code that
                // groupVersionsByPinyin puts first. A directory Demo read from a VehDiag path
                // gives TabScanDemo.
                retBrand.setSwsncode("TabScanAP" + file.getName());
            } else {
                retBrand.setSwsncode("TabScan" + file.getName());
            }

            // VehiVer has to be settled before the language loop, because the PDF file names embed
            // it.
            if (!TextUtils.isEmpty(vehiVerLog)) {
                retBrand.setVehiVer(vehiVerLog);
            } else {
                retBrand.setVehiVer((String) getPropertyOrDefault(ppbroDiag, "VehiVer", ""));
            }

            //品牌标识图片的本地路径
            if (SessionUtil.isCnLanguage()) {
                // Chinese-language sessions always use ICONNAME, adding .png when it is missing.
                if (!retBrand.getIconName().contains(".png")) {
                    retBrand.setIconName(retBrand.getIconName() + ".png");
                }
                retBrand.setLogoUri(new File(file, "/.icon" + File.separator + retBrand.getIconName()).getAbsolutePath());
            } else {
                // 检测是否有新的图片
                File newIcon = new File(file, "/.icon" + File.separator + retBrand.getName() + "_new.png");
                // Other languages prefer <name>_new.png in the .icon folder when that file exists,
                // and ignore ICONNAME in that case.
                if (newIcon.exists()) {
                    retBrand.setIconName(retBrand.getName() + "_new.png");
                    retBrand.setLogoUri(newIcon.getAbsolutePath());
                } else {
                    if (!retBrand.getIconName().contains(".png")) {
                        retBrand.setIconName(retBrand.getIconName() + ".png");
                    }
                    retBrand.setLogoUri(new File(file, "/.icon" + File.separator + retBrand.getIconName()).getAbsolutePath());
                }
            }

            for (int i = 0; i < languages.length; i++) {
                language = languages[i];
                // Names come from the ini keys CN, EN, HK, RU and ES, falling back to an empty
                // string.
                retBrand.setName(language, String.valueOf(getPropertyOrDefault(ppbroDiag, language.toUpperCase(), "")));
                // Example: the directory Demo with VehiVer 10.2 looks for Demo_V10.2_cn.pdf,
                // Demo_V10.2_en.pdf and so on; only files that exist are recorded.
                String pdfName = file.getName() + "_V" + retBrand.getVehiVer() + "_" + language + ".pdf";
                String pdfPath = file.getAbsolutePath() + File.separator + pdfName;
                if (FileUtils2.fileExists(pdfPath))
                    retBrand.setPdfPath(language, pdfPath);
            }

            retBrand.setPath(file.getAbsolutePath());

            String lanDirPath = "lang_" + SessionUtil.getRegionCode().toLowerCase();
            File dirRegion = new File(retBrand.getPath(), lanDirPath);

            String lanDirPath2 = "Lang_" + SessionUtil.getRegionCode().toUpperCase();
            File dirRegion2 = new File(retBrand.getPath(), lanDirPath2);

            // Both the lower-case lang_ folder and the upper-case Lang_ folder for the region must
            // exist. Otherwise the brand is dropped and null is returned once the stream is
            // closed.
            if (dirRegion.exists() && dirRegion2.exists()) {
                return retBrand;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing here covers the normal return as well as the error paths.
            if (iniStream != null) {
                try {
                    iniStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    public final static List<LocalCar> getAllLocalCars() {
        QueryBuilder<LocalCar> queryBuilder = DatabaseManager.getDaoSession().getLocalCarDao().queryBuilder();
        // There is no filter: every stored LocalCar comes back.
        return queryBuilder.build().list();
    }

    public final static void notifyLocalCarChanged() {
        // CarLoadingHandler does the work on the io scheduler, and onNext receives its result on
        // the main thread.
        CarLoadingHandler handler = new CarLoadingHandler(7);
        RxObservable.create(handler)
                .observeOn(UiSchedulers.mainThread())
                .subscribeOn(SchedulerHolder.io)
                .subscribe(new SimpleObserver() {
                    @Override
                    public final void onNext(Object t) {
                        // The refreshing flag is cleared first, even when the result is null or
                        // empty.
                        ProductConstants.localCarRefreshing = false;
                        List<LocalCar> list = (List<LocalCar>) t;
                        if (list == null || list.size() == 0) {
                            // A null or empty result also empties the LocalCar preference.
                            SPUtils.getInstance().put("LocalCar", "");
                        }
                        Intent intent = new Intent();
                        intent.setAction("syvilio.action.LOCALCAR_CHANGE");
                        // Setting a package limits the broadcast to that one app; the same event
                        // then goes out on the in-process event bus.
                        intent.setPackage("com.syvilio.tabscana1");
                        intent.putExtra("LocalCarChange", new LocalCarEvent(2));
                        Utils.getApp().sendBroadcast(intent);

                        //发送消息通知更新数据
                        EventBusHelper.getDefault().post(new LocalCarEvent(2));
                    }
                });
    }

    /**
     * Sorts vehicleList in place and rebuilds it as a sectioned list, with a header LocalCar
     * (pinyin set to the letter, noBean true) before each group. Example: pinyin an, bai, bo
     * becomes A header, an, B header, bai, bo. The list must be mutable.
     */
    public final static void groupCarsByInitial(List vehicleList) {
        LocalCarPinyinComparator pinyinComparator = new LocalCarPinyinComparator();
        // Sorting through the comparator also fills in missing pinyin, which the loop below reads.
        Collections.sort(vehicleList, pinyinComparator);
        // LinkedHashMap keeps the letters in first-seen order, which after the sort follows the
        // pinyin order.
        LinkedHashMap<String, List<LocalCar>> mapBean = new LinkedHashMap<String, List<LocalCar>>();
        for (LocalCar bean : (List<LocalCar>) vehicleList) {
            // Cars whose pinyin is still null are left out of the rebuilt list.
            if (bean.getPinyin() == null)
                continue;
            String s = bean.getPinyin().substring(0, 1).toUpperCase();
            List<LocalCar> localCars = mapBean.get(s);
            if (localCars == null) {
                localCars = new ArrayList<>();
            }
            localCars.add(bean);
            mapBean.put(s, localCars);
        }

        vehicleList.clear();
        Set<String> keys = mapBean.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            LocalCar localCar = new LocalCar();
            localCar.setPinyin(key);
            localCar.setNoBean(true);
            vehicleList.add(localCar);
            vehicleList.addAll(mapBean.get(key));
        }
    }

    /**
     * Verstate: 0 = not installed locally, 1 = the server version passes checkVersion against the
     * local one, 2 = otherwise. When removeLesser is true, those in the last case are also removed
     * from the list (their state stays marked).
     */
    public static void markVersionStates(ArrayList<SoftwareProductVersion> allNetData, boolean removeLesser) {
        // Local versions are read once and keyed by lower-case software code, which is why the
        // lookups below use toLowerCase.
        HashMap<String, String> allLocalData = SessionUtil.getLocalVersions();

        Iterator<SoftwareProductVersion> iterator = allNetData.iterator();
        while (iterator.hasNext()) {
            SoftwareProductVersion softwareProductVersion = iterator.next();

            DownloadManager downloadManager = DownloadManager.getInstance();

            String url = softwareProductVersion.getUrl();
            // An entry whose URL is already queued for download and whose isDownload() is true is
            // left exactly as it is and is never removed.
            if (downloadManager.taskQueue.tasks.containsKey(url) && softwareProductVersion.isDownload()) {
                continue;
            }
            // State starts at 0 with bind set, and becomes 6 when the session reports the code as
            // enabled; the version checks below do not change state.
            softwareProductVersion.setState(0);
            softwareProductVersion.setBind(true);

            if (SessionUtil.isEnabled(softwareProductVersion.getSwCode())) {
                softwareProductVersion.setState(6);
            }

            if (!allLocalData.containsKey(softwareProductVersion.getSwCode().toLowerCase())) {
                softwareProductVersion.setVerstate(0);
                continue;
            }

            String localVersionNo = allLocalData.get(softwareProductVersion.getSwCode().toLowerCase());
            if (StringUtils.checkVersion(softwareProductVersion.getVersionNo(), localVersionNo)) {
                softwareProductVersion.setVerstate(1);
                continue;
            }

            softwareProductVersion.setVerstate(2);
            if (removeLesser) {
                // Removing through the iterator avoids ConcurrentModificationException while the
                // list is being walked.
                iterator.remove();
            }
        }
    }

    public final static void refreshVersions() {
        // TaskDispatcher(5) runs on the io scheduler. NoOpObserver receives its result on the main
        // thread, so nothing is done with the result here.
        TaskDispatcher handler = new TaskDispatcher(5);
        RxObservable.create(handler)
                .observeOn(UiSchedulers.mainThread())
                .subscribeOn(SchedulerHolder.io)
                .subscribe(new NoOpObserver());
    }

    public static final void cleanUpSoftware(String pickCode) {
        // pickCode is passed to MultiActionListener(15, ...), which runs on io; subscribe() with
        // no observer means no result is handled here.
        MultiActionListener handler = new MultiActionListener(15, pickCode);
        RxObservable.create(handler)
                .observeOn(UiSchedulers.mainThread())
                .subscribeOn(SchedulerHolder.io)
                .subscribe();
    }

    /**
     * Returns server versions grouped by pinyin initial for display, with TabScanAPEobd under #.
     * As a side effect, the input list is sorted and pruned in place.
     */
    public static final LinkedHashMap<String, List<SoftwareProductVersion>> groupVersionsByPinyin
    (ArrayList<SoftwareProductVersion> allNetDatas) {
        LinkedHashMap<String, List<SoftwareProductVersion>> mapBean = new LinkedHashMap<>();
        // Empty input returns at once, before local versions are read or anything is sorted.
        if (allNetDatas.size() == 0) {
            return mapBean;
        }

        final HashMap<String, String> localVersions = SessionUtil.getLocalVersions();

        // 数据重组处理  TabScanAPEobd放在第一个
        Collections.sort(allNetDatas, new Comparator<SoftwareProductVersion>() {
            @Override
            public int compare(SoftwareProductVersion lhs, SoftwareProductVersion rhs) {
                // TabScanAPEobd, in any case, sorts ahead of everything else; the rest are ordered
                // by upper-case pinyin.
                if (lhs.getSwCode().equalsIgnoreCase("TabScanAPEobd")) {
                    return -1;
                } else if (rhs.getSwCode().equalsIgnoreCase("TabScanAPEobd")) {
                    return 1;
                }

                return (lhs.getPinyin().toUpperCase().compareTo(rhs.getPinyin().toUpperCase()));
            }
        });

        // Marking with removal drops entries whose server version fails checkVersion against the
        // local one. Entries queued for download are skipped by markVersionStates and can remain,
        // and the local-version check below filters those too.
        markVersionStates(allNetDatas, true);

        for (SoftwareProductVersion bean : allNetDatas) {
            String initial;
            // Enabled software stays in the list but gets no group.
            if (SessionUtil.isEnabled(bean.getSwCode())) {
                continue;
            }

            String versionNo = bean.getVersionNo();
            String s = localVersions.get(bean.getSwCode().toLowerCase());

            // Software not installed locally (s is null) is always grouped; installed software is
            // grouped only when checkVersion passes.
            if (s != null && !StringUtils.checkVersion(versionNo, s)) {
                continue;
            }

            // 特殊处理 将TabScanAPEobd排在字母表的头部 #
            if (bean.getSwCode().equalsIgnoreCase("TabScanAPEobd")) {
                // Each TabScanAPEobd entry puts a fresh list under #, so only the last one is
                // kept. When it is grouped, the sort makes # the map's first key.
                initial = "#";
                List<SoftwareProductVersion> versionList = new ArrayList<>();
                versionList.add(bean);
                mapBean.put(initial, versionList);
                continue;
            }

            // Example: pinyin bai goes under B, and LinkedHashMap keeps the letters in sorted
            // order.
            initial = bean.getPinyin().substring(0, 1).toUpperCase();
            List<SoftwareProductVersion> mList = mapBean.get(initial);
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.add(bean);
            mapBean.put(initial, mList);
        }
        return mapBean;
    }

    public static LocalCar queryLocalCar(String carCode) {
        return findLocalCarByCode(carCode);
    }

    public static void updateStates(ArrayList<SoftwareProductVersion> versions, boolean removeLesser) {
        // With removeLesser true, entries marked with verstate 2 are also removed from versions.
        markVersionStates(versions, removeLesser);
    }
}
