/*
 * Compares the two years once, then negates the result for kind 1.
 */
package app.sort;

import com.syvilio.tabscanap.bean.net.ProBrandFun;

import java.util.Comparator;

/**
 * Orders model years: kind 1 puts the newest year first, any other kind the oldest.
 */
public final class YearComparator implements Comparator<ProBrandFun> {
    public final int kind;

    public YearComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ProBrandFun a, ProBrandFun b) {
        int order = a.getYear().compareTo(b.getYear());
        // Example: 2020 against 2022 compares negative, and kind 1 flips the sign so that 2022
        // sorts first.
        return kind == 1 ? -order : order;
    }
}
