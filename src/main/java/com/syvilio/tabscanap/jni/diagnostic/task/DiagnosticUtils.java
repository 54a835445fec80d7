/*
 * Starts the engine's Diagnose call on a dedicated thread and resets JNIConstant's run flags
 * around it. A second start while a run is active is ignored. The finally block marks the end
 * (ThreadStatus 2, exit flags, A1Diag reset), closes the log and posts a NULL event, so the
 * screens learn the run is over even if Diagnose throws.
 */
package com.syvilio.tabscanap.jni.diagnostic.task;

import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.StdDisp;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.CollectLogRepository;

/**
 * Runs the diagnosis of the vehicle set up in JNIConstant on its own thread, the engine thread
 * that the pages block while they wait for the screens.
 */
public final class DiagnosticUtils {
    private static final DiagnosticUtils INSTANCE = new DiagnosticUtils();

    /**
     * Read and replaced only inside the synchronized startDiagnostic.
     */
    private Thread thread;

    public static DiagnosticUtils get() {
        return INSTANCE;
    }

    /**
     * Does nothing while a diagnosis is running; one whose engine has returned (status 2) is let
     * finish its last steps first. When the engine returns, its data log's size goes to the
     * diagnosis's log and the pages are closed by a NULL event.
     */
    public synchronized void startDiagnostic() {
        if (thread != null && thread.isAlive()) {
            // Status 2 is set in the finally block when Diagnose returns. A thread still alive
            // then is only finishing that block, so joining it is short.
            if (JNIConstant.ThreadStatus != 2) {
                return;
            }
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and starts nothing, since the previous run may not
                // have finished.
                Thread.currentThread().interrupt();
                return;
            }
        }
        final DiagnosticViewModel viewModel = DiagnosticViewModel.getInstance();
        // Must run before the thread starts, so proDiag reflects the screen that launched this run
        // when its first page is posted.
        viewModel.getCdispLive().diagnosisStarts();
        JNIConstant.isDiagnosticExit = false;
        JNIConstant.isExiting = false;
        // Set on the calling thread before start, so the status reads 1 from the moment the run
        // begins until the finally block sets 2.
        JNIConstant.ThreadStatus = 1;
        thread = new Thread(() -> {
            try {
                StdDisp.Diagnose(JNIConstant.VehiclePath, JNIConstant.VehicleSoPath,
                        JNIConstant.VehicleLanguage, JNIConstant.DiagnoseType);
            } finally {
                JNIConstant.ThreadStatus = 2;
                JNIConstant.isDiagnosticExit = true;
                JNIConstant.isExiting = false;
                JNIConstant.A1Diag = false;
                CollectLogRepository.finishLog();
                viewModel.postEvent(0, CdispType.NULL);
            }
        }, "diagnostic");
        thread.start();
    }
}
