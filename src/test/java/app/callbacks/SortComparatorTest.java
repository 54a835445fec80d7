/*
 * Checks the two kinds of SortComparator: kind 0 orders menu items by their text, ignoring case,
 * and kind 1 orders reports by diagnostic time, newest first.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvilio.tabscanap.bean.diag.CDispMenuBeanEvent;
import com.syvilio.tabscanap.bean.net.ReportBean;

import org.junit.Test;

/** The menu and report orders of SortComparator. */
public class SortComparatorTest {

    private static ReportBean report(String time) {
        ReportBean report = new ReportBean();
        report.setDiagnostic_time(time);
        return report;
    }

    @Test
    public void menuItemsCompareByTextIgnoringCase() {
        SortComparator comparator = new SortComparator(0);
        // The texts differ only in case, so they compare as equal.
        assertEquals(0, comparator.compare(new CDispMenuBeanEvent.MenuItem("Engine", 0), new CDispMenuBeanEvent.MenuItem("ENGINE", 0)));
    }

    @Test
    public void newestReportComesFirst() {
        SortComparator comparator = new SortComparator(1);
        // A negative result puts the later diagnostic time first.
        assertTrue(comparator.compare(report("2024-03-07 10:00:00"), report("2024-03-06 10:00:00")) < 0);
    }
}
