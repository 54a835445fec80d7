/*
 * Drives the app's activities under Robolectric as a user would see them. The constructor prepares
 * the emulated device once per flow; show builds and resumes an activity, settles the looper,
 * records the activity in screens and reports it, and run chains calls to show through the start
 * intents that nextStarted finds. settle, step and waitFor advance the paused main looper and
 * sleep in real time, so background threads can post back. The static helpers set up the server,
 * the login and the VCI state before screens that need them are shown, and find, tap, click and
 * texts search a view tree.
 */
package com.syvilio.tabscanap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.xiaomi.push.e1_2;

import app.core.LoginRepo;
import app.core.RegisterRepository;
import network.ApiCallback;
import server.ApiServer;

/** Test helper: starts screens as the app does, follows the activities they start, and reports what each shows. */
public final class AppFlow {
    /**
     * Every activity shown by this flow, in order; run stops at max by its size, nextStarted polls
     * each entry, and report numbers the PNG files by it.
     */
    public final List<Activity> screens = new ArrayList<>();
    /**
     * Folder for the PNG of each shown screen; when it is null, report only prints.
     */
    private final File shots;

    /**
     * Needs a running Robolectric application, so an AppFlow is built inside a test, before the
     * first call to show.
     */
    public AppFlow(File shots) {
        this.shots = shots;
        Application app = RuntimeEnvironment.getApplication();
        // As on a device: the app keeps its databases under this fixed folder, external storage is mounted, the data
        // folder has the size of this machine's disk, and the device has a camera flash.
        new File("/data/data/" + app.getPackageName() + "/databases").mkdirs();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File disk = new File(".");
        // StatFs takes block counts, so each byte figure of the working folder's disk is divided
        // by the block size before registering.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) (disk.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
        FeatureInfo flash = new FeatureInfo();
        flash.name = PackageManager.FEATURE_CAMERA_FLASH;
        shadowOf(app.getPackageManager()).addSystemAvailableFeature(flash);
        // Grants every permission the manifest requests, so the app's permission checks report
        // them as granted; requestedPermissions is null when the manifest requests none.
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The package asked for is the app's own, so a lookup failure ends the test.
            throw new IllegalStateException(e);
        }
        // The animation clock keeps the last time it read (of an earlier test, whose clock ran further); a read now sets
        // it to this test's clock, so that scrolls and animations started in frames end as their time passes.
        AnimationUtils.currentAnimationTimeMillis();
    }

    /** Starts the given screen, then each screen that the last one starts, up to max screens. */
    public Activity run(Intent first, int max) {
        Intent next = first;
        Activity last = null;
        // Stops when the last screen started nothing or when screens holds max entries, counting
        // screens from earlier calls; it returns null if nothing was shown.
        while (next != null && screens.size() < max) {
            last = show(next);
            next = nextStarted();
        }
        return last;
    }

    public Activity show(Intent intent) {
        Class<? extends Activity> type = activityClass(intent.getComponent());
        // setup takes the activity through create, start and resume and makes it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Lets work posted or started during creation finish before the texts are read.
        settle();
        Activity activity = controller.get();
        screens.add(activity);
        report(activity);
        return activity;
    }

    /** The next screen that a shown one started, waiting up to 15 s of real time for work on other threads. */
    public Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // 75 rounds of 200 ms sleep is 15 s of real time, along with 75 s of looper time;
        // getNextStartedActivity removes the intent it returns, so the same start is never
        // returned twice.
        for (int round = 0; round < 75 && step(); round++) {
            for (Activity a : screens) {
                Intent i = shadowOf(a).getNextStartedActivity();
                if (i != null) return i;
            }
            // Starts made from the application context rather than an activity are queued here.
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null) return i;
        }
        return null;
    }

    /** Lets the main looper and other threads' work run: 10 s of the app's time, 2 s of real time. */
    public static void settle() {
        // 10 steps give 10 s of looper time and 2 s of real sleep; an interrupt ends the loop
        // early.
        for (int i = 0; i < 10 && step(); i++) {
        }
    }

    /** 1 s of the app's time, then 200 ms of real time; false when interrupted. */
    private static boolean step() {
        // The main looper is paused under Robolectric, so posted tasks run only when its clock is
        // moved on; here tasks due within the next second run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            // The sleep gives background threads real time to finish; whatever they post to the
            // main looper runs on the next step.
            Thread.sleep(200);
            return true;
        } catch (InterruptedException e) {
            // Reports the interrupt to the caller's loop, which stops.
            return false;
        }
    }

    /** The app's last start of the given screen, waiting up to 5 s; starts of other screens are skipped. */
    public static Intent started(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // One-element array, so the lambda can store the match.
        Intent[] found = new Intent[1];
        waitFor(5000, () -> {
            Intent intent;
            // Drains the whole queue on each check and keeps the last matching start; non-matching
            // starts are dropped and nextStarted will not see them.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (screen.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper while other threads work, until the condition holds (within the given time). */
    public static void waitFor(long millis, BooleanSupplier condition) {
        // The condition is checked at least once, after running due main-looper work; after the
        // deadline an AssertionError fails the test.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the API server stand-in on a free loopback port, points the app's API address at it and returns its base. */
    public static String startServer() throws IOException {
        // Port 0 lets the system choose a free port, and start returns the port it actually bound.
        String base = "http://127.0.0.1:" + ApiServer.start(0) + "/";
        System.setProperty("app.baseUrl", base);
        return base;
    }

    /**
     * As startServer(), and points the app's other addresses (backend, file store, upload, partner) at the stand-in too,
     * with a phone's HTTP agent, as AppRun does.
     */
    public static String startServerForAllAddresses() throws IOException {
        String base = startServer();
        System.setProperty("app.backendUrl", base);
        // The file address is the same base with an oss/ path added.
        System.setProperty("app.ossUrl", base + "oss/");
        System.setProperty("app.uploadUrl", base);
        System.setProperty("app.partnerUrl", base);
        // A value that is already set is kept.
        if (System.getProperty("http.agent") == null) {
            // A phone always sets it; without it the nickname request's User-Agent is empty.
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        }
        return base;
    }

    /** As startServer(), with the stand-in's data read from the given folder. */
    public static String startServer(String data) throws IOException {
        // The folder property exists only while the server starts and is cleared in finally, even
        // on failure, so later server starts do not read it.
        System.setProperty("server.data", data);
        try {
            return startServer();
        } finally {
            System.clearProperty("server.data");
        }
    }

    /** Registers an account and logs it in through the repositories the register and login pages use. */
    public static void logIn(String email) {
        // The order matters: the code must be sent before ApiServer.sentCode can return it for
        // register, and login needs the registered account; settle after each call lets the
        // asynchronous request finish.
        RegisterRepository.getInstance().sendVerificationCode(email, false);
        settle();
        RegisterRepository.getInstance().register(email, ApiServer.sentCode(email), "secret1", null, false);
        settle();
        LoginRepo.getInstance().login(email, "secret1");
        settle();
    }

    /** Keeps a Ford Focus 2018 with the VIN on the server for the logged-in account, and not on this device. */
    public static void addServerCar(String vin) {
        Map<String, Object> car = new HashMap<>();
        car.put("frameNumber", vin);
        car.put("brand", "Ford");
        car.put("carMode", "Focus");
        car.put("year", "2018");
        // One-element array, so the callback can store the id that the server gives the saved car.
        Long[] carId = new Long[1];
        e1_2.t("api/car-infos", car, CarInfo.class, new ApiCallback<CarInfo>() {
            @Override
            public void onSuccess(CarInfo saved, String msg) {
                carId[0] = saved.getId();
            }
        }).execute();
        // The callback runs on the main looper only during settle, so carId is read after it.
        settle();
        // The server's ids start anew each run: a car an earlier run left on this device under this id goes.
        DatabaseManager.getDaoSession().getGarageDao().deleteByKey(carId[0]);
    }

    /** As with the VCI plugged in on the car of engine/vehicle.json, the user logged in. */
    public static void plugIn() {
        // The property points at the test resource file and is set before Communication.Entry() is
        // called.
        System.setProperty("engine.vehicle", AppFlow.class.getResource("/engine/vehicle.json").getPath());
        Communication.Entry();
        JNIConstant.VciStatus = 1;
        AppPreferences.setLoginState(true);
    }

    /** Undoes plugIn(). */
    public static void unplug() {
        System.clearProperty("engine.vehicle");
        JNIConstant.VciStatus = 0;
        AppPreferences.setLoginState(false);
    }

    /** The first shown view under root that passes the test. */
    public static View find(View root, Predicate<View> what) {
        // A depth-first search that tests a parent before its children; an invisible or gone view
        // hides its whole subtree, even children that are themselves visible.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (what.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown view that reads the word (an empty field reads its hint), or its nearest parent that takes the tap, as a user would: fails when
     * no shown view reads it or the view to tap has no size.
     */
    public static void tap(View root, String word) {
        // As between a user's taps, the main looper first runs the work already due (the app's click debouncing lets
        // a click through only after such a turn).
        shadowOf(Looper.getMainLooper()).idle();
        // Same search order as find, matching text or hint.
        View view = shown(root, word);
        assertNotNull("no shown view reads \"" + word + "\"", view);
        // Climbs to the nearest ancestor that has a click listener; at the top of the tree the
        // last view is used as it is.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // A size of zero means the view was never laid out, which no user could tap.
        assertTrue("\"" + word + "\" has no size to tap", view.getWidth() > 0 && view.getHeight() > 0);
        // performClick returns true only if a click listener ran.
        assertTrue("\"" + word + "\" does nothing", view.performClick());
    }

    public static void tap(Activity activity, String word) {
        tap(activity.getWindow().getDecorView(), word);
    }

    private static View shown(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint.
            if (word.contentEquals(text.length() > 0 || text.getHint() == null ? text.getText() : text.getHint())) {
                return view;
            }
        }
        // A TextView is not a ViewGroup, so the loop only descends into layouts.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the first view under root showing the text, or its nearest clickable parent; false if none shows it. */
    public static boolean click(View root, String text) {
        // Unlike tap, it ignores visibility and hints, does not idle the looper, and returns false
        // instead of failing; the first matching view ends the search, even if its click does
        // nothing.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View view = root;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (click(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The texts of all TextViews under root, shown or not. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Includes hidden views and empty texts, in depth-first order.
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(ComponentName name) {
        try {
            // Intents used here name an explicit class, so its name is loaded directly.
            return (Class<? extends Activity>) Class.forName(name.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible TextViews under the window's decor view. */
    public static List<String> texts(Activity activity) {
        // Unlike texts(View), this skips hidden subtrees and empty texts.
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private void report(Activity activity) {
        // Prints every shown screen, so a run leaves a readable trail even without PNG files.
        System.out.println("SCREEN " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        System.out.println("  texts: " + texts(activity));
        if (shots == null) return;
        View decor = activity.getWindow().getDecorView();
        // A window that was never laid out has zero size, so it is drawn at 480 × 800.
        int w = decor.getWidth() > 0 ? decor.getWidth() : 480, h = decor.getHeight() > 0 ? decor.getHeight() : 800;
        try {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            shots.mkdirs();
            // Numbered after the view has been added to screens, so the first file starts with 1-.
            File png = new File(shots, screens.size() + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  png: " + png);
        } catch (Exception | LinkageError e) {
            // Any Exception or LinkageError from creating, drawing or writing the bitmap is
            // printed here, so a screen that cannot be drawn does not fail the flow.
            System.out.println("  png: not drawn (" + e + ")");
        }
    }
}
