/*
 * Sorts FeedBack objects by comparing the second argument's updated date to the first's, so an
 * entry updated later gives a negative result and is placed earlier.
 */
package com.syvilio.tabscanap.activity.obdgo;

import com.syvilio.tabscanap.bean.net.FeedBack;

import java.util.Comparator;

/** Orders feedback entries newest first by update date. */
public final class FeedbackDateComparator implements Comparator {
    public FeedbackDateComparator() {
    }

    @Override
    public final int compare(Object p1, Object p2) {
        FeedBack feedback = (FeedBack) p1;
        FeedBack p2Feech = (FeedBack) p2;
        return p2Feech.getUpdatedDate().compareTo(feedback.getUpdatedDate());
    }
}
