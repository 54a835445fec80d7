/*
 * Holds references to the login screen's views, passed in by a subclass constructor that has
 * already found them in the inflated layout. ActObdgoProLoginBindingImpl and
 * ActObdgoProLoginBindingLandImpl both call this constructor, each taking the views from different
 * slot positions. Code that reads these fields therefore works the same with either layout. Every
 * field is final and is set once during construction.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActObdgoProLoginBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView disclaimers;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final RelativeLayout loginBtn;

    @NonNull
    public final ImageView loginDel;

    @NonNull
    public final EditText loginInput;

    @NonNull
    public final ImageView loginShowPwd;

    @NonNull
    public final TextView nameHint;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final RelativeLayout pwLayout;

    @NonNull
    public final TextView pwdHint;

    @NonNull
    public final TextView toForget;

    @NonNull
    public final TextView toRegister;

    /**
     * Typed as a plain View, so this field offers no widget-specific methods.
     */
    @NonNull
    public final View topViews;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActObdgoProLoginBinding(Object _bindingComponent, View _root
        , TextView disclaimers
        , LinearLayout headerLeft
        , RelativeLayout loginBtn
        , ImageView loginDel
        , EditText loginInput
        , ImageView loginShowPwd
        , TextView nameHint
        , RelativeLayout nameLayout
        , EditText passwordInput
        , TextView privacyPolicy
        , RelativeLayout pwLayout
        , TextView pwdHint
        , TextView toForget
        , TextView toRegister
        , View topViews
    ) {
        // The last argument is the number of observable local fields. 0 means this binding watches
        // none, so a subclass has no field changes to react to.
        super(_bindingComponent, _root, 0);
        this.disclaimers = disclaimers;
        this.headerLeft = headerLeft;
        this.loginBtn = loginBtn;
        this.loginDel = loginDel;
        this.loginInput = loginInput;
        this.loginShowPwd = loginShowPwd;
        this.nameHint = nameHint;
        this.nameLayout = nameLayout;
        this.passwordInput = passwordInput;
        this.privacyPolicy = privacyPolicy;
        this.pwLayout = pwLayout;
        this.pwdHint = pwdHint;
        this.toForget = toForget;
        this.toRegister = toRegister;
        this.topViews = topViews;
    }

}
