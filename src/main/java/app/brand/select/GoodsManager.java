/*
 * Single store for the goods shown and the id ranges read from preferences once, when the instance
 * is built at class load. GoodsListCallback uses isExcluded to trim each received list against the
 * ranges, and notifyGoodsChanged tells each EmptyView.
 */
package app.brand.select;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.net.ProGoods;

import java.util.ArrayList;
import java.util.List;

import app.core.BasePresenter;
import app.ui.callback.EmptyView;

/**
 * The goods of the tech screens: the list shown (localGoods) and the stored goods id ranges that
 * are kept out (items). Views are told through showEmptyState when the list changed.
 */
public final class GoodsManager extends BasePresenter<EmptyView> {
    public static final GoodsManager instance = new GoodsManager();

    public List<ProGoods> localGoods = new ArrayList<>();
    /**
     * Ranges parsed from the stored JSON array; they are compared by their first and last four
     * characters only.
     */
    public final ArrayList<String> items = new ArrayList<>();
    /** Set while the goods request runs, so a second one is not started. */
    public boolean refreshing;

    private GoodsManager() {
        // A missing or empty stored value leaves items empty, which turns range trimming off.
        String raw = SPUtils.getInstance().getString("MyBrandMetaFun", "");
        if (!TextUtils.isEmpty(raw)) {
            items.addAll(com.alibaba.fastjson2.JSON.parseArray(raw, String.class));
        }
    }

    public static GoodsManager get() {
        return instance;
    }

    /**
     * True when a stored range holds the goods id: a 14-character id whose first four and last
     * four characters start and end a range.
     */
    public boolean isExcluded(String goodsId) {
        // Ids that are empty or not exactly 14 characters never match.
        if (TextUtils.isEmpty(goodsId) || goodsId.length() != 14) {
            return false;
        }
        String prefix = goodsId.substring(0, 4);
        // substring(10) gives characters 10 to 13. Example: "ABCD123456WXYZ" yields prefix "ABCD"
        // and suffix "WXYZ". A range of any length matches, so "ABCDWXYZ" counts as well.
        String suffix = goodsId.substring(10);
        for (String range : items) {
            if (range.startsWith(prefix) && range.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public void notifyGoodsChanged() {
        for (EmptyView view : snapshotListeners()) {
            view.showEmptyState();
        }
    }
}
