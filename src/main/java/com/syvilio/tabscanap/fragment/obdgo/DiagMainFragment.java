/*
 * Runs the main OBD diagnosis screen, which has a tappable centre button wrapped in layered
 * rotating rings, a card that summarises results, and a voltage and connection hint. Display
 * events from the diagnostic side arrive through onCdispEvent, onVciEvent and the EventBus
 * subscribers, and move the screen between an idle button, spinning rings with a percentage, the
 * anim9 overlay and the report card. The shared flags diagAnimating, anim9Running and reportShown
 * guard each change, so repeated events do not restart or duplicate animations. The Animation
 * fields exist only after initAnimations runs, so resetAnimations, showReport and onCdispEvent
 * call it before they use them. Answers go back to the diagnostic side as a back-flag set on the
 * current event, followed by lockAndSignalAll.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dispatch.MultiActionListener;
import app.dispatch.ActionHandler;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1DiagOBDReportActivity;
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispOBDReportBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.bean.event.DiagShowReport;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;
import com.syvilio.tabscanap.bean.net.Readiness;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.bean.normal.HomeReportState;
import com.syvilio.tabscanap.fragment.BaseFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.DensityUtil;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.SessionUtil;
import com.xiaomi.push.e1_2;

import anim.AnimEndListener;

import app.core.ReportUploader;

import app.vehicle.coding.EobdDiagHelper;
import app.vehicle.coding.DiagStatusHelper;

import org.greenrobot.eventbus.Subscribe;

import app.dialog2.BaseDialog;

/**
 * <p>诊断主界面</p>
 */
public class DiagMainFragment extends BaseFragment {
    public static final int PAGE_CODE = 0;
    @BindView(R.id.hint_dia_err)
    TextView diagHint;
    @BindView(R.id.hint_report)
    TextView hintReport;
    @BindView(R.id.num_problems)
    TextView numProblems;
    @BindView(R.id.report_i0013gger)
    ImageView reportError;
    @BindView(R.id.anim_1)
    RelativeLayout anim1;
    @BindView(R.id.anim_2)
    ImageView anim2;
    @BindView(R.id.anim_4)
    ImageView anim4;
    @BindView(R.id.anim_5)
    ImageView anim5;
    @BindView(R.id.anim_6)
    ImageView anim6;
    @BindView(R.id.anim_7)
    ImageView anim7;
    @BindView(R.id.anim_8)
    ImageView anim8;
    @BindView(R.id.anim_9)
    ImageView anim9;
    @BindView(R.id.to_diag)
    TextView toDiag;
    @BindView(R.id.in_anim)
    FrameLayout inAnim;
    @BindView(R.id.anim_layout)
    LinearLayout reportLay;
    @BindView(R.id.voltage_hint)
    TextView voltageTv;
    /**
     * Each of these instances is loaded once and shared. Several views and AnimationSets reuse the
     * same object, so anim6 to anim8 all turn in step on rotateW15Anim.
     */
    public Animation rotateW12Anim, rotateW22Anim, rotateW15Anim, rotateW30Anim, rotateE24Anim;
    public Animation alpha0To100Anim, alpha100To0Anim, scale70To100Anim, scale100To50Anim;
    /**
     * diagAnimating covers the spinning rings anim2, anim4 and anim5. reportShown is true from the
     * start of showReport until hideReport runs or a message box with text arrives. anim9Running
     * tracks the overlay. animsInitialized makes initAnimations run only once.
     */
    public boolean diagAnimating, reportShown, anim9Running, animsInitialized;
    /**
     * Starts at -1, so the first non-percent updateDiagButton call with 0 or 1 always differs and
     * sets the text. Value 2 marks percent mode, so the next 0 or 1 call after progress display
     * also differs and resets the button text.
     */
    public int vciState = -1;
    /**
     * Kept so the end of the report card's entry animation can set a back-flag on this event and
     * signal it.
     */
    public CDispOBDReportBeanEvent reportEvent;
    /**
     * These two fields track rapid taps on the voltage label for the triple-tap check in
     * diagVoltageClick.
     */
    public long lastVoltageClickTime = 0;
    public long voltageClickCount = 0;

