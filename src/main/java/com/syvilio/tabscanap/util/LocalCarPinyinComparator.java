/*
 * Orders LocalCar objects by pinyin, ignoring case. A car with no pinyin yet gets one computed
 * from the text ResUtils.getJsonField extracts from its getNameWithLan value. That pinyin is
 * stored on the car, so sorting also fills in the pinyin that the initial-grouping code reads
 * afterwards.
 */
package com.syvilio.tabscanap.util;

import android.text.TextUtils;

import com.syvilio.tabscanap.database.LocalCar;

import strutil.StringUtils;

import java.util.Comparator;

public final class LocalCarPinyinComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // This is a raw Comparator, so anything other than a LocalCar fails here with
        // ClassCastException.
        LocalCar p1 = (LocalCar) o1;
        LocalCar p2 = (LocalCar) o2;

        if (TextUtils.isEmpty(p1.getPinyin())) {
            p1.setPinyin(StringUtils.toPinyin(ResUtils.getJsonField(p1.getNameWithLan())));
        }

        if (TextUtils.isEmpty(p2.getPinyin())) {
            p2.setPinyin(StringUtils.toPinyin(ResUtils.getJsonField(p2.getNameWithLan())));
        }

        return p1.getPinyin().toLowerCase().compareTo(p2.getPinyin().toLowerCase());
    }
}
