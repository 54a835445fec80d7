/*
 * Public-field holder for a tab's title, top image id and optional target class.
 */
package com.syvilio.tabscanap.bean.normal;

import androidx.annotation.Nullable;

public class MainTabInfo {
    public String titleResId;
    public int topResId;
    public Class clz;

    public MainTabInfo(String title, int topRes, @Nullable Class targetClass) {
        titleResId = title;
        topResId = topRes;
        clz = targetClass;
    }
}
