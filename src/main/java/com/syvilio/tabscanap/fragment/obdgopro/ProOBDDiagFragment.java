/*
 * Drives the home screen of an OBD diagnosis: it shows the VCI connection state and voltage, spins
 * progress animations while a diagnosis runs, and shows a colored summary card when a pending
 * report exists. Input arrives through diagnostic display events (onCdispEvent), VCI events
 * (onVciEvent) and EventBus subscriptions, and all of it leads into refreshState, refreshVoltage,
 * refreshConnState and the show/hide animation methods. Taps send numeric diagnostic commands
 * through sendDiagCommand, which first sends the user to a connection screen, a boot-mode dialog
 * or login when needed. The flags diagPanelShown, reportShown, spinning and diagState hold the
 * view state so that repeated show or hide calls are ignored, and loadAnimations must run before
 * any Animation field is used.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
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
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DensityUtil;
import com.syvilio.tabscanap.util.FileUtils2;
import com.xiaomi.push.e1_2;

import app.core.ReportUploader;

import app.vehicle.coding.DiagStatusHelper;
import app.vehicle.coding.EobdDiagHelper;

import org.greenrobot.eventbus.Subscribe;

import app.dialog2.BaseDialog;

import app.dispatch.MultiActionCallback;

import anim.AnimEndListener;

public class ProOBDDiagFragment extends BaseFragment {
    public static final int defaultFlag = 0;


    /**
     * These stay null until loadAnimations fills them; animsLoaded makes that a one-time load, so
     * every view shares the same instances.
     */
    public Animation rotate30Anim;
    public Animation rotate15Anim;
    public Animation rotate2Anim;
    public Animation rotate1Anim;
    public Animation rotateE24Anim;
    public Animation scale70To100Anim;
    public Animation scale100To50Anim;
    public Animation alpha0To100Anim;
    public Animation alpha100To0Anim;
    public boolean animsLoaded = false;
    /**
     * -1 until the first setDiagProgress call; 0 is the connect prompt, 1 the diagnose prompt and
     * 2 the percent display, so the first call never matches and always sets the text.
     */
    public int diagState = -1;
    /**
     * True while anim2, anim4 and anim5 run the progress rotations; only stopSpinAnims clears it.
     */
    public boolean spinning;
    /**
     * True while anim9 is shown in place of toDiag and inAnim.
     */
    public boolean diagPanelShown;
    /**
     * Set before the card's animations start and cleared before its hide animation, so re-entrant
     * calls return early even mid-animation.
     */
    public boolean reportShown;
    /**
     * Timestamp and tap counter for the triple-tap detection in diagVoltageClick.
     */
    public long lastClickTime = 0;
    public long clickCount = 0;
    /**
     * Latest report event from onCdispEvent; showReport signals it once the card has finished
     * appearing.
     */
    public CDispOBDReportBeanEvent obdReportEvent;
    @BindView(R.id.anim_1)
    RelativeLayout anim1;
    @BindView(R.id.anim_2)
    ImageView anim2;
    @BindView(R.id.anim_5)
    ImageView anim5;
    @BindView(R.id.anim_4)
    ImageView anim4;
    @BindView(R.id.anim_6)
    ImageView anim6;
    @BindView(R.id.anim_7)
    ImageView anim7;
    @BindView(R.id.anim_8)
    ImageView anim8;
    @BindView(R.id.anim_9)
    ImageView anim9;

    @BindView(R.id.diagHint)
    TextView diagHint;

    @BindView(R.id.toDiag)
    TextView toDiag;

    @BindView(R.id.inAnim)
    FrameLayout inAnim;

    @BindView(R.id.reportLay)
    LinearLayout reportLay;

    @BindView(R.id.hintReport)
    TextView hintReport;

    @BindView(R.id.reportError)
    ImageView reportError;

    @BindView(R.id.numProblems)
    TextView numProblems;

    @BindView(R.id.voltageTv)
    TextView voltageTv;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_obdgo_pro_obd;
    }

    @Override
    public final void onFirstViewCreated() {
        // Same first three steps as refreshState, without touching the panel or the report card.
        refreshVoltage();
        refreshConnState();
        applyIdleAnims();
    }

    public final void refreshState() {
        refreshVoltage();
        refreshConnState();
        applyIdleAnims();
        // While a diagnosis runs, the panel and card are left as they are so progress display is
        // not interrupted.
        if (JNIConstant.A1Diag) {
            return;
        }
        if (diagPanelShown) {
            hideDiagAnim();
        }
        // The card is hidden only when it is flagged and actually visible but no report is
        // pending, and shown when a report is pending but not yet shown; if neither holds, the
        // card is left alone.
        if (reportShown && reportLay.getVisibility() == View.VISIBLE
                && !ReportUploader.instance.hasPendingReport()) {
            hideReport();
        } else if (ReportUploader.instance.hasPendingReport() && !reportShown) {
            showReport();
        }
    }

    public final void refreshConnState() {
        // When connected and a diagnosis is running, this returns before stopSpinAnims, so the
        // progress rotations keep going.
        if (JNIConstant.VciStatus == 1) {
            if (JNIConstant.A1Diag) {
                return;
            } else {
                setDiagProgress(1, null, false);
            }
        } else {
            setDiagProgress(0, null, false);
        }
        // VciStatus values other than 1 are treated as disconnected and get the connect prompt.
        stopSpinAnims();
    }

    public final void applyIdleAnims() {
        loadAnimations();
        // The rotations were already started in loadAnimations; rotate15Anim is one instance
        // shared by three views, so they turn in step.
        anim1.setAnimation(rotate30Anim);
        anim6.setAnimation(rotate15Anim);
        anim7.setAnimation(rotate15Anim);
        anim8.setAnimation(rotate15Anim);
    }

    public final void setDiagProgress(int state, String text, boolean b) {
        // With b true, the state argument is ignored and diagState becomes 2; text is shown large
        // with a smaller percent sign, e.g. text "45" outside special mode gives "45" at 36sp and
        // "%" at 12sp, both converted to pixels.
        if (b) {
            diagState = 2;
            SpannableStringBuilder content;
            int fontSize, lastSize;
            if (CommonHelper.isSpecialMode()) {
                fontSize = 38;
                lastSize = 15;
            } else {
                fontSize = 36;
                lastSize = 12;
            }
            content = new SpannableStringUtils.Builder()
                    .append(text)
                    .setFontSize(DensityUtil.sp2px(Utils.getApp(), fontSize))
                    .append("%")
                    .setFontSize(DensityUtil.sp2px(Utils.getApp(), lastSize))
                    .create();
            toDiag.setText(content);
        } else {
            // Skipping an unchanged state avoids resetting the text on every connection refresh; a
            // state other than 0 or 1 is stored but leaves the text as it was.
            if (diagState == state) {
                return;
            } else {
                diagState = state;
            }
            switch (diagState) {
                case 0:
                    toDiag.setText(CommonHelper.getString2(R.string.tap_connect));
                    break;
                case 1:
                    toDiag.setText(CommonHelper.getString2(R.string.tap_diag));
                    break;
            }
            int fontSize = 20;
            if (CommonHelper.isSpecialMode()) {
                fontSize = 24;
            }
            // TextView.setTextSize takes scaled sp units, so this is 20sp, or 24sp in special
            // mode.
            toDiag.setTextSize(fontSize);
        }
    }

    public final void refreshVoltage() {
        if (JNIConstant.VciStatus == 1) {
            voltageTv.setVisibility(View.VISIBLE);
            // Voltage is shown only while connected, e.g. a voltage of 12.6 is displayed as
            // "12.6V".
            voltageTv.setText(String.format("%sV", JNIConstant.voltage));
            if (!JNIConstant.A1Diag) {
                diagHint.setText(R.string.a1_bluetooth_connected);
            }
        } else {
            voltageTv.setVisibility(View.GONE);
            voltageTv.setText("");
            // A saved Bluetooth device with the adapter enabled means a reconnect is expected, so
            // the attempting-connection hint is shown instead of the plain connect request.
            if (FileUtils2.getSavedBluetoothBean() != null && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                diagHint.setText(R.string.vci_attempt_conn_xwj);
            } else {
                diagHint.setText(R.string.please_connet_bluetooth);
            }
        }
        // A pending report hides the hint because the report card takes its place.
        if (ReportUploader.instance.hasPendingReport()) {
            diagHint.setVisibility(View.GONE);
        } else {
            diagHint.setVisibility(View.VISIBLE);
        }
    }

    public final void stopSpinAnims() {
        // Only the three progress rotations are cleared; the idle rotations set in applyIdleAnims
        // keep running.
        spinning = false;
        anim2.clearAnimation();
        anim4.clearAnimation();
        anim5.clearAnimation();
    }

    public final void loadAnimations() {
        // Repeated calls, from applyIdleAnims and from progress events, return here without
        // reloading.
        if (animsLoaded) {
            return;
        }
        rotate30Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_w_30);
        // A linear interpolator keeps each rotation at constant speed, so looping turns have no
        // visible ease at the seams.
        rotate30Anim.setInterpolator(new LinearInterpolator());
        rotate30Anim.start();

        rotate15Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_w_15);
        rotate15Anim.setInterpolator(new LinearInterpolator());
        rotate15Anim.start();

        rotate2Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_w_2_2);
        rotate2Anim.setInterpolator(new LinearInterpolator());
        rotate2Anim.start();

        rotate1Anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_w_1_2);
        rotate1Anim.setInterpolator(new LinearInterpolator());
        rotate1Anim.start();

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

        animsLoaded = true;
    }

    @Subscribe
    public void getHomeReportState(HomeReportState state) {
        // An upload failure shows the error icon; an unuploaded state also hides the card; any
        // other state just clears the icon.
        if (state == HomeReportState.UPLOADFAIL) {
            reportError.setVisibility(View.VISIBLE);
        } else if (state == HomeReportState.UNUPLOAD) {
            hideReport();
            reportError.setVisibility(View.GONE);
        } else {
            reportError.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCdispEvent(CdispEvent event) {
        // The raw event is resolved to its bean by the view model; only report and message-box
        // beans, or an event of type NULL, lead to any change.
        final BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
        if (beanEvent instanceof CDispOBDReportBeanEvent) {
            obdReportEvent = (CDispOBDReportBeanEvent) beanEvent;
        } else if (beanEvent instanceof CDispMsgBoxBeanEvent) {
            CDispMsgBoxBeanEvent msgBoxBeanEvent = (CDispMsgBoxBeanEvent)beanEvent;
            // Circle messages carry progress: the panel is hidden, the spin started, the message
            // text shown and the percent updated.
            if (msgBoxBeanEvent.isOBDCircle()) {
                if (diagPanelShown) {
                    hideDiagAnim();
                }
                // The guard stops each new progress message from restarting the rotations from
                // their start angle.
                if (!spinning) {
                    spinning = true;
                    loadAnimations();
                    anim2.startAnimation(rotateE24Anim);
                    anim4.startAnimation(rotate1Anim);
                    anim5.startAnimation(rotate2Anim);
                }
                if (!TextUtils.isEmpty(msgBoxBeanEvent.getStrContext())) {
                    // A progress message replaces the report card directly, without the hideReport
                    // animation, so reportShown is cleared here by hand.
                    reportShown = false;
                    reportLay.setVisibility(View.GONE);
                    diagHint.setVisibility(View.VISIBLE);
                    diagHint.setText(msgBoxBeanEvent.getStrContext());
                }
                // The percent text is taken from getProgress but is shown only once getAllPercent
                // is above zero.
                if (msgBoxBeanEvent.getAllPercent() > 0) {
                    setDiagProgress(2, String.valueOf(msgBoxBeanEvent.getProgress()), true);
                }
            } else if (msgBoxBeanEvent.isOBDHome()) {
                refreshState();
            } else {
                // Any other message box ends the progress spin but keeps the current texts.
                stopSpinAnims();
            }
        } else if (event.type == CdispType.NULL) {
            refreshState();
        }
    }

    @Override
    public final void onVciEvent(Vci vci) {
        Vci.State state = vci.state;
        // Status changes refresh the prompt and spin; voltage changes refresh only the voltage and
        // hint.
        if (state == Vci.State.VciStatus) {
            refreshConnState();
        } else if (state == Vci.State.VciVoltage) {
            refreshVoltage();
        }
    }

    @OnClick(R.id.toDiag)
    public void onDiagClick(View view) {
        // While a diagnosis runs, taps only show a hint and send nothing.
        if (JNIConstant.A1Diag) {
            DiagStatusHelper.showDiagnosingHint();
            return;
        }
        sendDiagCommand(103);
        // The ready flag is cleared and the card hidden even when sendDiagCommand sends the user
        // to connect or login instead of starting.
        ReportUploader.instance.reportReady = false;
        hideReport();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the diagnosis helpers are reset once this screen is
        // gone.
        EobdDiagHelper.notifyWaitDiag();
        DiagStatusHelper.resetScanFlag();
    }

    @OnClick({R.id.data_tv, R.id.frame_tv, R.id.mode6_tv, R.id.test_tv,
            R.id.o2_tv, R.id.car_tv, R.id.im_tv, R.id.lamp_tv, R.id.clean_tv
    })
    public void diagClick(View view) {
        if (JNIConstant.A1Diag) {
            DiagStatusHelper.showDiagnosingHint();
            return;
        }
        // Each menu entry maps to its own command code; ids not listed in the switch send nothing.
        switch (view.getId()) {
            case R.id.data_tv:
                sendDiagCommand(106);
                break;
            case R.id.frame_tv:
                sendDiagCommand(107);
                break;
            case R.id.mode6_tv:
                sendDiagCommand(108);
                break;
            case R.id.test_tv:
                sendDiagCommand(109);
                break;
            case R.id.o2_tv:
                sendDiagCommand(112);
                break;
            case R.id.car_tv:
                sendDiagCommand(104);
                break;
            case R.id.im_tv:
                sendDiagCommand(105);
                break;
            case R.id.lamp_tv:
                sendDiagCommand(110);
                break;
            case R.id.clean_tv:
                sendDiagCommand(111);
                break;
        }
    }

    public final void sendDiagCommand(int command) {
        // Three gates in order: no VCI opens the connection screen, boot mode shows a dialog, and
        // no login goes to the main screen; only past all three is the command started.
        if (JNIConstant.VciStatus == 0) {
            startActivityNewTask(A1OBDConnectActivity.class, false);
        } else {
            if (Communication.IsVciInBootMode()) {
                BaseDialog dialog = new BaseDialog(getContext());
                dialog.showContent(CommonHelper.getString2(R.string.vci_boot));
                dialog.hideTitle();
                dialog.showCancelButton(CommonHelper.getString2(R.string.cancel), new MultiActionCallback(13, dialog));
                dialog.showConfirmButton(CommonHelper.getString2(R.string.define), new androidx.core.view.inputmethod.a_2(9, this));
                dialog.show();
            } else {
                if (!AppPreferences.isLoggedIn()) {
                    goToMain();
                    return;
                }
                // Only the command sent by the main diagnose button vibrates; failures to get or
                // use the vibrator are caught so they never block the start.
                if (command == 103) {
                    try {
                        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                EobdDiagHelper.startEobdDiag(command);
            }
        }
    }

    // Three taps in quick succession send a back flag to the current diagnostic event
    @OnClick(R.id.diagVoltage)
    public void diagVoltageClick(View view) {
        if (JNIConstant.isDiagnosticExit) {
            return;
        }
        // Each tap within 800 ms of the previous one keeps the count; e.g. taps at 0, 500 and 1200
        // ms give counts 1, 2, 3 and fire, while taps at 0 and 900 ms reset the count to 1 on the
        // second.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 800) {
            clickCount = 0;
        }
        clickCount++;
        lastClickTime = currentTime;
        if (clickCount == 3) {
            // Resetting both values makes a fourth tap start a new sequence instead of counting to
            // 4.
            lastClickTime = 0;
            clickCount = 0;
            BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(null);
            if (beanEvent != null) {
                beanEvent.setBackFlag(50331654);
                beanEvent.lockAndSignalAll();
            }
        }
    }

    @Subscribe
    public void hideDiagPercent(DiagShowReport diagShowReport) {
        // Nothing happens while the report card is shown.
        if (reportShown) {
        } else if (diagPanelShown) {
            // With the panel already up, showDiagAnim returns at once during a diagnosis;
            // otherwise the panel is hidden.
            if (JNIConstant.A1Diag) {
                showDiagAnim();
            } else {
                hideDiagAnim();
            }
        } else {
            stopSpinAnims();
            // Both sets wrap the same alpha100To0Anim instance and fade inAnim and toDiag out over
            // 500 ms before the panel is shown or hidden.
            AnimationSet alpha100To50 = new AnimationSet(true);
            alpha100To50.setDuration(500);
            alpha100To50.addAnimation(alpha100To0Anim);
            AnimationSet toDiagAnim = new AnimationSet(true);
            toDiagAnim.setDuration(500);
            toDiagAnim.addAnimation(alpha100To0Anim);
            inAnim.startAnimation(alpha100To50);
            toDiag.startAnimation(toDiagAnim);
            alpha100To50.setAnimationListener(new AnimEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (JNIConstant.A1Diag) {
                        showDiagAnim();
                    } else {
                        hideDiagAnim();
                    }
                }
            });
        }
    }

    public final void showDiagAnim() {
        // The flag is set before the fade so a second call during the animation returns at once.
        if (diagPanelShown) {
            return;
        } else {
            diagPanelShown = true;
        }
        anim9.setVisibility(View.VISIBLE);
        inAnim.setVisibility(View.GONE);
        toDiag.setVisibility(View.GONE);
        AnimationSet set2 = new AnimationSet(true);
        set2.addAnimation(alpha0To100Anim);
        set2.setDuration(500);
        set2.setAnimationListener(new AnimEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // A report that became pending during the fade is shown as soon as the panel is
                // fully visible.
                if (ReportUploader.instance.hasPendingReport() && !reportShown) {
                    showReport();
                }
            }
        });
        anim9.startAnimation(set2);
    }

    public final void hideDiagAnim() {
        // When the panel is not flagged, the idle layout is restored at once without animation, so
        // the views end up correct even if they drifted from the flag.
        if (!diagPanelShown) {
            anim9.setVisibility(View.GONE);
            toDiag.setVisibility(View.VISIBLE);
            inAnim.setVisibility(View.VISIBLE);
            return;
        }
        diagPanelShown = false;
        AnimationSet set = new AnimationSet(true);
        // The panel shrinks and fades over 700 ms; the idle views come back only at the end of
        // that animation.
        set.setDuration(700);
        set.addAnimation(scale100To50Anim);
        set.addAnimation(alpha100To0Anim);
        set.setAnimationListener(new AnimEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                anim9.clearAnimation();
                anim9.setVisibility(View.GONE);
                toDiag.setVisibility(View.VISIBLE);
                inAnim.setVisibility(View.VISIBLE);
                // When a diagnosis is awaited, the diagnose prompt is restored (skipped by
                // setDiagProgress if already at state 1) and faded in over 1000 ms; that duration
                // is set on the shared alpha0To100Anim instance.
                if (JNIConstant.A1WaitDiag) {
                    setDiagProgress(1, null, false);
                    alpha0To100Anim.setDuration(1000);
                    inAnim.startAnimation(alpha0To100Anim);
                    toDiag.startAnimation(alpha0To100Anim);
                }
            }
        });
        anim9.startAnimation(set);
    }

    @OnClick(R.id.reportLay)
    public void reportClick(View view) {
        // During a diagnosis, and when no report is pending, a tap on the card does nothing.
        if (JNIConstant.A1Diag) { } else {
            ReportUploader uploader = ReportUploader.instance;
            if (uploader.hasPendingReport()) {
                Intent intent = new Intent();
                intent.setClass(context, A1DiagOBDReportActivity.class);
                intent.putExtra("ReportIsDiag", true);
                intent.putExtra("ReportBen", uploader.pendingReport);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.reportUpload)
    public void reportUpload(View view) {
        // The result is reported back through the HomeReportState subscription, which shows or
        // clears the error icon.
        ReportUploader.instance.uploadReport();
    }

    public final void showReport() {
        if (reportShown) {
            return;
        } else {
            reportShown = true;
        }
        // A pending report must exist here; the system and readiness lists are iterated directly,
        // while null fault lists are skipped.
        InspectionObdresultsBean report = ReportUploader.instance.pendingReport.getInspection_obdresults();
        int hasIssuePids = 0;
        int hasHistoryIssuePids = 0;
        for (VehicleSystem system : report.getSystem()) {
            if (system.getFaults_current() != null) {
                hasIssuePids += system.getFaults_current().size();
            }
            if (system.getFaults_historyBean() != null) {
                hasHistoryIssuePids += system.getFaults_historyBean().size();
            }
        }
        int notReady = 0;
        for (Readiness readiness : report.getReadiness()) {
            if (readiness.getReadiness_qualify() == 0) {
                notReady++;
            }
        }
        // Current faults make the card red; otherwise history faults or unmet readiness make it
        // yellow; otherwise green. E.g. 0 current, 1 history and 2 not-ready items give yellow.
        if (hasIssuePids > 0) {
            reportLay.setBackgroundResource(R.drawable.bg_mian_diag_red);
        } else if (hasHistoryIssuePids > 0 || notReady > 0) {
            reportLay.setBackgroundResource(R.drawable.bg_mian_diag_yellow);
        } else {
            reportLay.setBackgroundResource(R.drawable.bg_mian_diag_green);
        }
        diagHint.setVisibility(View.GONE);
        reportLay.setVisibility(View.VISIBLE);
        // The extra hint is shown only when e1_2.r() equals "CUSTOM_9XX".
        if ("CUSTOM_9XX".equals(e1_2.r())) {
            hintReport.setVisibility(View.VISIBLE);
        } else {
            hintReport.setVisibility(View.GONE);
        }
        AnimationSet set2 = new AnimationSet (true);
        set2.addAnimation(scale70To100Anim);
        set2.addAnimation(alpha0To100Anim);
        set2.setDuration(500);
        set2.setAnimationListener(new AnimEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The stored report event is given its back flag and signaled only after the card
                // has fully appeared.
                if (obdReportEvent != null) {
                    obdReportEvent.setBackFlag(67108864);
                    obdReportEvent.lockAndSignalAll();
                }
            }
        });
        reportLay.startAnimation(set2);
        // The count adds all three kinds, e.g. 2 current, 1 history and 3 not-ready items show 6.
        numProblems.setText(String.format(CommonHelper.getString2(R.string.problems), hasIssuePids + hasHistoryIssuePids + notReady));
        try {
            Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideReport() {
        // The flag is cleared before the animation so showReport can run again while the card is
        // still fading out.
        if (!reportShown) {
            return;
        } else {
            reportShown = false;
        }
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scale100To50Anim);
        set.addAnimation(alpha100To0Anim);
        set.setDuration(500);
        set.setAnimationListener(new AnimEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The card is cleared and hidden only when the 500 ms shrink and fade ends, so it
                // stays laid out until then.
                reportLay.clearAnimation();
                reportLay.setVisibility(View.GONE);
            }
        });
        reportLay.startAnimation(set);
    }

}
