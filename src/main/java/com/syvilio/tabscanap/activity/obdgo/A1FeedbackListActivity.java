/*
 * Shows a list of FeedBack entries inside a swipe-refresh container, with a LoadingHelper
 * switching between loading, empty, error and content states. onCreate registers the activity in
 * FeedBackManager's shared listListeners list and onDestroy removes it. Results arrive through the
 * FeedBackListListener callbacks. Every load, whether initial, retry or refresh, shows loading
 * first. It then calls e1_2.q with the "api/myFeedBacks" path, an empty map, FeedBack.class and a
 * FeedBackListCallback built on the FeedBackManager singleton, and calls b() on the result.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.adapter.obdgo.FeedbackListAdapter;
import com.syvilio.tabscanap.bean.net.FeedBack;
import com.syvilio.tabscanap.util.FeedBackListCallback;
import com.syvilio.tabscanap.util.FeedBackManager;
import com.xiaomi.push.e1_2;

import app.dialog.FeedbackDialog;
import app.dispatch.MultiActionListener;
import loading.LoadingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class A1FeedbackListActivity extends A1BaseActivity implements FeedBackManager.FeedBackListListener {
    public static final int PAGE_START = 0;
    @BindView(R.id.feedback_list)
    RecyclerView feedbackList;
    public LoadingHelper loader;
    public FeedbackDialog loadingDialog2;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_feedback_list;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.contact_feedback);
        setRightButton(R.drawable.ic_garage_add1, new ClickDispatcher(1, this));
        // The Runnable handed to the loader repeats the initial load: it shows loading and issues
        // the same e1_2.q call, so a retry behaves like the first load.
        this.loader = LoadingHelper.create(this.swipe, true, new Runnable() {
            @Override
            public final void run() {
                int i = A1FeedbackListActivity.PAGE_START;
                A1FeedbackListActivity.this.loader.showLoading();
                FeedBackManager forkPattern = FeedBackManager.getInstance();
                forkPattern.getClass();
                e1_2.q("api/myFeedBacks", new HashMap<>(), FeedBack.class, new FeedBackListCallback(forkPattern)).b();
            }
        });
        this.swipe.setOnRefreshListener(new MultiActionListener(5, this));
        this.loader.showLoading();
        // Initial load: the loading state is set before the call, so the list callbacks later
        // replace it with empty, error or content.
        FeedBackManager forkPattern = FeedBackManager.getInstance();
        forkPattern.getClass();
        e1_2.q("api/myFeedBacks", new HashMap<>(), FeedBack.class, new FeedBackListCallback(forkPattern)).b();
    }

    public static void reloadFeedbacks(A1FeedbackListActivity activity) {
        // setRefreshing(false) hides the swipe spinner, leaving the loader's loading state as the
        // only progress shown while the same call is issued again.
        activity.swipe.setRefreshing(false);
        activity.loader.showLoading();
        FeedBackManager forkPattern = FeedBackManager.getInstance();
        forkPattern.getClass();
        e1_2.q("api/myFeedBacks", new HashMap<>(), FeedBack.class, new FeedBackListCallback(forkPattern)).b();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedBackManager fe = FeedBackManager.getInstance();
        ArrayList<FeedBackManager.FeedBackListListener> listeners = fe.listListeners;
        // The contains check keeps the activity from being added twice to the shared list, so each
        // list callback reaches it once.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FeedBackManager.getInstance().listListeners.remove(this);
        // loadingDialog2 may never have been set, so it is dismissed only when non-null.
        Dialog sampleDiag = this.loadingDialog2;
        if (sampleDiag != null) {
            sampleDiag.dismiss();
        }
    }

    @Override
    public final void onListStart() {
        // onListStart puts the loader in its empty state; a later onListLoaded or onListError
        // replaces it.
        this.loader.showEmpty();
    }

    @Override
    public final void onListError() {
        this.loader.showError();
    }

    @Override
    public final void onListLoaded(List<FeedBack> list) {
        // The received list is sorted in place, newest update first. An empty list still yields an
        // adapter and the content state. A new adapter and layout manager are set on every load.
        Collections.sort(list, new FeedbackDateComparator());
        FeedbackListAdapter adapter = new FeedbackListAdapter(list);
        this.feedbackList.setLayoutManager(new LinearLayoutManager(this));
        this.feedbackList.setAdapter(adapter);
        this.loader.showContent();
    }
}