    @OnClick(R.id.voltage_hint)
    public void diagVoltageClick(View v) {
        // Taps are ignored entirely while the diagnostic exit flag is set.
        if (JNIConstant.isDiagnosticExit) {
            return;
        }
        long current = System.currentTimeMillis();
        // A gap of more than 800 ms starts the count again. Taps at 0, 500 and 1100 ms count 1, 2,
        // 3 and trigger. Taps at 0, 900 and 1300 ms count 1, 1, 2 and do not.
        if (current - lastVoltageClickTime > 800) { //too slow
            voltageClickCount = 0;
        }
        ++voltageClickCount;
        lastVoltageClickTime = current;
        //连续点击3次发送0x3000006
        if (voltageClickCount == 3) {
            // Both values reset, so a fourth quick tap begins a new sequence instead of counting
            // 4.
            lastVoltageClickTime = 0;
            voltageClickCount = 0;
            // If there is no current event, the triple tap does nothing.
            BaseBeanEvent msgBox = DiagnosticViewModel.getInstance().getCurrentEvent(null);
            if (msgBox != null) {
                msgBox.setBackFlag(0x3000006);
                msgBox.lockAndSignalAll();
            }
        }

    }

    /* <----------------------------------------------中间动画部分---------------------------------------------> */

    /**
     * 会预加载
     */
    public final void initAnimations() {
        // Repeated calls return at once, so onResume, showReport and onCdispEvent can all call
        // this freely.
        if (animsInitialized) return;
        rotateW30Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_w_30);
        rotateW30Anim.setInterpolator(new LinearInterpolator());
        // start() marks each animation to begin from its next drawn frame, so a view it is later
        // attached to with setAnimation plays it straight away.
        rotateW30Anim.start();
        rotateW15Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_w_15);
        rotateW15Anim.setInterpolator(new LinearInterpolator());
        rotateW15Anim.start();
        rotateW22Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_w_2_2);
        rotateW22Anim.setInterpolator(new LinearInterpolator());
        rotateW22Anim.start();
        rotateW12Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_w_1_2);
        rotateW12Anim.setInterpolator(new LinearInterpolator());
        rotateW12Anim.start();
        rotateE24Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_e_2_4);
        rotateE24Anim.setInterpolator(new LinearInterpolator());
        rotateE24Anim.start();
        scale70To100Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_70_100);
        scale70To100Anim.setInterpolator(new LinearInterpolator());
        scale70To100Anim.start();
        scale100To50Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_100_50);
        scale100To50Anim.setInterpolator(new LinearInterpolator());
        scale100To50Anim.start();
        alpha0To100Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_0_100);
        alpha0To100Anim.setInterpolator(new LinearInterpolator());
        alpha0To100Anim.start();
        alpha100To0Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_100_0);
        alpha100To0Anim.setInterpolator(new LinearInterpolator());
        alpha100To0Anim.start();
        animsInitialized = true;
    }

    @OnClick(R.id.in_anim)
    public void onDiagClick(View v) {
        // While a diagnosis is in progress, the button only shows a hint and starts nothing new.
        if (JNIConstant.A1Diag) {
            DiagStatusHelper.showDiagnosingHint();
            return;
        }
        // Code 103 is the only item code that also vibrates in onDiagItemClick. Before the new
        // run, the ready flag is cleared and the report card is taken down.
        onDiagItemClick(103);
        ReportUploader.instance.reportReady = false;
        //进入诊断，report也会隐藏掉
        hideReport();
    }

    @OnClick({R.id.im_tv, R.id.mode6_tv, R.id.lamp_tv, R.id.frame_tv,
            R.id.data_tv, R.id.car_tv})
    public void diagClick(View view) {
        if (JNIConstant.A1Diag) {
            DiagStatusHelper.showDiagnosingHint();
            return;
        }
        // Each tile passes its own item code through onDiagItemClick to EobdDiagHelper. Ids not
        // listed here do nothing.
        switch (view.getId()) {
            case R.id.im_tv:
                onDiagItemClick(105);
                break;
            case R.id.mode6_tv:
                onDiagItemClick(108);
                break;
            case R.id.lamp_tv:
                onDiagItemClick(110);
                break;
            case R.id.frame_tv:
                onDiagItemClick(107);
                break;
            case R.id.data_tv:
                onDiagItemClick(106);
                break;
            case R.id.car_tv:
                onDiagItemClick(104);
                break;
        }
    }

    @Subscribe
    public void getHomeReportState(HomeReportState event) {
        // An upload failure shows the reportError icon, and tapping it calls reportUpload. Every
        // other state hides the icon, and UNUPLOAD also hides the report card.
        if (event == HomeReportState.UPLOADFAIL) {
            reportError.setVisibility(View.VISIBLE);
            return;
        }
        if (event == HomeReportState.UNUPLOAD) {
            hideReport();
        }
        reportError.setVisibility(View.GONE);
    }

    @Subscribe
    public void hideDiagPercent(DiagShowReport event) {
        // Ignored while the report card is up. If the overlay is already running, the fade is
        // skipped and the method goes straight to showing or hiding the overlay, based on A1Diag.
        if (reportShown) return;
        if (anim9Running) {
            if (JNIConstant.A1Diag) {
                showDiagAnimation();
            } else {
                hideDiagAnimation();
            }
            return;
        }
        // Otherwise the rings stop, the button area and its label fade out over 500 ms, and only
        // then is the overlay shown or hidden.
        stopDiagAnimations();
        int dur = 500;
        // Each view gets its own AnimationSet. Both sets wrap the same shared alpha100To0Anim.
        AnimationSet set0 = new AnimationSet(true);
        set0.setDuration(dur);
        set0.addAnimation(alpha100To0Anim);

        AnimationSet set1 = new AnimationSet(true);
        set1.setDuration(dur);
        set1.addAnimation(alpha100To0Anim);

        inAnim.startAnimation(set0);
        toDiag.startAnimation(set1);

        // Only set0 carries the listener, so the follow-up runs once and not once per view.
        set0.setAnimationListener(new AnimEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (JNIConstant.A1Diag) {
                    showDiagAnimation();
                } else {
                    hideDiagAnimation();
                }
            }
        });
    }

    public final void stopDiagAnimations() {
        // Only the three progress rings are cleared. anim1 and anim6 to anim8 keep rotating.
        diagAnimating = false;
        anim2.clearAnimation();
        anim4.clearAnimation();
        anim5.clearAnimation();
    }

    /**
     * 在onResume时，调用它
     */
    public final void resetAnimations() {
        // Attaches the background rings with setAnimation. It is called from onResume and again at
        // the end of refreshHomeState.
        initAnimations();
        anim1.setAnimation(rotateW30Anim);
        anim6.setAnimation(rotateW15Anim);
        anim7.setAnimation(rotateW15Anim);
        anim8.setAnimation(rotateW15Anim);
    }

    public final void hideDiagAnimation() {
        // If the overlay is not running, the idle button views are restored at once, without
        // animation.
        if (!anim9Running) {
            anim9.setVisibility(View.GONE);
            toDiag.setVisibility(View.VISIBLE);
            inAnim.setVisibility(View.VISIBLE);
            return;
        }
        // The flag is cleared before the 700 ms shrink-and-fade starts, so a call made during the
        // fade takes the instant branch above.
        anim9Running = false;
        AnimationSet set0 = new AnimationSet(true);
        set0.setDuration(700);
        set0.addAnimation(scale100To50Anim);
        set0.addAnimation(alpha100To0Anim);
        set0.setAnimationListener(new AnimEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                anim9.clearAnimation();
                anim9.setVisibility(View.GONE);
                toDiag.setVisibility(View.VISIBLE);
                inAnim.setVisibility(View.VISIBLE);
                // When A1WaitDiag is set, the button text returns to tap-to-diagnose (state 1) and
                // the button fades back in over 1000 ms.
                if (JNIConstant.A1WaitDiag) {
                    updateDiagButton(1, null, false);
                    alpha0To100Anim.setDuration(1000);
                    inAnim.startAnimation(alpha0To100Anim);
                    toDiag.startAnimation(alpha0To100Anim);
                }
            }
        });
        anim9.startAnimation(set0);
    }

    /**
     * Checks run in a fixed order. With no VCI it opens the connect screen. In boot mode it shows
     * a dialog whose cancel and confirm buttons are handled under codes 12 and 11. If the user is
     * not logged in it goes to main. Only when all three pass does the diagnosis start with this
     * item code.
     */
    public final void onDiagItemClick(int item) {
        if (JNIConstant.VciStatus == 0) {
            startActivityNewTask(A1OBDConnectActivity.class, false);
        } else if (Communication.IsVciInBootMode()) {
            BaseDialog baseDialog = new BaseDialog(getContext());
            baseDialog.showContent((CommonHelper.getString2(R.string.vci_boot)));
            baseDialog.hideTitle();
            baseDialog.showCancelButton(CommonHelper.getString2(R.string.cancel), new MultiActionListener(12, baseDialog));
            baseDialog.showConfirmButton(CommonHelper.getString2(R.string.define), new ActionHandler(11, this));
            baseDialog.show();
        } else if (!SessionUtil.isLoggedIn()) {
            goToMain();
        } else {
            if (item == 103) {
                // A vibrator failure is caught and printed, so the diagnosis still starts.
                try {
                    Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            EobdDiagHelper.startEobdDiag(item);
        }
    }

    @OnClick(R.id.report_human)
    public void reportClick(View view) {
        // Ignored during a diagnosis. Opens the report screen only when a pending report exists,
        // and passes it under "ReportBen" with "ReportIsDiag" set to true.
        if (JNIConstant.A1Diag) return;
        ReportUploader pu = ReportUploader.instance;
        if (pu.hasPendingReport()) {
            Intent intent = new Intent();
            intent.setClass(context, A1DiagOBDReportActivity.class);
            intent.putExtra("ReportIsDiag", true);
            intent.putExtra("ReportBen", pu.pendingReport);
            startActivity(intent);
        }
    }

    @OnClick(R.id.report_i0013gger)
    public void reportUpload(View view) {
        ReportUploader pu = ReportUploader.instance;
        pu.uploadReport();
    }

    public final void showReport() {
        // reportShown is set before the pending-report check. With no report the flag still
        // becomes true, and later calls return early until hideReport runs or a text message box
        // clears it.
        if (reportShown) return;
        reportShown = true;
        ReportUploader pu = ReportUploader.instance;
        if (!pu.hasPendingReport()) return;

        InspectionObdresultsBean ob = pu.pendingReport.getInspection_obdresults();
        // Example: two current faults, one history fault and one readiness item with qualify 0
        // give a red card and a problem count of 4.
        int faultNum = 0;
        int histNum = 0;
        // A null fault list counts as zero.
        for (VehicleSystem vs : ob.getSystem()) {
            if (vs.getFaults_current() != null)
                faultNum += vs.getFaults_current().size();
            if (vs.getFaults_historyBean() != null)
                histNum += vs.getFaults_historyBean().size();
        }
        int unqualified = 0;
        for (Readiness r : ob.getReadiness()) {
            if (r.getReadiness_qualify() == 0) {
                ++unqualified;
            }
        }

        //当前有故障 --红
        if (faultNum > 0) {
            reportLay.setBackgroundResource(R.drawable.bg_mian_diag_red);
        }
        //历史故障，就绪状态未通过   ---黄
        else if (histNum > 0 || unqualified > 0) {
            reportLay.setBackgroundResource(R.drawable.bg_mian_diag_yellow);
        }
        //3个都是正常的，   ---绿
        else {
            reportLay.setBackgroundResource(R.drawable.bg_mian_diag_green);
        }
        diagHint.setVisibility(View.GONE);
        reportLay.setVisibility(View.VISIBLE);
        // equals is called on the literal, so a null result from r() simply hides the hint.
        if ("CUSTOM_9XX".equals(e1_2.r())){
            hintReport.setVisibility(View.VISIBLE);
        }else {
            hintReport.setVisibility(View.GONE);
        }
        // The report can be shown before onResume loads the animations (an event delivered on start).
        initAnimations();
        // The card scales and fades in over 500 ms. Only when that finishes does the captured
        // report event get back-flag 0x4000000 and a signal, so the diagnostic side moves on after
        // the card is visible.
        AnimationSet set2 = new AnimationSet(true);
        set2.addAnimation(scale70To100Anim);
        set2.addAnimation(alpha0To100Anim);
        set2.setDuration(500);
        set2.setAnimationListener(new AnimEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (reportEvent != null) {
                    reportEvent.setBackFlag(0x4000000);
                    reportEvent.lockAndSignalAll();
                }
            }
        });
        reportLay.startAnimation(set2);
        // The number shown is the sum of current faults, history faults and unqualified readiness
        // items.
        numProblems.setText(String.format(CommonHelper.getString2(R.string.problems), faultNum + histNum + unqualified));
        try {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideReport() {
        // The flag clears at once, but the card is set to GONE only when the 500 ms exit animation
        // ends.
        if (!reportShown) return;
        reportShown = false;
        AnimationSet set2 = new AnimationSet(true);
        set2.addAnimation(scale100To50Anim);
        set2.addAnimation(alpha100To0Anim);
        set2.setDuration(500);
        set2.setAnimationListener(new AnimEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                reportLay.clearAnimation();
                reportLay.setVisibility(View.GONE);
            }
        });
        reportLay.startAnimation(set2);
    }

    public final void showDiagAnimation() {
        // The overlay replaces the button views. After its 500 ms fade-in, the report card appears
        // if a report is pending and not yet shown.
        if (anim9Running) return;
        anim9Running = true;
        anim9.setVisibility(View.VISIBLE);
        inAnim.setVisibility(View.GONE);
        toDiag.setVisibility(View.GONE);
        AnimationSet set1 = new AnimationSet(true);
        set1.addAnimation(alpha0To100Anim);
        set1.setDuration(500);
        set1.setAnimationListener(new AnimEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                //动画完成后 才显示report
                if (ReportUploader.instance.hasPendingReport() && !reportShown) {
                    showReport();
                }
            }
        });

        anim9.startAnimation(set1);
    }

    @Override
    public final void onCdispEvent(CdispEvent event) {
        DiagnosticViewModel vm = DiagnosticViewModel.getInstance();
        // Dispatches on the type of the current diagnostic event. A report event is only stored,
        // and the card itself appears through showDiagAnimation or refreshHomeState.
        BaseBeanEvent in = vm.getCurrentEvent(event);
        if (in instanceof CDispOBDReportBeanEvent) {
            this.reportEvent = (CDispOBDReportBeanEvent) in;
        } else if (in instanceof CDispMsgBoxBeanEvent) {
            CDispMsgBoxBeanEvent bbe = (CDispMsgBoxBeanEvent) in;
            // A circle message means diagnosis is running. The overlay is removed, and the rings
            // start only on the first such message after stopDiagAnimations.
            if (bbe.isOBDCircle()) {
                if (anim9Running) {
                    hideDiagAnimation();
                }
                if (!diagAnimating) {
                    diagAnimating = true;
                    initAnimations();
                    anim2.startAnimation(rotateE24Anim);
                    anim4.startAnimation(rotateW12Anim);
                    anim5.startAnimation(rotateW22Anim);
                }
                // Non-empty text replaces the card with the hint at once. reportShown is reset
                // without the exit animation.
                if (!TextUtils.isEmpty(bbe.getStrContext())) {
                    reportShown = false;
                    //同时隐藏报告页和显示提示
                    reportLay.setVisibility(View.GONE);
                    diagHint.setVisibility(View.VISIBLE);
                    diagHint.setText(bbe.getStrContext());
                }

                // The percentage appears only once getAllPercent is above zero. The text comes
                // from getProgress.
                if (bbe.getAllPercent() > 0) {
                    updateDiagButton(2, String.valueOf(bbe.getProgress()), true);
                }
            } else if (bbe.isOBDHome()) {
                refreshHomeState();
            } else {
                stopDiagAnimations();
            }
        } else if (event.type == CdispType.NULL) {
            refreshHomeState();
        }
    }

    /**
     * In percent mode the vciState argument is ignored and state 2 is forced. For example,
     * progress "45" shows "45" at 36 sp and "%" at 12 sp, or 38 and 15 in special mode.
     */
    public final void updateDiagButton(final int vciState, String progress, boolean isPercent) {
        if (isPercent) {
            //进入诊断中模式，2用于诊断中
            this.vciState = 2;
            int multiplyNumber = 36;
            int remainder = 12;
            if (CommonHelper.isSpecialMode()) {
                multiplyNumber = 38;
                remainder = 15;
            }
            SpannableStringBuilder style = new SpannableStringUtils.Builder()
                    .append(progress)
                    .setFontSize(DensityUtil.sp2px(Utils.getApp(), multiplyNumber))
                    .append("%")
                    .setFontSize(DensityUtil.sp2px(Utils.getApp(), remainder)).create();
            toDiag.setText(style);
        } else {
            // Outside percent mode it acts only when the state changes. State 1 and state 0 each
            // set their own text, any other value changes only the size, and the size is 20 or 24
            // in special mode.
            if (this.vciState != vciState) {
                this.vciState = vciState;
                switch (this.vciState) {
                    //已连接VCI 但未诊断（vciState==1）
                    case 1:
                        toDiag.setText(CommonHelper.getString2(R.string.tap_diag));
                        break;
                    //断开VCI（vciState==0）
                    case 0:
                        toDiag.setText(CommonHelper.getString2(R.string.tap_connect));
                        break;
                }
                int size = 20;
                if (CommonHelper.isSpecialMode()){
                    size = 24;
                }
                toDiag.setTextSize(size);
            }
        }
    }

    @Override
    public final void onVciEvent(Vci vci) {
        if (vci.state == Vci.State.VciStatus) {
            // While connected and diagnosing, the method returns before the rings are stopped, so
            // they keep spinning.
            if (JNIConstant.VciStatus == 1) {
                if (JNIConstant.A1Diag) return;
                updateDiagButton(1, null, false);
            } else {
                updateDiagButton(0, null, false);
            }
            stopDiagAnimations();
        } else if (vci.state == Vci.State.VciVoltage) {
            updateVoltageHint();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resetAnimations();
    }

    public final void refreshHomeState() {
        // Does nothing during a diagnosis. Otherwise it drops the overlay, matches the card to
        // whether a report is pending, refreshes the voltage and button, and reattaches the
        // background rings.
        if (JNIConstant.A1Diag) return;

        if (anim9Running) {
            hideDiagAnimation();
        }
        //当前没有响应帧，但处于reportshow的状态 直接隐藏
        if (reportShown && reportLay.getVisibility() == View.VISIBLE && !ReportUploader.instance.hasPendingReport()) {
            hideReport();
        }
        //有响应帧，显示之
        else if (ReportUploader.instance.hasPendingReport() && !reportShown) {
            showReport();
        }

        updateVoltageHint();

        if (JNIConstant.VciStatus == 1) {
            if (!JNIConstant.A1Diag) {
                updateDiagButton(1, null, false);
                stopDiagAnimations();
            }
        } else {
            updateDiagButton(0, null, false);
            stopDiagAnimations();
        }
        resetAnimations();
    }

    public final void updateVoltageHint() {
        // When connected, the voltage is shown with a V suffix, so 12.6 becomes "12.6V". When
        // disconnected, the hint depends on whether a saved Bluetooth device exists and the
        // adapter is enabled.
        if (JNIConstant.VciStatus == 1) {
            voltageTv.setVisibility(View.VISIBLE);
            voltageTv.setText(String.format("%sV", JNIConstant.voltage));
            if (!JNIConstant.A1Diag) {
                updateDiagButton(1, null, false);
                diagHint.setText(CommonHelper.getString2(R.string.a1_bluetooth_connected));
            }
        } else {
            voltageTv.setVisibility(View.GONE);
            voltageTv.setText("");
            if (FileUtils2.getSavedBluetoothBean() != null && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                diagHint.setText(CommonHelper.getString2(R.string.vci_attempt_conn_xwj));
            } else {
                diagHint.setText(CommonHelper.getString2(R.string.please_connet_bluetooth));
            }
        }
        // The hint stays hidden whenever a report is pending, whatever text was set above.
        if (ReportUploader.instance.hasPendingReport()) {
            diagHint.setVisibility(View.GONE);
        } else {
            diagHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_a1_diag;
    }
}
