/*
 * Loads one page of goods appraisals for goodsId, appends the results to the shared appraises list
 * and pushes the whole list to every ListLoadView. The loading flag keeps one request in flight,
 * and noMoreData tells callers whether another page exists. Callers set page and goodsId before
 * calling loadAppraises.
 */
package app.core;

import com.syvilio.tabscanap.bean.net.GoodsAppraise;
import com.syvilio.tabscanap.util.AppPreferences;

import network.ApiCallback;
import app.ui.callback.ListLoadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoodsAppraiseLoader extends BasePresenter<ListLoadView> {
    public static final GoodsAppraiseLoader INSTANCE = new GoodsAppraiseLoader();

    public final ArrayList<GoodsAppraise> appraises = new ArrayList<>();
    public int page = 0;
    public boolean loading;
    public boolean noMoreData;
    public String goodsId;

    public void loadAppraises() {
        // A second call while a request is pending returns at once; every callback resets the
        // flag.
        if (loading) return;
        loading = true;

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("sort", "createdDate,desc");
        map.put("size", 15);
        map.put("goodsId", goodsId);
        map.put("language", AppPreferences.getDefaultLanguage());

        com.xiaomi.push.e1_2.q("api/obdgo-pro-goods-appraises", map, GoodsAppraise.class, new ApiCallback() {
            @Override
            public void onDataList(String msg, List datas) {
                appraises.addAll(datas);
                // The page size is 15, so a short page ends the list: 12 items set noMoreData,
                // exactly 15 leave it false.
                noMoreData = datas.size() < 15;
                loading = false;
                for (ListLoadView view : getViews()) {
                    view.showList(appraises);
                }
            }


            @Override
            public void onNoData() {
                loading = false;
                noMoreData = true;
                for (ListLoadView view : getViews()) {
                    view.showList(appraises);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                loading = false;
                // A failure leaves the list as it is and sets noMoreData to false, so callers
                // still see more pages; views get only onLoadFinished.
                noMoreData = false;
                for (ListLoadView view : getViews()) {
                    view.onLoadFinished();
                }
            }
        }).execute();
    }
}
