/*
 * Keeps one app-wide table of software versions keyed by software code and drives their downloads
 * through OkGo. A download flows from startDownload to PackageCallback (progress, then onSuccess
 * or onError), then to onDownloaded, which unpacks on an io thread, and on to finish on the main
 * thread, which clears the task and tells listeners. taskQueue.tasks, keyed by package url, is the
 * one record of running downloads that setVersions, isDownloading, toggleDownload and the
 * callbacks all check. A task must therefore be added before its request starts and removed when
 * it ends or is cancelled.
 */
package com.syvilio.tabscanap.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import android.os.Handler;
import android.os.Looper;

import download.DownloadCallback2;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The car software of the store: the versions known (by software code), their downloads and
 * installation. Screens register in listeners (SoftwareChangeListener, SessionListener,
 * DownloadListener) to hear of changes.
 * <p>
 * A version's state: 0 idle, 1 downloading, 6 installing, 9 failed. Its verstate: 0 not
 * installed, 1 update available, 2 up to date, 3 to be bought. Download states sent to the
 * session listeners: 1 started, 5 failed, 7 installed.
 */
public final class DownloadManager {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_INSTALLING = 6;
    public static final int STATE_FAILED = 9;

    public static final int EVENT_STARTED = 1;
    public static final int EVENT_FAILED = 5;
    public static final int EVENT_INSTALLED = 7;

    public static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * One entry per software code, so a later put for the same code replaces the earlier version
     * object; getVersions re-sorts by name, whatever the insertion order.
     */
    public final HashMap<String, SoftwareProductVersion> softwareVersions = new LinkedHashMap<>();
    /**
     * Raw list that holds any listener type; each notify loop picks out the interface it needs.
     */
    public final ArrayList listeners = new ArrayList();
    public final TaskQueue taskQueue = new TaskQueue();
    /** Versions waiting for their download, started by startDownload(). */
    public final ArrayList<SoftwareProductVersion> pendingTasks = new ArrayList<>();
    /**
     * downloading is true while taskQueue holds any task; downloadingAll stays true only while a
     * startAll batch still has tasks, and both are recomputed after each cancel or finish.
     */
    public boolean downloading;
    public boolean downloadingAll;
    /**
     * Starts true; setHasNetCar records a new value and reloads the versions.
     */
    public boolean hasNetCar = true;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the versions for the VCI: those fetched in the last hours, or from the server. Runs on
     * a worker thread: the caller tells the screens on the main thread.
     */
    public void start() {
        // An empty cache hands the fetch to NetVersionLoader.load; otherwise the cached versions
        // fill the table without a network call.
        List<SoftwareProductVersion> recent = VehicleDataUtils.getRecentNetVersions();
        if (recent.isEmpty()) {
            NetVersionLoader.load();
        } else {
            setVersions(recent);
        }
    }

    /**
     * Takes the versions fetched lately again, to show which have updates. Runs on a worker
     * thread: the caller tells the screens on the main thread.
     */
    public void checkUpdates() {
        // Unlike start, an empty cache changes nothing and fetches nothing, so the table keeps its
        // current versions.
        List<SoftwareProductVersion> recent = VehicleDataUtils.getRecentNetVersions();
        if (!recent.isEmpty()) {
            setVersions(recent);
        }
    }

