/*
 * Orders cars by pinyin, ignoring case, by comparing lower-cased copies. A car with a null pinyin
 * makes compare throw a NullPointerException.
 */
package com.syvilio.tabscanap.adapter.custom;

import com.syvilio.tabscanap.database.LocalCar;

import java.util.Comparator;

public final class PinyinComparator implements Comparator<LocalCar> {
  @Override
  public int compare(LocalCar o, LocalCar t1) {

    return o.getPinyin().toLowerCase().compareTo(t1.getPinyin().toLowerCase());
  }
}
