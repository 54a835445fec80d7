/*
 * Turns the pages the engine shows into main-thread events, then picks and opens a screen for
 * each. post runs on the engine thread: it records the event as the last one and hands it to the
 * main thread. There it is set as the value and passed to openScreen, which looks the page up in
 * its class's map by key and type. A screen is opened only when the page's needJump flag is set.
 * The choice of screen depends on proDiag (set by diagnosisStarts when a run begins),
 * JNIConstant.A1Diag and JNIConstant.DiagnoseType.
 */
package com.syvilio.tabscanap.jni.diagnostic.task;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.activity.disp.CarDiagnoseListActivity;
import com.syvilio.tabscanap.activity.disp.CarDispDataStreamActivity;
import com.syvilio.tabscanap.activity.disp.CarDispFrameActivity;
import com.syvilio.tabscanap.activity.disp.CarDispInputActivity;
import com.syvilio.tabscanap.activity.disp.CarDispListActivity;
import com.syvilio.tabscanap.activity.disp.CarDispMenuActivity;
import com.syvilio.tabscanap.activity.disp.CarDispSelectActivity;
import com.syvilio.tabscanap.activity.disp.CarDispTroubleActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DataStreamChartActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DiagListActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DiagMenuActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DiagTroubleActivity;
import com.syvilio.tabscanap.activity.obdgo.A1DiagVersionActivity;
import com.syvilio.tabscanap.activity.disp.CarDispMsgBoxActivity;
import com.syvilio.tabscanap.activity.disp.CarDispA1OBDReportActivity;
import com.syvilio.tabscanap.activity.disp.CarDispOBDReportActivity;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAddBackupActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDiagInputActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDiagSelectActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagReportActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagTroubleActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProExpertInputActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProExpertListActivity;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispFrameBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.bean.intent.GarageEditIntent;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.jni.diagnostic.CDispBackup;
import com.syvilio.tabscanap.jni.diagnostic.CDispDataStream;
import com.syvilio.tabscanap.jni.diagnostic.CDispDiag;
import com.syvilio.tabscanap.jni.diagnostic.CDispFrame;
import com.syvilio.tabscanap.jni.diagnostic.CDispInput;
import com.syvilio.tabscanap.jni.diagnostic.CDispInputExpert;
import com.syvilio.tabscanap.jni.diagnostic.CDispList;
import com.syvilio.tabscanap.jni.diagnostic.CDispListExpert;
import com.syvilio.tabscanap.jni.diagnostic.CDispMenu;
import com.syvilio.tabscanap.jni.diagnostic.CDispMsgBox;
import com.syvilio.tabscanap.jni.diagnostic.CDispOBDReport;
import com.syvilio.tabscanap.jni.diagnostic.CDispPredetectReport;
import com.syvilio.tabscanap.jni.diagnostic.CDispSelect;
import com.syvilio.tabscanap.jni.diagnostic.CDispTrouble;
import com.syvilio.tabscanap.jni.diagnostic.CDispVersion;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.ActivityStack;

import app.core.GaragePresenter;

/**
 * The pages the diagnosis engine shows, as one stream of (key, type) events. Screens observe it;
 * a page the engine shows anew (needJump) opens its screen, or brings it back to the top. A
 * diagnosis started from the OBDGO home (JNIConstant.A1Diag) shows its menus and codes on the A1
 * screens, one started from a Pro screen its pages on the Pro screens.
 */
public class CdispLive extends MutableLiveData<CdispEvent> {

    /**
     * Bound to the main looper, so setValue and startActivity always run on the main thread,
     * whichever thread posts.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written on the engine thread and read on the main thread, hence volatile.
     */
    private volatile CdispEvent lastEvent;
    /**
     * The running diagnosis was started from a Pro screen.
     */
    public volatile boolean proDiag;

    /**
     * Notes which part starts the diagnosis now: the screen on top when it starts.
     */
    public void diagnosisStarts() {
        Object top = ActivityStack.getInstance().getTopActivity();
        // Checks the class name of the top screen. For example, a screen in the activity.obdgopro
        // package gives true, and an empty stack gives false.
        proDiag = top != null && top.getClass().getName().contains(".obdgopro.");
    }

    /**
     * Called from the engine thread.
     */
    public void post(int key, CdispType type) {
        CdispEvent event = new CdispEvent();
        event.key = key;
        event.type = type;
        // A new event object with its own time is made per post, so two posts of the same key and
        // type stay distinct values.
        event.currTime = System.currentTimeMillis();
        // Set before the handoff, so getCurrEvent(null) returns this page even before the main
        // thread has run the post.
        lastEvent = event;
        // Each page is set on the main thread on its own, so pages posted in quick succession
        // all reach the observers.
        mainHandler.post(() -> {
            setValue(event);
            openScreen(event);
        });
    }

    /**
     * The page an event names; a null event means the page posted last.
     */
    public BaseBeanEvent getCurrEvent(CdispEvent event) {
        CdispEvent e = event != null ? event : lastEvent;
        if (e == null) {
            return null;
        }
        // Each type is looked up in its own page class's map by key. A key removed by resetData,
        // or a type with no case, gives null.
        switch (e.type) {
            case MENU:
                return CDispMenu.getMapEvent().get(e.key);
            case LIST:
                return CDispList.getMapEvent().get(e.key);
            case INPUT:
                return CDispInput.getMapEvent().get(e.key);
            case SELECT:
                return CDispSelect.getMapEvent().get(e.key);
            case TROUBLE:
                return CDispTrouble.getMapEvent().get(e.key);
            case VERSION:
                return CDispVersion.getMapEvent().get(e.key);
            case STREAM:
                return CDispDataStream.getMapEvent().get(e.key);
            case FRAME:
                return CDispFrame.getMapEvent().get(e.key);
            case OBD:
                return CDispOBDReport.getMapEvent().get(e.key);
            case PRE:
                return CDispPredetectReport.getMapEvent().get(e.key);
            case EXP_LIST:
                return CDispListExpert.getMapEvent().get(e.key);
            case EXP_INPUT:
                return CDispInputExpert.getMapEvent().get(e.key);
            case SYSTEM_DIAG:
                return CDispDiag.getMapEvent().get(e.key);
            case DIALOG:
                return CDispMsgBox.getMapEvent().get(e.key);
            case BACKUP:
                return CDispBackup.getMapEvent().get(e.key);
            default:
                return null;
        }
    }

