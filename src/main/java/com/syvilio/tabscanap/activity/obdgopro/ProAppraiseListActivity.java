/*
 * Shows the reviews of one goods item, paged through the shared GoodsAppraiseLoader singleton.
 * onLayoutReady points the loader at the goodsId extra, registers this screen as its listener,
 * resets it to the first page and starts a load; results come back through showList and
 * onLoadFinished. A LoadingHelper over the linear layout switches between loading, empty and
 * content states.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProAppraiseAdapter;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingAppraiseDialog;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.AutoLoadRecyclerView;

import java.util.ArrayList;

import app.ui.callback.ListLoadView;
import app.core.GoodsAppraiseLoader;
import app.dispatch.CarLoadingHandler;
import loading.LoadingHelper;

public class ProAppraiseListActivity extends A1BaseActivity implements ListLoadView {
    /** Appraisals asked for per page. */
    public static final int LOAD_LIST_SIZE = 15;
    public ProAppraiseAdapter adapter;
    @BindView(R.id.recycle)
    AutoLoadRecyclerView appraiseList;
    @BindView(R.id.linear)
    LinearLayout linear;
    public LoadingHelper loadingHolder;
    public ProCodingAppraiseDialog codingDialog;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_obdgo_pro_appraise;
    }


    @Override
    public final void onLayoutReady() {
        setTitleText(CommonHelper.getString(R.string.reviews));

        // The goodsId extra is written into the singleton, so any other screen using
        // GoodsAppraiseLoader now loads reviews for this item.
        String goodsId = getIntent().getStringExtra("goodsId");
        GoodsAppraiseLoader loader = GoodsAppraiseLoader.INSTANCE;
        loader.goodsId = goodsId;
        // Registered before the first load so its results reach showList; onDestroy removes the
        // registration.
        loader.addListener(this);
        // The helper's action calls loadAppraises again on the same loader.
        loadingHolder = LoadingHelper.attach(linear, true, v -> {
            loader.loadAppraises();
        });
        appraiseList.setLoadMoreListener(new CarLoadingHandler(4));
        // start again from the first page
        ArrayList appraises = loader.appraises;
        // The singleton keeps its page and rows from earlier loads; without resetting page to 0
        // and clearing the list, this screen would continue from an old page and keep rows left
        // from before.
        loader.page = 0;
        appraises.clear();
        loader.loadAppraises();

    }

    @Override
    public final void onLoadFinished() {
        loadingHolder.hideLoading();
    }

    @Override
    public final void showList(ArrayList list) {

        // An empty list shows the empty state and returns before the load-more flag, the adapter
        // or the content state is touched.
        if (list.size() == 0) {
            loadingHolder.showEmpty();
            return;
        }
        // Load more stays enabled only while the loader has not reported noMoreData.
        if (GoodsAppraiseLoader.INSTANCE.noMoreData) {
            appraiseList.loadMoreEnabled = false;
        } else {
            appraiseList.loadMoreEnabled = true;
        }
        // The adapter and layout manager are created on the first non-empty result; later calls
        // don't pass the new list to the adapter and only call notifyDataSetChanged.
        if (adapter == null) {
            adapter = new ProAppraiseAdapter(list);
            adapter.listener = position -> {
            };
            appraiseList.setLayoutManager(new LinearLayoutManager(this));
            appraiseList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        loadingHolder.showContent();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The loader is a singleton that outlives this screen, so it must drop the listener or it
        // would keep calling a destroyed activity.
        GoodsAppraiseLoader.INSTANCE.removeListener(this);
    }

}
