/*
 * Keeps DownloadManager's in-memory software version table in step with two app broadcasts. A
 * local car change resets version states in the shared softwareVersions map and then refreshes one
 * software code or all of them. A net car change just stores the hasNetCar flag.
 */
package com.syvilio.tabscanap.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syvilio.tabscanap.bean.event.LocalCarEvent;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.DownloadManager;

import java.util.HashMap;

public class CarChangeReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "syvilio.action.LOCALCAR_CHANGE":
                LocalCarEvent localCarEvents =
                        (LocalCarEvent) intent.getSerializableExtra("LocalCarChange");

                DownloadManager downloadManager = DownloadManager.getInstance();
                // 更新内存静态数据
                HashMap<String, SoftwareProductVersion> versions = downloadManager.softwareVersions;
                // Event 4 resets the state of every version in the map to 0. Event 5 resets only
                // the entry for the event's swCode. Any other event changes no state but still
                // reaches the refresh below.
                if (localCarEvents.getLocalEvent() == 4) {
                    for (SoftwareProductVersion version : versions.values()) {
                        version.setState(0);
                    }
                } else if (localCarEvents.getLocalEvent() == 5) {
                    String swCode = localCarEvents.getSwCode();
                    SoftwareProductVersion version = versions.get(swCode);
                    // An swCode that is not in the map is skipped silently.
                    if (version != null) {
                        version.setState(0);
                        versions.put(swCode, version);
                    }
                }

                // Refreshing is skipped when the map is empty. A non-empty swCode refreshes only
                // that code; a null or empty code refreshes everything.
                if (versions.size() > 0) {
                    if (!TextUtils.isEmpty(localCarEvents.getSwCode())) {
                        downloadManager.refreshSoftware(localCarEvents.getSwCode());
                    } else {
                        downloadManager.refreshAll();
                    }
                }
                break;

            case "syvilio.action.NETCAR_CHANGE":
                // If the extra is missing, it defaults to true.
                boolean isHasNet = intent.getBooleanExtra("hasNetCar", true);
                DownloadManager.getInstance().setHasNetCar(isHasNet);
                break;
        }
    }
}
