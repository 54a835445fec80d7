/*
 * Comparator over ProBrandFun whose ordering is fixed by the kind given at construction.
 */
package app.sort;

import com.syvilio.tabscanap.bean.net.ProBrandFun;

import java.util.Comparator;

/**
 * Orders the entries of the brand dialog by what its kind picks: kind 1 by year, newest first;
 * any other kind by model name.
 */
public final class SwitchComparator implements Comparator<ProBrandFun> {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ProBrandFun a, ProBrandFun b) {
        if (kind == 1) {
            // The arguments are swapped for descending order: years 2019 and 2021 put 2021 first.
            return b.getYear().compareTo(a.getYear());
        }
        // Ascending by model; a null year or model makes the comparison throw.
        return a.getModel().compareTo(b.getModel());
    }
}
