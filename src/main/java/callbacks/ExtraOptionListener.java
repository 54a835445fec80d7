/*
 * Opens the system content picker limited to images. The chosen image comes back to the activity's
 * onActivityResult under request code 992.
 */
package callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syvilio.tabscanap.activity.obdgo.A1PersonalActivity;

/**
 * "Choose from the album" in the picture sheet: opens the image picker, whose result (request
 * 992) the select screen handles; the sheet closes.
 */
public final class ExtraOptionListener implements View.OnClickListener {
    public final A1PersonalActivity activity;
    public final Dialog dialog;

    public ExtraOptionListener(A1PersonalActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        this.activity.startActivityForResult(intent, 992);
        // The sheet closes once the picker has been launched.
        this.dialog.dismiss();
    }
}
