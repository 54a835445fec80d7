/*
 * Gathers unrelated static helpers: MiPush message building and in-process dispatch, perf-report
 * bookkeeping, ROM and storage checks through system properties and Environment, sRGB-aware color
 * blending, RxJava blocking subscription and serialized emission, Kotlin coroutine helpers, filter
 * and reduce over values from the Play services measurement package, zip extraction, hashing and
 * small byte and string conversions. Perf records travel as "category#clientId#reportType#code"
 * keys, built by perfReportKey and read back by parsePerfReportKey. Count totals are kept as
 * "count#value" strings, merged by accumulateCounts and stored as "key%%%value" lines by
 * writeKeyValueFile and readKeyValueFile. reportMessagePerf and reportActionPerf derive a code and
 * a size, and both pass them to reportPerf, which scales the size by the network type cached in
 * m5_2.b. initReport links two processors to ReportManager's handlers and schedules the upload
 * jobs only in the process whose name equals the package name.
 */
package app.dispatch2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import app.measurement.IoUtils;
import app.measurement.ValueSupplier;
import app.report.model.ReportRecord;
import appconfig.BuildChannel;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.SyvilioApplication;
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackListActivity;
import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity;
import com.syvilio.tabscanap.activity.obdgo.A1QuestionActivity;
import com.syvilio.tabscanap.bean.intent.tech.GoodIntent;
import com.syvilio.tabscanap.bean.net.GoodsArea;
import com.syvilio.tabscanap.bean.net.GoodsDetail;
import com.syvilio.tabscanap.bean.net.GoodsLanguage;
import com.syvilio.tabscanap.bean.net.ProBrand;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.gson.internal.ObjectConstructor;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushServiceReceiver;
import com.xiaomi.push.a7_2;
import com.xiaomi.push.b7_2;
import com.xiaomi.push.c6_2;
import com.xiaomi.push.e6_2;
import com.xiaomi.push.g6_2;
import com.xiaomi.push.k6_2;
import com.xiaomi.push.l6_2;
import com.xiaomi.push.m5_2;
import com.xiaomi.push.m6_2;
import com.xiaomi.push.n6_2;
import com.xiaomi.push.q6_2;
import com.xiaomi.push.t5_2;
import com.xiaomi.push.u6_2;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import pushjob.ReportManager;
import pushlog.PushLog;
import pushreport.PerfReport;
import pushreport.ReportConfig;
import rxcore.ItemObserver;
import rxcore.ItemSource;
import rxexceptions.ProtocolViolationError;
import rxfunctionhelpers.FunctionHelpers;
import rxfunctions.CompletionAction;
import rxfunctions.ValueConsumer;
import rxplugins.ErrorHooks;
import rxstreams.StreamSubscriber;
import stacktrace.TrimStrategy;

/**
 * Apart from the three interface overrides at the end, every method is static. INSTANCE is a
 * ready-made instance, and because the class has no instance fields it behaves like any new
 * ScreenInfo.
 */
