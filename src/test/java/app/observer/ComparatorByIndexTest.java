/*
 * Checks the three kinds of ComparatorByIndex: kind 0 orders menu items by text ignoring case,
 * kind 1 orders side entries by alphabet with non-alphabetic ones last, and kind 2 orders
 * appraisals newest first.
 */
package app.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvilio.tabscanap.bean.diag.CDispMenuBeanEvent;
import com.syvilio.tabscanap.bean.net.GoodsAppraise;
import com.syvilio.tabscanap.bean.normal.SideBean;

import org.junit.Test;

/** The three orders of ComparatorByIndex, one per type. */
public class ComparatorByIndexTest {

    /**
     * A side entry with the given py key and flag; other fields are left at their defaults.
     */
    private static SideBean side(String py, boolean notAbc) {
        SideBean bean = new SideBean();
        bean.setPy(py);
        bean.setNotABC(notAbc);
        return bean;
    }

    private static GoodsAppraise appraise(String createdDate) {
        GoodsAppraise appraise = new GoodsAppraise();
        appraise.setCreatedDate(createdDate);
        return appraise;
    }

    @Test
    public void menuItemsCompareByTextIgnoringCase() {
        ComparatorByIndex comparator = new ComparatorByIndex(0);
        assertEquals(0, comparator.compare(new CDispMenuBeanEvent.MenuItem("abc", 0), new CDispMenuBeanEvent.MenuItem("ABC", 0)));
        // A plain case-sensitive comparison would put "B" (code 66) before "a" (code 97); ignoring
        // case puts "a" first.
        assertTrue(comparator.compare(new CDispMenuBeanEvent.MenuItem("a", 0), new CDispMenuBeanEvent.MenuItem("B", 0)) < 0);
    }

    @Test
    public void nonAlphabeticEntriesSortAfterAlphabeticOnes() {
        ComparatorByIndex comparator = new ComparatorByIndex(1);
        // The non-alphabetic flag outweighs the key: "#" sorts after "z".
        assertTrue(comparator.compare(side("#", true), side("z", false)) > 0);
        assertTrue(comparator.compare(side("a", false), side("b", false)) < 0);
    }

    @Test
    public void newestAppraiseComesFirst() {
        ComparatorByIndex comparator = new ComparatorByIndex(2);
        // A later created date gives a negative result, so it comes first.
        assertTrue(comparator.compare(appraise("2024-03-07"), appraise("2023-01-01")) < 0);
    }
}
