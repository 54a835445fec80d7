/*
 * Sorts ProBrandFun items by model with String.compareTo, which is case-sensitive ("B" sorts
 * before "a"); a null model throws NullPointerException.
 */
package app.goods.click;

import com.syvilio.tabscanap.bean.net.ProBrandFun;

import java.util.Comparator;

/**
 * 排序
 */
public final class ProBrandModelComparator implements Comparator<ProBrandFun> {
    @Override
    public int compare(ProBrandFun myItem, ProBrandFun otherItem) {
        String myModel = myItem.getModel();
        String otherModel = otherItem.getModel();
        return myModel.compareTo(otherModel);
    }
}
