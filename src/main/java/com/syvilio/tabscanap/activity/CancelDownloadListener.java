/*
 * Cancel listener for the download-waiting dialog: when the user cancels it, the pending
 * AppState.serviceCode is cleared and the observer's activity dismisses its dialog.
 */
package com.syvilio.tabscanap.activity;

import android.content.DialogInterface;

import app.config.AppState;

public final class CancelDownloadListener implements DialogInterface.OnCancelListener {
    public final ExternalActivity.DownloadObserver observer;

    public CancelDownloadListener(ExternalActivity.DownloadObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AppState.serviceCode = "";
        observer.activity.dismissDialog();
    }
}