public class ScreenInfo implements ValueSupplier, ObjectConstructor, TrimStrategy {
    /**
     * getCachedId fills this lazily and refreshCachedId replaces it. Both are static synchronized,
     * so access through them is serialized on the class lock.
     */
    public static String cachedId;
    public static GoodIntent goodIntent;
    public static ProGoods proGoods;
    public static ProBrand proBrand;
    public static GoodsDetail goodsDetail;
    public static GoodsArea goodsArea;
    public static GoodsLanguage goodsLanguage;
    public static int primaryState;
    public static int secondaryState;
    public static int tertiaryState;
    /**
     * Cache for checkPushReceiver. 0 means not yet checked, 1 means the receiver query found a
     * match or threw, and 2 means it found none. Once the value is non-zero it is not recomputed
     * in this process.
     */
    public static int pushReceiverState;
    /**
     * Display metrics, set once by SyvilioApplication at start: width and screenWidth hold the same value,
     * as do height and screenHeight; screenDensity is the density in dpi.
     */
    public static int screenWidth, screenHeight, width, height, screenDensity;
    public static final ScreenInfo INSTANCE = new ScreenInfo();
    /**
     * Holds 30 symbols indexed by getYearCode. The set leaves out I, O, Q, U, Z and the digit 0.
     */
    public static final char[] CODE_ALPHABET = new char[]{'N', 'P', 'R', 'S', 'T', 'V', 'W', 'X', 'Y', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M'};
    /**
     * Lowercase digits for toHexString. md5Hex and sha1Hex produce uppercase hex instead, through
     * String.format.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public ScreenInfo() {
    }

    public ScreenInfo(int i) {
    }

    /**
     * A null or zero-length array gives null, not an empty string. Decoding uses UTF-8, and the
     * platform default charset is used only if UTF-8 is reported unsupported. The String
     * constructor replaces malformed sequences instead of throwing.
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException ignore) {
            return new String(bytes);
        }
    }

    /**
     * "mounted" is the value of Environment.MEDIA_MOUNTED, so any other state, such as read-only
     * or removed media, counts as busy. An exception while reading the state also counts as busy,
     * which makes hasAvailableExternalStorage return false.
     */
    public static boolean isSdcardBusy() {
        boolean mounted;
        try {
            mounted = Environment.getExternalStorageState().equals("mounted");
        } catch (Exception e) {
            Log.e("XMPush-", "check SDCard is busy: " + e);
            return true;
        }
        return !mounted;
    }

    // Hex form of the first 16 bytes
    public static String toHexString(byte[] bytes) {
        // The array must hold at least 16 bytes. Later bytes are ignored, and a shorter array
        // throws ArrayIndexOutOfBoundsException. Each byte yields two characters, high nibble
        // first.
        char[] chars = new char[32];
        int index = 0;
        for (int i = 0; i < 16; i++) {
            byte value = bytes[i];
            // The byte is sign-extended to int before the shift, and the 0xf mask keeps only the
            // high nibble. For byte 0xAB (-85) this gives 0xa, the next line gives 0xb, and the
            // pair is "ab".
            chars[index++] = HEX_DIGITS[value >>> 4 & 0xf];
            chars[index++] = HEX_DIGITS[value & 0xf];
        }
        return new String(chars);
    }

    /**
     * Throws an IllegalArgumentException with no message when condition is false, and returns
     * normally otherwise.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    // True when external storage is mounted and has more than 100 KB free
    public static boolean hasAvailableExternalStorage() {
        // The result is true only if three checks pass in order: the storage is not busy, more
        // than 102400 bytes are free, and the state is not "removed".
        boolean busy = isSdcardBusy();
        boolean available = false;
        if (!busy) {
            long freeBytes;
            if (!isSdcardBusy()) {
                File directory = Environment.getExternalStorageDirectory();
                if (directory != null && !TextUtils.isEmpty(directory.getPath())) {
                    try {
                        StatFs fs = new StatFs(directory.getPath());
                        long blockSize = fs.getBlockSize();
                        // Four blocks are subtracted before the count is converted to bytes. With
                        // 4096-byte blocks and 30 available, (30 - 4) * 4096 = 106496, which
                        // passes the check below. With 28 available it is 98304, which fails.
                        freeBytes = (fs.getAvailableBlocks() - 4L) * blockSize;
                    } catch (Throwable e) {
                        // Any failure while constructing or reading StatFs counts as zero free
                        // bytes, so the method returns false instead of throwing.
                        freeBytes = 0L;
                    }
                } else {
                    freeBytes = 0L;
                }
            } else {
                freeBytes = 0L;
            }
            // The comparison is strict, so exactly 102400 free bytes does not count as available.
            if (freeBytes > 102400L) {
                boolean removed;
                try {
                    // If this last state read throws, the exception is logged and the storage is
                    // treated as removed, which gives false.
                    removed = Environment.getExternalStorageState().equals("removed");
                } catch (Exception e) {
                    PushLog.logThrowable(e);
                    removed = true;
                }
                if (!removed) {
                    available = true;
                }
            }
        }
        return available;
    }

    /**
     * The red, green and blue channels are converted from sRGB to linear light before they are
     * combined, and converted back afterwards. Alpha is combined as a plain 0..1 value. Identical
     * colors return at once, which also avoids the small rounding drift a round trip through the
     * float conversions could add.
     */
    public static int blendColors(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        float startA = ((float) (startColor >> 24 & 255)) / 255.0f;
        float startR = srgbToLinear(((float) (startColor >> 16 & 255)) / 255.0f);
        float startG = srgbToLinear(((float) (startColor >> 8 & 255)) / 255.0f);
        float startB = srgbToLinear(((float) (startColor & 255)) / 255.0f);
        float endR = srgbToLinear(((float) (endColor >> 16 & 255)) / 255.0f);
        float endG = srgbToLinear(((float) (endColor >> 8 & 255)) / 255.0f);
        float endB = srgbToLinear(((float) (endColor & 255)) / 255.0f);
        // For each channel, a_2.a receives the end value, the start value, the fraction and the
        // start value again. The results stay in 0..1 scale, and the color channels stay in linear
        // light.
        float alpha = androidx.appcompat.graphics.drawable.a_2.a(((float) (endColor >> 24 & 255)) / 255.0f, startA, fraction, startA);
        float red = androidx.appcompat.graphics.drawable.a_2.a(endR, startR, fraction, startR);
        float green = androidx.appcompat.graphics.drawable.a_2.a(endG, startG, fraction, startG);
        float blue = androidx.appcompat.graphics.drawable.a_2.a(endB, startB, fraction, startB);
        // Each channel is converted back to sRGB where needed, scaled to 0..255, rounded and
        // shifted into ARGB position: alpha in bits 24-31, red 16-23, green 8-15 and blue 0-7. An
        // alpha of 255 sets the sign bit, so opaque results are negative ints, as Android colors
        // usually are.
        return (Math.round(alpha * 255.0f) << 24) | (Math.round(linearToSrgb(red) * 255.0f) << 16) | (Math.round(linearToSrgb(green) * 255.0f) << 8) | Math.round(linearToSrgb(blue) * 255.0f);
    }

    /**
     * Copies each argument into a new MiPushCommandMessage without any checks, so nulls are stored
     * as given. sendCommandResult builds the message it dispatches through this method.
     */
    public static MiPushCommandMessage createCommandMessage(java.lang.String command, List<String> arguments, long resultCode, java.lang.String reason, java.lang.String category, List<String> autoMarkPkgs) {
        MiPushCommandMessage miPushCommandMessage = new MiPushCommandMessage();
        miPushCommandMessage.setCommand(command);
        miPushCommandMessage.setCommandArguments(arguments);
        miPushCommandMessage.setResultCode(resultCode);
        miPushCommandMessage.setReason(reason);
        miPushCommandMessage.setCategory(category);
        miPushCommandMessage.setAutoMarkPkgs(autoMarkPkgs);
        return miPushCommandMessage;
    }

    /**
     * The message type follows the first non-empty field in the order f, e, h. f is stored as the
     * alias with type 1, e as the topic with type 2 and h as the user account with type 3. Type 0
     * is used when all three are empty. The category always comes from g, and content is copied
     * only when a is non-null.
     */
    public static MiPushMessage createPushMessage(u6_2 pushMessage, g6_2 notificationMessage, boolean notified) {
        MiPushMessage miPushMessage = new MiPushMessage();
        miPushMessage.setMessageId(pushMessage.b);
        if (!TextUtils.isEmpty(pushMessage.f)) {
            miPushMessage.setMessageType(1);
            miPushMessage.setAlias(pushMessage.f);
        } else if (!TextUtils.isEmpty(pushMessage.e)) {
            miPushMessage.setMessageType(2);
            miPushMessage.setTopic(pushMessage.e);
        } else if (!TextUtils.isEmpty(pushMessage.h)) {
            miPushMessage.setMessageType(3);
            miPushMessage.setUserAccount(pushMessage.h);
        } else {
            miPushMessage.setMessageType(0);
        }
        miPushMessage.setCategory(pushMessage.g);
        e6_2 message = pushMessage.a;
        if (message != null) {
            miPushMessage.setContent(message.c_5);
        }
        // The notification argument sets the message id and topic only when the first message left
        // them empty. It always overwrites description, title, notify type, notify id,
        // pass-through and extra. A null notification argument leaves those fields unset.
        if (notificationMessage != null) {
            if (TextUtils.isEmpty(miPushMessage.getMessageId())) {
                miPushMessage.setMessageId(notificationMessage.a_7);
            }
            if (TextUtils.isEmpty(miPushMessage.getTopic())) {
                miPushMessage.setTopic(notificationMessage.b);
            }
            miPushMessage.setDescription(notificationMessage.d);
            miPushMessage.setTitle(notificationMessage.c);
            miPushMessage.setNotifyType(notificationMessage.a_9);
            miPushMessage.setNotifyId(notificationMessage.c_5);
            miPushMessage.setPassThrough(notificationMessage.b_4);
            miPushMessage.setExtra(notificationMessage.a_10);
        }
        // notified is stored as given, whether or not notification data was supplied.
        miPushMessage.setNotified(notified);
        return miPushMessage;
    }

    public static final kotlinx.coroutines.CancellableContinuationImpl getOrCreateContinuation(Continuation<?> continuation) {
        // The continuation claimed from a DispatchedContinuation is reused only when its state
        // can be reset. Otherwise a new one is built with mode 2, and any other continuation gets
        // a new one built with mode 1.
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            kotlinx.coroutines.CancellableContinuationImpl l = ((kotlinx.coroutines.internal.DispatchedContinuation) continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
            kotlinx.coroutines.CancellableContinuationImpl blockingCoroutine = l != null && l.resetStateReusable() ? l : null;
            return blockingCoroutine != null ? blockingCoroutine : new kotlinx.coroutines.CancellableContinuationImpl(continuation, 2);
        }
        else return new kotlinx.coroutines.CancellableContinuationImpl(continuation, 1);
    }

    /**
     * Checks once whether the app's own package declares the push SDK receiver for the
     * RECEIVE_MESSAGE action, and later calls answer from pushReceiverState. The intent names the
     * receiver class and this package explicitly, so only that one component can match.
     */
    public static int checkPushReceiver(Context context) {
        if (pushReceiverState == 0) {
            Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
            intent.setClassName(context.getPackageName(), "com.xiaomi.mipush.sdk.PushServiceReceiver");
            PackageManager packageManager = context.getPackageManager();
            boolean receiverEnabled = true;
            try {
                // A null or empty list means the receiver is not registered. An exception from the
                // query is swallowed and leaves receiverEnabled at true, so a failed query is
                // cached as state 1.
                List<ResolveInfo> resolveInfoList = packageManager.queryBroadcastReceivers(intent, 32);
                if (resolveInfoList == null || resolveInfoList.isEmpty()) {
                    receiverEnabled = false;
                }
            } catch (Exception e) {
            }
            if (receiverEnabled) {
                pushReceiverState = 1;
            } else {
                pushReceiverState = 2;
            }
        }
        return pushReceiverState;
    }

    /**
     * Reads a hidden android.os.SystemProperties value by reflection, calling get(key, default)
     * with an empty default. A missing property and any reflection failure both yield "", so
     * callers cannot tell them apart. A failure also prints a stack trace.
     */
    public static String getSystemProperty(String key) {
        String value = "";
        try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("get", String.class, String.class);
            // get is static, so Method.invoke ignores the Class object passed as the receiver.
            value = (String) method.invoke(systemProperties, key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Chooses the adapter image from the stored device serial. The prefix selects the model. For
     * prefixes A11 and T6C, a variant of "401" (case-insensitive) selects a second image. Any
     * unmatched prefix gets vci_bluetooth_a1.
     */
    public static int getVciImageRes() {
        String serial = AppPreferences.getDeviceSerial();
        // Characters 8 to 10 are taken before any prefix test, so the serial must have at least 11
        // characters. For "A11XXXXX401ZZ" the variant is "401", and the A11 branch returns
        // vci_bluetooth_a1new.
        String variant = serial.substring(8, 11);
        if (serial.startsWith("T40")) {
            return R.drawable.vci_bluetooth_t4;
        }
        if (serial.startsWith("A11")) {
            if ("401".equalsIgnoreCase(variant)) {
                return R.mipmap.vci_bluetooth_a1new;
            }
            return R.drawable.vci_bluetooth_a1plus;
        }
        if (serial.startsWith("T20")) {
            return R.drawable.vci_bluetooth_t2;
        }
        if (serial.startsWith("T6C")) {
            if ("401".equalsIgnoreCase(variant)) {
                return R.drawable.vci_bluetooth_t61;
            }
            return R.drawable.vci_bluetooth_t6;
        }
        return R.drawable.vci_bluetooth_a1;
    }

    // Year code character, cycling every 30 years from 1992
    public static String getYearCode(int year) {
        // Years before 1992 get an empty string. Otherwise the offset from 1992 is taken modulo
        // 30. So 1992 gives 'N', 2001 gives '1', 2022 wraps back to 'N', and 2023 gives 'P'.
        if (year < 1992) {
            return "";
        }
        return String.valueOf(CODE_ALPHABET[(year - 1992) % 30]);
    }

    /**
     * The ReportManager singleton for the context receives the config and both processors. Each
     * processor's field b is then set to the manager's matching handler. Every process stores this
     * wiring, but the event and perf jobs are scheduled only when the process name equals the
     * package name, which on Android is the app's default process.
     */
    public static void initReport(Context context, ReportConfig config, com.xiaomi.push.a3_2 eventProcessor, com.xiaomi.push.b3_2 perfProcessor) {
        PushLog.logInfo("init in  pid :" + android.os.Process.myPid() + " threadId: " + Thread.currentThread().getId());
        ReportManager manager = ReportManager.getInstance(context);
        manager.config = config;
        manager.eventProcessor = eventProcessor;
        manager.perfProcessor = perfProcessor;
        eventProcessor.b = manager.eventHandler;
        perfProcessor.b = manager.perfHandler;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean isMainProcess = false;
        String processName;
        // Application.getProcessName exists from API 28. Older releases call a0_2.f with the names
        // android.app.ActivityThread and currentProcessName instead.
        if (sdkInt >= 28) {
            processName = Application.getProcessName();
        } else {
            processName = (String) com.xiaomi.push.a0_2.f("android.app.ActivityThread", "currentProcessName");
        }
        if (TextUtils.isEmpty(processName)) {
            processName = "";
        }
        // If the name is empty or context is null, the condition falls through to isMainProcess,
        // which is always false, so no job is scheduled.
        if (!TextUtils.isEmpty(processName) && context != null ? processName.equals(context.getPackageName()) : isMainProcess) {
            PushLog.logInfo("init in process\u3000start scheduleJob");
            // The two scheduling calls use the context stored in the manager, not the context
            // passed in.
            Context appContext = ReportManager.getInstance(context).context;
            ReportManager.getInstance(appContext).scheduleEventJob();
            ReportManager.getInstance(appContext).schedulePerfJob();
        }
    }

    /**
     * Gives true when ro.build.version.emui contains EmotionUI_3.0 or EmotionUI_3.1, or equals
     * "EmotionUI 3" exactly. Each getSystemProperty call is a fresh reflective lookup. A missing
     * property reads as "" and gives false.
     */
    public static boolean isEmui3() {
        String version = TextUtils.isEmpty(getSystemProperty("ro.build.version.emui")) ? "" : getSystemProperty("ro.build.version.emui");
        boolean ret = version.contains("EmotionUI_3.0");
        return ret || "EmotionUI 3".equals(TextUtils.isEmpty(getSystemProperty("ro.build.version.emui")) ? "" : getSystemProperty("ro.build.version.emui"))
                || version.contains("EmotionUI_3.1");
    }

    /**
     * The display id is used only if it contains "flyme" in any letter case. If it also contains
     * "os" in any case, the major version digit is read at index 9, otherwise at index 6. A digit
     * of 4 or more gives true. For example, an id whose character 6 is '3' and that has no "os"
     * gives false.
     */
    public static boolean isFlyme4() {
        String versionName;
        if (getSystemProperty("ro.build.display.id").toLowerCase().contains("flyme")) {
            versionName = getSystemProperty("ro.build.display.id");
        } else {
            versionName = "";
        }

        if (!versionName.isEmpty()) {
            try {
                if (versionName.toLowerCase().contains("os")) {
                    int major = Integer.valueOf(versionName.substring(9, 10));
                    return major >= 4;
                } else {
                    int major = Integer.valueOf(versionName.substring(6, 7));
                    return major >= 4;
                }
            } catch (NumberFormatException e) {
                // A non-digit at the chosen index makes Integer.valueOf throw
                // NumberFormatException, which is reported as false.
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Drops the first character of ro.miui.ui.version.name and parses the rest as an integer. So
     * "V6" and "V12" give true and "V5" gives false. A remainder that is not an integer, such as
     * "6.5" from "V6.5", fails parsing and gives false.
     */
    public static boolean isMiui6() {
        String versionName = TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name")) ? "" : getSystemProperty("ro.miui.ui.version.name");
        if (!versionName.isEmpty()) {
            try {
                int versionCode = Integer.valueOf(versionName.substring(1));
                return versionCode >= 6;
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * True only for content URIs whose authority is exactly "media", the MediaStore authority. A
     * null URI gives false.
     */
    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static void advance(StreamSubscriber subscriber, AtomicInteger atomicInteger, io.reactivex.rxjava3.internal.util.AtomicThrowable errors) {
        // Only the caller that moves the counter from 0 terminates the subscriber; concurrent callers only
        // increment it.
        if (atomicInteger.getAndIncrement() == 0) {
            errors.tryTerminateConsumer(subscriber);
        }
    }

    public static void booleanValueOf(StreamSubscriber subscriber, Throwable error, AtomicInteger atomicInteger, io.reactivex.rxjava3.internal.util.AtomicThrowable errors) {
        // Nothing happens unless errors accepts the error. After that, only the caller that
        // moves the counter from 0 terminates the subscriber.
        if (errors.tryAddThrowableOrReport(error)) {
            if (atomicInteger.getAndIncrement() == 0) {
                errors.tryTerminateConsumer(subscriber);
            }
        }
    }

    public static void emitNext(StreamSubscriber subscriber, Object obj, AtomicInteger atomicInteger, io.reactivex.rxjava3.internal.util.AtomicThrowable errors) {
        // onNext runs only when the counter is 0, and a call that finds it non-zero drops obj. If
        // the counter changed during onNext, the subscriber is terminated afterwards.
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            subscriber.onNext(obj);
            // If advance or booleanValueOf ran during onNext, they raised the counter above 1.
            // decrementAndGet then stays non-zero, and the termination they skipped is carried out
            // here.
            if (atomicInteger.decrementAndGet() != 0) {
                errors.tryTerminateConsumer(subscriber);
            }
        }
    }

    public static final Object jobToString(Object obj) {
        // A CompletedExceptionally becomes a failed Result carrying its cause; any other value
        // becomes a successful Result.
        if (obj instanceof kotlinx.coroutines.CompletedExceptionally) {
            kotlin.Result.Companion companion = Result.Companion;
            return ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) obj).cause);
        }
        return obj;
    }

    /**
     * Looks up the localized text for codes "001" to "021" through CommonHelper.getString2. Any
     * other code returns "". A null code throws NullPointerException, because a switch on a String
     * calls hashCode.
     */
    public static String getBydmDescription(String code) {
        String text = "";
        switch (code) {
            case "001":
                text = CommonHelper.getString2(R.string.bydm_001);
                break;
            case "002":
                text = CommonHelper.getString2(R.string.bydm_002);
                break;
            case "003":
                text = CommonHelper.getString2(R.string.bydm_003);
                break;
            case "004":
                text = CommonHelper.getString2(R.string.bydm_004);
                break;
            case "005":
                text = CommonHelper.getString2(R.string.bydm_005);
                break;
            case "006":
                text = CommonHelper.getString2(R.string.bydm_006);
                break;
            case "007":
                text = CommonHelper.getString2(R.string.bydm_007);
                break;
            case "008":
                text = CommonHelper.getString2(R.string.bydm_008);
                break;
            case "009":
                text = CommonHelper.getString2(R.string.bydm_009);
                break;
            case "010":
                text = CommonHelper.getString2(R.string.bydm_010);
                break;
            case "011":
                text = CommonHelper.getString2(R.string.bydm_011);
                break;
            case "012":
                text = CommonHelper.getString2(R.string.bydm_012);
                break;
            case "013":
                text = CommonHelper.getString2(R.string.bydm_013);
                break;
            case "014":
                text = CommonHelper.getString2(R.string.bydm_014);
                break;
            case "015":
                text = CommonHelper.getString2(R.string.bydm_015);
                break;
            case "016":
                text = CommonHelper.getString2(R.string.bydm_016);
                break;
            case "017":
                text = CommonHelper.getString2(R.string.bydm_017);
                break;
            case "018":
                text = CommonHelper.getString2(R.string.bydm_018);
                break;
            case "019":
                text = CommonHelper.getString2(R.string.bydm_019);
                break;
            case "020":
                text = CommonHelper.getString2(R.string.bydm_020);
                break;
            case "021":
                text = CommonHelper.getString2(R.string.bydm_021);
                break;
        }
        return text;
    }

    /**
     * Maps the same codes as getBydmDescription onto eight sort groups. For example, "003" and
     * "014" both give sort01, and "016" gives sort03. Unlisted codes give "", and null throws
     * NullPointerException, as in the switch above.
     */
    public static String getSortCategory(String code) {
        String text = "";
        switch (code) {
            case "001":
            case "002":
            case "003":
            case "004":
            case "005":
            case "010":
            case "014":
                text = CommonHelper.getString2(R.string.sort01);
                break;
            case "006":
                text = CommonHelper.getString2(R.string.sort02);
                break;
            case "007":
            case "015":
            case "016":
            case "017":
            case "018":
                text = CommonHelper.getString2(R.string.sort03);
                break;
            case "008":
            case "009":
                text = CommonHelper.getString2(R.string.sort04);
                break;
            case "011":
            case "012":
            case "013":
                text = CommonHelper.getString2(R.string.sort05);
                break;
            case "019":
                text = CommonHelper.getString2(R.string.sort06);
                break;
            case "020":
                text = CommonHelper.getString2(R.string.sort07);
                break;
            case "021":
                text = CommonHelper.getString2(R.string.sort08);
                break;
        }
        return text;
    }

    /**
     * Reports a repeated subscription through ErrorHooks.onError instead of throwing, so the
     * caller continues after the report. The message uses type.getName(), the fully qualified
     * class name.
     */
    public static void reportDoubleSubscription(Class type) {
        String name = type.getName();
        ErrorHooks.onError(new ProtocolViolationError("It is not allowed to subscribe with a(n) " + name
                + " multiple times. Please create a fresh instance of " + name
                + " and subscribe that to the target source instead."));
    }

    /**
     * Builds the result of a push command and hands it to the app's push receiver.
     */
    public static void sendCommandResult(String command, List<String> arguments, long resultCode, String reason, String category, List<String> autoMarkPkgs) {
        // The application context comes from Utils.getApp(), so callers need no context of their
        // own.
        dispatchCommandMessage(Utils.getApp(), createCommandMessage(command, arguments, resultCode, reason, category, autoMarkPkgs));
    }

    /**
     * Delivers the command by calling PushServiceReceiver.onReceive directly instead of sending a
     * broadcast. It therefore runs synchronously on the calling thread and stays inside this
     * process. The intent is limited to this app's package and carries message_type 3 plus the
     * message under key_command.
     */
    public static void dispatchCommandMessage(Context context, MiPushCommandMessage message) {
        Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
        intent.setPackage(context.getPackageName());
        intent.putExtra("message_type", 3);
        intent.putExtra("key_command", message);
        new PushServiceReceiver().onReceive(context, intent);
    }

    /**
     * Starts the screen or external page chosen by id. Ids 1 and 3 open in-app activities, 2
     * composes an email, and 4 opens the dialer through its own intent and returns early. Ids 5 to
     * 0x0d open web addresses with ACTION_VIEW. Any other id starts the intent with only the
     * NEW_TASK flag set.
     */
    public static void callActionIntent(int id) {
        Intent intent = new Intent();
        // This flag is required because the intent is started from Utils.getApp() rather than
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (id) {
            case 0x1: {
                String channel = BuildChannel.name;
                int launchState = SyvilioApplication.launchState;
                intent.setClass(Utils.getApp(), A1QuestionActivity.class);
                break;
            }
            case 0x2:
                // The send intent is pinned to the com.google.android.gm package only when that
                // app is installed. Otherwise the system resolves ACTION_SEND with type
                // message/rfc822 to any matching app.
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
                if (AppUtils.isAppInstalled("com.google.android.gm")) {
                    intent.setPackage("com.google.android.gm");
                }
                break;
            case 0x3:
                // When the user is not logged in, A1FeedbackListActivity is stored in y0_2.j, and
                // the login-or-register screen opens instead of the feedback list.
                if (AppPreferences.isLoggedIn()) {
                    int launchState = SyvilioApplication.launchState;
                    intent.setClass(Utils.getApp(), A1FeedbackListActivity.class);
                } else {
                    com.paypal.android.sdk.payments.y0_2.j = A1FeedbackListActivity.class;
                    String channel = BuildChannel.name;
                    int launchState = SyvilioApplication.launchState;
                    intent.setClass(Utils.getApp(), A1LoginOrRegisterActivity.class);
                }
                break;
            case 0x4:
                try {
                    int launchState = SyvilioApplication.launchState;
                    // The dial intent uses the number returned by y0_2.B(). Any exception while
                    // building or starting it is printed and swallowed. The method then returns
                    // without starting the shared intent.
                    Intent callIntent = IntentUtils.getDialIntent(com.paypal.android.sdk.payments.y0_2.B());
                    Utils.getApp().startActivity(callIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 0x5:
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(com.paypal.android.sdk.payments.y0_2.A()));
                break;
            case 0x6: {
                intent.setAction(Intent.ACTION_VIEW);
                String channel = BuildChannel.name;
                // The address depends on the string returned by e1_2.r(). CUSTOM_9XX and
                // CUSTOM_EUGIZMO each select their own page, and any other value selects the
                // default one. Cases 7 and 8 below make the same three-way choice.
                intent.setData(Uri.parse("CUSTOM_9XX".equals(com.xiaomi.push.e1_2.r())
                        ? "https://video.partner-one.example/channel"
                        : "CUSTOM_EUGIZMO".equals(com.xiaomi.push.e1_2.r())
                        ? "https://video.partner-two.example/channel"
                        : "https://video.vendor.example/channel"));
                if (AppUtils.isAppInstalled("com.google.android.youtube")) {
                }
                break;
            }
            case 0x7: {
                intent.setAction(Intent.ACTION_VIEW);
                String channel = BuildChannel.name;
                intent.setData(Uri.parse("CUSTOM_9XX".equals(com.xiaomi.push.e1_2.r())
                        ? "https://social.partner-one.example/page"
                        : "CUSTOM_EUGIZMO".equals(com.xiaomi.push.e1_2.r())
                        ? "https://social.partner-two.example/page"
                        : "https://social.member.example/profile"));
                if (AppUtils.isAppInstalled("com.facebook.katana")) {
                }
                break;
            }
            case 0x8: {
                intent.setAction(Intent.ACTION_VIEW);
                String channel = BuildChannel.name;
                intent.setData(Uri.parse("CUSTOM_9XX".equals(com.xiaomi.push.e1_2.r())
                        ? "https://microblog.partner-one.example/"
                        : "CUSTOM_EUGIZMO".equals(com.xiaomi.push.e1_2.r())
                        ? "https://microblog.partner-two.example/"
                        : "https://microblog.vendor.example/"));
                if (AppUtils.isAppInstalled("com.twitter.android")) {
                }
                break;
            }
            case 0x9: {
                intent.setAction(Intent.ACTION_VIEW);
                String channel = BuildChannel.name;
                // Case 9 has only two choices. CUSTOM_9XX gets its own page, and every other value
                // uses the address from y0_2.A(), the same source that case 5 uses.
                intent.setData(Uri.parse("CUSTOM_9XX".equals(com.xiaomi.push.e1_2.r())
                        ? "https://photos.partner-one.example/" : com.paypal.android.sdk.payments.y0_2.A()));
                break;
            }
            case 0x0a:
                // Ids 0x0a to 0x0d open fixed addresses and do not consult e1_2.r().
                String douyinUrl = "http://www.vendor.example/douyin";
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(douyinUrl));
                break;
            case 0x0b:
                String kuaishouUrl = "http://www.vendor.example/kuaishou";
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(kuaishouUrl));
                break;
            case 0x0c:
                String tencentUrl = "https://qqvideo.vendor.example/channel";
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(tencentUrl));
                break;
            case 0x0d:
                String weixinUrl = "http://www.vendor.example/weixin";
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(weixinUrl));
                break;
            default:
                break;
        }
        int launchState = SyvilioApplication.launchState;
        Utils.getApp().startActivity(intent);
    }

    /**
     * Runs the subscription on the calling thread. A BlockingObserver queues items from source,
     * and this loop hands them to observer. observer receives the BlockingObserver through
     * onSubscribe before source.subscribe starts, so it can dispose it to stop the loop. The
     * method returns after a terminal notification, the TERMINATED marker, disposal or an
     * interrupt.
     */
    public static void blockingSubscribe(ItemSource source, ItemObserver observer) {
        LinkedBlockingQueue queue = new LinkedBlockingQueue<>();
        io.reactivex.rxjava3.internal.observers.BlockingObserver blockingObserver = new io.reactivex.rxjava3.internal.observers.BlockingObserver<>(queue);
        observer.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        boolean disposed;
        Object item;
        // NotificationLite.acceptFull returns true after passing a completion or error to
        // observer, and false after an ordinary item. So the loop continues only while ordinary
        // items arrive.
        do {
            Object state = blockingObserver.get();
            DisposableHelper disposedState = DisposableHelper.DISPOSED;
            disposed = true;
            if (state == disposedState) {
                return;
            }
            // poll returns at once when an item is already queued. Only an empty queue falls back
            // to take, which waits.
            item = queue.poll();
            if (item == null) {
                try {
                    item = queue.take();
                } catch (InterruptedException e) {
                    // An interrupt while waiting disposes the upstream and reports the
                    // InterruptedException to observer as an error. This ends the loop.
                    blockingObserver.dispose();
                    observer.onError(e);
                    return;
                }
            }
            // Disposal is checked again after an item arrives. An item taken after disposal ends
            // the loop without being delivered, because the loop condition short-circuits before
            // acceptFull.
            if (blockingObserver.get() != disposedState) {
                disposed = false;
            }
        } while (!disposed && item != io.reactivex.rxjava3.internal.observers.BlockingObserver.TERMINATED
                && !io.reactivex.rxjava3.internal.util.NotificationLite.acceptFull(item, observer));
    }

    /**
     * This is the standard sRGB-to-linear transfer. Values at or below 0.04045 use the linear
     * segment, and the rest use the power curve with exponent 2.4. For example, 0.5 maps to about
     * 0.214, and linearToSrgb maps 0.214 back to about 0.5.
     */
    public static float srgbToLinear(float value) {
        if (value <= 0.04045f) {
            return value / 12.92f;
        }
        return (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * All three callbacks are checked before subscribing, so a null one throws
     * NullPointerException before source is touched. They are wrapped in p_2 together with
     * FunctionHelpers.emptyConsumer and run through blockingSubscribe on the calling thread.
     */
    public static void blockingSubscribeWith(ItemSource source, ValueConsumer onNext, ValueConsumer onError, CompletionAction onComplete) {
        if (onNext == null) {
            throw new NullPointerException("onNext is null");
        }
        if (onError == null) {
            throw new NullPointerException("onError is null");
        }
        if (onComplete == null) {
            throw new NullPointerException("onComplete is null");
        }
        blockingSubscribe(source, new io.reactivex.internal.observers.p_2<>(onNext, onError, onComplete, FunctionHelpers.emptyConsumer));
    }

    /**
     * This is the inverse of srgbToLinear. It uses a linear segment with slope 12.92 up to
     * 0.0031308, then 1.055 * value^(1/2.4) - 0.055, with the float-rounded constants written out
     * as doubles.
     */
    public static float linearToSrgb(float value) {
        if (value <= 0.0031308f) {
            return value * 12.92f;
        }
        return (float) ((Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    // Reads a long system property and checks it against [min, max]
    public static final long getSystemPropertyLong(long defaultValue, long min, long max, String name) {
        // A missing property, or one the security manager refuses to read, returns defaultValue
        // without any range check. A set value must parse as a long and lie in [min, max], or
        // IllegalStateException is thrown. For example, "42" with range 1..10 fails the range
        // check, and "abc" fails parsing.
        String text = null;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
        }
        if (text != null) {
            Long parsed = StringsKt.toLongOrNull(text);
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + text + "'")
                        .toString());
            }
            defaultValue = parsed;
            if (!(min <= defaultValue && defaultValue <= max)) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max
                        + ", but is '" + defaultValue + "'").toString());
            }
        }
        return defaultValue;
    }

