/*
 * Shows a three-column grid of nine tool tiles and keeps two badges on it current: the unread
 * feedback count on the contact tile at index 4 and an update flag on the update tile at index 7.
 * Tile clicks start the matching screen by index. Counts arrive from FeedBackManager callbacks,
 * from SoftwareVersionLoader through showUpdateVersion, and from the StartupTask(2) run in
 * loadUpdateBadge. Each of these writes to the adapter only when the adapter exists. Listeners
 * registered in onCreateView are removed in onDestroyView, while the feedback listener added on
 * first view creation stays registered.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helper.AnimatorHelper;
import helper.StringUtils;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1CarLampActivity;
import com.syvilio.tabscanap.activity.obdgo.A1ContactUsActivity;
import com.syvilio.tabscanap.activity.obdgo.A1ExplainVideoActivity;
import com.syvilio.tabscanap.activity.obdgo.A1PCBUActivity;
import com.syvilio.tabscanap.activity.obdgo.A1PersonalActivity;
import com.syvilio.tabscanap.activity.obdgo.A1SuggestionsActivity;
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateActivity;
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateBluetoothActivity;
import com.syvilio.tabscanap.adapter.obdgo.A1MainMineAdapter;
import com.syvilio.tabscanap.bean.net.ExplainVideoBean;
import com.syvilio.tabscanap.bean.normal.A1MianMineGvBean;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.FeedBackManager;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.paypal.android.sdk.payments.y0_2;

import app.core.ExplainVideoManager;
import app.core.SoftwareVersionLoader;
import app.startup.StartupTask;
import app.ui.callback.SoftwareUpdateView;

import uithread.UiSchedulers;

import reactive.RxObservable;

import background.BackgroundSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 fragment
 */
