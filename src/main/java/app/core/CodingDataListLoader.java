/*
 * Pages through coding-history records and keeps them in one shared instance whose items list
 * grows page by page. resetList clears the list and flags, then calls loadNextPage, which sends
 * the sort order, page size, page number and goods id. On reply it appends rows, recomputes
 * hasMore and clears requesting. Listeners hear results through ActionBarView methods used as
 * events: onDeleteAction after items arrive, onShareAction when the list changed, and onSaveAction
 * when a load ends with no items. deleteItem reports its outcome by toast and then calls
 * notifyListChanged.
 */
package app.core;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;

import app.config.ApiPaths;
import app.config.AppState;
import network.ApiCallback;
import app.ui.callback.ActionBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 编码历史列表的单例数据加载器。
 * 管理配置历史记录的分页。
 */
public final class CodingDataListLoader extends BasePresenter<ActionBarView> {

    /**
     * Both static fields hold the same object, so code using either name shares one items list and
     * one set of flags.
     */
    public static final CodingDataListLoader instance = new CodingDataListLoader();
    public static final CodingDataListLoader INSTANCE = instance;

    /**
     * Holds every row loaded since the last resetList; onListSuccess appends rows without checking
     * for duplicates.
     */
    public final ArrayList<CodingData> items = new ArrayList<>();

    /**
     * hasMore is true while more pages may exist; requesting guards against overlapping page
     * requests.
     */
    public boolean hasMore;
    public boolean requesting;
    public int page = 0;

    /**
     * 删除编码配置项
     */
    public void deleteItem(Long id) {
        String path = AppState.baseUrl;
        // The request path ends with the record id; for example, id 42 gives brushHideSetsPath +
        // "/42".
        com.xiaomi.push.e1_2.l(ApiPaths.brushHideSetsPath + "/" + id, new ApiCallback() {
            @Override
            public void onSuccessNoData() {
                CommonHelper.showToast(R.string.del_sucess);
                notifyListChanged();
            }

            @Override
            public void onFailure(String result) {
                // A failed delete still calls notifyListChanged, so listeners refresh the same way
                // as on success; only the toast differs.
                CommonHelper.showToast(R.string.del_error);
                notifyListChanged();
            }

            @Override
            public void onSuccess(Object obj, String result) {
                CommonHelper.showToast(R.string.del_sucess);
                notifyListChanged();
            }
        }).b();
    }

    /**
     * 清空列表并从第一页重新加载
     */
    public void resetList() {
        // State is reset before the load so that the request asks for page 0 and hasMore starts
        // out true.
        hasMore = true;
        page = 0;
        items.clear();
        // If a request is already in flight, loadNextPage returns at once and this reset fetches
        // nothing itself. The items list then stays empty until that earlier reply appends its
        // rows.
        loadNextPage();
    }

    /**
     * 通知分页监听器列表已更改。
     */
    public void notifyListChanged() {
        ArrayList<ActionBarView> listeners = this.snapshotListeners();
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).onShareAction();
        }
    }

    /**
     * 通知加载了更多列表项。
     */
    public void notifyMoreLoaded() {
        ArrayList<ActionBarView> listeners = this.snapshotListeners();
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).onDeleteAction();
        }
    }

    /**
     * 加载下一页编码数据。
     */
    public void loadNextPage() {
        // Drops the call while a page request is outstanding. Every callback below clears
        // requesting, so a reply of any kind allows loading again.
        if (requesting) return;
        requesting = true;

        HashMap param = androidx.appcompat.widget.y_2.j("sort", "createdDate,desc");
        // This 15 must match the divisor in the hasMore test in onListSuccess.
        param.put("pageSize", 15);
        param.put("page", page);
        param.put("goodsId", JNIConstant.GoodsId);
        String path = AppState.baseUrl;

        com.xiaomi.push.e1_2.q(ApiPaths.brushHideSetsListPath, param, CodingData.class, new ApiCallback() {
            @Override
            public void onSuccessNoData() {
                requesting = false;
                // A reply with no data ends paging. Listeners get onDeleteAction if earlier pages
                // exist, and otherwise get onSaveAction as the empty signal.
                hasMore = false;
                if (items.size() > 0) notifyMoreLoaded();
                else {
                    ArrayList<ActionBarView> listeners = snapshotListeners();
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        listeners.get(i).onSaveAction();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                super.onFailure(result);
                requesting = false;
                // A failure also stops paging. With items present, listeners get onShareAction;
                // otherwise they get the same empty signal.
                hasMore = false;
                if (items.size() > 0) notifyListChanged();
                else {
                    ArrayList<ActionBarView> listeners = snapshotListeners();
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        listeners.get(i).onSaveAction();
                    }
                }
            }

            @Override
            public void onListSuccess(String result, List list) {
                requesting = false;
                // A short page ends paging: 7 rows gives 7 % 15 = 7, so hasMore becomes false. A
                // full page of 15 or 30 rows leaves remainder 0, and hasMore stays true.
                hasMore = !(list.size() > 0 && list.size() % 15 > 0);
                items.addAll(list);
                notifyMoreLoaded();
            }
        }).b();
    }
}
