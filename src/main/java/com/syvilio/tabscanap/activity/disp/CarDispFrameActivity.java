/*
 * Shows one diagnostic scan frame: a list of systems, a button bar (scan, pause, show all, show
 * actual, clear codes, report, help) and a progress bar. All state comes from a shared
 * CDispFrameBeanEvent, read from CDispFrame.getLastEvent() on create and again on each FRAME
 * event. refreshUi copies that bean onto the views, builds or reloads the list adapter, and picks
 * button states from the scan state and progress. Button clicks change both the bean flags and the
 * views, and most then set a back flag on the bean and call lockAndSignalAll. While the list is
 * dragging or settling, list reloads are held back until it stops.
 */
package com.syvilio.tabscanap.activity.disp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.CarReportDetailActivity;
import com.syvilio.tabscanap.adapter.diag.FrameItemAdapter;
import com.syvilio.tabscanap.bean.diag.CDispFrameBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.bean.event.ChangeOrientation;
import com.syvilio.tabscanap.jni.diagnostic.CDispFrame;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DispBtnUtils;
import com.syvilio.tabscanap.util.ReportUtils;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Serves as the adapter's FrameItemListener: refreshUi assigns this activity to the adapter's
 * listener field each time it builds a new adapter.
 */
public class CarDispFrameActivity extends BaseDispActivity implements FrameItemAdapter.FrameItemListener {
    public final static int SCROLL_INDEX = 0;
    @BindView(R.id.syssRV)
    RecyclerView syssRV;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.bottom_lay1)
    LinearLayout bottomLay;
    @BindView(R.id.bottomTV)
    MarqueeAutoTextView bottomTV;
    @BindView(R.id.buttonBar)
    ScrollView buttonBar;
    @BindView(R.id.scanBTN)
    Button scanBTN;
    @BindView(R.id.clearCodeBTN)
    Button clearCodeBTN;
    @BindView(R.id.reportBTN)
    Button reportBTN;
    @BindView(R.id.helpBTN)
    Button helpBTN;
    @BindView(R.id.showAllBTN)
    Button showAllBTN;
    @BindView(R.id.showActualBTN)
    Button showActualBTN;
    @BindView(R.id.pauseScanBTN)
    Button pauseScanBTN;
    @BindView(R.id.scanProgressPB)
    ProgressBar scanProgressPB;
    @BindView(R.id.scanProgressTV)
    TextView scanProgressTV;
    @BindView(R.id.floating_btn)
    FloatingActionButton floatingActionButton;
    /**
     * Created along with the activity and reused each time refreshUi builds a new adapter, so the
     * list always has this same manager.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    /**
     * Added to the list in refreshUi each time a new adapter is built.
     */
    public final ScrollListener scrollListener = new ScrollListener();
    /**
     * Current frame state, replaced on each FRAME event. It is null until onCreateInit reads the
     * last event, and refreshUi does nothing while it is null.
     */
    public CDispFrameBeanEvent frameBean;
    /**
     * True while the list is dragging or settling. It is set only by the listener added in
     * onCreateInit.
     */
    public boolean scrolling = false;
    public FrameItemAdapter frameAdapter;
    /**
     * Set by the pause button and consumed once by updateButtonStates, which then re-enables
     * cancel and sets clear and report from the DTC flag.
     */
    public boolean pauseScanPending = false;
    /**
     * Set when refreshUi skips a reload because the list is scrolling. It is cleared and the
     * reload is run when the list goes idle.
     */
    private boolean reloadPending = false;

    @Override
    public final int getLayoutId() {
        return R.layout.cdisp_view_frame;
    }

    @Override
    public final void onCreateInit() {
        // This listener tracks whether the list is moving. refreshUi reads the scrolling flag
        // to decide whether it may reload the items, and a skipped reload is run once the list is idle.
        syssRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrolling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrolling = false;
                        // The flag is cleared before the reload, so several refreshes skipped
                        // during one drag lead to a single reload when the list stops.
                        if (reloadPending && frameAdapter != null) {
                            reloadPending = false;
                            frameAdapter.reloadItems();
                        }
                        break;
                }
            }
        });
        // The floating button goes through the shared disp button listener with index 0, not
        // through onClick below.
        floatingActionButton.setOnClickListener(new DispButtonClickListener(0, this));
        // The bean is read before the first refresh. If no event exists yet, refreshUi returns at
        // once and the screen waits for a FRAME event.
        frameBean = CDispFrame.getLastEvent();
        refreshUi();
    }

    @Override
    public final void changeOrientation(ChangeOrientation orientation) {
        super.changeOrientation(orientation);
        // rebuild the adapter on the next refresh
        if (frameBean != null) frameBean.setbResetInitdata(true);
    }

    @Override
    public final void showBackDialog() {
        if (frameBean != null) {
            // The back flag is set before the signal so the signalled side sees this value. With
            // no bean, nothing is signalled and only the base dialog is shown.
            frameBean.setBackFlag(50331903);
            frameBean.lockAndSignalAll();
        }
        super.showBackDialog();
    }

    @Override
    public final void handleCdispEvent(CdispEvent cdispEvent) {
        // The base class handles every event first. Only FRAME events replace the bean and redraw
        // this screen.
        super.handleCdispEvent(cdispEvent);
        if (cdispEvent.type == CdispType.FRAME) {
            frameBean = CDispFrame.getLastEvent();
            refreshUi();
        }
    }

    @Override
    @OnClick({R.id.right_iv, R.id.helpBTN, R.id.reportBTN, R.id.showAllBTN, R.id.showActualBTN, R.id.scanBTN, R.id.pauseScanBTN, R.id.clearCodeBTN})
    public void onClick(View v) {
        // Each case writes the new state into the bean flags and also sets the buttons directly.
        // The screen changes at once, and later refreshes that read the bean start from these
        // flags.
        switch (v.getId()) {
            case R.id.right_iv:
                // Marks the right side visible in the bean, then redraws so refreshUi applies it.
                frameBean.setRightVisible(true);
                refreshUi();
                break;
            case R.id.clearCodeBTN:
                // Clearing codes: edit mode is turned on, and clearCoding is set so that
                // refreshUi, on reaching 100 percent in scan state 1, takes the clear-finished
                // branch. Every button is disabled and the progress views are shown.
                if (frameAdapter != null) frameAdapter.setEditMode(true);
                frameBean.setClearCoding(true);
                frameBean.clearHaveDTCS();
                frameBean.setCancelEnabled(false);
                frameBean.setHelpDisplayEnabled(false);
                helpBTN.setEnabled(false);
                frameBean.setReportEnabled(false);
                reportBTN.setEnabled(false);
                frameBean.setShowAllEnabled(false);
                showAllBTN.setEnabled(false);
                frameBean.setShowActEnabled(false);
                showActualBTN.setEnabled(false);
                frameBean.setScanEnabled(false);
                scanBTN.setEnabled(false);
                frameBean.setPauseScanEnabled(false);
                pauseScanBTN.setEnabled(false);
                frameBean.setClearEnabled(false);
                clearCodeBTN.setEnabled(false);
                scanProgressTV.setVisibility(View.VISIBLE);
                scanProgressPB.setVisibility(View.VISIBLE);
                // The flag is set only after the whole bar is locked, and lockAndSignalAll follows
                // immediately.
                frameBean.setBackFlag(50331653);
                frameBean.lockAndSignalAll();
                break;
            case R.id.scanBTN:
                if (frameAdapter != null) frameAdapter.setEditMode(true);
                frameBean.setCancelEnabled(false);
                // On resume after a pause, items keep their prompts and states. Only a fresh scan
                // resets each sub item to an empty prompt and state 0, clears the DTC flag and
                // reloads the list.
                if (!frameBean.isPauseScan()) {
                    for (CDispFrameBeanEvent.SysItem sysItem : frameBean.getSysItems()) {
                        for (CDispFrameBeanEvent.SysSubItem subItem : sysItem.getSysSubItems()) {
                            subItem.setPromptText("");
                            subItem.setState(0);
                        }
                    }
                    frameBean.clearHaveDTCS();
                    if (frameAdapter != null) frameAdapter.reloadItems();
                }
                // Pause is cleared, so a later pause starts over. During the scan only pause is
                // enabled, show actual is visible but disabled, and show all and scan are hidden.
                frameBean.setPauseScan(false);
                frameBean.setHelpDisplayEnabled(false);
                helpBTN.setEnabled(false);
                frameBean.setReportEnabled(false);
                reportBTN.setEnabled(false);
                frameBean.setShowAllDisplay(false);
                frameBean.setShowAllEnabled(false);
                showAllBTN.setEnabled(false);
                showAllBTN.setVisibility(View.GONE);
                frameBean.setShowActDisplay(true);
                frameBean.setShowActEnabled(false);
                showActualBTN.setEnabled(false);
                showActualBTN.setVisibility(View.VISIBLE);
                frameBean.setScanDisplay(false);
                frameBean.setScanEnabled(false);
                scanBTN.setVisibility(View.GONE);
                scanBTN.setEnabled(false);
                frameBean.setPauseScanDisplay(true);
                frameBean.setPauseScanEnabled(true);
                pauseScanBTN.setEnabled(true);
                pauseScanBTN.setVisibility(View.VISIBLE);
                frameBean.setClearEnabled(false);
                clearCodeBTN.setEnabled(false);
                scanProgressTV.setVisibility(View.VISIBLE);
                scanProgressPB.setVisibility(View.VISIBLE);
                frameBean.setBackFlag(50331649);
                frameBean.lockAndSignalAll();
                break;
            case R.id.pauseScanBTN:
                if (frameAdapter != null) frameAdapter.setEditMode(false);
                frameBean.setCancelEnabled(false);
                frameBean.setPauseScan(true);
                // Help is offered for display only if the bean reports help as available.
                if (frameBean.getHelpEnabled()) frameBean.setHelpDisplayEnabled(true);
                // Every view is disabled here, while the bean flags store the state for after the
                // pause. When a later refresh runs updateButtonStates, show all becomes visible
                // and enabled, scan visible but disabled, and clear and report follow isHaveDTCS.
                helpBTN.setEnabled(false);
                showAllBTN.setEnabled(false);
                showAllBTN.setVisibility(View.GONE);
                frameBean.setShowAllEnabled(true);
                frameBean.setShowAllDisplay(true);
                showActualBTN.setEnabled(false);
                showActualBTN.setVisibility(View.VISIBLE);
                frameBean.setShowActEnabled(false);
                frameBean.setShowActDisplay(false);
                pauseScanBTN.setEnabled(false);
                pauseScanBTN.setVisibility(View.VISIBLE);
                frameBean.setPauseScanEnabled(false);
                frameBean.setPauseScanDisplay(false);
                scanBTN.setEnabled(false);
                scanBTN.setVisibility(View.GONE);
                frameBean.setScanEnabled(false);
                frameBean.setScanDisplay(true);
                scanProgressTV.setVisibility(View.GONE);
                scanProgressPB.setVisibility(View.GONE);
                clearCodeBTN.setEnabled(false);
                frameBean.setClearEnabled(frameBean.isHaveDTCS());
                reportBTN.setEnabled(false);
                frameBean.setReportEnabled(frameBean.isHaveDTCS());
                // Read by updateButtonStates on a later refresh, which completes the pause once.
                pauseScanPending = true;
                frameBean.setBackFlag(50331650);
                frameBean.lockAndSignalAll();
                break;
            case R.id.showAllBTN:
                // The adapter switches to all items, and scan becomes enabled while pause is
                // hidden.
                if (frameAdapter != null) {
                    frameAdapter.setEditMode(false);
                    frameAdapter.setShowAllItems(true);
                }
                helpBTN.setEnabled(frameBean.getHelpEnabled());
                frameBean.setShowAllDisplay(false);
                frameBean.setShowAllEnabled(false);
                showAllBTN.setEnabled(false);
                showAllBTN.setVisibility(View.GONE);
                frameBean.setShowActDisplay(true);
                frameBean.setShowActEnabled(true);
                showActualBTN.setEnabled(true);
                showActualBTN.setVisibility(View.VISIBLE);
                frameBean.setScanDisplay(true);
                frameBean.setScanEnabled(true);
                scanBTN.setEnabled(true);
                scanBTN.setVisibility(View.VISIBLE);
                frameBean.setPauseScanDisplay(false);
                frameBean.setPauseScanEnabled(true);
                pauseScanBTN.setEnabled(false);
                pauseScanBTN.setVisibility(View.GONE);
                // Clear and report are enabled only when codes were found, both in the bean and on
                // the buttons.
                frameBean.setClearEnabled(frameBean.isHaveDTCS());
                clearCodeBTN.setEnabled(frameBean.isHaveDTCS());
                frameBean.setReportEnabled(frameBean.isHaveDTCS());
                reportBTN.setEnabled(frameBean.isHaveDTCS());
                break;
            case R.id.showActualBTN:
                // Mirror of show all: the adapter shows only the actual items, and scan stays
                // visible but disabled until show all is chosen.
                if (frameAdapter != null) {
                    frameAdapter.setEditMode(false);
                    frameAdapter.setShowAllItems(false);
                }
                helpBTN.setEnabled(frameBean.getHelpEnabled());
                frameBean.setShowActDisplay(false);
                frameBean.setShowActEnabled(false);
                showActualBTN.setVisibility(View.GONE);
                showActualBTN.setEnabled(false);
                frameBean.setShowAllDisplay(true);
                frameBean.setShowAllEnabled(true);
                showAllBTN.setEnabled(true);
                showAllBTN.setVisibility(View.VISIBLE);
                frameBean.setScanDisplay(true);
                frameBean.setScanEnabled(false);
                scanBTN.setEnabled(false);
                scanBTN.setVisibility(View.VISIBLE);
                frameBean.setPauseScanDisplay(false);
                frameBean.setPauseScanEnabled(false);
                pauseScanBTN.setEnabled(false);
                pauseScanBTN.setVisibility(View.GONE);
                frameBean.setClearEnabled(frameBean.isHaveDTCS());
                clearCodeBTN.setEnabled(frameBean.isHaveDTCS());
                frameBean.setReportEnabled(frameBean.isHaveDTCS());
                reportBTN.setEnabled(frameBean.isHaveDTCS());
                break;
            case R.id.reportBTN:
                // For the EOBD model (any case), the report is asked for through a back flag.
                // Otherwise a report is built from the bean, stored in
                // JNIConstant.sReportFrameBean, and passed as the serializable extra "reportBean"
                // to CarReportDetailActivity, started from rootActivity with no transition.
                if ("eobd".equalsIgnoreCase(JNIConstant.VehicleModel)) {
                    frameBean.setBackFlag(50331656);
                    frameBean.lockAndSignalAll();
                } else {
                    JNIConstant.sReportFrameBean = ReportUtils.buildReport(0, frameBean);
                    Intent intent = new Intent();
                    intent.setClass(rootActivity, CarReportDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("reportBean", JNIConstant.sReportFrameBean);
                    intent.putExtras(bundle);
                    rootActivity.startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.helpBTN:
                // Help is passed back with the shared help button id, not a value from this
                // screen.
                frameBean.setBackFlag(DispBtnUtils.HELP_BUTTON_ID);
                frameBean.lockAndSignalAll();
                break;
            default:
                break;
        }
    }

    /**
     * Steps run in a fixed order: dismiss any message box, set the header icon and button bar
     * layout, build or reload the adapter, set the car info and title, then the progress and
     * buttons by scan state. The reset flag is cleared last, so the next call reloads rather than
     * rebuilds.
     */
    public final void refreshUi() {
        if (frameBean == null) return;
        // A new frame replaces any message box still open.
        if (msgBoxDialog != null) {
            msgBoxDialog.dismiss();
            msgBoxDialog = null;
        }
        if (frameBean.isSysFunDisplay()) {
            rightIv.setVisibility(View.VISIBLE);
        } else {
            rightIv.setVisibility(View.GONE);
        }
        if (frameBean.isButtonBarVisible()) {
            bottomLay.setVisibility(View.VISIBLE);
            buttonBar.setVisibility(View.VISIBLE);
            // The floating button shows with the bar, but special mode hides it again right away.
            if (floatingActionButton.getVisibility() != View.VISIBLE)
                floatingActionButton.setVisibility(View.VISIBLE);
            if (CommonHelper.isSpecialMode()) {
                floatingActionButton.setVisibility(View.GONE);
            }
            // With the bar shown, the bottom text sits above it; without the bar, the text is
            // aligned to the parent bottom.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomTV.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ABOVE, bottomLay.getId());
            bottomTV.setLayoutParams(layoutParams);
        } else {
            bottomLay.setVisibility(View.GONE);
            floatingActionButton.setVisibility(View.GONE);
            buttonBar.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomTV.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomTV.setLayoutParams(layoutParams);
        }

        // A new adapter is built on the first refresh or when the bean asks for a reset, as
        // changeOrientation does. Otherwise the existing adapter reloads its items.
        if (frameAdapter == null || frameBean.isbResetInitdata()) {
            syssRV.setNestedScrollingEnabled(false);
            syssRV.setLayoutManager(layoutManager);
            syssRV.addOnScrollListener(scrollListener);
            frameAdapter = new FrameItemAdapter(frameBean);

            frameAdapter.listener = this;

            syssRV.setAdapter(frameAdapter);
        } else {
            // Items are not reloaded while the list is being dragged or is settling. That reload
            // is deferred and runs once scrolling stops.
            if (!scrolling) frameAdapter.reloadItems();
            else reloadPending = true;
        }
        String carInfoString;
        // StrVehicleInfo is used when it has text. If it is empty and a repair car info bean
        // exists, that bean's carLanguageName is used. Otherwise StrVehicleInfo is appended as it
        // is.
        if (TextUtils.isEmpty(JNIConstant.StrVehicleInfo) && JNIConstant.mHaveRepairCarInfoBean != null) {
            carInfoString = getString(R.string.customer_info_carinfo_text) +
                    JNIConstant.mHaveRepairCarInfoBean.carLanguageName;
        } else {
            carInfoString = getString(R.string.customer_info_carinfo_text) + JNIConstant.StrVehicleInfo;
        }
        // The text is set only when it differs, ignoring case, so the same text is not set again
        // on every frame.
        if (!carInfoString.equalsIgnoreCase(bottomTV.getText().toString())) {

            bottomTV.setText(carInfoString);
        }
        initTitle(frameBean.getStrCaption(), true);
        // In scan state 0, the progress is cast to int for both the bar and the label, so 42.7
        // shows as 42 and "42%".
        if (frameBean.getScanState() == 0) {
            scanProgressPB.setProgress((int) (frameBean.getProgress()));
            scanProgressTV.setText((int) (frameBean.getProgress()) + "%");
            // After a rebuild, button states are restored from the bean flags, since the new
            // adapter and views start without them.
            if (frameBean.isbResetInitdata()) {
                updateButtonStates();
                // keep the progress shown after the adapter was rebuilt
                scanProgressPB.setVisibility(View.VISIBLE);
                scanProgressTV.setVisibility(View.VISIBLE);
            }
        } else if (frameBean.getScanState() == 1) {
            // Scan state 1 at 100 or more means the run has ended. The branch depends on whether
            // it was a code clear, flagged by the clear button, or a scan.
            if (frameBean.getProgress() >= 100) {
                if (frameBean.isClearCoding()) {
                    if (frameAdapter != null) {
                        frameAdapter.setEditMode(false);
                    }
                    frameBean.setClearCoding(false);
                    frameBean.setCancelEnabled(true);
                    if (frameBean.getHelpEnabled()) frameBean.setHelpDisplayEnabled(true);
                    helpBTN.setEnabled(frameBean.getHelpEnabled());
                    // After a clear, the buttons are restored from the bean's display flags. A
                    // displayed button is enabled, and a hidden one is disabled and gone.
                    if (frameBean.getShowActDisplay()) {
                        showActualBTN.setEnabled(true);
                        frameBean.setShowActEnabled(true);
                        showActualBTN.setVisibility(View.VISIBLE);

                        if (frameAdapter != null) {
                            frameAdapter.setShowAllItems(true);
                        }
                    } else {
                        showActualBTN.setEnabled(false);
                        frameBean.setShowActEnabled(false);
                        showActualBTN.setVisibility(View.GONE);
                    }
                    if (frameBean.getShowAllDisplay()) {
                        showAllBTN.setEnabled(true);
                        frameBean.setShowAllEnabled(true);
                        showAllBTN.setVisibility(View.VISIBLE);
                        if (frameAdapter != null) {
                            frameAdapter.setShowAllItems(false);
                        }
                    } else {
                        showAllBTN.setEnabled(false);
                        frameBean.setShowAllEnabled(false);
                        showAllBTN.setVisibility(View.GONE);
                    }
                    if (frameBean.getScanDisplay()) {
                        // Scan is enabled only when show actual is also displayed. That means the
                        // list is showing all items.
                        if (frameBean.getShowActDisplay()) {
                            scanBTN.setEnabled(true);
                            frameBean.setScanEnabled(true);
                        } else {
                            scanBTN.setEnabled(false);
                            frameBean.setScanEnabled(false);
                        }
                        scanBTN.setVisibility(View.VISIBLE);
                    } else {
                        scanBTN.setEnabled(false);
                        frameBean.setScanEnabled(false);
                        scanBTN.setVisibility(View.GONE);
                    }
                    if (frameBean.getPauseScanDisplay()) {
                        pauseScanBTN.setEnabled(true);
                        frameBean.setPauseScanEnabled(true);
                        pauseScanBTN.setVisibility(View.VISIBLE);
                    } else {
                        pauseScanBTN.setEnabled(false);
                        frameBean.setPauseScanEnabled(false);
                        pauseScanBTN.setVisibility(View.GONE);
                    }
                    frameBean.setClearEnabled(frameBean.isHaveDTCS());
                    clearCodeBTN.setEnabled(frameBean.isHaveDTCS());
                    frameBean.setReportEnabled(frameBean.isHaveDTCS());
                    reportBTN.setEnabled(frameBean.isHaveDTCS());
                } else {
                    if (frameAdapter != null) {
                        frameAdapter.setEditMode(false);
                        frameAdapter.setShowAllItems(false);
                    }
                    frameBean.setCancelEnabled(true);
                    frameBean.setPauseScan(false);
                    if (frameBean.getHelpEnabled()) frameBean.setHelpDisplayEnabled(true);
                    helpBTN.setEnabled(frameBean.getHelpEnabled());
                    showAllBTN.setEnabled(true);
                    showAllBTN.setVisibility(View.VISIBLE);
                    frameBean.setShowAllEnabled(true);
                    frameBean.setShowAllDisplay(true);
                    showActualBTN.setEnabled(false);
                    showActualBTN.setVisibility(View.GONE);
                    frameBean.setShowActEnabled(false);
                    frameBean.setShowActDisplay(false);
                    pauseScanBTN.setEnabled(false);
                    pauseScanBTN.setVisibility(View.GONE);
                    frameBean.setPauseScanEnabled(false);
                    frameBean.setPauseScanDisplay(false);
                    scanBTN.setEnabled(false);
                    scanBTN.setVisibility(View.VISIBLE);
                    frameBean.setScanEnabled(false);
                    frameBean.setScanDisplay(true);
                    frameBean.setClearEnabled(frameBean.isHaveDTCS());
                    clearCodeBTN.setEnabled(frameBean.isHaveDTCS());
                    frameBean.setReportEnabled(frameBean.isHaveDTCS());
                    reportBTN.setEnabled(frameBean.isHaveDTCS());
                }
                // Progress is reset so a later frame does not repeat the finish branch at 100. The
                // views show whatever value clearProgress leaves.
                frameBean.clearProgress();
                scanProgressPB.setProgress((int) (frameBean.getProgress()));
                scanProgressTV.setText((int) (frameBean.getProgress()) + "%");
            } else {
                // Still running in state 1: buttons come from the bean, then clear and report are
                // set directly from the DTC flag, whatever the bean's enabled flags say.
                updateButtonStates();
                clearCodeBTN.setEnabled(frameBean.isHaveDTCS());
                reportBTN.setEnabled(frameBean.isHaveDTCS());
            }

            // Progress views are hidden in every scan state 1 path. Other scan states change
            // neither the progress views nor the buttons.
            scanProgressTV.setVisibility(View.GONE);
            scanProgressPB.setVisibility(View.GONE);
        }
        // The reset request is used up here, so only one refresh rebuilds the adapter.
        frameBean.setbResetInitdata(false);
    }

    /**
     * Copies the bean onto the buttons: the enabled state comes from each Enabled flag and the
     * visibility from each Display flag. It also sets the adapter's item filter, and the show-all
     * check runs after the show-actual check. If both are displayed, the adapter ends with
     * setShowAllItems(false).
     */
    public final void updateButtonStates() {
        frameBean.getHelpEnabled();
        frameBean.getCancelEnabled();
        helpBTN.setEnabled(frameBean.getHelpDisplayEnabled());
        showActualBTN.setEnabled(frameBean.getShowActEnabled());
        if (frameBean.getShowActDisplay()) {
            showActualBTN.setVisibility(View.VISIBLE);

            if (frameAdapter != null) {
                frameAdapter.setShowAllItems(true);
            }
        } else {
            showActualBTN.setVisibility(View.GONE);
        }
        showAllBTN.setEnabled(frameBean.getShowAllEnabled());
        if (frameBean.getShowAllDisplay()) {
            showAllBTN.setVisibility(View.VISIBLE);

            if (frameAdapter != null) {
                frameAdapter.setShowAllItems(false);
            }
        } else {
            showAllBTN.setVisibility(View.GONE);
        }
        scanBTN.setEnabled(frameBean.getScanEnabled());
        if (frameBean.getScanDisplay()) {
            scanBTN.setVisibility(View.VISIBLE);
        } else {
            scanBTN.setVisibility(View.GONE);
        }
        pauseScanBTN.setEnabled(frameBean.getPauseScanEnabled());
        if (frameBean.getPauseScanDisplay()) {
            pauseScanBTN.setVisibility(View.VISIBLE);
        } else {
            pauseScanBTN.setVisibility(View.GONE);
        }
        clearCodeBTN.setEnabled(frameBean.getClearEnabled());
        reportBTN.setEnabled(frameBean.getReportEnabled());

        // finish a pause requested from the pause button
        if (pauseScanPending) {
            frameAdapter.setShowAllItems(false);
            pauseScanPending = false;
            // The pause is completed once: cancel is re-enabled, clear and report follow
            // isHaveDTCS in both the bean and the buttons, and the flag is reset.
            frameBean.setCancelEnabled(true);
            frameBean.setClearEnabled(frameBean.isHaveDTCS());
            clearCodeBTN.setEnabled(frameBean.isHaveDTCS());
            frameBean.setReportEnabled(frameBean.isHaveDTCS());
            reportBTN.setEnabled(frameBean.isHaveDTCS());
        }
    }

    private final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast to LinearLayoutManager holds because refreshUi only ever gives the list the
            // activity's LinearLayoutManager.
            if (recyclerView.getLayoutManager() != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                View firstVisibleView = layoutManager.getChildAt(0);
                if (firstVisibleView != null) {
                    firstVisibleView.getTop();
                    layoutManager.getPosition(firstVisibleView);
                }
            }
        }
    }
}
