/*
 * Pauses or resumes a product's download: each click hands the product it was created with to
 * DownloadManager.toggleDownload.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.view.View;

import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.DownloadManager;

public final class DownloadClickListener implements View.OnClickListener {

    public final SoftwareProductVersion version;

    public DownloadClickListener(SoftwareProductVersion sw) {
        this.version = sw;
    }

    @Override
    public void onClick(View v) {
        DownloadManager.getInstance().toggleDownload(version);
    }
}
