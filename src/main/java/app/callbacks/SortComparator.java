/*
 * Orders three kinds of items: diagnostic menu entries by name, reports newest first, and goods by
 * purchase state and price using the shared purchase record presenter.
 */
package app.callbacks;

import com.syvilio.tabscanap.bean.diag.CDispMenuBeanEvent;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.bean.net.ReportBean;

import java.util.Comparator;

import app.core.ProGoodsManager;
import app.core.PurchaseRecordPresenter;

// Comparators for menu items, reports and goods; kind selects which one is used.
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                CDispMenuBeanEvent.MenuItem a = (CDispMenuBeanEvent.MenuItem) o1;
                CDispMenuBeanEvent.MenuItem b = (CDispMenuBeanEvent.MenuItem) o2;
                // the static read only makes sure the class is initialized
                return a.menu_text.compareToIgnoreCase(b.menu_text);
            }
            case 1: {
                ReportBean a = (ReportBean) o1;
                ReportBean b = (ReportBean) o2;
                // The arguments are swapped, so later diagnostic times sort first.
                return b.getDiagnostic_time().compareTo(a.getDiagnostic_time());
            }
            default: {
                ProGoods a = (ProGoods) o1;
                ProGoods b = (ProGoods) o2;
                ProGoodsManager goodsManager = ProGoodsManager.INSTANCE;
                PurchaseRecordPresenter presenter = PurchaseRecordPresenter.INSTANCE;
                // Two purchased goods compare equal.
                if (presenter.isGoodsPurchased(a.getGoodsId()) &&
                        presenter.isGoodsPurchased(b.getGoodsId())) {
                    return 0;
                } else if (!presenter.isGoodsPurchased(a.getGoodsId())) {
                    String goodsId = a.getGoodsId();
                    double price = a.getPrice();
                    boolean free = false;
                    if (!presenter.isGoodsPurchased(goodsId) && price == 0.0) {
                        free = true;
                    }
                    if (!free || presenter.isGoodsPurchased(b.getGoodsId())) {
                        return (int) (a.getPrice() - b.getPrice());
                    }
                    return -1;
                }
                // A purchased `a` paired with an unpurchased `b` returns -1, which places `a`
                // first.
                return -1;
            }
        }
    }
}
