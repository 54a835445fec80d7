/*
 * Opens a web search for the text the activity has collected once the user confirms the dialog.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.syvilio.tabscanap.activity.obdgo.A1PCBUActivity;
import com.syvilio.tabscanap.util.AppPreferences;

import app.dialog2.BaseDialog;

public final class OpenLinkCallback implements BaseDialog.ConfirmCallback {
    public final A1PCBUActivity activity;

    public OpenLinkCallback(A1PCBUActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOk() {
        A1PCBUActivity activity = this.activity;
        // The buffer's current text is read when OK is pressed, not when the callback is created.
        String obj = activity.inputBuffer.toString();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The text is appended directly to the configured search engine URL. For example, a prefix
        // ending in "q=" and a buffer of "P0301" produce that prefix followed by "P0301".
        intent.setData(Uri.parse(AppPreferences.getSearchEngineUrl() + obj));
        activity.startActivity(intent);
    }
}
