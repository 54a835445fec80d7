/*
 * Static accessors over the app's default SPUtils key-value store, with the language, system
 * language, feature flags and unzip state held in shared AppState fields. Objects such as the
 * user, hardware message, bound products and car brands are stored as fastjson2 JSON strings and
 * parsed back on read. A blank value gives an empty object or list, with one exception that
 * returns null. Every region helper derives from the stored language code, so a language change
 * also changes which per-region key saveCarBrands and getLocalVersions use. The later methods are
 * aliases that forward to earlier getters and setters and share their keys.
 */
package com.syvilio.tabscanap.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.event.ChangeModel;
import com.syvilio.tabscanap.bean.net.HarewareMessage;
import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.bean.normal.CarBrand;
import com.syvilio.tabscanap.bean.normal.VciUpdateTypeBean;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

import app.config.AppState;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * APP全局数据Preferences处理
 */
public class AppPreferences {

    public static boolean isCnLanguage() {
        return "CN".equalsIgnoreCase(getLanguage());
    }

    public static boolean isEnLanguage() {
        return "EN".equalsIgnoreCase(getLanguage());
    }

    public static boolean isHkLanguage() {
        return "HK".equalsIgnoreCase(getLanguage());
    }

    /**
     * HK counts as a Chinese region here, unlike isChinaRegion; EN or any unknown code gives
     * false.
     */
    public static boolean isChineseRegion() {
        String language = getLanguage();
        return "CN".equalsIgnoreCase(language) || "HK".equalsIgnoreCase(language);
    }

    /**
     * The key is the prefix plus requestType, so each request type keeps its own timestamp; a null
     * requestTime throws on unboxing.
     */
    public static void setNetLastTime(String requestType, Long requestTime) {
        SPUtils.getInstance().put("NetLastTime" + requestType, requestTime.longValue());
    }

    /**
     * Writes two entries: a map from lower-cased swsncode to vehiVer, and the whole list as JSON
     * under LocalCar; getLocalVersions and getLocalCarBrands read them back.
     */
    public static void saveCarBrands(ArrayList arrayList) {
        HashMap hashMap = new HashMap();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            CarBrand next = (CarBrand) iterator.next();
            // When two brands share a code, case ignored, the later brand's version overwrites the
            // earlier one.
            hashMap.put(next.getSwsncode().toLowerCase(), next.getVehiVer());
        }
        // The key ends in the current region code, so CN and EN versions are kept apart; with
        // language HK it ends in CN.
        SPUtils.getInstance().put("LocalVer" + getRegionCode(), com.alibaba.fastjson2.JSON.toJSONString(hashMap));

