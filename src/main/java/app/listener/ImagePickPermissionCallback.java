/*
 * Handles a permission result emitted as a Boolean. When granted, MyCaptureActivity opens the
 * system picker over external images; when denied, a permission error toast is shown.
 */
package app.listener;

import android.content.Intent;
import android.provider.MediaStore;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.MyCaptureActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

public final class ImagePickPermissionCallback extends SimpleObserver {
    public final MyCaptureActivity activity;

    public ImagePickPermissionCallback(MyCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object o) {
        boolean isGranted = (Boolean) o;
        if (isGranted) {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // 993 is the request code the activity's result callback uses to recognise the picked
            // image.
            activity.startActivityForResult(intent, 993);
        } else {
            CommonHelper.showToast(R.string.permission_error_msg);
        }
    }
}
