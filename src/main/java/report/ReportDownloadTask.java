/*
 * On subscription it works from shared state: AppState.reportKey picks the car,
 * AppState.localCarFound records a local hit, and the DownloadManager singleton decides whether a
 * new server query starts. The local path ends by calling a on the emitter; the firstDown path
 * calls only c, with 0 or 1.
 */
package report;

import com.blankj.utilcode.util.NetworkUtils;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.fragment.yxt.YXTMainFragment;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import java.util.ArrayList;

import app.config.AppState;
import app.vehicle.coding.CarLauncher;
import reactive.ExecutableTask;

/**
 * Gets the software for AppState.reportKey (a maintenance tile): a locally stored one is launched
 * at once; otherwise, when firstDown is set, it is looked up on the server. Emits 0 when offline
 * and 1 when the lookup starts.
 */
public final class ReportDownloadTask implements ExecutableTask {

    public final YXTMainFragment fragment;
    public final boolean firstDown;

    public ReportDownloadTask(YXTMainFragment fragment, boolean firstDown) {
        this.fragment = fragment;
        this.firstDown = firstDown;
    }

    @Override
    public final void subscribe(a0_2.a_2 emitter) {
        LocalCar localCar = VehicleDataUtils.queryLocalCar(AppState.reportKey);
        if (localCar != null) {
            // Set before launching, so the flag is already true while selectDiagnoseType runs.
            AppState.localCarFound = true;
            CarLauncher.selectDiagnoseType(localCar);
            emitter.a();
        } else if (firstDown) {
            if (!NetworkUtils.isConnected()) {
                emitter.c(0);
            } else {
                // 1 is passed before the download check, so it is sent even when a download for
                // the key is already running.
                emitter.c(1);
                // No new query while a download for the key is running; the fragment is registered
                // once.
                if (!DownloadManager.getInstance().isDownloading(AppState.reportKey)) {
                    ArrayList listeners = DownloadManager.getInstance().listeners;
                    if (!listeners.contains(fragment)) {
                        listeners.add(fragment);
                    }
                    ProductBindUtil.queryLatestVersion(AppState.reportKey);
                }
            }
        }
    }
}
