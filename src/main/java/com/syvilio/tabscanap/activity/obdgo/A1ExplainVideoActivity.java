/*
 * Loads the explanation videos and switches the list between loading, content and empty states.
 * onLayoutReady registers with the ExplainVideoManager singleton, wraps the list in a
 * LoadingHelper and calls loadVideos. The manager answers through onVideosLoaded or onVideosEmpty,
 * and onDestroy removes the listener so the singleton no longer calls a closed screen.
 */
package com.syvilio.tabscanap.activity.obdgo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.UiActionRunnable;
import com.syvilio.tabscanap.adapter.obdgo.A1ExplainVideoAdapter;
import com.syvilio.tabscanap.bean.net.ExplainVideoBean;

import java.util.List;

import app.core.ExplainVideoManager;
import loading.LoadingHelper;

/**
 * Lists the explanation videos configured for this device; the FAQ screen's layout holds the list.
 */
public class A1ExplainVideoActivity extends A1BaseActivity implements ExplainVideoManager.ExplainVideoListener {

    @BindView(R.id.faq_listview)
    RecyclerView videoList;
    public LoadingHelper stateLayout;

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_question;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.tools_guide);
        // Registered before the first load so that its answer reaches this screen.
        ExplainVideoManager.getInstance().listeners.add(this);
        // The retry action loads the videos again.
        stateLayout = LoadingHelper.create(videoList, true, new UiActionRunnable(1, this));
        loadVideos();
    }

    public final void loadVideos() {
        // The loading state stays until one of the manager's callbacks replaces it.
        stateLayout.showLoading();
        ExplainVideoManager.getInstance().loadExplainVideos();
    }

    @Override
    public final void onVideosLoaded(List<ExplainVideoBean.DataResultBean> videos) {
        // Each load sets a new layout manager and adapter, replacing any earlier list.
        videoList.setLayoutManager(new LinearLayoutManager(this));
        videoList.setAdapter(new A1ExplainVideoAdapter(videos));
        stateLayout.showContent();
    }

    @Override
    public final void onVideosEmpty() {
        stateLayout.showEmpty();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExplainVideoManager.getInstance().listeners.remove(this);
    }
}
