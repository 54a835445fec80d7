/*
 * Sorts ProBrandFun items by model name, case-sensitively via String.compareTo;
 * ProModelSelectAdapter uses it before display.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import com.syvilio.tabscanap.bean.net.ProBrandFun;

import java.util.Comparator;

public final class ModelNameSortComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        return ((ProBrandFun) lhs).getModel().compareTo(((ProBrandFun) rhs).getModel());
    }

}
