/*
 * Sorts refund applications newest first by comparing createdDate with the two arguments swapped.
 */
package com.syvilio.tabscanap.activity.obdgopro

import com.syvilio.tabscanap.bean.net.RefundApply

class CreatedDateComparator<T> : Comparator<RefundApply> {
    override fun compare(o1: RefundApply, o2: RefundApply): Int {
        return compareValues(o2.createdDate, o1.createdDate)
    }
}
