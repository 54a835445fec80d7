/*
 * Acts on the Boolean result of a location permission check for a Bluetooth screen. When
 * permission is given, it checks whether GPS or network location is switched on. If either is on,
 * the activity's refreshState runs. Otherwise a notice dialog asks the user to turn location on. A
 * denied permission hides the loading dialog and shows a permission notice instead. Both dialogs'
 * confirm buttons are handed to listeners built around the activity.
 */
package com.syvilio.tabscanap.activity.tech;

import android.content.Context;
import android.location.LocationManager;

import app.startup.AutoDiagItemListener;
import app.dialog2.BaseDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

public final class LocationCheckObserver extends SimpleObserver {

    public final BlueBaseActivity activity;

    public LocationCheckObserver(BlueBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object o) {
        // The emitted value must be a Boolean; another type fails the cast, and null fails on
        // unboxing.
        boolean aBoolean = (boolean) o;
        if (aBoolean) {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            boolean enableGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean enableNet = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Either provider is enough; only with both GPS and network off is the service notice
            // shown.
            boolean locationGranted = enableGps || enableNet;
            if (!locationGranted) {
                activity.dismissLoadingDialog();
                BaseDialog noticeDialog = new BaseDialog(activity);
                noticeDialog.showContent(CommonHelper.getString2(R.string.service_location));
                noticeDialog.showConfirmButton(CommonHelper.getString2(R.string.define),
                        new androidx.core.view.a_2(11, activity));
                noticeDialog.show();
            }

            if (locationGranted) {
                activity.refreshState();
            } else {
                activity.dismissLoadingDialog();
            }
        } else {
            String format = CommonHelper.getString2(R.string.permission_location);
            String[] permission = BlueBaseActivity.BLUETOOTH_PERMISSIONS;
            activity.dismissLoadingDialog();
            BaseDialog noticeDialog = new BaseDialog(activity);
            noticeDialog.showContent(format);
            noticeDialog.showConfirmButton(CommonHelper.getString2(R.string.define),
                    new AutoDiagItemListener(8, activity));
            noticeDialog.show();
        }
    }
}
