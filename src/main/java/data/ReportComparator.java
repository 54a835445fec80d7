/*
 * Sorts reports newest first by comparing b's diagnostic time against a's, the reverse of the
 * natural order of the times. kind is stored but does not change the order.
 */
package data;

import com.syvilio.tabscanap.bean.net.ReportBean;

import java.util.Comparator;

/**
 * Orders diagnostic reports newest first by diagnostic time. kind names the ordering; 0, the only
 * one in use, is this one.
 */
public final class ReportComparator implements Comparator<ReportBean> {

    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ReportBean a, ReportBean b) {
        return b.getDiagnostic_time().compareTo(a.getDiagnostic_time());
    }
}