public class MineMainFragment extends BaseFragment implements A1MainMineAdapter.MineActionListener,
        FeedBackManager.UnreadCountListener,
        SoftwareUpdateView, ExplainVideoManager.ExplainVideoListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Filled by MineMainFragment_ViewBinding from R.id.main_gv.
     */
    @BindView(R.id.main_gv)
    RecyclerView mainGv;
    /**
     * Created on the first buildToolList and kept across view recreations, so badge updates can
     * reach it even while no view is attached.
     */
    public A1MainMineAdapter adapter;
    /**
     * Holds the latest unread feedback count from onUnreadCount, not a list position.
     * buildToolList seeds the contact tile with it.
     */
    public int selectedPosition = 0;

    @Override
    public final boolean needsCoding() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_a1_mine;
    }

    /**
     * The contains check keeps repeated first-view calls from adding this listener twice.
     * buildToolList runs before the two fetches so the adapter exists when their results come
     * back. Results that find a null adapter change no badge, though onUnreadCount still stores
     * its count.
     */
    @Override
    public final void onFirstViewCreated() {
        // 监听反馈
        ArrayList<FeedBackManager.UnreadCountListener> listeners = FeedBackManager.getInstance().countListeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        buildToolList();
        //当前未读数量获取
        FeedBackManager.getInstance().fetchUnreadCount();
        //升级
        loadUpdateBadge();
    }

    /**
     * Unlike onFirstViewCreated, this does not register with FeedBackManager again, because that
     * registration is never removed in onDestroyView.
     */
    @Override
    public final void onViewRecreated() {
        buildToolList();
        //当前未读数量获取
        FeedBackManager.getInstance().fetchUnreadCount();
        //升级
        loadUpdateBadge();
    }

    /**
     * Only the two listeners added in onCreateView are removed here. The FeedBackManager listener
     * and the adapter outlive the view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SoftwareVersionLoader.getInstance().removeListener(this);
        ExplainVideoManager.getInstance().listeners.remove(this);
    }

    /**
     * The list order sets the indices used elsewhere: onMineItemClick switches on them, and the
     * badges target index 4 for the contact tile and index 7 for the update tile.
     */
    public final void buildToolList() {
        List<A1MianMineGvBean> beans = new ArrayList<>();
        A1MianMineGvBean t1 = new A1MianMineGvBean(R.drawable.ic_tools_test, R.string.tools_test);
        A1MianMineGvBean t2 = new A1MianMineGvBean(R.drawable.ic_tools_lamp, R.string.tools_lamp);
        A1MianMineGvBean t3 = new A1MianMineGvBean(R.drawable.ic_tools_pcbu, R.string.tools_pcbu);
        A1MianMineGvBean t4 = new A1MianMineGvBean(R.drawable.ic_tools_market, R.string.tools_market);
        // Only the contact tile takes a third argument, the stored unread count, so a rebuilt grid
        // starts with the last count received.
        A1MianMineGvBean t5 = new A1MianMineGvBean(R.drawable.ic_tools_contact, R.string.tools_contact, selectedPosition);
        A1MianMineGvBean t6 = new A1MianMineGvBean(R.drawable.ic_tools_star, R.string.tools_star);
        A1MianMineGvBean t7 = new A1MianMineGvBean(R.drawable.ic_tools_guide, R.string.tools_guide);
        A1MianMineGvBean t8 = new A1MianMineGvBean(R.drawable.ic_tools_update, R.string.tools_update);
        A1MianMineGvBean t9 = new A1MianMineGvBean(R.drawable.ic_tools_personal, R.string.tools_personal);
        beans.add(t1);
        beans.add(t2);
        beans.add(t3);
        beans.add(t4);
        beans.add(t5);
        beans.add(t6);
        beans.add(t7);
        beans.add(t8);
        beans.add(t9);
        // The adapter is created once; each new view gets it with a 3-column grid, and later calls
        // on the same view only refresh. The refresh path does not hand the new beans list to the adapter.
        if (adapter == null) {
            adapter = new A1MainMineAdapter(beans, this);
        }
        // After the view is recreated, mainGv is a new RecyclerView with no adapter, so it gets
        // the grid layout and the kept adapter again.
        if (mainGv.getAdapter() != adapter) {
            mainGv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mainGv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A tile of buildToolList was clicked; position is its index there. The test and market tiles
     * name no screen, so they start nothing.
     */
    @Override
    public final void onMineItemClick(int position) {
        switch (position) {
            case 1:
                startActivityNewTask(A1CarLampActivity.class, false);
                break;
            case 2:
                startActivityNewTask(A1PCBUActivity.class, false);
                break;
            case 4:
                startActivityNewTask(A1ContactUsActivity.class, false);
                break;
            case 5:
                startActivityNewTask(A1SuggestionsActivity.class, false);
                break;
            case 6:
                startActivityNewTask(A1ExplainVideoActivity.class, false);
                break;
            case 7:
                // As on the Pro mine tab, a status of 1 uses the non-Bluetooth update screen.
                startActivityNewTask(JNIConstant.VciStatus == 1 ? A1VciUpdateActivity.class : A1VciUpdateBluetoothActivity.class, false);
                break;
            case 8:
                // The personal tile is the only one opened through startActivityOrLogin. Every
                // other tile uses startActivityNewTask with false.
                startActivityOrLogin(A1PersonalActivity.class);
                break;
        }
    }

    /**
     * Saves the count for later rebuilds, then updates the contact tile at index 4. For example,
     * unRead 3 stores 3 and calls updateUnreadNum(4, 3).
     */
    @Override
    public final void onUnreadCount(int unRead) {
        selectedPosition = unRead;
        if (null != adapter) {
            adapter.updateUnreadNum(4, unRead);
        }
    }

    /**
     * Clears the update tile's badge to 0 as soon as an update starts.
     */
    @Override
    public final void onUpdateStart() {
        if (null != adapter) {
            adapter.updateUnreadNum(7, 0);
        }
    }

    /**
     * Opens the first video's URL with an ACTION_VIEW intent. The list is read at index 0 with no
     * size check, so an empty list makes get throw IndexOutOfBoundsException.
     */
    @Override
    public final void onVideosLoaded(List<ExplainVideoBean.DataResultBean> videoList) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(videoList.get(0).getUrl()));
        startActivity(intent);
    }

    /**
     * Opens the address returned by y0_2.A() with an ACTION_VIEW intent instead of a video URL.
     */
    @Override
    public final void onVideosEmpty() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(y0_2.A()));
        startActivity(intent);
    }

    /**
     * Runs StartupTask(2), with the work subscribed on BackgroundSchedulers.io and results
     * observed on UiSchedulers.mainThread. Each Integer it emits becomes the badge of the update
     * tile at index 7.
     */
    public final void loadUpdateBadge() {
        RxObservable.create(new StartupTask(2))
                .observeOn(UiSchedulers.mainThread())
                .subscribeOn(BackgroundSchedulers.io)
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public final void onNext(Integer count) {
                        if (null != adapter) {
                            adapter.updateUnreadNum(7, count);
                        }
                    }
                });
    }

    /**
     * A null version falls back to loadUpdateBadge. Otherwise the badge is set to 1 when
     * isNewerVersion returns true for the remote version number against the installed version
     * name, and to 0 when it returns false.
     */
    @Override
    public final void showUpdateVersion(SoftwareProductVersion softwareProductVersion) {
        if (softwareProductVersion == null) {
            loadUpdateBadge();
            return;
        }
        boolean isNewVersion = StringUtils.isNewerVersion(softwareProductVersion.getVersionNo(), AnimatorHelper.getVersionName());
        if (isNewVersion) {
            if (null != adapter) {
                adapter.updateUnreadNum(7, 1);
            }
        } else {
            if (null != adapter) {
                adapter.updateUnreadNum(7, 0);
            }
        }
    }

    /**
     * Both registrations happen per view and are undone in onDestroyView. Only the video listener
     * is guarded against duplicates here.
     */
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SoftwareVersionLoader.getInstance().addListener(this);
        ArrayList<ExplainVideoManager.ExplainVideoListener> listeners = ExplainVideoManager.getInstance().listeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
