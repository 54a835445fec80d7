package com.syvilio.tabscanap.adapter.normal;

import com.syvilio.tabscanap.database.LocalCar;

import java.util.Comparator;

/**
 * Orders LocalCar entries by pinyin, ignoring case. It throws if either pinyin is null or the
 * object is not a LocalCar.
 */
public final class PinyinComparator implements Comparator{

    @Override
    public final int compare(Object o1, Object o2) {
        LocalCar car1=(LocalCar)o1;
        LocalCar car2=(LocalCar)o2;
        return car1.getPinyin().toLowerCase().compareTo(car2.getPinyin().toLowerCase());
    }
}
