/*
 * Handles the camera choice in the picture sheet through the activity's permission helper. That
 * helper runs request 0 at once when CAMERA is already granted, and otherwise asks the user first.
 */
package callbacks;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1PersonalActivity;

/**
 * "Take a photo" in the picture sheet: once the camera permission is granted the camera takes a
 * photo (request 0 of the select screen); the sheet closes.
 */
public final class CameraOptionListener implements View.OnClickListener {
    public final A1PersonalActivity activity;
    public final Dialog dialog;

    public CameraOptionListener(A1PersonalActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.requestPermissionsAndRun(R.string.scan_permission, 0, Manifest.permission.CAMERA);
        // The sheet closes right away, whether or not the permission is granted afterwards.
        this.dialog.dismiss();
    }
}
