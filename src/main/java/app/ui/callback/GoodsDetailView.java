/*
 * Page callbacks that deliver either a GoodsDetail result or an error message.
 */
package app.ui.callback;

import com.syvilio.tabscanap.bean.net.GoodsDetail;

public interface GoodsDetailView extends DiagnosticPage {
    void showGoodsDetail(GoodsDetail goodsDetail);
    void showGoodsError(String message);
}
