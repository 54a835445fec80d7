/*
 * Orders ProBrandFun items by model name using case-sensitive String.compareTo; a null model
 * throws.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import com.syvilio.tabscanap.bean.net.ProBrandFun;

import java.util.Comparator;

public final class ModelNameOrderComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ((ProBrandFun) o1).getModel().compareTo(((ProBrandFun) o2).getModel());
    }
}
