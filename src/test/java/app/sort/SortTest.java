/*
 * Checks the orders used for brand models and years: YearComparator by year, SwitchComparator by
 * year or by model depending on its kind, and ProBrandModelComparator by model name.
 */
package app.sort;

import static org.junit.Assert.assertEquals;

import com.syvilio.tabscanap.bean.net.ProBrandFun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.goods.click.ProBrandModelComparator;

import org.junit.Test;

/** The orders of the brand dialog's models and years. */
public class SortTest {

    private static ProBrandFun fun(String model, String year) {
        ProBrandFun fun = new ProBrandFun();
        fun.setModel(model);
        fun.setYear(year);
        return fun;
    }

    /**
     * Reads the years in list order, so a sorted list can be compared to an expected sequence.
     */
    private static List<String> years(List<ProBrandFun> funs) {
        List<String> years = new ArrayList<>();
        for (ProBrandFun fun : funs) {
            years.add(fun.getYear());
        }
        return years;
    }

    @Test
    public void yearKindOnePutsTheNewestYearFirst() {
        // The input starts in mixed order, so only a descending sort gives 2021, 2019, 2018.
        List<ProBrandFun> funs = new ArrayList<>(Arrays.asList(fun("A", "2018"), fun("A", "2021"), fun("A", "2019")));
        Collections.sort(funs, new YearComparator(1));
        assertEquals(Arrays.asList("2021", "2019", "2018"), years(funs));
    }

    @Test
    public void yearOtherKindsPutTheOldestYearFirst() {
        List<ProBrandFun> funs = new ArrayList<>(Arrays.asList(fun("A", "2021"), fun("A", "2018")));
        // Any kind other than 1, here 0, sorts ascending.
        Collections.sort(funs, new YearComparator(0));
        assertEquals(Arrays.asList("2018", "2021"), years(funs));
    }

    @Test
    public void switchKindOneSortsByYearNewestFirst() {
        // With kind 1 the result is by year, newest first.
        List<ProBrandFun> funs = new ArrayList<>(Arrays.asList(fun("B", "2018"), fun("A", "2021")));
        Collections.sort(funs, new SwitchComparator(1));
        assertEquals(Arrays.asList("2021", "2018"), years(funs));
    }

    @Test
    public void modelsSortByName() {
        ProBrandModelComparator comparator = new ProBrandModelComparator();
        // signum is taken because a comparator may return any negative number; both orders compare
        // the model names, with Astra before Corsa.
        assertEquals(-1, Integer.signum(comparator.compare(fun("Astra", "2020"), fun("Corsa", "2020"))));
        assertEquals(-1, Integer.signum(new SwitchComparator(0).compare(fun("Astra", "2020"), fun("Corsa", "2020"))));
    }
}
