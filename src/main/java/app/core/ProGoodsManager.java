package app.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1AppUpdateActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import app.dialog2.BaseDialog;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.util.AppPreferences;
import com.xiaomi.push.e1_2;

import app.callbacks.SortComparator;
import app.ui.callback.EmptyView;
import network.ApiCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Fetches and caches the Pro goods list from "obdgo-pro-goods-list".
 * <p>
 * Goods with function type 01, 03, 04 or 05 are taken out of the list and kept in their own fields.
 * <p>
 * When stored brand entries exist, the remaining goods are filtered by id: the id is
 * split into a prefix (chars 0-3) and a suffix (chars 10+), and goods whose id is not
 * 14 chars long or matches no stored entry on both prefix and suffix are dropped.
 */
public final class ProGoodsManager extends BasePresenter<EmptyView> {

    public static final ProGoodsManager INSTANCE = new ProGoodsManager();
    public static final ProGoodsManager instance = INSTANCE;

    /**
     * Loads the stored entries once at construction, so entries saved later by another instance
     * are not seen here until the next start.
     */
    public ProGoodsManager() {
        String raw = SPUtils.getInstance().getString("MyBrandMetaFun", "");
        if (!TextUtils.isEmpty(raw)) {
            // The stored value is parsed as a JSON list of strings; nothing is added when the key
            // is missing or empty.
            hiddenGoodsRanges.addAll(com.alibaba.fastjson2.JSON.parseArray(raw, String.class));
        }
    }

    // Goods split out by function type; null when the response has none of that type
    public ProGoods diagnosticGoods;
    public ProGoods programmingGoods;
    public ProGoods coachingGoods;
    public ProGoods bonusGoods;

    public boolean requested;
    public boolean loading = false;

    // Set while the list is being sorted
    public volatile boolean sorting = false;

    /**
     * Replaced wholesale with the response list on success, so callers holding the old reference
     * keep a stale list.
     */
    public List<ProGoods> goodsList = new ArrayList<>();

    /**
     * Each entry is matched against goods ids by isGoodsAllowed; a non-empty list also adds "flag"
     * to the request.
     */
    public ArrayList hiddenGoodsRanges = new ArrayList<>();

    // Sort the list and notify all listeners. No-op while loading or while a sort is running.
    public final void notifyGoodsChanged() {
        // Skipping while loading avoids sorting a list that a response is about to replace; each
        // response path calls this again after clearing loading.
        if (loading || sorting) {
            return;
        }
        // The flag is set and cleared on the same thread around the sort, so it only blocks
        // re-entry from a listener that fires during the sort.
        sorting = true;
        Collections.sort(goodsList, new SortComparator(2));
        sorting = false;
        for (EmptyView listener : snapshotListeners()) {
            listener.showEmptyState();
        }
    }

    /**
     * Clears both the in-memory list and the stored value, so the next construction also starts
     * empty.
     */
    public final void clearHiddenGoods() {
        hiddenGoodsRanges.clear();
        SPUtils.getInstance().put("MyBrandMetaFun", "");
    }

    /**
     * Whether the car's data needs a newer app than this one (version code 10400, as
     * SoftwareVersionChecker compares): a numeric newVersionId above it. Then the user is asked to
     * update, through the app update screen, and true is returned.
     */
    public static boolean requireAppVersionSupported(Context context, String newVersionId) {
        if (TextUtils.isEmpty(newVersionId) || !TextUtils.isDigitsOnly(newVersionId)
                || Long.parseLong(newVersionId) <= 10400) {
            return false;
        }
        BaseDialog dialog = new BaseDialog(context);
        dialog.showContent(CommonHelper.getString2(R.string.vci_new_version));
        dialog.showCancelButton(CommonHelper.getString2(R.string.cancel), null);
        dialog.showConfirmButton(CommonHelper.getString2(R.string.update),
                () -> context.startActivity(new Intent(context, A1AppUpdateActivity.class)));
        dialog.show();
        return true;
    }

