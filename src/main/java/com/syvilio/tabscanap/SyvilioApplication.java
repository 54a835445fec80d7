/*
 * Sets up the app process: the language is re-derived from the device locale at startup and on
 * every configuration change, and orientation changes are turned into a toast plus a
 * ChangeOrientation event. onCreate does its heavy setup only in the process named after the
 * package, and that process is checked twice. Most of the setup writes static fields of helper
 * classes (AppState, ToastUtils2, StatusLayoutConfig, AnimatorHelper, ActivityNavigator,
 * ScreenInfo) that later code reads. Order matters: orientation and language are set before the
 * toast and the localized messages, the toast style exists before gravity is computed, and the
 * toast is chosen before its wrapper.
 */
package com.syvilio.tabscanap;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import app.base.BaseApplication;

import app.measurement.BannerViewHolderFactory;
import app.measurement.AnimatorHelper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.event.ChangeOrientation;
import com.syvilio.tabscanap.config.SyvilioHttpLoggingInterceptor;
import com.syvilio.tabscanap.service.MyNetworkReceiver;
import com.syvilio.tabscanap.service.ScreenStatusReceiver;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.LocaleUtils;
import com.syvilio.tabscanap.util.AppPreferences;
import com.google.android.gms.internal.measurement.i5_2;
import com.lzy.okgo.OkGo;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.dispatch2.ScreenInfo;

import navigation.ActivityNavigator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Proxy;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import kotlinx.coroutines.a0_2;

import eventbus.EventBusHelper;

import appcontext.AppContextHolder;
import download.DownloadConfig;
import api.ApiClient;
import net.NetworkConfig;
import app.notify.AppDefaults;
import status.StatusLayoutConfig;

import okhttp3.OkHttpClient;

import toast.CompatToast;
import toast.CompatToastApi25;
import toast.CompatToastFallback;
import toast.ToastWrapper;
import toast.ToastUtils2;

import app.config.AppState;

public class SyvilioApplication extends BaseApplication {
    /**
     * defaultFlag is a blank final given its value in the static block below; the other five
     * constants are compile-time zeros.
     */
    public static final int defaultFlag;
    public static final int initFlag = 0;
    public static final int INIT_FLAG = 0;
    public static final int appMode = 0;
    public static final int appType = 0;
    public static final int launchState = 0;

    static {
        defaultFlag = 0;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLanguage();
        if (AppState.orientation != newConfig.orientation) {
            AppState.orientation = newConfig.orientation;
            ToastUtils2.show(new a0_2());
            EventBusHelper.getInstance().post(new ChangeOrientation());
        }
    }

    /**
     * Maps the current locale to a stored code: zh-HK or zh-TW gives "HK", any other zh country
     * (including an empty one) gives "CN", and any other language gives "EN". For example zh_TW
     * gives "HK" and fr_FR gives "EN". The value then read back from AppPreferences is what is
     * cached and applied to the resources.
     */
    public final void applyLanguage() {
        Locale locale = CommonHelper.getCurrentLocale();
        locale.getLanguage();
        locale.getCountry();
        if ("zh".equals(locale.getLanguage())) {
            switch (locale.getCountry()) {
                case "HK":
                case "TW": {
                    String label = AppState.label;
                    AppPreferences.setSystemLanguage("HK");
                    break;
                }
                default:
                    AppPreferences.setSystemLanguage("CN");
            }
        } else {
            AppPreferences.setSystemLanguage("EN");
        }
        AppState.language=AppPreferences.getSystemLanguage();
        // Other readers of this preference must use the same key literal.
        SPUtils.getInstance().put("lanuage", AppState.language);
        LocaleUtils.applyLocale(getResources());
    }

