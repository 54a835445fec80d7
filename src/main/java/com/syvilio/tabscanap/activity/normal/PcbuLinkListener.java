/*
 * When the dialog's OK is pressed, builds a VIEW intent and starts it from the host. The URI is
 * the stored search engine URL with the trimmed text of the host's pcbuEdt field appended.
 */
package com.syvilio.tabscanap.activity.normal;

import android.content.Intent;
import android.net.Uri;

import app.dialog.ExitDialog;

import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.AppPreferences;

public final class PcbuLinkListener implements ExitDialog.OkCallback {
    public final PCBUActivity activity;

    public PcbuLinkListener(PCBUActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {
        PCBUActivity host = activity;
        String pcbuName = CommonHelper.getTrimmedText(host.pcbuEdt);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(AppPreferences.getSearchEngineUrl() + pcbuName));
        host.startActivity(intent);
    }
}
