/*
 * Declares the splash binding, which exposes a RelativeLayout and an included update-dialog
 * binding and inflates the splash layout detached from any parent.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public abstract class ActSplashBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and not read within this class.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final RelativeLayout splashLayout;
    @NonNull
    public final DialogAppUpdateBinding dialogAppUpdate;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActSplashBinding(Object object, View view, RelativeLayout relativeLayout, DialogAppUpdateBinding DialogAppUpdateBinding) {
        // One local field is observed: the included dialog binding, watched as field 0 by the
        // implementation.
        super(object, view, 1);
        this.splashLayout = relativeLayout;
        this.dialogAppUpdate = DialogAppUpdateBinding;
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false means the caller must add the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.act_splash, null, false);
    }
}
