/*
 * Tab host that blocks touches to its tabs and pages while JNIConstant.A1Diag is set, and shows a
 * hint instead.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

import app.vehicle.coding.DiagStatusHelper;

/**
 * INTRODUCTION：阻拦诊断页触摸事件
 */
public class MainTabHost extends FragmentTabHost {
    public MainTabHost(@NonNull Context context) {
        super(context);
    }

    public MainTabHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true withholds the event from the children. Once a down event is intercepted,
        // this method is not called again for that gesture, so the hint appears once per touch.
        if (JNIConstant.A1Diag) {
            DiagStatusHelper.showDiagnosingHint();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
