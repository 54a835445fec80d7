/*
 * Declares a splash binding that exposes its ConstraintLayout root, observes no fields and
 * inflates the layout without a parent.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public abstract class ActTechSplashBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and not read by this class.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActTechSplashBinding(Object object, View view, ConstraintLayout constraintLayout) {
        // Zero local fields: no observable values are tracked.
        super(object, view, 0);
        this.rootLayout = constraintLayout;
    }

    @NonNull
    public static ActTechSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false hands adding the root to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.act_tech_splash, null, false);
    }
}
