/*
 * Comparator over appraisals built with an int kind; the ordering uses only the creation date
 * texts.
 */
package sorting;

import com.syvilio.tabscanap.bean.net.GoodsAppraise;

import java.util.Comparator;

/**
 * Orders appraisals newest first by their creation date (ISO text, so text order is time
 * order); a missing date sorts last.
 */
public final class ModeComparator implements Comparator<GoodsAppraise> {
    public final int kind;

    public ModeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(GoodsAppraise a, GoodsAppraise b) {
        String dateA = a.getCreatedDate();
        String dateB = b.getCreatedDate();
        if (dateA == null || dateB == null) {
            // Both null compare equal; otherwise the null side sorts after.
            return dateA == null ? (dateB == null ? 0 : 1) : -1;
        }
        // Reversed operands: when dateB is the later text the result is positive and a goes after
        // b.
        return dateB.compareTo(dateA);
    }
}
