/*
 * Shows a diagnostic message box driven by events passed to handleCdispEvent. For DIALOG or GLOBAL
 * events it fetches the current CDispMsgBoxBeanEvent from DiagnosticViewModel, keeps it in
 * msgBoxEvent, and draws from it the title, text with inline images, progress bars and buttons.
 * Replies go back through that shared event: onBtnClick and showBackDialog set a back flag on it
 * and call lockAndSignalAll, and the four standard buttons get listener objects built around this
 * activity. Free buttons appear in a horizontal row and also in a vertical list, which a floating
 * button opens and closes. Both button adapters are created once and later refilled in place.
 */
package com.syvilio.tabscanap.activity.disp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.diag.DispBtnAdapter;
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.DispBtnUtils;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.dispatch.ClickDispatcher;
import app.observer.MsgBoxFirstButtonListener;
import app.observer.MsgBoxSecondButtonListener;
import app.observer.MsgBoxThirdButtonListener;
import app.observer.MsgBoxFourthButtonListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

public class CarDispMsgBoxActivity extends BaseDispActivity implements DispBtnAdapter.BtnClickListener {

    @BindView(R.id.dialog_hor_bar)
    ProgressBar dialogHorBar;
    @BindView(R.id.dialog_load_bar)
    ProgressBar dialogLoadBar;
    @BindView(R.id.dialog_message_tv)
    TextView dialogMessageTv;
    @BindView(R.id.custom_yes)
    TextView customYes;
    @BindView(R.id.custom_no)
    TextView customNo;
    @BindView(R.id.custom_ok)
    TextView customOk;
    @BindView(R.id.custom_cancel)
    TextView customCancel;
    @BindView(R.id.custom_btn_ll)
    LinearLayout customBtnLl;
    /**
     * Event currently on screen; null until the first DIALOG/GLOBAL event arrives, and then
     * replaced by each one after.
     */
    public CDispMsgBoxBeanEvent msgBoxEvent;
    @BindView(R.id.free_btn_ll)
    LinearLayout freeBtnLl;
    //自定义按钮
    @BindView(R.id.free_btn_recycle_view)
    RecyclerView free_btn_recycle_view;
    /**
     * Adapter for the horizontal free-button row, created on the first refresh that draws buttons
     * and reused after that.
     */
    public DispBtnAdapter freeBtnAdapter;
    //悬浮按钮
    @BindView(R.id.floating_btn)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.recycle_btn)
    RecyclerView recycleBtn;
    /**
     * Adapter for the vertical button list shown in coordinatorLayout; it is created lazily like
     * freeBtnAdapter.
     */
    public DispBtnAdapter recycleBtnAdapter;

    @BindView(R.id.bottomTV)
    MarqueeAutoTextView bottomTV;

    @Override
    public final int getLayoutId() {
        return R.layout.cdisp_view_msg_dialog;
    }

    @Override
    public final void onCreateInit() {
        //文本高度超出的时候，可滚动
        dialogMessageTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Tapping the floating button is routed through a ClickDispatcher with id 1 and this
        // activity as its target.
        floatingActionButton.setOnClickListener(new ClickDispatcher(1, this));
    }

    @Override
    public final void showBackDialog() {
        // Cdisp MSG Box 直接退出
        if (msgBoxEvent != null) {
            // The null check makes Back do nothing before any event is shown; otherwise it sends
            // this fixed flag value through the event.
            msgBoxEvent.setBackFlag(50331903);
            msgBoxEvent.lockAndSignalAll();
        }
    }

    /**
     * 协议走向 如果 Cdisp 需要打开 activity / dialog 则处理界面UI
     * 不需要处理 则交给父类处理
     */
    @Override
    public final void handleCdispEvent(CdispEvent cdispEvent) {
        CdispType type = cdispEvent.type;
        // Types other than NULL, DIALOG and GLOBAL fall through both branches below and are not
        // handled here or by the parent.
        if (type == CdispType.NULL) return;
        if (type == CdispType.DIALOG || type == CdispType.GLOBAL) {
            // Any open dialogs are closed before the new event is drawn.
            dismissDialogs();
            // The cast assumes the view model's current event for these types is a message-box
            // event; any other class would throw ClassCastException.
            this.msgBoxEvent = (CDispMsgBoxBeanEvent) DiagnosticViewModel.getInstance().getCurrentEvent(cdispEvent);

            // Only events with free buttons are drawn here; every other DIALOG/GLOBAL event goes
            // to the parent at the final else.
            if (msgBoxEvent.isHasFreeBtn()) {
                initTitle(msgBoxEvent.getStrTitle(), true);
                // The footer shows a fixed label followed by the shared vehicle-info string.
                bottomTV.setText(getString(R.string.customer_info_carinfo_text) + JNIConstant.StrVehicleInfo);
                if (!msgBoxEvent.isHasFreeBtn()) {
                    if (msgBoxEvent.isHasWait()) {
                        customBtnLl.setVisibility(View.VISIBLE);
                        freeBtnLl.setVisibility(View.GONE);
                    } else {
                        customBtnLl.setVisibility(View.GONE);
                        freeBtnLl.setVisibility(View.GONE);
                    }
                    customOk.setVisibility(!msgBoxEvent.isHasOkCancelBtn() && !msgBoxEvent.isHasOkBtn() ? View.GONE : View.VISIBLE);
                    customCancel.setVisibility(!msgBoxEvent.isHasOkCancelBtn() && !msgBoxEvent.isHasCancelBtn() ? View.GONE : View.VISIBLE);

                    customYes.setVisibility(!msgBoxEvent.isHasYesNoBtn() && !msgBoxEvent.isHasYesBtn() ? View.GONE : View.VISIBLE);
                    customNo.setVisibility(!msgBoxEvent.isHasYesNoBtn() && !msgBoxEvent.isHasNoBtn() ? View.GONE : View.VISIBLE);

                    msgBoxEvent.setmMsgBoxFreeBtnListOld();
                } else {
                    // Only messages whose source is exactly "CDispMsgBox" swap the standard button
                    // row for the free-button row; for any other source the load bar is shown, but
                    // the hourglass check further down sets it again.
                    if(TextUtils.equals(msgBoxEvent.getMsgSource(),"CDispMsgBox")) {
                        // 仅 CDispMsgBox 显示自定义按钮
                        customBtnLl.setVisibility(View.GONE);
                        freeBtnLl.setVisibility(View.VISIBLE);
                    }else {
                        dialogLoadBar.setVisibility(View.VISIBLE);
                    }
                }

                // The layout is rebuilt only while this flag is set, and it is cleared at the end
                // of this block, so a later event without the flag keeps the current buttons.
                if (msgBoxEvent.isRefreshButtonLayout()) {
                    List<CDispMsgBoxBeanEvent.MsgBoxFreeBtn> msgBoxFreeBtnList = msgBoxEvent.getMsgBoxFreeBtnList();
                    // With three or fewer buttons the row is enough, so the floating button and
                    // the list are hidden. With five buttons, for example, the floating button
                    // shows and the list is toggled below.
                    if (msgBoxFreeBtnList != null && msgBoxFreeBtnList.size() <= 3) {
                        floatingActionButton.setVisibility(View.GONE);
                        coordinatorLayout.setVisibility(View.GONE);
                        floatingActionButton.setImageResource(R.drawable.btn_floating_up);
                    } else {
                        floatingActionButton.setVisibility(View.VISIBLE);
                        // Each refresh flips the list between open and closed, the same way
                        // toggleCoordinatorLayout does; the down arrow means open and the up arrow
                        // means closed.
                        if (coordinatorLayout.getVisibility() == View.GONE) {
                            coordinatorLayout.setVisibility(View.VISIBLE);
                            floatingActionButton.setImageResource(R.drawable.btn_floating_down);
                        } else {
                            coordinatorLayout.setVisibility(View.GONE);
                            floatingActionButton.setImageResource(R.drawable.btn_floating_up);
                        }
                        // Mode 1 with a vertical layout manager builds the stacked list. This
                        // activity receives the clicks through onBtnClick.
                        if (recycleBtnAdapter == null) {
                            recycleBtnAdapter = new DispBtnAdapter(1, DispBtnUtils.buildMsgBoxButtons(msgBoxFreeBtnList));
                            recycleBtnAdapter.setBtnClickListener(this);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootActivity, LinearLayoutManager.VERTICAL, false);
                            recycleBtn.setLayoutManager(linearLayoutManager);
                            recycleBtn.setAdapter(recycleBtnAdapter);
                        } else {
                            int itemCount = recycleBtn.getAdapter() != null ? recycleBtn.getAdapter().getItemCount() : 0;
                            // The data is rebuilt only when isCompareBtnFree is false or the shown
                            // count differs from the new list, e.g. 4 items shown against 5 new
                            // ones. setmMsgBoxFreeBtnListOld is called before each rebuild.
                            if (!msgBoxEvent.isCompareBtnFree() || itemCount != msgBoxFreeBtnList.size()) {
                                msgBoxEvent.setmMsgBoxFreeBtnListOld();
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootActivity, LinearLayoutManager.VERTICAL, false);
                                recycleBtn.setLayoutManager(linearLayoutManager);
                                recycleBtn.setAdapter(recycleBtnAdapter);
                                recycleBtnAdapter.notifyData(DispBtnUtils.buildMsgBoxButtons(msgBoxFreeBtnList), 1);
                            }
                        }
                    }

                    // 显示自定义按钮
                    freeBtnLl.setVisibility(View.VISIBLE);
                    if (freeBtnAdapter == null) {
                        // Mode 0 with a horizontal layout manager builds the single row of free
                        // buttons.
                        freeBtnAdapter = new DispBtnAdapter(0, DispBtnUtils.buildMsgBoxButtons(msgBoxFreeBtnList));
                        freeBtnAdapter.setBtnClickListener(this);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootActivity, LinearLayoutManager.HORIZONTAL, false);
                        free_btn_recycle_view.setLayoutManager(linearLayoutManager);
                        free_btn_recycle_view.setAdapter(freeBtnAdapter);
                    } else {
                        int itemCount = free_btn_recycle_view.getAdapter() != null ? free_btn_recycle_view.getAdapter().getItemCount() : 0;
                        // Same rebuild test as the vertical list, applied to the row's own item
                        // count.
                        if (!msgBoxEvent.isCompareBtnFree() || itemCount != msgBoxFreeBtnList.size()) {
                            msgBoxEvent.setmMsgBoxFreeBtnListOld();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootActivity, LinearLayoutManager.HORIZONTAL, false);
                            free_btn_recycle_view.setLayoutManager(linearLayoutManager);
                            free_btn_recycle_view.setAdapter(freeBtnAdapter);
                            freeBtnAdapter.notifyData(DispBtnUtils.buildMsgBoxButtons(msgBoxFreeBtnList), 0);
                        }
                    }
                    msgBoxEvent.setRefreshButtonLayout(false);
                }
                if (msgBoxEvent.getbState()) {
                    dialogHorBar.setVisibility(View.VISIBLE);
                } else {
                    dialogHorBar.setVisibility(View.GONE);
                }
                // The hourglass flag has the final say on the load bar, after either setting made
                // higher up.
                if (msgBoxEvent.isbHaveHourglass()) {
                    dialogLoadBar.setVisibility(View.VISIBLE);
                } else {
                    dialogLoadBar.setVisibility(View.GONE);
                }
                // title
                if (!TextUtils.isEmpty(msgBoxEvent.getStrTitle())) {
                    initTitle(msgBoxEvent.getStrTitle(), true);
                }
                // context
                if (!TextUtils.isEmpty(msgBoxEvent.getStrContext())) {
                    SpannableString spannableString = new SpannableString(msgBoxEvent.getStrContext());
                    Bitmap bitmap;
                    CDispMsgBoxBeanEvent.MsgBoxSpanPng msgBoxSpanPng;
                    String path;
                    // Each span entry covers the characters from iStartPos up to iEndPos. For
                    // example, a span over 6..7 of "Press X" draws the image in place of "X".
                    for (int i = msgBoxEvent.getMsgBoxSpanPngList().size() - 1; i >= 0; i--) {
                        msgBoxSpanPng = msgBoxEvent.getMsgBoxSpanPngList().get(i);
                        // Image paths are relative to the shared vehicle directory.
                        path = JNIConstant.VehiclePath + "/" + msgBoxSpanPng.strPngPath;
                        try {
                            // If a file is missing, that image is skipped with a stack trace and
                            // its characters stay as plain text; the other images are still drawn.
                            bitmap = BitmapFactory.decodeStream(new FileInputStream(path));
                            spannableString.setSpan(new ImageSpan(rootActivity, bitmap),
                                    msgBoxSpanPng.iStartPos,
                                    msgBoxSpanPng.iEndPos,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    dialogMessageTv.setText(spannableString);
                    // 0 means left, 1 center and 2 right; any other value keeps the gravity set
                    // before.
                    switch (msgBoxEvent.getnFormat()) {
                        case 0:
                            dialogMessageTv.setGravity(Gravity.LEFT);
                            break;
                        case 1:
                            dialogMessageTv.setGravity(Gravity.CENTER);
                            break;
                        case 2:
                            dialogMessageTv.setGravity(Gravity.RIGHT);
                            break;
                    }
                }
                if (!TextUtils.isEmpty(msgBoxEvent.getColorText())) {
                    // Color.parseColor throws IllegalArgumentException if the string is not a
                    // color it can parse.
                    dialogMessageTv.setTextColor(Color.parseColor(msgBoxEvent.getColorText()));
                }
                // The maximum is set before the progress because ProgressBar clamps progress to
                // the current max; setting 150 of 200 against an old max of 100 would clamp it to
                // 100.
                dialogHorBar.setMax(msgBoxEvent.getAllPercent());
                dialogHorBar.setProgress(msgBoxEvent.getPercent());

                // Fresh listeners are attached on every drawn event; note that "no" gets the third
                // listener and "ok" the second.
                customYes.setOnClickListener(new MsgBoxFirstButtonListener(this));
                customNo.setOnClickListener(new MsgBoxThirdButtonListener(this));
                customOk.setOnClickListener(new MsgBoxSecondButtonListener(this));
                customCancel.setOnClickListener(new MsgBoxFourthButtonListener(this));
                // A locked event with no wait is signalled as soon as it is drawn, without waiting
                // for a button click.
                if (msgBoxEvent != null && msgBoxEvent.isLocked && !msgBoxEvent.isHasWait()) {
                    msgBoxEvent.lockAndSignalAll();
                }
            } else {
                super.handleCdispEvent(cdispEvent);
            }
        }
    }

    @Override
    public final void overridePendingTransition(int enterAnim, int exitAnim) {
        // The enter animation is always replaced with 0, so no enter animation plays; the exit
        // animation passed in is kept.
        super.overridePendingTransition(0, exitAnim);
    }

    @Override
    public final void onBtnClick(int id) {
        // The id from the adapters is sent back as the flag. msgBoxEvent is non-null here because
        // the adapters are only built after an event has been stored.
        msgBoxEvent.setBackFlag(id);
        msgBoxEvent.lockAndSignalAll();
    }

    /**
     * Static helper that flips the button list with the same arrow-icon rule used when the layout
     * is refreshed.
     */
    public static void toggleCoordinatorLayout(CarDispMsgBoxActivity activity) {
        if (activity.coordinatorLayout.getVisibility() == View.GONE) {
            activity.coordinatorLayout.setVisibility(View.VISIBLE);

            activity.floatingActionButton.setImageResource(R.drawable.btn_floating_down);
        } else {
            activity.coordinatorLayout.setVisibility(View.GONE);

            activity.floatingActionButton.setImageResource(R.drawable.btn_floating_up);
        }
    }

}