    // Returns false only for a 14-char id whose prefix and suffix match a stored entry
    public final boolean isGoodsAllowed(String goodsId) {
        // Null, empty or wrong-length ids are never matched, so they count as allowed.
        if (TextUtils.isEmpty(goodsId) || goodsId.length() != 14) {
            return true;
        }

        // Example: for id "ABCD123456WXYZ", the prefix is "ABCD" and the suffix is "WXYZ".
        String idPrefix = goodsId.substring(0, 4);   // chars [0, 4)
        String idSuffix = goodsId.substring(10);    // chars from index 10 to end

        for (String entry : (ArrayList<String>) hiddenGoodsRanges) {
            // An entry matches when it starts with the prefix and ends with the suffix; its middle
            // part and length are not checked.
            if (entry.startsWith(idPrefix) && entry.endsWith(idSuffix)) {
                return false;
            }
        }

        return true;
    }

    public final void loadGoods() {
        // Only one request runs at a time; a call made during a load is dropped, not queued.
        if (loading) return;
        requested = true;
        loading = true;

        final String vehicleKey = CarSession.instance.getVhicId();
        HashMap map = new HashMap();
        map.put("language", AppPreferences.getDefaultLanguage());
        // With no vehicle key the server is asked for recommended goods instead of goods for that
        // key.
        if (TextUtils.isEmpty(vehicleKey)) {
            map.put("recommend", 1);
        } else {
            map.put("goodsId", vehicleKey);
        }

        if (hiddenGoodsRanges.size() > 0) {
            map.put("flag", Boolean.TRUE);
        }

        e1_2.q("api/obdgo-pro-goods-list", map, ProGoods.class, new ApiCallback() {
            @Override
            public void onNotSupported() {
                // bonusGoods is left as it was here; only the success path resets it.
                diagnosticGoods = null;
                programmingGoods = null;
                coachingGoods = null;
                goodsList.clear();
                loading = false;
                notifyGoodsChanged();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                diagnosticGoods = null;
                programmingGoods = null;
                coachingGoods = null;
                goodsList.clear();
                loading = false;
                notifyGoodsChanged();
            }

            @Override
            public void onListSuccess(String msg, List list) {
                // All four typed slots are reset first, so a type missing from this response
                // leaves its slot null.
                diagnosticGoods = null;
                programmingGoods = null;
                coachingGoods = null;
                bonusGoods = null;
                // Removing through the iterator keeps the loop valid while typed goods are taken
                // out of the list.
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                    ProGoods goods = (ProGoods) iterator.next();

                    // When several goods share a type, the last one in the list wins the slot.
                    if ("01".equals(goods.getFunctionTypeId())) {
                        diagnosticGoods = goods;
                        iterator.remove();
                    } else if ("03".equals(goods.getFunctionTypeId())) {
                        programmingGoods = goods;
                        iterator.remove();
                    } else if ("04".equals(goods.getFunctionTypeId())) {
                        coachingGoods = goods;
                        iterator.remove();
                    } else if ("05".equals(goods.getFunctionTypeId())) {
                        bonusGoods = goods;
                        iterator.remove();
                    } else {
                        // Filtering runs only when stored entries exist; otherwise every untyped
                        // goods item stays.
                        if (hiddenGoodsRanges.size() > 0) {

                            // Drop goods that match no stored entry
                            if (isGoodsAllowed(goods.getGoodsId())) {
                                iterator.remove();
                            }
                        }
                    }
                }
                // loading is cleared before notifying, or notifyGoodsChanged would return early
                // and listeners would not be told.
                goodsList = list;
                loading = false;
                notifyGoodsChanged();
            }

        }).execute();
    }

    /**
     * Starts at 1 for a fixed slot and adds one per filled section. Example: a list with items, no
     * diagnostic goods and only bonusGoods set gives 3.
     */
    public final int getSlotCount() {
        int count = 1;
        // The list and diagnosticGoods share one slot, so having both still adds only 1.
        if ((goodsList.size() > 0) || (diagnosticGoods != null)) {
            count += 1;
        }
        if (programmingGoods != null) {
            count += 1;
        }
        if (coachingGoods != null) {
            count += 1;
        }
        if (bonusGoods != null) {
            count += 1;
        }
        return count;
    }
}
