/*
 * Handles the result of a location permission check before Bluetooth work. If permission was
 * granted, it checks that GPS or network location is on: if so exitOnBluetoothOff runs, otherwise
 * a dialog asks for location to be turned on. If permission was refused, the loading dialog is
 * closed and an explanation dialog is shown, whose button is handled by MultiActionCallback kind
 * 6.
 */
package app.callbacks;

import android.content.Context;
import android.location.LocationManager;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BlueBaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

import app.dialog2.BaseDialog;
import app.dispatch.MultiActionCallback;

public class LocationPermissionObserver extends SimpleObserver {
    public final A1BlueBaseActivity activity;

    public LocationPermissionObserver(A1BlueBaseActivity a1BlueBaseActivity) {
        super();
        activity = a1BlueBaseActivity;
    }

    @Override
    public void onNext(Object obj) {
        // The emitted value must be a Boolean; true means the permission was granted.
        final boolean locationPermission = ((Boolean) obj).booleanValue();
        final A1BlueBaseActivity activity = this.activity;
        if(locationPermission){
            String[] permissions = A1BlueBaseActivity.bluetoothPermissions;
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Either provider is enough; the dialog appears only when both are off.
            boolean isGpsOpen = gpsEnabled || networkEnabled;
            if (!isGpsOpen) {
                activity.dismissLoadingDialog();
                BaseDialog baseDialogNew = new BaseDialog(activity);
                baseDialogNew.showContent(CommonHelper.getString2(R.string.service_location));
                baseDialogNew.showConfirmButton(CommonHelper.getString2(R.string.define), new androidx.core.view.inputmethod.a_2(4, activity));
                baseDialogNew.show();
            }
            if (isGpsOpen) {
                // With location on, control moves to exitOnBluetoothOff and the loading dialog is
                // not dismissed here.
                activity.exitOnBluetoothOff();
            } else {
                activity.dismissLoadingDialog();
            }
        } else {
            String lacLocationPermission = CommonHelper.getString2(R.string.permission_location);
            String[] bluetoothPermissions = A1BlueBaseActivity.bluetoothPermissions;
            activity.dismissLoadingDialog();
            final BaseDialog baseDialog = new BaseDialog(activity);
            baseDialog.showContent(lacLocationPermission);
            baseDialog.showConfirmButton(CommonHelper.getString2(R.string.define), new MultiActionCallback(6, activity));
            baseDialog.show();
        }
    }
}