    /**
     * Maps a network failure to a numeric code. Timeouts give 105, unknown hosts give 107, and
     * other socket errors are split by their message text. An r4_2 that matches none of these
     * gives 399, and any other throwable gives 0.
     */
    public static int classifyNetworkError(Throwable throwable) {
        int i = 0;
        // isPushError is computed before unwrapping, so it describes the original throwable. The
        // type checks below run on the unwrapped throwable, so an r4_2 wrapping a
        // SocketTimeoutException still yields 105. When a cause exists, its message is used
        // instead of the throwable's own.
        boolean isPushError = throwable instanceof com.xiaomi.push.r4_2;
        if (isPushError && ((com.xiaomi.push.r4_2) throwable).a() != null) {
            throwable = ((com.xiaomi.push.r4_2) throwable).a();
        }
        java.lang.String message = throwable.getMessage();
        if (throwable.getCause() != null) {
            message = throwable.getCause().getMessage();
        }
        if (throwable instanceof SocketTimeoutException) {
            i = 105;
        }
        else if (throwable instanceof SocketException) {
            // The message tests run in this order, and the first match wins. A SocketException
            // whose message ends "ECONNREFUSED (Connection refused)" yields 103, and one matching
            // no pattern yields 199.
            if (message.indexOf("Network is unreachable") != -1) {
                i = 102;
            }
            else if (message.indexOf("Connection refused") != -1) {
                i = 103;
            }
            else if (message.indexOf("Connection timed out") != -1) {
                i = 105;
            }
            else if (message.endsWith("EACCES (Permission denied)")) {
                i = 101;
            }
            else if (message.indexOf("Connection reset by peer") != -1) {
                i = 109;
            }
            else if (message.indexOf("Broken pipe") != -1) {
                i = 110;
            }
            else if (message.indexOf("No route to host") != -1) {
                i = 104;
            }
            else if (message.endsWith("EINVAL (Invalid argument)")) {
                i = 106;
            }
            else {
                i = 199;
            }
        }
        else if (throwable instanceof UnknownHostException) {
            i = 107;
        }
        else if (isPushError) {
            i = 399;
        }
        return i;
    }

