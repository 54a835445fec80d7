/*
 * Static, unsynchronised fields used as a shared board between screens; each value lasts for the
 * process unless some code resets it. The two maps are plain HashMaps, so callers on different
 * threads must arrange their own ordering.
 */
package app.config;

import com.syvilio.tabscanap.bean.normal.CarBrand;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide state shared by the screens: flags set by one screen and read by another, the
 * selected language and the lists the OBD and product code walks through.
 */
public final class AppState {

    // Read by callers into locals they never use.
    public static String CURRENT;
    public static String VALUE;
    public static String TAG;
    public static String state;
    public static String value;
    public static String tag;
    public static String label;
    public static String current;
    public static String currentState;
    public static String currentMode;
    public static String currentPath;
    public static String displayName;
    public static String ecuFuncType;
    public static String logTag;
    public static String offConfig;
    public static String urlType;
    public static String variant;
    public static String vciMode;
    public static String versionName;
    public static String appName;
    public static String appPackage;
    public static String companyText;
    public static String baseUrl;

    /** Language code of the app and of the system; empty until loaded from preferences. */
    public static String language;
    public static String systemLanguage;

    /** Service code handed over by an external caller, cleared when its download ends. */
    public static String serviceCode;
    public static String extraVin;
    /** Model of the special function chosen on the main page; cleared on cancel. */
    public static String currentModel;
    public static String reportKey;
    public static String vehicleVersion;
    public static String eobdVersion;
    /**
     * Stays null until a screen assigns a brand.
     */
    public static CarBrand selectedBrand;

    public static int orientation;

    public static boolean updating;
    public static boolean updateAvailable;
    public static boolean forceUpdate;
    public static boolean vciUpdatePending;
    /** The notify dialog is offered once: the first resume clears it. */
    public static boolean showNotifyDialog = true;
    public static boolean ignoreVciStatus;
    public static boolean fromMain;
    public static boolean fromMainPage;
    public static boolean fromExternal;
    public static boolean copyingAssets;
    public static boolean skipReset;
    public static boolean localCarFound;
    public static boolean layoutSwitched;
    public static boolean suspended;
    public static boolean pendingFlag;
    public static boolean insureFlag;

    /** Feature switches by key; a missing key reads as off. */
    public static final Map<String, Boolean> enabledMap = new HashMap<>();
    /** Software codes whose package is being unzipped. */
    public static final Map<String, Boolean> unzipping = new HashMap<>();

    /** The 27 OBD protocols tried in turn when reading the VIN; 8 and lower are the slow ones. */
    public static final int[] vinProtocols = {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27};
    /**
     * Same array object as vinProtocols, not a copy; the elements are writable, so a change
     * through either name shows in both.
     */
    public static final int[] codes = vinProtocols;

    /** Products of the function and maintenance grids, left out of the bound car list. */
    public static final String[] excludedSwCodes = {
            "TabScanAPEobd", "TabScanAPOilReset", "TabScanAPOlEpb", "TabScanAPOlTps", "TabScanAPSteerReset",
            "TabScanAPDPFReset", "TabScanAPBattery", "TabScanAPAbsBleed", "TabScanAPOlLowTire",
            "TabScanAPGearLearn", "TabScanAPCvtReset", "TabScanAPRCMM"};

    /**
     * No instances; everything is reached statically.
     */
    private AppState() {
    }
}