    /**
     * Opens the screen of a page the engine shows anew. Message boxes of an A1 or Pro diagnosis
     * (the scan's progress) are shown by the screen or home page that observes them.
     */
    private void openScreen(CdispEvent event) {
        BaseBeanEvent bean = getCurrEvent(event);
        // Nothing opens when the page was removed before the main thread ran, or when its screen
        // was already opened for this show.
        if (bean == null || !bean.isNeedJump()) {
            return;
        }
        Class<?> screen;
        Intent intent = new Intent();
        switch (event.type) {
            case MENU:
                screen = JNIConstant.A1Diag ? A1DiagMenuActivity.class : CarDispMenuActivity.class;
                break;
            case FRAME:
                // A frame page whose right side is visible opens the list screen instead of the
                // frame screen.
                screen = ((CDispFrameBeanEvent) bean).isRightVisible()
                        ? CarDiagnoseListActivity.class : CarDispFrameActivity.class;
                break;
            case INPUT:
                screen = proDiag ? ProDiagInputActivity.class : CarDispInputActivity.class;
                break;
            case SELECT:
                // A goods page's coding run (enter type 3 of a coding car, not the type 3 of a car the local list
                // opens): the goods page's coding program shows its select step itself.
                if (JNIConstant.DiagnoseType == 3 && String.valueOf(JNIConstant.VehiclePath).contains("/VehCoding/")) {
                    return;
                }
                screen = proDiag ? ProDiagSelectActivity.class : CarDispSelectActivity.class;
                break;
            case DIALOG:
                // The A1 and Pro screens show the engine's boxes (the scan's progress) themselves.
                if (JNIConstant.A1Diag || proDiag) {
                    return;
                }
                screen = CarDispMsgBoxActivity.class;
                break;
            case BACKUP:
                screen = ProAddBackupActivity.class;
                break;
            case OBD:
                // The order decides: a Pro run always gets the Pro report, then type 102, then an
                // A1 run of type 103. For example, an A1 run of type 102 opens
                // CarDispA1OBDReportActivity.
                if (proDiag) {
                    screen = ProDispDiagReportActivity.class;
                } else if (JNIConstant.DiagnoseType == 102) {
                    // The insurance check's automatic report: its page shows the check's car.
                    screen = CarDispA1OBDReportActivity.class;
                } else if (JNIConstant.A1Diag && JNIConstant.DiagnoseType == 103) {
                    // The A1 home page's scan (type 103): the user confirms the car it belongs to first (the garage's
                    // car with the scan's VIN, else the current car while it has no VIN; else the scanned car is
                    // added); that home shows the report after it.
                    Garage current = GaragePresenter.INSTANCE.currentGarage;
                    // The first garage whose VIN equals the scan's VIN replaces the current
                    // garage. Otherwise the current garage stays.
                    for (Garage known : GaragePresenter.INSTANCE.garages) {
                        if (TextUtils.equals(known.getVin(), JNIConstant.VIN_CODE)) {
                            current = known;
                            break;
                        }
                    }
                    // For example, a current car with a different VIN and no match gives edit
                    // false, so the scanned car is added. A null current garage gives edit false
                    // as well.
                    boolean edit = current != null && (TextUtils.isEmpty(current.getVin())
                            || TextUtils.equals(current.getVin(), JNIConstant.VIN_CODE));
                    GarageEditIntent garage = new GarageEditIntent();
                    garage.setSource(GarageEditIntent.Source.REPORT);
                    garage.setAddCar(!edit);
                    if (edit) {
                        garage.setGarage(current);
                    }
                    garage.setVinCode(JNIConstant.VIN_CODE);
                    intent.putExtra("GarageEditIntent", garage);
                    screen = A1GarageAddCarActivity.class;
                } else {
                    screen = CarDispOBDReportActivity.class;
                }
                break;
            case LIST:
                screen = JNIConstant.A1Diag ? A1DiagListActivity.class : CarDispListActivity.class;
                break;
            case TROUBLE:
                screen = proDiag ? ProDispDiagTroubleActivity.class
                        : JNIConstant.A1Diag ? A1DiagTroubleActivity.class : CarDispTroubleActivity.class;
                break;
            case VERSION:
                screen = A1DiagVersionActivity.class;
                break;
            case STREAM:
                screen = JNIConstant.A1Diag ? A1DataStreamChartActivity.class : CarDispDataStreamActivity.class;
                break;
            case SYSTEM_DIAG:
                screen = ProDispDiagActivity.class;
                break;
            case EXP_LIST:
                screen = ProExpertListActivity.class;
                break;
            case EXP_INPUT:
                screen = ProExpertInputActivity.class;
                break;
            default:
                return;
        }
        // Cleared before starting, so a later post for the same page does not reopen the screen
        // unless Show sets needJump again.
        bean.setNeedJump(false);
        intent.setClass(Utils.getApp(), screen);
        // NEW_TASK is needed to start from the application context. CLEAR_TOP with SINGLE_TOP
        // reuses an open instance of the screen and brings it to the top instead of stacking a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Utils.getApp().startActivity(intent);
    }
}