    // Bit 4 of mask selects the default minimum, bit 8 the default maximum
    public static int getSystemPropertyInt(String name, int defaultValue, int min, int max, int mask) {
        // With no flags the range is [min, max]. Mask 4 replaces min with 1, mask 8 replaces max
        // with Integer.MAX_VALUE, and mask 12 does both. The narrowing cast cannot lose bits,
        // because the range check keeps the value inside int bounds.
        return (int) getSystemPropertyLong(defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max, name);
    }

    /**
     * Reads four bytes big-endian, masking each with 0xff so that negative bytes do not
     * sign-extend. So {0, 0, 1, 2} gives 258, and four 0xff bytes give -1. Any other length throws
     * IllegalArgumentException. intToBytes does the reverse.
     */
    public static int bytesToInt(byte[] bytes) {
        if (bytes.length != 4) {
            throw new IllegalArgumentException("the length of bytes must be 4");
        }
        int high = 0 | (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8;
        return bytes[3] & 0xff | high;
    }

    /**
     * Extracts every file entry of the archive at sourcePath into descPath. It returns true when
     * the whole archive was read and false on any exception. The finally block deletes the archive
     * in both cases, so a failed extraction cannot be retried from the same file. Directory
     * entries are skipped, and their folders are created from the file paths instead.
     */
    public static boolean unzipFile(String sourcePath, String descPath) {
        // Ensure descPath directory exists
        File file = new File(descPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(sourcePath));
            BufferedInputStream bufferedInputStream = new BufferedInputStream(zipInputStream);
            while (true) {
                ZipEntry zipEntry = zipInputStream.getNextEntry();
                if (zipEntry == null) {
                    break;
                }
                if (zipEntry.isDirectory()) {
                    continue;
                }

                String name = zipEntry.getName();

                // Every entry whose name ends in .bin is written as Marstool.bin at the top of
                // descPath. With several such entries, the last one wins.
                if (name.endsWith(".bin")) {
                    name = "Marstool.bin";
                }
                // Create new file based on ZipEntry
                File file3 = new File(descPath, name);
                // Skip entries that would end up outside descPath
                if (!file3.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    continue;
                }
                // Parent folders are created for nested entries such as "a/b/c.txt". An existing
                // file is overwritten by the stream below.
                if (!file3.exists()) {
                    (new File(file3.getParent())).mkdirs();
                }
                // Create corresponding OutputStream
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                // Read from the current entry
                int i;
                // The buffered stream wraps zipInputStream, which reports -1 at the end of the
                // current entry. So this loop copies exactly one entry, byte by byte, before
                // getNextEntry moves on.
                while ((i = bufferedInputStream.read()) != -1) {
                    // Write data into the file
                    bufferedOutputStream.write(i);
                }
                bufferedOutputStream.close();
                fileOutputStream.close();
            }
            bufferedInputStream.close();
            zipInputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Delete compressed file
            File file2 = new File(sourcePath);
            if (file2.exists()) {
                file2.delete();
            }
        }
    }

