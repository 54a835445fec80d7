/*
 * Sets up a screen's content and lifecycle for its subclasses. setupContent, an override of a
 * BaseActivity hook, picks either a built view or the layout id, binds ButterKnife fields and
 * styles the bars. onCreate then runs initListeners and onLayoutReady, unless the screen is
 * already finishing. observeVciStatus connects the screen to the shared DiagnosticViewModel, so
 * VCI changes and diagnosis events reach overridable hooks, and the end of a diagnosis closes
 * data-stream screens. The remaining methods are small wrappers for starting screens, the loading
 * dialog and the web page screen.
 */
package com.syvilio.tabscanap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.syvilio.tabscanap.activity.normal.WebViewActivity;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import app.dispatch.VciChangeObserver;

/**
 * Base of the screens whose layout comes as a view (data binding): getLayoutView gives it, or,
 * when shouldUseLayoutXml is false, the layout of getLayoutId bound with ButterKnife. Then
 * showLayout styles the bars, initListeners and onLayoutReady fill the screen. VCI changes arrive
 * in onVciChanged and diagnosis events in handleCdispEvent.
 */
public abstract class BaseWithLayoutActivity extends BaseActivity {

    /**
     * Handler bound to the main looper, for work that must run on the UI thread; it is created
     * together with the activity.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen that is already finishing after super.onCreate skips listener and data setup,
        // so those hooks never run on a closing screen.
        if (!isFinishing()) {
            initListeners();
            onLayoutReady();
        }
    }

    @Override
    void setupContent() {
        // getLayoutView is asked before onPreInit, so a view it builds cannot rely on work done in
        // onPreInit; a null view, or shouldUseLayoutXml returning false, falls back to
        // getLayoutId.
        View view = shouldUseLayoutXml() ? getLayoutView() : null;
        onPreInit();
        if (view != null) {
            setContentView(view);
        } else {
            setContentView(getLayoutId());
        }
        // Binding must come after setContentView, because the annotated views are looked up in the
        // layout that was just set.
        ButterKnife.bind(this);
        // Diagnosis screens keep the display on while they show.
        if (isDataStreamActivity()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // showLayout runs last, once the views are bound, because initTitleBar may move a view of
        // the layout.
        showLayout();
    }

    @Override
    public void onCreateInit() {
    }

    public boolean shouldUseLayoutXml() {
        return true;
    }

    @Override
    public View getLayoutView() {
        return createContentView();
    }

    /**
     * The layout view of screens that build it in createContentView rather than getLayoutView.
     */
    public View createContentView() {
        return null;
    }

    /**
     * A view of the layout (a title bar) that the status bar is laid over; null for none.
     */
    public View getOptionalLayoutView() {
        return null;
    }

    public void onPreInit() {
    }

    /**
     * Styles the bars, by default through initTitleBar.
     */
    public void showLayout() {
        initTitleBar();
    }

    /**
     * Draws the layout under a transparent status bar, moving the optional view below it.
     */
    public void initTitleBar() {
        View barView = getOptionalLayoutView();
        // With no view to push down, the screen keeps the standard status bar from initStatusBar
        // instead of drawing under it.
        if (barView != null) {
            BarUtils.transparentStatusBar(this);
            // Adds the status bar height as a top margin, so the title bar sits below the
            // transparent bar rather than behind it.
            BarUtils.addMarginTopEqualStatusBarHeight(barView);
        } else {
            initStatusBar();
        }
    }

    /**
     * Light status bar over the header whose divider is given; the divider is shown.
     */
    public final void showViewDialog(View divider) {
        divider.setVisibility(View.VISIBLE);
        initStatusBar();
    }

    public void initListeners() {
    }

    /**
     * Fills the screen once its layout is set, by default through initData.
     */
    public void onLayoutReady() {
        initData();
    }

    public void initData() {
    }

    public boolean isDataStreamActivity() {
        return false;
    }

    @Override
    public void observeVciStatus() {
        // Both observers are tied to this activity's lifecycle, so they stop with it and need no
        // explicit removal.
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle().observe(this, new VciChangeObserver(0, this));
        // Time of subscribing; events stamped earlier are older than this screen. For example, a
        // NULL event with currTime 1000 reaching a screen subscribed at 1500 is still passed to
        // handleCdispEvent, but it does not close the screen.
        long since = System.currentTimeMillis();
        DiagnosticViewModel.getInstance().getCdispLive().observe(this, o -> {
            CdispEvent event = o;
            // A NULL event ends the diagnosis: its screens go back to the main page, whatever
            // their own handling does with the event. The end of an earlier diagnosis, which
            // LiveData hands to a new observer first, is not this screen's.
            if (event.type == CdispType.NULL && isDataStreamActivity() && event.currTime >= since) {
                backToMainPage();
            }
            // Every event, the NULL one included, still reaches the subclass hook, even after
            // backToMainPage has called finish.
            handleCdispEvent(event);
        });
    }

    public void onVciChanged(Vci vci) {
    }

    public void handleCdispEvent(CdispEvent event) {
    }

    /**
     * Back to the main page when the diagnosis ends: this screen closes, as the other screens of the
     * diagnosis do.
     */
    public void backToMainPage() {
        finish();
    }

    public final void showLoading() {
        showLoadingDialog();
    }

    /**
     * Ends a download by closing the dialog that showLoading opened; subclasses can override this
     * to do more.
     */
    public void onDownloadFinished() {
        dismissLoadingDialog();
    }

    public final void launchActivity(Class cls) {
        startActivity(new Intent(this, cls));
    }

    public final void launchActivityClearTop(Class cls, boolean finish) {
        startActivityClearTop(cls, finish);
    }

    public final void switchActivity(Class cls, boolean finish) {
        startActivityOptionalFinish(cls, finish);
    }

    /**
     * The extra keys match the ones WebViewActivity reads.
     */
    public final void openWebPage(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
