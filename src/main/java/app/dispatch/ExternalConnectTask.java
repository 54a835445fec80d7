/*
 * Emitter side of an observable that resolves the vehicle for AppState.serviceCode. A locally
 * stored car is launched and the stream completes. With no local car, it may report network state
 * as a value and start a product version query, with the activity registered to hear download
 * results.
 */
package app.dispatch;

import com.blankj.utilcode.util.NetworkUtils;
import com.syvilio.tabscanap.activity.ExternalActivity;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.ProductBindUtil;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import java.util.ArrayList;

import app.config.AppState;
import reactive.ExecutableTask;
import app.vehicle.coding.CarLauncher;

/**
 * Looks up the car from AppState.serviceCode and either launches it or reports network status for a
 * download.
 */
public final class ExternalConnectTask implements ExecutableTask {
  public final boolean connectIfNeeded;
  public final ExternalActivity activity;

  public ExternalConnectTask(ExternalActivity activity, boolean connectIfNeeded) {
    this.activity = activity;
    this.connectIfNeeded = connectIfNeeded;
  }

  @Override
  public final void subscribe(a0_2.a_2 emitter) {
    ExternalActivity externalActivity = activity;
    LocalCar car = VehicleDataUtils.findLocalCarByCode(AppState.serviceCode);
    // When a car is found, the code sets the found flag, starts diagnosis, closes other activities
    // and completes the emitter without emitting any value.
    if (car != null) {
      AppState.localCarFound = true;
      CarLauncher.selectDiagnoseType(car);
      ActivityStack.getInstance().finishAllExceptMain();
      emitter.a();
    } else if (connectIfNeeded) {
      if (!NetworkUtils.isConnected()) {
        // Emits 0 when offline and 1 when online. No completion follows on either path.
        emitter.c(0);
      } else {
        emitter.c(1);
        // register for download results and request the product version if nothing is pending
        if (!DownloadManager.getInstance().isDownloading(AppState.serviceCode)) {
          ArrayList<DownloadManager.SessionListener> arrayList = DownloadManager.getInstance().listeners;
          // The contains check keeps the activity from being added twice when subscribe runs again
          // while no download is pending.
          if (!arrayList.contains(externalActivity)) {
            arrayList.add(externalActivity);
          }
          ProductBindUtil.queryLatestVersion(AppState.serviceCode);
        }
      }
    }
  }
}