    /**
     * Returns index + 1 for index 0 to 5, and 1 for anything else. So index 2 gives 3, and index 9
     * or -1 gives 1.
     */
    public static int codeForIndex(int index) {
        int[] codes = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int code = codes[i];
            int position = code - 1;
            if (code == 0) {
                throw null;
            }
            if (position == index) {
                return code;
            }
        }
        return 1;
    }

    /**
     * Builds a string of length characters drawn from the 62 ASCII letters and digits, using
     * java.util.Random. A length of zero or less gives "".
     */
    public static String randomString(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            buffer.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
        }
        return buffer.toString();
    }

    /**
     * Equality that tolerates null. The same reference, including both null, gives true. A null
     * first with a non-null second gives false. Otherwise first.equals(second) decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        boolean equal = true;
        if (first != second) {
            if (first != null) {
                if (!first.equals(second)) {
                    return false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    /**
     * Null or empty text gives "". Otherwise the result is the MD5 of the text's UTF-8 bytes as 32
     * uppercase hex digits. If MD5 is unavailable, the input is returned unchanged.
     */
    public static String md5Hex(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(toUtf8Bytes(text));
                // %032X left-pads with zeros, so a digest whose first byte is 0 still yields 32
                // characters. Signum 1 keeps a digest with a high first bit from reading as
                // negative.
                text = String.format("%1$032X", new BigInteger(1, digest.digest()));
            } catch (NoSuchAlgorithmException e) {
            }
            return text;
        }
        return "";
    }

    /**
     * Uses the same rule as objectsEqual for a String and any object. A String compared with a
     * non-String gives false through String.equals.
     */
    public static boolean stringEquals(String text, Object other) {
        if (text != other) {
            if (text == null) {
                return false;
            }
            if (!text.equals(other)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins items with commas and no spaces. A null collection gives null, and an empty one gives
     * "". With two or more items, a null item leaves an empty slot, so [a, null, b] gives "a,,b".
     * A single item is converted with toString directly.
     */
    public static String joinWithComma(Collection collection) {
        String result = null;
        if (collection == null) {
            return null;
        }
        Iterator iterator = collection.iterator();
        if (iterator != null) {
            if (!iterator.hasNext()) {
                result = "";
            } else {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    result = first.toString();
                } else {
                    StringBuffer buffer = new StringBuffer(256);
                    if (first != null) {
                        buffer.append(first);
                    }
                    while (iterator.hasNext()) {
                        buffer.append(",");
                        Object next = iterator.next();
                        if (next != null) {
                            buffer.append(next);
                        }
                    }
                    result = buffer.toString();
                }
            }
        }
        return result;
    }

    /**
     * Walks the index sequence from array.w(). For each index where array.A(index) is true, it
     * calls callback.c with three arguments: the element from array.u(index), the index as an i_2
     * number and the array itself. Kept results are stored in result at the same index they came
     * from, so result can have gaps.
     */
    public static com.google.android.gms.internal.measurement.f_2 filterArray(com.google.android.gms.internal.measurement.f_2 array,
            com.google.android.gms.internal.measurement.o3_2 runtime, com.google.android.gms.internal.measurement.o_2 callback,
            Boolean stopValue, Boolean keepValue) {
        com.google.android.gms.internal.measurement.f_2 result = new com.google.android.gms.internal.measurement.f_2();
        Iterator iterator = array.w();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            if (array.A(index)) {
                com.google.android.gms.internal.measurement.p_2 value = callback.c(runtime,
                        Arrays.asList(new com.google.android.gms.internal.measurement.p_2[]{array.u(index),
                        new com.google.android.gms.internal.measurement.i_2((double) index), array}));
                // stopValue is checked before keepValue, so a stopping result is never stored, and
                // the partial result is returned at once. A null stopValue never matches, so the
                // walk runs to the end. A non-null keepValue drops every result whose h() differs
                // from it.
                if (value.h().equals(stopValue)) {
                    return result;
                }
                if (keepValue != null && !value.h().equals(keepValue)) {
                    continue;
                }
                result.z(index, value);
            }
        }
        return result;
    }

    /**
     * Key of a perf record inside its group: "category#name".
     */
    public static String buildKey(ReportRecord record) {
        return record.category + "#" + record.name;
    }

    /**
     * Joins category, clientId, reportType and code with '#', and parsePerfReportKey reads the
     * same four parts back. For category 1000, clientId P100000, reportType 1000 and code 5, the
     * key is "1000#P100000#1000#5". A clientId containing '#' would shift the parts on reading.
     */
    public static String perfReportKey(PerfReport report) {
        return report.category + "#" + report.clientId + "#" + report.reportType + "#" + report.code;
    }

    /**
     * args[0] must evaluate to a j_2 callback, and the optional args[1] is the initial
     * accumulator. When fromStart is true the walk runs from index 0 upward; otherwise it runs
     * from the last index downward. Without an initial value, the first visited element seeds the
     * accumulator and the walk starts one step later. An empty array with no initial value
     * therefore throws IllegalStateException.
     */
    public static com.google.android.gms.internal.measurement.p_2 reduceArray(com.google.android.gms.internal.measurement.f_2 array,
            com.google.android.gms.internal.measurement.o3_2 runtime, ArrayList args, boolean fromStart) {
        com.google.android.gms.internal.measurement.j4_2.i("reduce", 1, args);
        com.google.android.gms.internal.measurement.j4_2.j("reduce", 2, args);
        com.google.android.gms.internal.measurement.p_2 callbackValue = runtime.b((com.google.android.gms.internal.measurement.p_2) args.get(0));
        if (!(callbackValue instanceof com.google.android.gms.internal.measurement.j_2)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        com.google.android.gms.internal.measurement.p_2 accumulator;
        if (args.size() == 2) {
            accumulator = runtime.b((com.google.android.gms.internal.measurement.p_2) args.get(1));
            // An initial value that evaluates to an h_2 is rejected here. A callback result of
            // that type inside the loop is rejected the same way.
            if (accumulator instanceof com.google.android.gms.internal.measurement.h_2) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (array.t() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        com.google.android.gms.internal.measurement.j_2 callback = (com.google.android.gms.internal.measurement.j_2) callbackValue;
        int length = array.t();
        int index;
        if (fromStart) {
            index = 0;
        } else {
            index = length - 1;
        }
        int step = -1;
        int end = fromStart ? length - 1 : 0;
        if (true == fromStart) {
            step = 1;
        }
        if (accumulator == null) {
            accumulator = array.u(index);
            index += step;
        }
        // (end - index) * step stays non-negative until index passes end in the walk direction.
        // Take length 3, walking backward with no initial value. Element 2 seeds the accumulator,
        // then indexes 1 and 0 run. At index -1 the product is (0 + 1) * -1 = -1, which stops the
        // loop.
        for (; (end - index) * step >= 0; index += step) {
            // Indexes for which array.A(index) is false are skipped and leave the accumulator
            // unchanged.
            if (array.A(index)) {
                accumulator = callback.c(runtime,
                        Arrays.asList(new com.google.android.gms.internal.measurement.p_2[]{accumulator, array.u(index),
                        new com.google.android.gms.internal.measurement.i_2((double) index), array}));
                if (accumulator instanceof com.google.android.gms.internal.measurement.h_2) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }

    // Reads "key%%%value" lines into a map
    public static HashMap readKeyValueFile(String path) {
        // An empty path or a missing file gives an empty map. Each line is split on "%%%", and
        // only the first two parts are used. Lines with fewer parts, an empty key or an empty
        // value are dropped, and a repeated key keeps its last value. A read error is logged, and
        // the entries read so far are returned.
        HashMap map = new HashMap<>();
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(path));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    String[] parts = line.split("%%%");
                    if (parts.length >= 2 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                        map.put(parts[0], parts[1]);
                    }
                }
            } catch (Exception e) {
                PushLog.logThrowable(e);
            } finally {
                IoUtils.closeQuietly(reader);
            }
        }
        return map;
    }

    /**
     * Reverses perfReportKey. The key is split on '#' and needs at least four non-empty parts,
     * with category, reportType and code parsing as ints; extra parts are ignored. Any failure
     * returns null after a log line, so "1000#P100000#x#5" gives null.
     */
    public static PerfReport parsePerfReportKey(String key) {
        PerfReport report = null;
        try {
            String[] parts;
            if (TextUtils.isEmpty(key)) {
                parts = null;
            } else {
                parts = key.split("#");
            }
            if (parts != null && parts.length >= 4 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])
                    && !TextUtils.isEmpty(parts[2]) && !TextUtils.isEmpty(parts[3])) {
                report = new PerfReport();
                report.category = Integer.parseInt(parts[0]);
                report.clientId = parts[1];
                report.reportType = Integer.parseInt(parts[2]);
                report.code = Integer.parseInt(parts[3]);
            }
        } catch (Exception e) {
            PushLog.logInfo("parse per key error");
        }
        return report;
    }

    /**
     * Replaces cachedId with a new value from IdSource.create(true). getCachedId calls this while
     * already holding the class lock. Java monitors are reentrant, so that nested call does not
     * block.
     */
    public static synchronized void refreshCachedId() {
        cachedId = IdSource.create(true);
        System.currentTimeMillis();
    }

    /**
     * Submits one perf record for code when both code and size are positive. The size is scaled by
     * the network type cached in m5_2.b, which is refreshed from w_2.c() while it holds -1. The
     * code matching UploadTinyData is never reported. While the type stays -1, value stays -1 and
     * fails the perfValue >= 0 check, so nothing is sent.
     */
    public static void reportPerf(int code, int size, Context context, String packageName) {
        if (code > 0 && size > 0) {
            int networkState = m5_2.b;
            int value = -1;
            if (networkState == -1) {
                com.xiaomi.push.z_2 network = com.xiaomi.push.w_2.c();
                m5_2.b = network == null ? -1 : network.a();
            }
            int networkType = m5_2.b;
            // Type 0 scales the size by 1.3 and other types by 1.1, using integer arithmetic. Size
            // 100 gives 130 or 110, and size 7 gives 9 or 7.
            if (-1 != networkType) {
                // Scale the payload size by the network type
                value = size * (networkType == 0 ? 13 : 11) / 10;
            }
            if (code != com.xiaomi.push.c3_2.a(c6_2.UploadTinyData)) {
                com.xiaomi.push.d3_2 manager = com.xiaomi.push.d3_2.c(context.getApplicationContext());
                long perfValue = value;
                if (code >= 0 && perfValue >= 0L) {
                    // The record uses fixed category 1000, reportType 1000 and clientId P100000,
                    // so its perfReportKey is "1000#P100000#1000#" followed by the code. count is
                    // always 1, and value holds the scaled size.
                    PerfReport report = new PerfReport();
                    report.category = 1000;
                    report.reportType = 1000;
                    report.clientId = "P100000";
                    report.code = code;
                    report.count = 1L;
                    report.value = perfValue;
                    report.packageName = packageName;
                    report.sdkVersion = "5_6_2-C";
                    manager.k(report);
                }
            }
        }
    }

    /**
     * Builds a p2_2 from the context, type and both strings, and passes it with 0 to c on the
     * object returned by e_2.a(context).
     */
    public static void submitReportJob(Context context, int type, String first, String second) {
        com.xiaomi.push.e_2.a(context).c(0, new com.xiaomi.push.p2_2(context, type, first, second));
    }

    /**
     * Reports a perf record for an n6_2 whose a_7 action is set; a null context or action does
     * nothing. The code is the action's a() plus 1000, or -1 when a() is not positive, and
     * reportPerf ignores -1. A size of zero or less is replaced by the length of a7_2.d(message),
     * or by 0 when that returns null, and a size of 0 is also ignored.
     */
    public static void reportMessagePerf(String packageName, Context context, n6_2 message, int size) {
        if (context != null) {
            t5_2 action = message.a_7;
            if (action != null) {
                int code = action.a();
                if (code > 0) {
                    code += 1000;
                } else {
                    code = -1;
                }
                if (size <= 0) {
                    byte[] bytes = a7_2.d(message);
                    if (bytes != null) {
                        size = bytes.length;
                    } else {
                        size = 0;
                    }
                }
                reportPerf(code, size, context, packageName);
            }
        }
    }

    /**
     * Chooses the perf code from the action and, for two action groups, from the message, then
     * passes it to reportPerf, which ignores -1. Switch-map cases 1 to 10 use a() + 1000 when a()
     * is positive. Actions outside the map keep -1 and report nothing.
     */
    public static void reportActionPerf(String packageName, Context context, b7_2 base, t5_2 action, int size) {
        int code = -1;
        switch (com.xiaomi.push.k1_2.$SwitchMap$com$xiaomi$push$t5_2[action.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                int actionId = action.a();
                if (actionId > 0) {
                    code = actionId + 1000;
                }
                break;
            }
            // Case 11 starts from a() + 1000. For a k6_2 or q6_2 whose string d maps through c3_2
            // to a code other than -1, that code is used instead. A q6_2 whose d maps to
            // UploadTinyData ends with -1, so it is never reported. Exceptions from the lookup are
            // logged as warnings, and the code set before the exception is kept.
            case 11: {
                int actionId = action.a();
                code = actionId > 0 ? actionId + 1000 : -1;
                if (base != null) {
                    try {
                        if (base instanceof k6_2) {
                            String type = ((k6_2) base).d;
                            if (!TextUtils.isEmpty(type)
                                    && com.xiaomi.push.c3_2.a(com.xiaomi.push.c3_2.c(type)) != -1) {
                                code = com.xiaomi.push.c3_2.a(com.xiaomi.push.c3_2.c(type));
                            }
                        } else if (base instanceof q6_2) {
                            String type = ((q6_2) base).d;
                            if (!TextUtils.isEmpty(type)) {
                                if (com.xiaomi.push.c3_2.a(com.xiaomi.push.c3_2.c(type)) != -1) {
                                    code = com.xiaomi.push.c3_2.a(com.xiaomi.push.c3_2.c(type));
                                }
                                if (c6_2.UploadTinyData.equals(com.xiaomi.push.c3_2.c(type))) {
                                    code = -1;
                                }
                            }
                        }
                    } catch (Exception e) {
                        PushLog.logWarning("PERF_ERROR : parse Notification type error");
                    }
                }
                break;
            }
            // Case 12 follows the same pattern using the string c of an m6_2 or l6_2, looked up
            // through l3_2.a. A lookup result of -1 leaves the a() + 1000 code in place.
            case 12: {
                int actionId = action.a();
                code = actionId > 0 ? actionId + 1000 : -1;
                if (base != null) {
                    try {
                        if (base instanceof m6_2) {
                            String command = ((m6_2) base).c;
                            if (!TextUtils.isEmpty(command) && com.xiaomi.push.l3_2.a(command) != -1) {
                                code = com.xiaomi.push.l3_2.a(command);
                            }
                        } else if (base instanceof l6_2) {
                            String command = ((l6_2) base).c;
                            if (!TextUtils.isEmpty(command) && com.xiaomi.push.l3_2.a(command) != -1) {
                                code = com.xiaomi.push.l3_2.a(command);
                            }
                        }
                    } catch (Exception e) {
                        PushLog.logWarning("PERF_ERROR : parse Command type error");
                    }
                }
                break;
            }
            default:
                break;
        }
        reportPerf(code, size, context, packageName);
    }

    // Writes the map as "key%%%value" lines, replacing the file
    public static void writeKeyValueFile(String path, HashMap map) {
        // An empty path or an empty map does nothing, and any existing file is kept. Otherwise the
        // old file is deleted and each entry is written as "key%%%value" in the map's iteration
        // order, which readKeyValueFile reads back. A key or value containing "%%%" would not read
        // back intact. Write errors are only logged, so a failure can leave a partial file.
        if (!TextUtils.isEmpty(path) && map.size() != 0) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(new FileWriter(file));
                for (String key : (Set<String>) map.keySet()) {
                    writer.write(key + "%%%" + (String) map.get(key));
                    writer.newLine();
                }
            } catch (Exception e) {
                PushLog.logThrowable(e);
            } finally {
                IoUtils.closeQuietly(writer);
            }
        }
    }

    // Adds count and value to the "count#value" entry stored under key
    public static void accumulateCounts(HashMap map, String key, long count, long value) {
        // A missing or empty entry is set to "count#value". An existing "3#200" plus count 2 and
        // value 50 becomes "5#250". An existing entry that does not parse, or that has a count of
        // 0 or less or a negative value, is replaced by the new numbers instead of being added to.
        String existing = (String) map.get(key);
        if (TextUtils.isEmpty(existing)) {
            map.put(key, count + "#" + value);
        } else {
            long[] pair = parseCountPair(existing);
            String merged;
            if (pair != null && pair[0] > 0L && pair[1] >= 0L) {
                merged = (count + pair[0]) + "#" + (value + pair[1]);
            } else {
                merged = count + "#" + value;
            }
            map.put(key, merged);
        }
    }

    /**
     * Splits the int big-endian, the inverse of bytesToInt. So 258 gives {0, 0, 1, 2}, and -1
     * gives four 0xff bytes. Each byte cast keeps only the low 8 bits of its shifted value.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * md5Hex and sha1Hex both hash this UTF-8 form of the text. A null text throws
     * NullPointerException.
     */
    public static byte[] toUtf8Bytes(String text) {
        try {
            return text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text.getBytes();
        }
    }

    /**
     * Parses "count#value", allowing spaces around each number. Fewer than two parts give {0, 0},
     * which accumulateCounts treats as unusable because the count is not positive. A non-number
     * gives null after logging.
     */
    public static long[] parseCountPair(String text) {
        long[] pair = new long[2];
        try {
            String[] parts = text.split("#");
            if (parts.length >= 2) {
                pair[0] = Long.parseLong(parts[0].trim());
                pair[1] = Long.parseLong(parts[1].trim());
            }
            return pair;
        } catch (Exception e) {
            PushLog.logThrowable(e);
            return null;
        }
    }

    // Replaces every third character with '*' (every character for strings shorter than 3)
    public static String maskString(String text) {
        // "abcdef" becomes "ab*de*". "ab" becomes "**", because the interval drops to 1 for
        // lengths below 3. Null and empty text give "".
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        int interval = 3;
        if (length < 3) {
            int candidate = length / 3;
            if (candidate <= 1) {
                candidate = 1;
            }
            if (candidate <= 3) {
                interval = candidate;
            }
        }
        for (int i = 0; i < length; i++) {
            if ((i + 1) % interval == 0) {
                builder.append("*");
            } else {
                builder.append(text.charAt(i));
            }
        }
        return builder.toString();
    }

    /**
     * Creates the id on first use and returns the same value until refreshCachedId replaces it.
     * The class lock makes the null check and the creation a single step.
     */
    public static synchronized String getCachedId() {
        if (cachedId == null) {
            refreshCachedId();
        }
        return cachedId;
    }

    /**
     * Unlike md5Hex, only null passes through, as null; an empty string is hashed. The result is
     * 40 uppercase hex digits, with leading zeros kept. If SHA1 is unavailable, the input is
     * returned unchanged.
     */
    public static String sha1Hex(String text) {
        if (text != null) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA1");
                digest.update(toUtf8Bytes(text));
                text = String.format("%1$040X", new BigInteger(1, digest.digest()));
            } catch (NoSuchAlgorithmException e) {
            }
            return text;
        }
        return null;
    }

    // Collapses repeated frame sequences, keeping at most 10 repetitions
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // map records where each frame was last seen. When a frame reappears, the distance back to
        // that earlier position is taken as a cycle length. The cycle counts as repeated only if
        // the next length frames equal the ones starting at the earlier position.
        HashMap map = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int count = 0;
        int repetitions = 1;
        int last;
        for (int current = 0; current < elements.length; current = last + 1) {
            StackTraceElement element = elements[current];
            Integer previous = (Integer) map.get(element);
            boolean repeated = false;
            if (previous != null) {
                int previousIndex = previous;
                int length = current - previousIndex;
                // The candidate block must fit in the array. A block that would run past the end
                // is treated as a single new frame.
                if (current + length <= elements.length) {
                    repeated = true;
                    for (int k = 0; k < length; k++) {
                        if (!elements[previousIndex + k].equals(elements[current + k])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            if (repeated) {
                int length = current - previous.intValue();
                // Matching blocks are copied while fewer than 10 occurrences have been kept, and
                // later ones are skipped whole. For frames A B A B A B, the blocks starting at 2
                // and 4 both match and are copied, so nothing is removed.
                if (repetitions < 10) {
                    System.arraycopy(elements, current, trimmed, count, length);
                    count += length;
                    repetitions++;
                }
                // last points at the final frame of the block. The loop's last + 1 therefore
                // resumes right after the block, whether or not the block was kept.
                last = length - 1 + current;
            } else {
                trimmed[count] = elements[current];
                count++;
                last = current;
                // A frame that does not start a repeated block resets the count, so separate runs
                // are each allowed 10 copies.
                repetitions = 1;
            }
            // Only the first frame of each processed block is recorded, at its current position.
            // This position becomes the base for the next cycle length.
            map.put(element, current);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // When nothing was dropped, the original array is returned instead of the copy.
        if (count < elements.length) {
            return result;
        }
        return elements;
    }

    @Override
    public Object getValue() {
        return v9_2.b.b().w();
    }

    @Override
    public Object construct() {
        // Gson calls this hook to create instances. Each call returns a new empty TreeMap, so the
        // resulting map is sorted by its keys' natural order.
        return new TreeMap<>();
    }
}
