/*
 * Runnable holding a target and a kind. Kind 5 dismisses a dialog, and every other kind is handled
 * as the goods page retry, which branches on the activity's mode. The goods and car come from the
 * static fields e1_2.m and e1_2.n when the runnable runs, not when it was created.
 */
package androidx.activity;

import com.syvilio.tabscanap.activity.obdgopro.ProGoodsDetailActivity;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.xiaomi.push.e1_2;

import app.core.CarSession;
import app.core.GoodsDetailFetcher;
import app.core.ProGoodsManager;
import app.vehicle.coding.ActivityNavigator;
import app.vehicle.coding.CodingDiagHelper;
import dialog.InputDisplacementDialog;

/**
 * Work run later, chosen by kind (the target comes first here):
 * <ul>
 * <li>3: the retry button of the goods page, by the page's mode (ProGoodsDetailActivity): 0 loads
 * the goods again, 1 opens coding for an identified brand, 3 loads the brands to pick a model</li>
 * <li>5: closes the number input dialog (InputDisplacementDialog)</li>
 * </ul>
 */
public final class a_2 implements Runnable {
    public final Object a;
    public final int b;

    public a_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        // Only kind 5 is tested, so any other value casts the target to ProGoodsDetailActivity.
        if (b == 5) {
            ((InputDisplacementDialog) a).dismiss();
            return;
        }
        ProGoodsDetailActivity activity = (ProGoodsDetailActivity) a;
        if (activity.mode == 0) {
            // The loading view is shown before the goods detail is fetched by the goods id.
            activity.pageHelper.showLoading();
            GoodsDetailFetcher.INSTANCE.loadGoodsDetail(e1_2.m.getGoodsId());
        } else if (activity.mode == 1) {
            CarInfo car = e1_2.n;
            ProGoods goods = e1_2.m;
            // Coding starts only when the brand is identified, the goods are allowed and
            // checkVciAndOpen returns false.
            if (car.isBrandIdent() && ProGoodsManager.INSTANCE.isGoodsAllowed(goods.getGoodsId())
                    && !ActivityNavigator.checkVciAndOpen()) {
                CodingDiagBean bean = CodingDiagHelper.buildCodingBean(car, goods);
                // Enter type 121 and the coding and start flags are set before the bean goes to
                // checkCodingFile.
                bean.setEnterType(121);
                bean.setCodingOp(true);
                bean.setStartDiag(true);
                CodingDiagHelper.checkCodingFile(bean);
            }
        } else if (activity.mode == 3) {
            // Modes other than 0, 1 and 3 do nothing.
            CarSession.instance.loadBrands();
        }
    }
}
