/*
 * Cancels the download of the version it was built with, through the DownloadManager singleton.
 * A1AppStoreAdapter attaches one to each row's circular progress view, so tapping the progress
 * cancels that row's download.
 */
package com.syvilio.tabscanap.adapter.custom;

import android.view.View;

import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.DownloadManager;

public final class CancelClickListener implements View.OnClickListener {
  public final SoftwareProductVersion version;

  public CancelClickListener(SoftwareProductVersion version) {
    this.version = version;
  }

  @Override
  public void onClick(View v) {
    DownloadManager.getInstance().cancelDownload(version);
  }

}
