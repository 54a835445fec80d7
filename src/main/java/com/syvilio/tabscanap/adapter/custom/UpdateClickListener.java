/*
 * Handles the row's main button as a toggle. While the version is downloading, a tap cancels it
 * through the DownloadManager singleton. Otherwise a tap starts a download, unless
 * CommonHelper.checkNetworkUnavailable returns true, in which case it does nothing.
 */
package com.syvilio.tabscanap.adapter.custom;

import android.view.View;

import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DownloadManager;

public final class UpdateClickListener implements View.OnClickListener {
  public final SoftwareProductVersion version;

  public UpdateClickListener(SoftwareProductVersion version) {
    this.version = version;
  }

  @Override
  public void onClick(View v) {
    if (version.isDownload()) {
      DownloadManager.getInstance().cancelDownload(version);
    } else {
      if (CommonHelper.checkNetworkUnavailable()) {
        return;
      }
      DownloadManager.getInstance().startDownload(version);
    }
  }


}
