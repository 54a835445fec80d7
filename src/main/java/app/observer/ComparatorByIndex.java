/*
 * Orders objects of one of three kinds, chosen by the type fixed at construction: menu items by
 * text ignoring case, side entries by their py value with a grouping rule, and appraisals by
 * creation date, newest first. Each call casts both arguments to the kind for its type, so passing
 * another kind throws ClassCastException.
 */
package app.observer;

import com.syvilio.tabscanap.bean.diag.CDispMenuBeanEvent;
import com.syvilio.tabscanap.bean.net.GoodsAppraise;
import com.syvilio.tabscanap.bean.normal.SideBean;

import java.util.Comparator;

/**
 * Diagnose右边Menu排序
 * 页面排序
 */
public final class ComparatorByIndex implements Comparator {

    public final int type;

    public ComparatorByIndex(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (type) {
            case 0:
            {
                CDispMenuBeanEvent.MenuItem lhs = (CDispMenuBeanEvent.MenuItem) first;
                CDispMenuBeanEvent.MenuItem rhs = (CDispMenuBeanEvent.MenuItem) second;
                return lhs.menu_text.compareToIgnoreCase(rhs.menu_text);
            }
            case 1:
            {
                SideBean lhs = (SideBean) first;
                SideBean rhs = (SideBean) second;
                int featureResult;
                // Two entries in the same isNotABC group compare by getPy. A mixed pair puts the
                // isNotABC entry last: lhs true and rhs false returns 1.
                if (!lhs.isNotABC() && !rhs.isNotABC()) {
                    featureResult = lhs.getPy().compareTo(rhs.getPy());
                } else if (lhs.isNotABC() && rhs.isNotABC()) {
                    featureResult = lhs.getPy().compareTo(rhs.getPy());
                } else {
                    if (lhs.isNotABC()) {
                        featureResult = 1;
                    } else {
                        featureResult = -1;
                    }
                }
                return featureResult;
            }
            default:
            {
                GoodsAppraise lhs = (GoodsAppraise) first;
                GoodsAppraise rhs = (GoodsAppraise) second;
                // The arguments are swapped, so later dates sort first.
                return rhs.getCreatedDate().compareTo(lhs.getCreatedDate()); // 首页服务记录 最新时间 获取到的顺序刚好颠倒
            }
        }
    }
}
