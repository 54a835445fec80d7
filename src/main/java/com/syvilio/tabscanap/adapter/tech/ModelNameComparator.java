/*
 * Orders ProBrandFun entries by model name with String.compareTo, so the order is case-sensitive
 * and a null model throws.
 */
package com.syvilio.tabscanap.adapter.tech;

import com.syvilio.tabscanap.bean.net.ProBrandFun;

import java.util.Comparator;

public final class ModelNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        ProBrandFun pre = (ProBrandFun) o1;
        ProBrandFun next = (ProBrandFun) o2;
        return pre.getModel().compareTo(next.getModel());
    }
}
