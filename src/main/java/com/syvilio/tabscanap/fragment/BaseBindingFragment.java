/*
 * Base fragment whose view comes from the abstract createView and which calls hook methods at
 * fixed points of the fragment lifecycle. On create it observes the diagnostic view model's
 * lifecycle and Cdisp live data with this fragment as owner. A ProCodingAllFragment also registers
 * for events while its view exists. userVisible is tracked from both the visibility hint and
 * resume/pause. Helpers start activities in a new task, send logged-out users to the login screen,
 * open a web page, and keep at most one loading dialog showing.
 */
package com.syvilio.tabscanap.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.config.AppState;
import app.dialog.LoadingDialog;
import app.dispatch.ChangeActionObserver;
import app.dispatch.VciChangeObserver;

import com.syvilio.tabscanap.activity.normal.WebViewActivity;
import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.fragment.obdgopro.ProCodingAllFragment;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.paypal.android.sdk.payments.y0_2;

/**
 * 描述：公用fragment基础类
 */
public abstract class BaseBindingFragment extends Fragment {

    /**
     * userVisible follows the hint and the resume state; viewInitialized stays true after the
     * first view build and decides which creation hook runs.
     */
    public boolean userVisible, viewInitialized;
    public LoadingDialog loadingDialog;
    public static final int DEFAULT_VALUE = 0;

    public abstract View createView();

    public boolean isCodingFragment() {
        return this instanceof ProCodingAllFragment;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint())
            userVisible = true;
        else
            userVisible = false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers are bound to this fragment as owner, so they stop with its lifecycle;
        // initObservers runs after them so subclasses can add their own.
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle().observe(BaseBindingFragment.this, new VciChangeObserver(1, this));
        DiagnosticViewModel.getInstance().getCdispLive().observe(BaseBindingFragment.this, new ChangeActionObserver(3, this));
        initObservers();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The subclass hook runs before the superclass handling.
        onViewReady();
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView();
        // Registration here is matched by unregistration in onDestroyView, so it happens once for
        // each view that is created.
        if (isCodingFragment()) {
            CommonHelper.registerEvent(this);
        }
        onBeforeView();
        // The first build calls onFirstCreateView, and any later view rebuild on the same instance
        // calls onViewRecreated.
        if (!viewInitialized) {
            viewInitialized = true;
            onFirstCreateView();
        } else {
            onViewRecreated();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isCodingFragment()) {
            CommonHelper.unregisterEvent(this);
        }
    }


    /** ViewPager2 gives no visibility hint: it resumes only the page shown and pauses the others. */
    @Override
    public void onResume() {
        super.onResume();
        userVisible = getUserVisibleHint();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paused page counts as hidden whatever the hint says.
        userVisible = false;
    }

    public void initObservers() {

    }
    public void onBeforeView() {
    }

    public void onViewReady() {
        //视图创建好了，可以进行数据刷新
    }

    public void onFirstCreateView() {
        toString();
    }

    public void onViewRecreated() {
        toString();
    }

    public void onVciEvent(Vci vci) {
    }

    public void onCdispEvent(CdispEvent cdispEvent) {

    }

    /**
     * When the user is logged out, the requested class is stored in y0_2.j before the login screen
     * opens.
     */
    public final void startActivityOrLogin(Class<?> cls) {
        if (AppPreferences.isLoggedIn())
            startActivityNoStack(cls, false);
        else {
            y0_2.j = cls;
            String tag = AppState.tag;
            startActivityNoStack(A1LoginOrRegisterActivity.class, false);
        }
    }

    /**
     * Starts cls with FLAG_ACTIVITY_NEW_TASK and no extras.
     */
    public final void startActivityNoStack(Class<?> cls, boolean addbundle) {
        Intent intent = new Intent(getContext(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The intent is copied before the extras are added, and the web screen receives "title" and
     * "url" string extras.
     */
    public final void openWebPage(String title, String url) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent i = new Intent(intent);
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("url", url);
        i.putExtras(b);
        startActivity(i);
    }


    /**
     * Every call dismisses and replaces the held dialog, so at most one is showing at a time.
     */
    public final void showLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
    }

    /**
     * The dismissed dialog stays referenced, so the next showLoading dismisses it again before
     * replacing it.
     */
    public final void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

}
