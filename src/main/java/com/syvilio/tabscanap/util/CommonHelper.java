/*
 * Static helpers shared across screens: resource and text lookups through the application context,
 * focus, keyboard and field bindings for EditText views, dialogs and toasts shown over the top
 * activity from ActivityStack, date and number formatting, and device checks. The license flow
 * starts at checkLicenseFiles, which either reports an existing EuLicense.lic or calls
 * authorizeHardware with an MD5 of libDiag.so. Every outcome of that flow is posted as a
 * LicenseEvent through EventBusHelper rather than returned. The class holds no fields, and the
 * later short methods only forward to earlier ones.
 */
package com.syvilio.tabscanap.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.SyvilioApplication;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.bean.net.VehicleAllBean;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;

import app.dispatch.ActionHandler;
import app.dialog2.BaseDialog;
import app.config.DateFormats;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.syvilio.tabscanap.util.ProductConstants;
import app.dialog.ExitDialog;
import app.dialog.LoadingDialog;
import eventbus.EventBusHelper;
import app.callbacks.FocusChangeListener;
import license.AuthorizeResult;
import license.LicenseDownloadListener;
import license.LicenseEvent;
import network.ApiCallback;
import toast.ToastUtils2;
import watcher.SimpleTextWatcher;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonHelper {
    /**
     * Opens the system app-details settings page for this package; 998 is the request code that
     * fragmentActivity's onActivityResult must match to know the user came back from it.
     */
    public static void openAppSettings(FragmentActivity fragmentActivity) {
        Uri parse = Uri.parse("package:" + AppUtils.getAppPackageName());
        fragmentActivity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse), 998);
    }

    public static void hideSoftInput(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)  activity.getSystemService("input_method");
            if (inputMethodManager != null && activity.getCurrentFocus() != null) {
                // Flag 2 is HIDE_NOT_ALWAYS; when no view has focus nothing happens, since the
                // window token is taken from the focused view.
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean is64Bit() {
        String str = Build.CPU_ABI;
        return TextUtils.equals(str, "arm64-v8a") || TextUtils.equals(str, "x86_64") || TextUtils.equals(str, "mips64");
    }

    public static boolean isA1OrT1Code(String str) {
        return !TextUtils.isEmpty(str) && (str.startsWith("T1") || str.startsWith("A1"));
    }

    public static boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = Utils.getApp().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
        if (list == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : list) {
            // Importance 100 is IMPORTANCE_FOREGROUND; only the process named exactly like the
            // package counts, so a separate ":suffix" process of the app is not matched.
            if (runningAppProcessInfo.processName.equals(packageName) && runningAppProcessInfo.importance == 100) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true after toasting message when str is null or empty, so true means the check
     * failed; whitespace-only text passes. checkEmail and checkMobile use the opposite polarity
     * and return true on valid input.
     */
    public static boolean checkNotEmpty(String str, String message) {
        if (!TextUtils.isEmpty(str)) {
            return false;
        }
        ToastUtils2.show(message);
        return true;
    }

    public static boolean canResolveIntent(BaseActivity baseActivity, Intent intent) {
        // True when at least one activity can handle intent, so starting it would not throw
        // ActivityNotFoundException for lack of a handler.
        return baseActivity.getPackageManager().queryIntentActivities (intent, 1).size() > 0;
    }

    public static boolean isSpecialMode() {
        return ProductConstants.mode == 2;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isTabletLayout() {
        int initFlag = SyvilioApplication.initFlag;
        Context context = Utils.getApp();
        // Masks screenLayout with SCREENLAYOUT_SIZE_MASK (0xF); sizes 3 (large) and 4 (xlarge)
        // count as tablet, while small and normal do not.
        return ((context.getResources().getConfiguration().screenLayout & 0xF) >= 3 ? (char) 1 : (char) 0) != 0;
    }

    public static void startCountdown(Activity activity, TextView textView) {
        textView.setEnabled(false);
        textView.setTextColor(getColorRes(R.color.color_gray_dk2));
        textView.setText("300s");
        // The label is disabled and shows 300s at once; a fresh one-element counter array is
        // shared between the thread that writes it and each tick that reads it on the UI thread.
        new CountdownThread(new int[1], activity, textView).start();
    }

    public static void registerEvent(Object obj) {
        try {
            EventBusHelper.getInstance().register(obj);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static String sanitizeFileName(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Deletes every \ / : * ? " < > | and also the hyphen, then trims, e.g. "a/b:c-d? "
        // becomes "abcd"; null or empty input gives an empty string.
        return str.replaceAll("\\\\", "")
                .replaceAll("/", "")
                .replaceAll(":", "")
                .replaceAll("\\*", "")
                .replaceAll("\\?", "")
                .replaceAll("\"", "")
                .replaceAll(">", "")
                .replaceAll("<", "")
                .replaceAll("\\|", "")
                .replaceAll("-", "")
                .trim();
    }

    public static String normalizeProductName(@Nullable String str) {
        if (str.contains("_")) {
            // The first run of letters or digits, one underscore, then letters replaces the whole
            // string, e.g. "MarsTool700 T6_" becomes "T6_" because the earlier text has no
            // underscore to match, and the trailing underscore is then dropped to give "T6".
            Matcher matcher = Pattern.compile("([A-Za-z0-9]*_[A-Za-z]*)").matcher(str);
            if (matcher.find()) {
                str = matcher.group();
            }
            if (str.endsWith("_")) {
                str = str.replace("_", "");
            }
        }
        // The longer TabScanT2 and TabScanAP are stripped before plain TabScan so no "T2" or "AP"
        // remnant is left, then 700, Coding and all spaces go, e.g. "TabScanAP T6" becomes "T6".
        return str
                .replace("TabScanT2", "")
                .replace("TabScanAP", "")
                .replace("MarsTool", "")
                .replace("TabScan", "")
                .replace("700", "")
                .replace("Coding", "")
                .replace(" ", "");
    }

    public static void authorizeHardware(final String directoryPath, String productType) {
        // Offline, a failed LicenseEvent with the authorization hint is posted and nothing is
        // requested.
        if (!NetworkUtils.isConnected()) {
            EventBusHelper.getInstance().post(new LicenseEvent(directoryPath, 0, getString2(R.string.authorization_hint), false));
            return;
        }
        // The body carries the device serial as hwSnCode, needBound true, and a one-element
        // swSnCodes array pairing productType with the MD5 of libDiag.so in directoryPath;
        // checkLicenseFiles calls this only once that file exists.
        final HashMap<String, Object> params = new HashMap<>(4);
        String hardwareSerial = AppPreferences.getSerial();
        params.put("hwSnCode", hardwareSerial);
        params.put("needBound", Boolean.TRUE);
        JSONArray swSnCodes = new JSONArray();
        HashMap<String, Object> hashMap = new JSONObject();
        String separator = File.separator;
        hashMap.put("libDiagSoMD5", EncryptUtils.encryptMD5File2String(new File(directoryPath, separator + "libDiag.so")));
        hashMap.put("swSnCode", productType);
        swSnCodes.add(hashMap);
        params.put("swSnCodes", swSnCodes);

        com.xiaomi.push.e1_2.t("api/hardware-products/authorize", params, AuthorizeResult.class, new ApiCallback() {
            @Override
            public void onFailure(String str) {
                super.onFailure(str);
                // A failure posts a failed LicenseEvent with the retry hint for directoryPath.
                EventBusHelper.getInstance().post(new LicenseEvent(directoryPath, 0, getString2(R.string.dialog_handup_retry), false));
            }

            @Override
            public void onSuccess(Object obj, String str) {
                AuthorizeResult result = (AuthorizeResult) obj;
                // The result's URL path is appended to a fixed base, the target file is
                // directoryPath/EuLicense.lic, which checkLicenseFiles checks first on a later
                // run, and LicenseDownloadListener is given the same directory.
                com.xiaomi.push.e1_2.m("https://license-service.example/" + result.getUrlPath(), directoryPath + File.separator + "EuLicense.lic", new LicenseDownloadListener(directoryPath)).b();
            }
        }).b();
    }

    public static Bitmap createScrollBitmap(ScrollView scrollView, int height) {
        // The view must already be laid out, as a zero width or height makes Bitmap.createBitmap
        // throw IllegalArgumentException; height is passed in because a ScrollView's own height
        // covers only its visible part.
        return Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Called off the main thread after emitting a step that is observed on the main thread: waits
     * until the main thread has handled it, as what is posted to it after the step runs after it.
     * False when the wait was interrupted.
     */
    public static boolean awaitMainThread() {
        java.util.concurrent.CountDownLatch handled = new java.util.concurrent.CountDownLatch(1);
        // The countDown is queued behind everything already posted to the main looper, so it runs
        // only after those; calling this on the main thread would block forever, since the queued
        // countDown could never run.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(handled::countDown);
        try {
            handled.await();
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    public static void bindClearButton(ImageView imageView, EditText editText) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher below, which hides the button, and focus returns to
                // the field for new input.
                editText.setText("");
                CommonHelper.forceFocus(editText);
            }
        });
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // 4 is INVISIBLE, so the button keeps its space and the field does not shift;
                // until the text first changes, the button keeps whatever visibility the layout
                // gave it.
                imageView.setVisibility(editable.length() == 0 ? 4 : 0);
            }
        });
    }

    public static void bindFocusListener(EditText editText, View view) {
        editText.setOnFocusChangeListener(new FocusChangeListener(view, 2));
    }

    public static void forceFocus(View view) {
        // Clearing first and making the view focusable in both modes lets requestFocus succeed
        // even on a view that started unfocusable; requestFocusFromTouch covers touch mode too.
        view.clearFocus();
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    public static void setOptionalText(@Nullable String str, TextView textView, LinearLayout linearLayout) {
        // Null or whitespace-only text hides the whole row with GONE (8) so it takes no space;
        // otherwise the text is set and the row made VISIBLE (0).
        if (isBlank(str)) {
            linearLayout.setVisibility(8);
            return;
        }
        textView.setText(str);
        linearLayout.setVisibility(0);
    }

    public static void bindPasswordToggle(final ImageView imageView, final EditText editText) {
        // One-element array so the anonymous listener can change it; it starts false, so the first
        // click reveals the text.
        final boolean[] shown = {false};
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ^= flips the flag before it is read: true gives the selected icon and plain text
                // through HideReturnsTransformationMethod, false the normal icon and masked text.
                Drawable drawableRes = CommonHelper.getDrawableRes((shown[0] ^= true) ? R.drawable.login_pwd_selected : R.drawable.login_pwd_normaml);
                imageView.setImageDrawable(drawableRes);
                editText.setTransformationMethod(shown[0] ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end after the switch, so typing continues after the
                // existing text.
                editText.setSelection(editText.length());
            }
        });
    }

    public static void boldTextViews(View view, int... ids) {
        try {
            // The try wraps the whole loop, so one id that is missing or not a TextView stops it
            // and the later ids stay unbolded.
            for (int id : ids) {
                ((TextView) view.findViewById(id)).getPaint().setFakeBoldText(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void boldText(TextView textView) {
        try {
            textView.getPaint().setFakeBoldText(true);
        } catch (Exception ignored) {
        }
    }

    public static LoadingDialog showMessageDialog(String message) {
        // The dialog attaches to the activity on top of ActivityStack, so it appears over the
        // current screen; it is returned so the caller can dismiss it.
        LoadingDialog loadingDialog = new LoadingDialog(ActivityStack.getInstance().getTopActivity());
        loadingDialog.message = message;
        loadingDialog.show();
        return loadingDialog;
    }

    public static void showKeyboard(EditText editText) {
        // Focus comes first so the keyboard opens for this field; flags 2 and 1 are SHOW_FORCED
        // and HIDE_IMPLICIT_ONLY, and toggleSoftInput switches the keyboard state rather than only
        // showing it.
        forceFocus(editText);
        int initFlag = SyvilioApplication.initFlag;
        InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp().getSystemService("input_method");
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.toggleSoftInput(2, 1);
    }

    public static int mapFluidType(VehicleAllBean.ResultBean.FluidBean fluidBean) {
        byte type;
        String str = fluidBean.ProductCategoryName;
        // ProductCategoryName must not be null, since a switch on a null String throws
        // NullPointerException; the five known category names map to 0 to 4 in order.
        switch (str) {
            case "机油":
                type = 0;
                break;
            case "自动变速器油":
                type = 1;
                break;
            case "刹车油":
                type = 2;
                break;
            case "空调制冷剂":
                type = 3;
                break;
            case "冷却液":
                type = 4;
                break;
            default:
                type = -1;
                break;
        }
        // The same number is stored on the bean and returned; any unknown name, held as -1 here,
        // becomes 5.
        switch (type) {
            case 0:
                fluidBean.setProductCategoryNameType(0);
                return 0;
            case 1:
                fluidBean.setProductCategoryNameType(1);
                return 1;
            case 2:
                fluidBean.setProductCategoryNameType(2);
                return 2;
            case 3:
                fluidBean.setProductCategoryNameType(3);
                return 3;
            case 4:
                fluidBean.setProductCategoryNameType(4);
                return 4;
            default:
                fluidBean.setProductCategoryNameType(5);
                return 5;
        }
    }

    public static String formatDate(String str) {
        try {
            // Parses ISO 8601 from the start of str and formats with DateFormats.dateFormat; any
            // parse failure gives the localized parse-error text instead of throwing.
            return DateFormats.dateFormat.format(ISO8601Utils.parse(str, new ParsePosition(0)));
        } catch (Exception e) {
            e.printStackTrace();
            return getString2(R.string.error_parse_error);
        }
    }

    public static String truncateDecimals(String str) {
        // Cuts, never rounds, to at most two decimals: "3.14159" has fractional part "14159",
        // longer than 2, so substring(0, 1 + 3) gives "3.14"; "3.1" and "42" come back unchanged.
        return str.contains(".") && str.split("\\.")[1].length() > 2 ? str.substring(0, str.indexOf(".") + 3) : str;
    }

    public static String formatDateWith(String str, DateFormat dateFormat) {
        try {
            return dateFormat.format(ISO8601Utils.parse(str, new ParsePosition(0)));
        } catch (Exception e) {
            e.printStackTrace();
            return getString2(R.string.error_parse_error);
        }
    }

    public static void startActivityClass(Class<?> cls) {
        Intent intent = new Intent(Utils.getApp(), cls);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed because the start comes from the application
        // context rather than an activity.
        intent.addFlags(268435456);
        Utils.getApp().startActivity(intent);
    }

    public static Date parseDate(String str) {
        try {
            return ISO8601Utils.parse(str, new ParsePosition(0));
        } catch (Exception e) {
            e.printStackTrace();
            // A bad or empty string gives the current time rather than null, so callers need no
            // null check but cannot tell a failure from now.
            return new Date();
        }
    }

    public static void openVciIfBluetooth() {
        // checkBluetooth tests only that the device has an adapter, not that it is switched on.
        if (checkBluetooth()) {
            startActivityClass(VciActivity.class);
        }
    }

    public static void checkLicenseFiles(String directoryPath, String productType, @Nullable String targetDirectoryPath) {
        // Checked in order: an existing EuLicense.lic in directoryPath is reported at once with
        // code -2 and true; otherwise libDiag.so there triggers authorizeHardware with the given
        // productType.
        if (new File(directoryPath, File.separator + "EuLicense.lic").exists()) {
            EventBusHelper.getInstance().post(new LicenseEvent(directoryPath, -2, "", true));
        } else if (new File(directoryPath, File.separator + "libDiag.so").exists()) {
            authorizeHardware(directoryPath, productType);
        } else {
            // With neither file present, targetDirectoryPath is tried instead, and productType is
            // rebuilt from its last path segment, e.g. /data/lib/T6 gives TabScanAPT6.
            if (targetDirectoryPath != null && !TextUtils.isEmpty(targetDirectoryPath)) {
                File file = new File(targetDirectoryPath);
                String[] parts = file.getAbsolutePath().split("/");
                String str = parts[parts.length - 1];
                if (!file.exists()) {
                    EventBusHelper.getInstance().post(new LicenseEvent(directoryPath, 0, getString2(R.string.file_damage), false));
                    return;
                } else if (new File(file, File.separator + "EuLicense.lic").exists()) {
                    // Recursing with a null target ends at the first branch, since the license
                    // file was just found in that directory.
                    checkLicenseFiles(file.getAbsolutePath(), "TabScanAP" + str, null);
                    return;
                } else if (new File(file, File.separator + "libDiag.so").exists()) {
                    authorizeHardware(file.getAbsolutePath(), "TabScanAP" + str);
                    return;
                } else {
                    EventBusHelper.getInstance().post(new LicenseEvent(directoryPath, 0, getString2(R.string.file_damage), false));
                    return;
                }
            }
            // No usable target directory is reported as damaged files, the same as a missing
            // target.
            EventBusHelper.getInstance().post(new LicenseEvent(directoryPath, 0, getString2(R.string.file_damage), false));
        }
    }

    public static void showToast(int resId) {
        ToastUtils2.show(getString2(resId));
    }

    public static boolean hasNavigationBar(Context context) {
        boolean result = false;
        boolean showNavigationBar;
        try {
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            // An identifier of 0 means the framework resource is absent, so the default is false.
            if (identifier > 0) {
                showNavigationBar = resources.getBoolean(identifier);
            } else {
                showNavigationBar = false;
            }
            try {
                // qemu.hw.mainkeys overrides the resource: "1" means hardware keys, "0" means a navigation bar
                Class<?> cls = Class.forName("android.os.SystemProperties");
                // SystemProperties.get is static, so cls as the invoke receiver is ignored; any
                // reflection failure falls back to the resource value.
                String str = (String) cls.getMethod("get", String.class).invoke(cls, "qemu.hw.mainkeys");
                if ("1".equals(str)) {
                    return false;
                }
                if ("0".equals(str)) {
                    return true;
                }
                return showNavigationBar;
            } catch (Exception ignored) {
                return showNavigationBar;
            }
        } catch (Exception e) {
            return result;
        }
    }

    public static void showResultToast(String str, boolean success) {
        View toastView = View.inflate(Utils.getApp(), R.layout.toast_blue_success, null);
        TextView textView = (TextView) toastView.findViewById(R.id.toast_tv);
        if (success) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_a1_toast_success, 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_a1_toast_error, 0, 0);
        }
        textView.setText(str);
        // 17 is Gravity.CENTER, so the toast shows mid-screen with no offset.
        ToastUtils.getDefaultMaker().setGravity(17, 0, 0);
        ToastUtils.getDefaultMaker().show(toastView);
    }

    public static boolean checkEmail(String str, String message) {
        if (!RegexUtils.isEmail(str)) {
            ToastUtils2.show(message);
            return false;
        }
        return true;
    }

    public static void unregisterEvent(Object obj) {
        try {
            EventBusHelper.getInstance().unregister(obj);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static boolean checkBluetooth() {
        // Only a device with no adapter at all fails; the dialog, with a single acknowledge
        // button, is shown over the top activity and false is returned.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            ExitDialog exitDialog = new ExitDialog(ActivityStack.getInstance().getTopActivity());
            exitDialog.setContent(getString2(R.string.no_bt));
            String text = getString2(R.string.IKonw);
            exitDialog.singleButton.setText(text);
            exitDialog.bottomLayout2.setVisibility(0);
            exitDialog.show();
            return false;
        }
        return true;
    }

    public static boolean checkMobile(String str, String message) {
        if (!RegexUtils.isMobileSimple(str)) {
            ToastUtils2.show(message);
            return false;
        }
        return true;
    }

    public static boolean checkNetworkUnavailable() {
        // Returns true when offline, after showing a dialog over the top activity whose confirm
        // button is bound to an ActionHandler for that activity; true means the caller should
        // stop.
        AppCompatActivity topActivity = ActivityStack.getInstance().getTopActivity();
        if (!NetworkUtils.isConnected()) {
            BaseDialog baseDialog = new BaseDialog(topActivity);
            baseDialog.showContent(getString2(R.string.noInternet));
            baseDialog.showConfirmButton(getString2(R.string.define), new ActionHandler(14, topActivity));
            baseDialog.show();
            return true;
        }
        return false;
    }

    public static String formatDuration(long millis) {
        // Whole seconds only, and minutes are not capped at 60: 125000 ms gives 2 and "05" for the
        // minute-second format, 45000 ms gives "45" for the seconds-only format.
        long minutes = (millis / 1000) / 60;
        long seconds = (millis / 1000) % 60;
        String secondText = String.valueOf(seconds);
        if (seconds < 10) {
            secondText = "0" + seconds;
        }
        if (minutes <= 0) {
            return String.format(getString2(R.string.format_second), secondText);
        }
        return String.format(getString2(R.string.format_minute_second), Long.valueOf(minutes), secondText);
    }

    public static int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 3 dp at density
        // 1.5 is 4.5 + 0.5, giving 5 px instead of truncating to 4.
        return (int) ((dp * Utils.getApp().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static boolean isSupportedSerial(String str) {
        // Needs exactly 16 characters; A10 and A11 prefixes pass outright, while T40 needs "10V"
        // or "11V" and T6C needs "401" at indexes 8 to 10, case-insensitively, e.g. T40, five
        // characters, 10V, five characters. && binds tighter than ||, and the length check runs
        // first so substring cannot go out of range.
        return str != null
                && !TextUtils.isEmpty(str)
                && str.length() == 16
                &&
                (
                        str.startsWith("A10")
                                || str.startsWith("A11")
                                || str.startsWith("T40")
                                && "10V".equalsIgnoreCase(str.substring(8, 11))
                                || str.startsWith("T40")
                                && "11V".equalsIgnoreCase(str.substring(8, 11))
                                || str.startsWith("T6C")
                                && "401".equalsIgnoreCase(str.substring(8, 11)
                         )
                );
    }

    public static int getColorRes(int resId) {
        // Resources of the application context are used, so theme attributes of the current
        // activity do not apply.
        return Utils.getApp().getResources().getColor(resId);
    }

    public static DateFormat getDateTimeFormat(int dateStyle, int timeStyle) {
        // Styles are java.text.DateFormat constants, e.g. 2 is MEDIUM and 3 is SHORT; the locale
        // comes from getCurrentLocale.
        return DateFormat.getDateTimeInstance(dateStyle, timeStyle, getCurrentLocale());
    }

    public static int getDimensionPx(int resId) {
        return Utils.getApp().getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawableRes(int resId) {
        return Utils.getApp().getResources().getDrawable(resId);
    }

    public static Locale getCurrentLocale() {
        return Build.VERSION.SDK_INT >= 24 ?  androidx.appcompat.app.c_2.k(LocaleList.getDefault()) : Locale.getDefault();
    }

    public static String getJsonField(String str) {
        // str must be a JSON object keyed by lowercase language code: {"en":"Oil","de":"Öl"} with
        // language "EN" gives "Oil", and a missing key gives the text "null".
        return String.valueOf(com.alibaba.fastjson2.JSON.parseObject(str).get(AppPreferences.getDefaultLanguage().toLowerCase()));
    }

    public static String formatPrice(double amount, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        // Rounds to exactly two decimals using the default locale's symbols, e.g. (3.5, "$") gives
        // "$3.50", though some locales print a comma separator.
        sb.append(new DecimalFormat("0.00").format(amount));
        return sb.toString();
    }

    public static String getString2(int resId) {
        return Utils.getApp().getResources().getString(resId);
    }

    public static String getTrimmedText(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    public static String getTrimmedViewText(TextView textView) {
        return textView == null ? "" : textView.getText().toString().trim();
    }

    public static String timestampToDate(String str) {
        try {
            // The string holds seconds, multiplied by 1000 into Date's milliseconds, shown as
            // SHORT date and SHORT time; null or non-numeric input throws NumberFormatException
            // and returns an empty string, which ReportListCallback reads as a missing time.
            return getDateTimeFormat(3, 3).format(new Date(Long.valueOf(str) * 1000));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatTimestamp(String str, SimpleDateFormat simpleDateFormat) {
        try {
            return simpleDateFormat.format(new Date(Long.valueOf(str) * 1000));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Unparseable input shows "--" here, unlike the empty string of the other two
            // timestamp formatters.
            return "--";
        }
    }

    public static String timestampToDateTime(String str) {
        try {
            return getDateTimeFormat(2, 3).format(new Date(Long.valueOf(str) * 1000));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getFirmwareName(String str) {
        if (TextUtils.isEmpty(str)) {
            str = Communication.GetVciProductType();
        }

        // Several names share an image, e.g. "T2" and "T3" both give wiScanT3FirmWare; any
        // unlisted name falls through to MarsTool500FirmWare, the same as the T6 family.
        switch (str) {
            case "S7":
            case "S7 IC":
                return "MarsTool700FirmWare";
            case "T1":
                return "wiScanT1FirmWare";
            case "T6 Pro":
                return "wiScanT6ProFirmWare";
            case "T6 Pro3":
                return "wiScanT6PRO3FirmWare";
            case "T2":
            case "T3":
                return "wiScanT3FirmWare";
            case "T3GD":
                return "wiScanT3GDFirmWare";
            case "A1P0":
                return "wiScanA1PLUSFirmWare";
            case "A1P2":
                return "wiScanA1PLUS2FirmWare";
            case "T46154":
                return "wiScanT4_6154FirmWare";
            case "T4":
                return "wiScanT4FirmWare";
            case "T6 ST":
                return "JAD500FirmWare";
            case "T6CC":
                return "wiScanT6CFirmWare";
            case "T6 SS":
                return "wiScanT6SFirmWare";
            case "T6":
            case "T6 N":
            case "T6 S":
            case "T6 IC":
            case "T6 Plus":
            case "T6 Plus Bg":
            case "T6 NS":
                return "MarsTool500FirmWare";
        }
        return "MarsTool500FirmWare";
    }

    public static String getString(int resId) {
        return getString2(resId);
    }

    public static int getColor(int resId) {
        return getColorRes(resId);
    }

    public static int getDimen(int resId) {
        return getDimensionPx(resId);
    }

    public static boolean isTablet() {
        return isTabletLayout();
    }

    public static boolean isEmpty(String str) {
        // Whitespace-aware, unlike TextUtils.isEmpty, since it forwards to isBlank.
        return isBlank(str);
    }

    /**
     * A VCI type of 0 means no VCI is known.
     */
    public static boolean isEmpty(int vciType) {
        return vciType == 0;
    }

    /**
     * The date and time of a report's diagnosis time (seconds since 1970).
     */
    public static String formatTime(String timestamp) {
        return timestampToDateTime(timestamp);
    }

    /**
     * The name of a car software in the app language, from its names by language.
     */
    public static String resolveName(String nameWithLan) {
        return getJsonField(nameWithLan);
    }

    /**
     * A bitmap of the scroll view's content, height pixels high, the content drawn into it.
     */
    public static Bitmap centerCreateScrollBitmap(ScrollView scrollView, int height) {
        Bitmap bitmap = createScrollBitmap(scrollView, height);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // Filling white first keeps areas the view leaves transparent from coming out transparent
        // in the ARGB_8888 bitmap.
        canvas.drawColor(android.graphics.Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * The line under the field shows whether the field has the focus.
     */
    public static void bindFocusLine(EditText editText, View line) {
        bindFocusListener(editText, line);
    }

    /**
     * Titles are drawn bold.
     */
    public static void applyTitleStyle(TextView titleView) {
        boldText(titleView);
    }

    public static void initTitleView(View root, int titleId) {
        boldTextViews(root, titleId);
    }

    /**
     * Opens the VCI screen to connect, when Bluetooth is on.
     */
    public static void connectVci() {
        openVciIfBluetooth();
    }

    /**
     * A loading dialog over the top screen with the message, not yet shown.
     */
    public static LoadingDialog createLoadingDialog(String message) {
        LoadingDialog loadingDialog = new LoadingDialog(ActivityStack.getInstance().getTopActivity());
        loadingDialog.message = message;
        return loadingDialog;
    }

    /**
     * A progress message: the text followed by an ellipsis.
     */
    public static String formatMessage(String text) {
        return text + "...";
    }

    /**
     * The software code that reports are kept under on the server: the product name as uploads
     * send it.
     */
    public static String getSnCode(String swCode) {
        return normalizeProductName(swCode);
    }
}
