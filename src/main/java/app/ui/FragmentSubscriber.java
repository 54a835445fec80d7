/*
 * Runs as an ExecutableTask: subscribe looks up AppState.currentModel through VehicleDataUtils. On
 * a hit it sets AppState.localCarFound, hands the car to CarLauncher.selectDiagnoseType and then
 * calls the emitter's a. On a miss it calls c with 0 or 1 depending on NetworkUtils.isConnected().
 * When connected, it may also register the fragment with DownloadManager and call
 * ProductBindUtil.queryLatestVersion.
 */
package app.ui;

import com.blankj.utilcode.util.NetworkUtils;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.fragment.zc.ZCMainFragment;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import java.util.ArrayList;

import app.config.AppState;
import app.vehicle.coding.CarLauncher;
import reactive.ExecutableTask;

/**
 * Picks how vehicle data for AppState.currentModel is obtained: a locally stored car always wins,
 * and the network is consulted only when none exists and checkNetwork is set.
 */
public final class FragmentSubscriber implements ExecutableTask {

    public final ZCMainFragment fragment;
    public final boolean checkNetwork;

    public FragmentSubscriber(ZCMainFragment fragment, boolean checkNetwork) {
        this.fragment = fragment;
        this.checkNetwork = checkNetwork;
    }

    @Override
    public final void subscribe(a0_2.a_2 emitter) {
        LocalCar localCar = VehicleDataUtils.queryLocalCar(AppState.currentModel);
        // With no local car and checkNetwork false, subscribe returns without calling the emitter
        // at all.
        if (localCar != null) {
            // 本地有
            AppState.localCarFound = true;
            fragment.getActivity();
            CarLauncher.selectDiagnoseType(localCar);
            emitter.a();
        } else if (checkNetwork) {
            if (!NetworkUtils.isConnected()) {
                emitter.c(0);
            } else {
                // 若本地没有车型数据，则从网络端查询
                emitter.c(1);
                // While a download for this model is running, no second version query starts and
                // the fragment is not registered here either.
                if (!DownloadManager.getInstance().isDownloading(AppState.currentModel)) {
                    ArrayList listeners = DownloadManager.getInstance().listeners;
                    // The contains check stops the fragment from being added twice when subscribe
                    // runs again for a model that is not downloading.
                    if (!listeners.contains(fragment)) {
                        listeners.add(fragment);
                    }
                    ProductBindUtil.queryLatestVersion(AppState.currentModel);
                }
            }
        }
    }
}
