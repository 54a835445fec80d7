/*
 * Holds one process-wide diagnostic ViewModel that lazily owns a CdispLive event holder and a
 * DiagnosticLifecycle, and forwards event reads and posts to the holder.
 */
package com.syvilio.tabscanap.model.module.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.jni.diagnostic.task.CdispLive;
import com.syvilio.tabscanap.jni.diagnostic.task.DiagnosticLifecycle;

public class DiagnosticViewModel extends ViewModel {
    public static volatile DiagnosticViewModel instance;
    public DiagnosticLifecycle lifecycle;
    public CdispLive cdispLive;

    @NonNull
    public static DiagnosticViewModel getInstance() {
        // Double-checked locking on a volatile field. The instance comes from NewInstanceFactory,
        // not a ViewModelStore, so no owner clears it.
        if (instance == null) {
            synchronized (DiagnosticViewModel.class) {
                if (instance == null) {
                    instance = new ViewModelProvider.NewInstanceFactory().create(DiagnosticViewModel.class);
                }
            }
        }
        return instance;
    }

    public final CdispLive getCdispLive() {
        if (cdispLive == null) {
            cdispLive = new CdispLive();
        }
        return cdispLive;
    }

    public final BaseBeanEvent getCurrentEvent(CdispEvent event) {
        // Returns null until getCdispLive has created the holder.
        if (cdispLive == null) return null;
        return cdispLive.getCurrEvent(event);
    }

    public final DiagnosticLifecycle getDiagnosticLifecycle() {
        if (lifecycle == null) {
            lifecycle = new DiagnosticLifecycle();
        }
        return lifecycle;
    }

    /**
     * Callers must call getCdispLive first; until then cdispLive is null and this line throws
     * NullPointerException.
     */
    public final void postEvent(int bitEvent, CdispType type) {
        cdispLive.post(bitEvent, type);
    }

}
