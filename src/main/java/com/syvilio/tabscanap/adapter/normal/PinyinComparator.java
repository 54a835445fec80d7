/*
 * Orders cars by pinyin, lowercasing both sides first so that b sorts before C; getPinyin must not
 * return null.
 */
package com.syvilio.tabscanap.adapter.normal;

import com.syvilio.tabscanap.database.LocalCar;

import java.util.Comparator;

public final class PinyinComparator implements Comparator<LocalCar> {

    @Override
    public final int compare(LocalCar o1, LocalCar o2) {
        return o1.getPinyin().toLowerCase().compareTo(o2.getPinyin().toLowerCase());
    }

}
