/*
 * Base fragment built from a layout id; its root view is inflated once and reused across view
 * recreations by detaching it from any old parent. It keeps the attaching context and activity,
 * and on create it observes the diagnostic view model's lifecycle and Cdisp live data. Every
 * subclass except A1AppStoreFragment registers for events while its view exists. Subclasses get
 * hooks for first creation, recreation, activity creation and events, plus helpers that open an
 * activity or, when logged out, the login screen.
 */
package com.syvilio.tabscanap.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.config.AppState;
import app.fragmentobserver.FragmentDiagnosticObserver;
import app.observer.EventDispatcher;

import butterknife.ButterKnife;

import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity;
import com.syvilio.tabscanap.activity.obdgo.A1MainActivity;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.fragment.custom.A1AppStoreFragment;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.paypal.android.sdk.payments.y0_2;

public abstract class BaseFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by the deprecated onAttach(Activity); startActivityNewTask builds its intent from it and
     * may finish it.
     */
    public Activity activity;
    public Context context;
    public boolean viewCreated;
    public View rootView;


    public abstract int getLayoutId();

    public boolean needsCoding() {
        return !(this instanceof A1AppStoreFragment);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final Context getContext() {
        return super.getContext();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle().observe(BaseFragment.this, new FragmentDiagnosticObserver(this));
        DiagnosticViewModel.getInstance().getCdispLive().observe(BaseFragment.this, new EventDispatcher(2, this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without a parent on the first call only, and later calls reuse it.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
        }
        ViewGroup parent = (ViewGroup) this.rootView.getParent();
        // A reused root may still be attached to its previous container, and a view that already
        // has a parent cannot be added again, so it is detached first.
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding runs on every call, so fields are bound again to the reused root.
        ButterKnife.bind(this, rootView);
        if (needsCoding()) {
            CommonHelper.registerEvent(this);
        }
        // The first build calls onFirstViewCreated, and later rebuilds on the same instance call
        // onViewRecreated.
        if (!viewCreated) {
            viewCreated = true;
            onFirstViewCreated();
        } else {
            onViewRecreated();
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (needsCoding()) {
            CommonHelper.unregisterEvent(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onFirstViewCreated() {
        toString();
    }

    public void onViewRecreated() {
        toString();
    }

    public void onActivityCreatedHook() {
    }


    public void onVciEvent(Vci vci) {

    }

    public void onCdispEvent(CdispEvent cdispEvent) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The subclass hook runs before the superclass call.
        onActivityCreatedHook();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Opens the main screen, or the login screen first when logged out.
     */
    public final void goToMain() {
        startActivityOrLogin(A1MainActivity.class);
    }

    public final void startActivityOrLogin(Class<?> cls) {
        if (AppPreferences.isLoggedIn())
            startActivityNewTask(cls, false);
        else {
            // The requested class is stored in y0_2.j before the login screen is started.
            y0_2.j = cls;
            String tag = AppState.tag;
            startActivityNewTask(A1LoginOrRegisterActivity.class, false);
        }
    }

    /**
     * The intent carries FLAG_ACTIVITY_SINGLE_TOP, so an instance already at the top of the task
     * is reused rather than started again; passing true also finishes the host activity.
     */
    public final void startActivityNewTask(Class<?> cls, boolean b) {
        Intent intent = new Intent(activity, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        if (b) {
            activity.finish();
        }
    }

}
