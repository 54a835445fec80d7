/*
 * Gives subclasses hook methods. initImmersionBar is called whenever the fragment becomes visible
 * by one of three routes: first creation while visible and not hidden, being unhidden, or a
 * user-visible hint. Changes of VCI state from DiagnosticViewModel's lifecycle data pass through
 * onVciStatusChanged, then updateVciStatus, then onVciChanged. A subclass overrides whichever link
 * of that chain it needs, and the default hooks do nothing.
 */
package com.syvilio.tabscanap.widget.immersionbar.components;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import app.dialog.LoadingDialog;

/**
 * A fragment that styles the status bar itself (initImmersionBar) whenever it becomes visible,
 * and hears the VCI state while it lives (onVciStatusChanged, which hands on to updateVciStatus
 * and onVciChanged).
 */
public class SimpleImmersionFragment extends Fragment {

    /** The loading dialog a subclass shows; dismissLoading closes it. */
    public LoadingDialog loadingDialog;

    /**
     * Styles the status bar, by default through setupImmersionBar.
     */
    public void initImmersionBar() {
        setupImmersionBar();
    }

    public void setupImmersionBar() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing with this fragment as the lifecycle owner ties the subscription to its
        // lifecycle, so it ends when the fragment is destroyed.
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle().observe(this, this::onVciStatusChanged);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both flags are checked, so a fragment that is hidden or off-page in a pager does not
        // style the bar.
        if (getUserVisibleHint() && !isHidden()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The getView check skips calls that arrive before the view exists; onActivityCreated
        // covers that case later.
        if (!hidden && getView() != null) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            initImmersionBar();
        }
    }

    public void onVciStatusChanged(Vci vci) {
        updateVciStatus(vci);
    }

    public void updateVciStatus(Vci vci) {
        onVciChanged(vci);
    }

    public void onVciChanged(Vci vci) {
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