        String json2 = com.alibaba.fastjson2.JSON.toJSONString(arrayList);
        SPUtils.getInstance().put("LocalCar", json2);
    }

    public static void saveUser(User user) {
        String json = com.alibaba.fastjson2.JSON.toJSONString(user);
        SPUtils.getInstance().put("user", json);
    }

    /**
     * Posts ChangeModel after the write so subscribers that re-read getDebugModel see the new
     * mode; with nothing stored the mode reads back as 1.
     */
    public static void setDebugModel(int mode) {
        SPUtils.getInstance().put("debig_model", mode);
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeModel());
    }

    public static void setLoginPassword(String password) {
        SPUtils.getInstance().put("login_password", password);
    }

    public static void setLoginState(boolean loggedIn) {
        SPUtils.getInstance().put("login_state", loggedIn);
    }

    public static void setLoginName(String name) {
        SPUtils.getInstance().put("login_name", name);
    }

    /**
     * Versions are refreshed only when the new value differs from the current one, compared before
     * the cache and store change; a null argument throws here.
     */
    public static void setSystemLanguage(String systemLanguage) {
        if (!systemLanguage.equals(getSystemLanguage())) {
            VehicleDataUtils.refreshVersions();
        }
        // The cache is set along with the store, because getSystemLanguage reads the cache first
        // and would otherwise keep the old value.
        AppState.systemLanguage = systemLanguage;
        SPUtils.getInstance().put("system_lanuage", systemLanguage);
    }

    public static void setToken(String token) {
            SPUtils.getInstance().put("token", token);
    }

    public static String getSearchEngineUrl() {
            SPUtils sPUtils = SPUtils.getInstance();
        String settings_search_key = "s_setting_search";
            // A missing key defaults to the second option, matching ignores case, and any
            // unrecognised value gets the same prefix as the first option; each result ends in a
            // query parameter, so the search text goes right after it.
            String searchValue = sPUtils.getString(settings_search_key, "google");
            if (searchValue.equalsIgnoreCase("baidu")) {
                return "http://www.baidu.com/s?wd=";
            } else if (searchValue.equalsIgnoreCase("google")) {
                return "http://www.google.com/search?q=";
            } else if (searchValue.equalsIgnoreCase("yahoo")) {
                return "https://sg.search.yahoo.com/search?p=";
            } else if (searchValue.equalsIgnoreCase("Bing")) {
                return "https://www.bing.com/search?q=";
            } else{
                return "http://www.baidu.com/s?wd=";
            }
    }

    /**
     * Zero marks an unset range: isDateRangeSet needs both values above 0, and the date getters
     * then return the epoch.
     */
    public static void resetDateRange() {
        SPUtils.getInstance().put("StartDate", 0L);
        SPUtils.getInstance().put("EndDate", 0L);
    }

    public static int getDebugModel() {
        return SPUtils.getInstance().getInt("debig_model", 1);
    }

    public static List<SoftwareProductVersion> getBindProducts(){
        String string = SPUtils.getInstance().getString("BindProduct", "");
        // A missing or blank value gives a new empty list, never null.
        if (!FileUtils2.isBlank(string)) {
            return com.alibaba.fastjson2.JSON.parseArray(string, SoftwareProductVersion.class);
        }
        return new ArrayList<>();
    }

    /**
     * Both a missing key and a stored false give false; the value is read from the shared AppState
     * map.
     */
    public static boolean isEnabled(String featureKey) {
        return AppState.enabledMap.get(featureKey) != null &&
                AppState.enabledMap.get(featureKey);
    }

    public static String getCheckCode() {
        return SPUtils.getInstance().getString("checkcode", "");
    }

    /**
     * With reserve set, the stored language is lower-cased, so HK gives hk; otherwise only cn or
     * en come back, with HK folded into cn.
     */
    public static String getLanguageCode(boolean reserve) {
        if (reserve) {
            return AppPreferences.getDefaultLanguage().toLowerCase();
        } else if (AppPreferences.isChineseRegion()) {
            return "CN".toLowerCase();
        }
        return "EN".toLowerCase();
    }

    public static Date getEndDate() {
        return new Date(SPUtils.getInstance().getLong("EndDate", 0L));
    }

    public static HarewareMessage getHardwareMessage() {
        String hardware = SPUtils.getInstance().getString("HarewareMessage", "");
        // An empty stored string gives a fresh HarewareMessage rather than null.
        if (!TextUtils.isEmpty(hardware)) {
            return com.alibaba.fastjson2.JSON.parseObject(hardware, HarewareMessage.class);
        }
        return new HarewareMessage();
    }

    /**
     * The store is read only while the AppState cache is empty. The fallback here is CN but EN in
     * getDefaultLanguage, and both fill the same cache, so the first of the two to run on an empty
     * cache decides which fallback sticks.
     */
    public static String getLanguage() {
        if (TextUtils.isEmpty(AppState.language)) {
            AppState.language = SPUtils.getInstance().getString("lanuage", "CN");
        }
        return AppState.language;
    }

    public static String getDefaultLanguage() {
        if (TextUtils.isEmpty(AppState.language)) {
            AppState.language = SPUtils.getInstance().getString("lanuage", "EN");
        }
        return AppState.language;
    }

    /** The language sent with server requests: the stored one, English when none is stored. */
    public static String getNetLanguage() {
        return getDefaultLanguage();
    }

    public static List<CarBrand> getLocalCarBrands() {
        String localCars = SPUtils.getInstance().getString("LocalCar", "");
        if (!FileUtils2.isBlank(localCars)) {
            // Reads the full list written by saveCarBrands; a blank value gives an empty list.
            return com.alibaba.fastjson2.JSON.parseArray(localCars, CarBrand.class);
        }
        return new ArrayList<>();
    }

    public static HashMap getLocalVersions() {
        HashMap hashMap = new HashMap();
        // The key uses the region at read time, so it only matches what saveCarBrands wrote under
        // the same region.
        String localVersions = SPUtils.getInstance().getString("LocalVer" + AppPreferences.getRegionCode(),
                "");
        if (!FileUtils2.isBlank(localVersions)) {
            hashMap.putAll((Map) com.alibaba.fastjson2.JSON.parse(localVersions));
        }
        return hashMap;
    }

    public static String getLoginPassword() {
        return SPUtils.getInstance().getString("login_password", "");
    }

    public static String getLoginName() {
        return SPUtils.getInstance().getString("login_name", "");
    }

    /**
     * HK maps to CN, so the two share every per-region key.
     */
    public static String getRegionCode() {
        if (AppPreferences.isChineseRegion()) {
            return "CN";
        } else {
            return "EN";
        }
    }

    public static ReportAdditional getReportAdditional() {
        try {
            // A parse failure is printed and a new ReportAdditional is returned instead.
            return JsonUtils.fromJson(SPUtils.getInstance().getString("reportadditional", ""), ReportAdditional.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ReportAdditional();
        }
    }

    public static String getSerial() {
        return SPUtils.getInstance().getString("serial", "");
    }

    public static Date getStartDate() {
        return new Date(SPUtils.getInstance().getLong("StartDate", 0L));
    }

    public static String getSystemLanguage() {
        if (TextUtils.isEmpty(AppState.systemLanguage)) {
            AppState.systemLanguage = SPUtils.getInstance().getString("system_lanuage", "CN");
        }
        return AppState.systemLanguage;
    }

    public static String getSerialOrDefault() {
        String serialNumber = AppPreferences.getSerial();
        if (TextUtils.isEmpty(serialNumber)) {
            // This fixed serial is used when none is stored, so callers always get a non-empty
            // value.
            serialNumber = "A110000041100000";
        }
        return serialNumber;
    }

    public static String getToken() {
        return SPUtils.getInstance().getString("token", "");
    }

    public static User getUser() {
        // While the login flag is false a fresh User comes back even if one is stored, so
        // setLoginState(false) hides the saved user without deleting it.
        if (!AppPreferences.isLoggedIn()) {
            return new User();
        }
        String user = SPUtils.getInstance().getString("user", "");
        if (!TextUtils.isEmpty(user)) {
            return com.alibaba.fastjson2.JSON.parseObject(user, User.class);
        }
        return new User();
    }

    public static VciUpdateTypeBean getVciUpdateType (){
        String string = SPUtils.getInstance().getString("vcitypever", "");
        if (!FileUtils2.isBlank(string)) {
            return com.alibaba.fastjson2.JSON.parseObject(string, VciUpdateTypeBean.class);
        }
        // A missing value gives null here, not an empty bean, so callers must check.
        return null;
    }

    public static boolean isDateRangeSet() {
        // Both bounds must be above zero; a date at the epoch itself counts as unset.
        return SPUtils.getInstance().getLong("StartDate", 0L) > 0L &&
               SPUtils.getInstance().getLong("EndDate", 0L) > 0L;
    }

    public static boolean isLoggedIn() {
        return SPUtils.getInstance().getBoolean("login_state", false);
    }

    /**
     * Mainland China only (CN), where HK counts as Chinese region but not as China.
     */
    public static boolean isChinaRegion() {
        return "CN".equalsIgnoreCase(getLanguage());
    }

    /**
     * Prices in the local currency in China, in dollars elsewhere.
     */
    public static boolean useLocalPrice() {
        return isChinaRegion();
    }

    /**
     * Chinese dates put the year first (2024年03月), others the month (Mar, 2024).
     */
    public static boolean isYearFirstFormat() {
        return isChineseRegion();
    }

    /**
     * The methods from here on forward unchanged to the accessors above and use the same keys.
     */
    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static String getAccount() {
        return getLoginName();
    }

    public static void setAccount(String account) {
        setLoginName(account);
    }

    public static void setPassword(String password) {
        setLoginPassword(password);
    }

    /**
     * The serial number of the VCI in use.
     */
    public static String getSnCode() {
        return getSerial();
    }

    public static String getDeviceSerial() {
        return getSerial();
    }

    public static String getVciSerialNumber() {
        return getSerial();
    }

    /**
     * The kind of VCI by its serial number: 0 none, 1 A1 and T1 (Bluetooth), 2 T3 and T4 (the
     * WiFi adapters that hold bound software packages), 3 any other.
     */
    public static int getVciType() {
        // Only the first two characters are checked, and startsWith is case-sensitive: a serial
        // starting T4 gives 2, one starting a1 gives 3.
        String serial = getSerial();
        if (TextUtils.isEmpty(serial)) {
            return 0;
        }
        if (serial.startsWith("A1") || serial.startsWith("T1")) {
            return 1;
        }
        if (serial.startsWith("T3") || serial.startsWith("T4")) {
            return 2;
        }
        return 3;
    }

    /**
     * The software packages bound to the VCI.
     */
    public static List<SoftwareProductVersion> getPackages() {
        return getBindProducts();
    }

    /**
     * Installed software versions by code.
     */
    public static HashMap<String, String> getLocalSoftware() {
        // Passes on the raw HashMap from getLocalVersions without checks, so its values are
        // whatever types the stored JSON parsed to.
        return getLocalVersions();
    }

    /**
     * True while the package of the software is being unpacked.
     */
    public static boolean isInstalling(String swCode) {
        // A missing entry in the shared unzipping map counts as not installing.
        return Boolean.TRUE.equals(AppState.unzipping.get(swCode));
    }

    public static boolean hasReportDate() {
        return isDateRangeSet();
    }

    public static void clearReportDate() {
        resetDateRange();
    }

    public static Date getReportFromDate() {
        return getStartDate();
    }

    public static Date getReportToDate() {
        return getEndDate();
    }

    /**
     * When the data of the VCI with this serial was last synced, in milliseconds.
     */
    public static void setLastSyncTime(String serial, long time) {
        // Stored through setNetLastTime with the serial as the request type, so the key shares
        // that prefix with request timestamps.
        setNetLastTime(serial, time);
    }
}
