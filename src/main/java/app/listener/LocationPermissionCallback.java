/*
 * Handles a location permission result for BlueBaseActivity. When granted, it checks whether the
 * GPS or network provider is on, then either calls retryAfterEnable or shows an ExitDialog asking
 * to enable location services. When denied, it shows an ExitDialog with the location permission
 * message instead.
 */
package app.listener;

import android.location.LocationManager;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.BlueBaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

import app.dialog.ExitDialog;
import app.dispatch.MultiActionCallback;

public final class LocationPermissionCallback extends SimpleObserver {
    public final BlueBaseActivity activity;

    public LocationPermissionCallback(BlueBaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public final void onNext(Object o) {
        boolean aBoolean = (Boolean) o;
        BlueBaseActivity activity = this.activity;
        if (aBoolean) {
            // "location", "gps" and "network" are the platform's string values for the location
            // service and its two providers.
            LocationManager locationManager = (LocationManager) activity.getSystemService("location");
            boolean gpsEnabled = locationManager.isProviderEnabled("gps");
            boolean networkEnabled = locationManager.isProviderEnabled("network");
            // Either provider is enough to continue; the dialog appears only when both are off.
            if (!gpsEnabled && !networkEnabled) {
                // location services are off: ask the user to turn them on
                ExitDialog dialog = new ExitDialog(activity);
                dialog.setContent(CommonHelper.getString2(R.string.service_location));
                dialog.setOkAction(CommonHelper.getString2(R.string.define), new MultiActionCallback(4, activity));
                dialog.show();
            } else {
                activity.retryAfterEnable();
            }
        } else {
            String message = CommonHelper.getString2(R.string.permission_location);
            ExitDialog dialog = new ExitDialog(activity);
            dialog.setContent(message);
            // Nothing is retried on this path; the only follow-up is the dialog's OK action.
            dialog.setOkAction(CommonHelper.getString2(R.string.define), new androidx.core.view.a_2(3, activity));
            dialog.show();
        }
    }
}
