/*
 * Orders AutoDiagBean entries by pinyin without regard to letter case by upper-casing both strings
 * first, so "audi" and "BMW" compare as "AUDI" before "BMW".
 */
package adapter;

import com.syvilio.tabscanap.bean.normal.AutoDiagBean;

import java.util.Comparator;

public final class PinyinComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        AutoDiagBean autoDiagBean1 = (AutoDiagBean) o1;
        AutoDiagBean autoDiagBean2 = (AutoDiagBean) o2;
        String str1 = autoDiagBean1.getPinyin().toUpperCase();
        String str2 = autoDiagBean2.getPinyin().toUpperCase();
        return str1.compareTo(str2);
    }
}
