/*
 * DrawerLayout whose drawers report as locked closed while JNIConstant.A1Diag is set.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

public class MianDrawerLayout extends DrawerLayout {
    public MianDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public MianDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MianDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final int getDrawerLockMode(@NonNull View drawerView) {
        if (JNIConstant.A1Diag) {
            return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        }
        return super.getDrawerLockMode(drawerView);
    }
}
