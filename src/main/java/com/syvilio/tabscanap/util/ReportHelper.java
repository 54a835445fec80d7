/*
 * Holds only serialisation: a ReportBean is turned into JSON through JsonUtils.toJson, and nothing
 * is stored here.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.ReportBean;

/**
 * Reports as they are kept on the device: JSON text.
 */
public final class ReportHelper {

    public static String serialize(ReportBean report) {
        return JsonUtils.toJson(report);
    }
}
