/*
 * Builds an alert with the notify message and two buttons: the positive one opens
 * SettingNotifyActivity from the given activity, and the negative one dismisses. AlertDialog also
 * closes itself after either button is pressed.
 */
package dialog;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.SettingNotifyActivity;

/**
 * Offers the notification settings; "Settings" opens them, "Cancel" closes the dialog.
 */
public final class ActionDialog extends AlertDialog {
    public ActionDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.notify));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.setting),
                (dialog, which) -> activity.startActivity(new Intent(activity, SettingNotifyActivity.class)));
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.cancel), (dialog, which) -> dismiss());
    }
}