    @Override
    public final void onCreate() {
        // Utils.init must run before Utils.getApp() is used further down.
        super.onCreate();
        Utils.init(this);

        int initValue = AppInit.INITIAL_VALUE;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        String label = AppState.label;

        //获取系统进程
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // If no running process has this pid, processName stays null and the comparison below is
        // false, so nothing is initialized.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        // Any process whose name differs from this literal skips all of the setup below.
        if ("com.syvilio.tabscana1".equals(processName)) {
            // Only the main process of the package is initialized
            ActivityStack.getInstance();
            Context context = Utils.getApp();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                    ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            String packageName = context.getPackageName();
            int myPid = android.os.Process.myPid();
            boolean isMainProcess = false;
            // A second gate requires both the pid and the name from getPackageName to match, so
            // setup runs only when the runtime package name equals the literal above.
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                if (info.pid == myPid && packageName.equals(info.processName)) {
                    isMainProcess = true;
                    break;
                }
            }
            if (isMainProcess) {
                // Seeds the stored orientation so that onConfigurationChanged has a value to
                // compare against.
                AppState.orientation = getResources().getConfiguration().orientation;
                applyLanguage();

                // A style set earlier is kept; one is created only when none exists.
                if (ToastUtils2.toastStyle == null) {
                    ToastUtils2.toastStyle = new i5_2();
                }
                boolean notificationsEnabled = true;
                // From API 24 on the platform call answers directly. Earlier versions query
                // AppOpsManager through reflection, and any reflective failure is swallowed and
                // leaves notificationsEnabled true.
                if (Build.VERSION.SDK_INT >= 24) {
                    notificationsEnabled = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                            .areNotificationsEnabled();
                } else {
                    AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                    ApplicationInfo applicationInfo = getApplicationInfo();
                    String appPackageName = getApplicationContext().getPackageName();
                    int uid = applicationInfo.uid;
                    try {
                        Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                        Method checkOpNoThrow = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                        // The field is static, so the argument passed to get is ignored.
                        int opPostNotification = (Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                        // Any mode other than 0 (allowed) counts as notifications disabled.
                        if ((Integer) checkOpNoThrow.invoke(appOpsManager, opPostNotification, uid, appPackageName) != 0) {
                            notificationsEnabled = false;
                        }
                    } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException | ClassNotFoundException e) {
                    }
                }
                // With notifications on, API 25 gets CompatToastApi25 and every other level gets
                // CompatToast; with them off, CompatToastFallback is used.
                if (notificationsEnabled) {
                    if (Build.VERSION.SDK_INT == 25) {
                        ToastUtils2.toast = new CompatToastApi25(this);
                    } else {
                        ToastUtils2.toast = new CompatToast(this);
                    }
                } else {
                    ToastUtils2.toast = new CompatToastFallback(this);
                }
                // Relative gravity from the style is resolved against the layout direction, so
                // START becomes LEFT or RIGHT; the x offset is 0 and the y offset comes from the
                // style.
                int absoluteGravity = Gravity.getAbsoluteGravity(ToastUtils2.toastStyle.b(),
                        getResources().getConfiguration().getLayoutDirection());
                ToastUtils2.toastStyle.i();
                int yOffset = ToastUtils2.toastStyle.k();
                ToastUtils2.toast.setGravity(absoluteGravity, 0, yOffset);
                View view = ToastUtils2.createView(getApplicationContext());
                if (ToastUtils2.toast == null) {
                    throw new IllegalStateException("ToastUtils has not been initialized");
                }
                // The toast view must be built on the application context; a view from any other
                // context throws here.
                if (view.getContext() != view.getContext().getApplicationContext()) {
                    throw new IllegalArgumentException("The view must be initialized using the context of the application");
                }
                Toast currentToast = ToastUtils2.toast;
                if (currentToast != null) {
                    // Any pending toast is cancelled before its view is replaced.
                    currentToast.cancel();
                    ToastUtils2.toast.setView(view);
                }
                CompatToast compatToast = ToastUtils2.toast;
                // The wrapper is built around whichever of the three toast classes was chosen
                // above.
                ToastUtils2.wrapper = new ToastWrapper(compatToast);
                ToastUtils2.show(new a0_2());

                label = AppState.label;
                StatusLayoutConfig.emptyLayout = R.layout.pager_empty_a1;
                StatusLayoutConfig.loadingLayout = R.layout.load_dialog;
                StatusLayoutConfig.errorLayout = R.layout.pager_error_a1;
                // These messages are read after applyLanguage has run above.
                String timeOut = CommonHelper.getString(R.string.timeOutMsg);
                String c = CommonHelper.getString(R.string.connectExceptionMsg);
                AnimatorHelper.timeoutMessage = timeOut;
                AnimatorHelper.connectExceptionMessage = c;
                // The server address: a setting (system property app.baseUrl) points runs and tests at this machine.
                ActivityNavigator.baseUrl = System.getProperty("app.baseUrl", "https://api.example/");
                AnimatorHelper.apiClient = new ApiClient();
                // Null when the JVM has no http.agent property set.
                ActivityNavigator.userAgent = System.getProperty("http.agent");
                Object defaults = AppDefaults.instance;
                AppContextHolder.context = getApplicationContext();

                DownloadConfig.DownloadConfigBuilder downloadConfigBuilder = new DownloadConfig.DownloadConfigBuilder();
                com.liulishuo.filedownloader.download.c_2 componentHolder = com.liulishuo.filedownloader.download.c_2.a_2.a;
                // Locking the shared holder makes the new config and the four cleared slots change
                // together for any thread that reads it under the same lock.
                synchronized (componentHolder) {
                    componentHolder.a = new DownloadConfig(downloadConfigBuilder);
                    componentHolder.c = null;
                    componentHolder.d = null;
                    componentHolder.e = null;
                    componentHolder.f = null;
                }
                NetworkConfig.Settings settings = new NetworkConfig.Settings();
                // 30 * 1000 ms, so reads and connects each time out after 30 s, and NO_PROXY
                // forces direct connections.
                settings.readTimeout = 30 * 1000;
                settings.connectTimeout = 30 * 1000;
                settings.proxy = Proxy.NO_PROXY;
                downloadConfigBuilder.connectionFactory = new NetworkConfig.ConnectionFactory(settings);
                downloadConfigBuilder.threadCount = 3;

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                SyvilioHttpLoggingInterceptor interceptor = new SyvilioHttpLoggingInterceptor();
                if (interceptor.printLevel == 0) {
                    throw new NullPointerException("printLevel == null. Use Level.NONE instead.");
                }
                // The interceptor is configured before it is added, and the client built from this
                // builder replaces OkGo's client after OkGo is initialized with this application.
                interceptor.printLevel = 3;
                interceptor.colorLevel = Level.INFO;
                builder.addInterceptor(interceptor);
                OkGo.getInstance().init(this).setOkHttpClient(builder.build());

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                float density = displayMetrics.density;
                ScreenInfo.screenDensity = displayMetrics.densityDpi;
                // The width fields share one value and the height fields share another; a
                // 1080x2340 display sets both widths to 1080 and both heights to 2340.
                ScreenInfo.width = ScreenInfo.screenWidth = displayMetrics.widthPixels;
                ScreenInfo.height = ScreenInfo.screenHeight = displayMetrics.heightPixels;
                float contextDensity = Utils.getApp().getResources().getDisplayMetrics().density;
                float secondContextDensity = Utils.getApp().getResources().getDisplayMetrics().density;
                // These factories supply the header and footer for every SmartRefreshLayout
                // created after this point.
                SmartRefreshLayout.setDefaultRefreshHeaderCreater(new ActivityNavigator());
                SmartRefreshLayout.setDefaultRefreshFooterCreater(new BannerViewHolderFactory());

                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_OFF); // 关屏
                // ACTION_SCREEN_OFF is delivered only to receivers registered at runtime.
                // Receivers registered on the application live as long as the process.
                registerReceiver(new ScreenStatusReceiver(), filter);
                //动态注册
                IntentFilter netFilter = new IntentFilter();
                netFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                // The same runtime registration applies to connectivity broadcasts.
                registerReceiver(new MyNetworkReceiver(), netFilter);
                // Registers for push: the push service's answer comes back through
                // PushRegistrationManager.registerApp, which hands the registered id to MiPushReceiver.
                MiPushClient.registerPush(this, getPackageName(), getPackageName());
            }
        }

        initValue = AppInit.INITIAL_VALUE;

    }
}
