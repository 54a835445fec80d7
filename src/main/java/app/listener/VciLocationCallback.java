/*
 * Handles the location permission result in VciActivity before Bluetooth discovery, first storing
 * it in locationGranted. When granted, discovery starts unless the device list is empty and both
 * location providers are off; in that case an ExitDialog asks to enable location services. When
 * denied, an ExitDialog shows the location permission message. Each dialog is built on
 * rootActivity and replaces whatever the activity's exitDialog field held before.
 */
package app.listener;

import android.location.LocationManager;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

import java.util.ArrayList;

import app.dialog.ExitDialog;
import app.dispatch.MultiActionCallback;

public final class VciLocationCallback extends SimpleObserver {
    public final VciActivity activity;

    public VciLocationCallback(VciActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object o) {
        Boolean aBoolean = (Boolean) o;
        boolean isGranted = aBoolean;
        VciActivity activity = this.activity;
        activity.locationGranted = isGranted;
        if (aBoolean) {
            ArrayList scanResults = activity.devices;
            boolean canScan = true;
            // The provider check runs only when no devices have been found; once any device is
            // listed, discovery restarts without checking location services.
            if (scanResults.size() == 0) {
                LocationManager locationManager = (LocationManager) activity.getSystemService("location");
                boolean gpsEnabled = locationManager.isProviderEnabled("gps");
                boolean networkEnabled = locationManager.isProviderEnabled("network");
                if (!gpsEnabled && !networkEnabled) {
                    // location services are off: ask the user to turn them on instead of scanning
                    scanResults.clear();
                    activity.refreshDeviceList();
                    ExitDialog dialog = new ExitDialog(activity.rootActivity);
                    dialog.setContent(CommonHelper.getString2(R.string.service_location));
                    dialog.setOkAction(CommonHelper.getString2(R.string.define), new MultiActionCallback(5, activity));
                    activity.exitDialog = dialog;
                    dialog.show();
                    // A false value skips discovery and both list refreshes below.
                    canScan = false;
                }
            }
            if (canScan) {
                // Discovery is started first, then both the bonded list and the found-device list
                // are redrawn.
                activity.bluetoothAdapter.startDiscovery();
                activity.refreshBondedList();
                activity.refreshDeviceList();
            }
        } else {
            String message = CommonHelper.getString2(R.string.permission_location);
            ExitDialog dialog = new ExitDialog(activity.rootActivity);
            dialog.setContent(message);
            dialog.setOkAction(CommonHelper.getString2(R.string.define), new androidx.core.view.inputmethod.a_2(3, activity));
            activity.exitDialog = dialog;
            dialog.show();
        }
    }
}