    private void setVersions(List<SoftwareProductVersion> versions) {
        // Called from worker threads by start and checkUpdates, this re-posts itself to the main
        // thread so the map is only changed there; the post runs later, so the table is not yet
        // updated when those callers return.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> setVersions(versions));
            return;
        }
        for (SoftwareProductVersion version : versions) {
            SoftwareProductVersion running = softwareVersions.get(version.getSwCode());
            // A download in progress keeps its own entry.
            if (running == null || !taskQueue.tasks.containsKey(running.getUrl())) {
                softwareVersions.put(version.getSwCode(), version);
            }
        }
    }

    public void onLoadFinished(boolean success) {
        // Iterates over a copy so a listener may add or remove itself inside a callback without a
        // ConcurrentModificationException; success sends onStoreLoaded then refreshList, and
        // failure sends only onLoadFailed.
        for (Object listener : new ArrayList<Object>(listeners)) {
            if (listener instanceof SoftwareChangeListener) {
                SoftwareChangeListener l = (SoftwareChangeListener) listener;
                if (success) {
                    l.onStoreLoaded();
                    l.refreshList();
                } else {
                    l.onLoadFailed();
                }
            }
        }
    }

    public void updateVersion(SoftwareProductVersion version) {
        // Replaces the stored object directly, even while a download for that code is running,
        // unlike setVersions.
        softwareVersions.put(version.getSwCode(), version);
        refreshSoftware(version.getSwCode());
    }

    /**
     * The version was bound to the VCI: it may now be downloaded.
     */
    public void bindVersion(SoftwareProductVersion version) {
        // Both the given object and the stored one for the same code are marked, since they may be
        // different instances.
        version.setIsBind(true);
        SoftwareProductVersion known = softwareVersions.get(version.getSwCode());
        if (known != null) {
            known.setIsBind(true);
        }
        refreshSoftware(version.getSwCode());
    }

    /**
     * The server's versions were saved (or dropped): the store takes those saved lately.
     */
    public void setHasNetCar(boolean hasNetCar) {
        this.hasNetCar = hasNetCar;
        // Unlike start, this reads the cache even when it is empty; the table then stays as it is,
        // but listeners still get data-changed and a successful load.
        setVersions(VehicleDataUtils.getRecentNetVersions());
        notifyDataChanged();
        onLoadFinished(true);
    }

    public void notifyDataChanged() {
        for (Object listener : new ArrayList<Object>(listeners)) {
            if (listener instanceof SoftwareChangeListener) {
                ((SoftwareChangeListener) listener).onDataChanged();
                // The A1 store reloads its list (an installed version leaves it) under this name.
                ((SoftwareChangeListener) listener).onStoreLoaded();
            }
        }
    }

    public void refreshAll() {
        notifyDataChanged();
    }

    public void refreshSoftware(String swCode) {
        for (Object listener : new ArrayList<Object>(listeners)) {
            if (listener instanceof SoftwareChangeListener) {
                SoftwareChangeListener l = (SoftwareChangeListener) listener;
                // Every SoftwareChangeListener gets both per-item callbacks, so a screen may
                // implement either one.
                l.onSoftwareChanged(swCode);
                l.onItemUpdated(swCode);
            }
        }
    }

    /**
     * Only SessionListener entries hear download states, and that includes DownloadListener
     * implementers.
     */
    private void notifyState(int state) {
        for (Object listener : new ArrayList<Object>(listeners)) {
            if (listener instanceof SessionListener) {
                ((SessionListener) listener).onDownloadStateChanged(state);
            }
        }
    }

    /**
     * All versions known, by name.
     */
    public ArrayList<SoftwareProductVersion> getVersions() {
        ArrayList<SoftwareProductVersion> versions = new ArrayList<>(softwareVersions.values());
        // Null names compare as empty strings, so unnamed versions sort first; List.sort is
        // stable, so map order is kept among equal names.
        versions.sort(Comparator.comparing(v -> v.getName() == null ? "" : v.getName()));
        return versions;
    }

    /**
     * The versions installed (up to date or with an update).
     */
    public ArrayList<SoftwareProductVersion> getSoftwareVersions() {
        ArrayList<SoftwareProductVersion> installed = new ArrayList<>();
        for (SoftwareProductVersion version : getVersions()) {
            // A version with an update (1) counts as installed, so it shows here and not in the
            // store.
            if (version.getVerstate() == 1 || version.getVerstate() == 2) {
                installed.add(version);
            }
        }
        return installed;
    }

    /**
     * The versions of the store: not installed yet.
     */
    public ArrayList<SoftwareProductVersion> getStoreVersions() {
        ArrayList<SoftwareProductVersion> store = new ArrayList<>();
        for (SoftwareProductVersion version : getVersions()) {
            // Versions to be bought (3) stay in the store with those not installed; any other
            // verstate, such as 2 after finish, is left out.
            if (version.getVerstate() == 0 || version.getVerstate() == 3) {
                store.add(version);
            }
        }
        return store;
    }

    public boolean isDownloading(String swCode) {
        SoftwareProductVersion version = softwareVersions.get(swCode);
        // The running check uses the stored version's url, so a code whose entry was swapped for a
        // version with a new url reads as not downloading.
        return version != null && taskQueue.tasks.containsKey(version.getUrl());
    }

    /**
     * Starts the downloads waiting in pendingTasks.
     */
    public void startDownload() {
        // Copy-then-clear lets each startDownload run without the list changing under the loop; a
        // version whose url is already running is dropped, not kept pending.
        ArrayList<SoftwareProductVersion> pending = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (SoftwareProductVersion version : pending) {
            startDownload(version);
        }
    }

    public void downloadBySwCode(String swCode) {
        SoftwareProductVersion version = softwareVersions.get(swCode);
        if (version != null) {
            startDownload(version);
        }
    }

    /**
     * Downloads the version's package into the download folder, then installs it.
     */
    public void startDownload(SoftwareProductVersion version) {
        String url = version.getUrl();
        // A null url, or a url already running, does nothing, so repeated taps never start two
        // requests for one package.
        if (url == null || taskQueue.tasks.containsKey(url)) {
            return;
        }
        // The started object goes into the map so refreshes show the instance the callback
        // updates; the task is registered before the request so even early callbacks find it.
        softwareVersions.put(version.getSwCode(), version);
        taskQueue.tasks.put(url, version);
        version.setState(STATE_DOWNLOADING);
        version.setIsDownload(true);
        downloading = true;
        notifyState(EVENT_STARTED);
        refreshSoftware(version.getSwCode());
        // The url is also the OkGo tag, which cancelDownload uses to cancel exactly this request.
        OkGo.<File>get(url).tag(url).execute(new PackageCallback(version));
    }

    public void stopDownload(SoftwareProductVersion version) {
        cancelDownload(version);
    }

    /**
     * Stops the version's download; it may be started again.
     */
    public void cancelDownload(SoftwareProductVersion version) {
        String url = version.getUrl();
        // The request is cancelled only when a task was removed; a version that was only waiting
        // in pendingTasks is simply dropped from that list.
        if (url != null && taskQueue.tasks.remove(url) != null) {
            OkGo.getInstance().cancelTag(url);
        }
        pendingTasks.remove(version);
        version.setState(STATE_IDLE);
        version.setIsDownload(false);
        // With two downloads in a startAll batch, cancelling one leaves downloading and
        // downloadingAll true; cancelling the second clears both.
        downloading = !taskQueue.tasks.isEmpty();
        downloadingAll = downloadingAll && downloading;
        refreshSoftware(version.getSwCode());
    }

    public void toggleDownload(SoftwareProductVersion version) {
        if (version.getUrl() != null && taskQueue.tasks.containsKey(version.getUrl())) {
            cancelDownload(version);
        } else {
            startDownload(version);
        }
    }

    public void downloadAll(List<SoftwareProductVersion> versions) {
        startAll(new ArrayList<>(versions));
    }

    public void startAll(ArrayList<SoftwareProductVersion> versions) {
        // The flag is raised before the loop so it is already set when the first start notifies;
        // startDownload skips versions with a null or running url.
        downloadingAll = true;
        for (SoftwareProductVersion version : versions) {
            startDownload(version);
        }
        notifyDataChanged();
    }

    public void stopAll() {
        // Iterates over a copy of the task values because cancelDownload removes entries from the
        // map; both flags are then cleared and listeners get one data-changed call.
        for (SoftwareProductVersion version : new ArrayList<>(taskQueue.tasks.values())) {
            cancelDownload(version);
        }
        downloadingAll = false;
        downloading = false;
        notifyDataChanged();
    }

    public void cancel() {
        stopAll();
        // stopAll only reached versions with tasks; this also clears the ones that never started.
        pendingTasks.clear();
    }

    /**
     * Forgets every version and download, for another VCI or account.
     */
    public void reset() {
        cancel();
        // Cancelling first stops every request and removes its task, so no late callback acts on a
        // version that has left the map.
        softwareVersions.clear();
        notifyDataChanged();
    }

    /**
     * Unpacks the downloaded package into the app folder in the background (ActionDispatcher,
     * which deletes the package and sets state 9 on failure), then reports the result on the main
     * thread.
     */
    void onDownloaded(SoftwareProductVersion version, File zip) {
        // The state moves to installing before the io work is scheduled, so the list shows it at
        // once.
        version.setState(STATE_INSTALLING);
        refreshSoftware(version.getSwCode());
        Schedulers.io().scheduleDirect(() -> {
            new ActionDispatcher(version, zip.getPath(), TabScanDirectory.getTabScanPath()).execute(null);
            // ActionDispatcher reports failure only through the version's state, which is read
            // here after execute returns on the same thread.
            boolean installed = version.getState() != STATE_FAILED;
            new Handler(Looper.getMainLooper()).post(() -> finish(version, installed));
        });
    }

    void finish(SoftwareProductVersion version, boolean installed) {
        // Removing the task first makes isDownloading false before listeners are told; a failed
        // version keeps state 9 until it is started again.
        taskQueue.tasks.remove(version.getUrl());
        version.setState(installed ? STATE_IDLE : STATE_FAILED);
        if (installed) {
            // Only a success marks the version up to date (2), which moves it from
            // getStoreVersions to getSoftwareVersions.
            version.setVerstate(2);
        }
        version.setIsDownload(false);
        downloading = !taskQueue.tasks.isEmpty();
        downloadingAll = downloadingAll && downloading;
        notifyState(installed ? EVENT_INSTALLED : EVENT_FAILED);
        refreshSoftware(version.getSwCode());
    }

    /**
     * The downloads running, by package url.
     */
    public static final class TaskQueue {
        /**
         * Keyed by url, so two versions that share one url count as one download.
         */
        public final HashMap<String, SoftwareProductVersion> tasks = new HashMap<>();
    }

    private final class PackageCallback extends DownloadCallback2 {
        private final SoftwareProductVersion version;

        PackageCallback(SoftwareProductVersion version) {
            // Each package is saved as <swCode>.zip in the Download folder under the app folder.
            super(TabScanDirectory.getTabScanPath() + "/Download/", version.getSwCode() + ".zip");
            this.version = version;
        }

        @Override
        public void downloadProgress(Progress progress) {
            super.downloadProgress(progress);
            // fraction runs from 0 to 1, so 0.425 becomes 42 after the int cast.
            version.setProcess((int) (progress.fraction * 100));
            refreshSoftware(version.getSwCode());
        }

        @Override
        public void onSuccess(Response<File> response) {
            // A response whose url has left the queue belongs to a cancelled task and is ignored,
            // so a late success cannot install a stopped download.
            if (taskQueue.tasks.containsKey(version.getUrl())) {
                onDownloaded(version, response.body());
            }
        }

        @Override
        public void onError(Response<File> response) {
            super.onError(response);
            // Errors of cancelled tasks are dropped the same way; only a live task is finished as
            // failed.
            if (taskQueue.tasks.containsKey(version.getUrl())) {
                finish(version, false);
            }
        }
    }

    /**
     * Changes of the versions and their downloads.
     */
    public interface SoftwareChangeListener {
        /**
         * Every method has an empty default, so a screen overrides only the events it needs.
         */
        default void onSoftwareChanged(String swCode) {
        }

        default void onItemUpdated(String swCode) {
        }

        default void onDataChanged() {
        }

        default void onStoreLoaded() {
        }

        default void refreshList() {
        }

        default void onLoadFailed() {
        }
    }

    /**
     * The state of the download a session waits for: 1 started, 5 failed, 7 installed.
     */
    public interface SessionListener {
        default void onDownloadStateChanged(int state) {
        }
    }

    /**
     * Adds nothing to SessionListener; its implementers get the same state events.
     */
    public interface DownloadListener extends SessionListener {
    }
}
