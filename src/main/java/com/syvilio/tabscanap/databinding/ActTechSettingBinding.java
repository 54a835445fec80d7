/*
 * Declares a settings binding with a header, three clickable rows, a status text and a bindable
 * handler, plus an inflate helper that leaves the root unattached.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import handler.TechSettingHandler;

import com.syvilio.tabscana1.R;

public abstract class ActTechSettingBinding extends ViewDataBinding {

    /**
     * Given 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Set through setHandler; the implementation notifies property id 5 when it changes.
     */
    @Bindable
    public TechSettingHandler handler;
    @NonNull
    public final HeaderObdgoProBinding header;
    @NonNull
    public final LinearLayout aboutLayout;
    @NonNull
    public final LinearLayout bluetoothLayout;
    @NonNull
    public final LinearLayout updateLayout;
    @NonNull
    public final TextView statusText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters arrive as header, about row, bluetooth row, update row, then status text.
     */
    public ActTechSettingBinding(Object object, View view, HeaderObdgoProBinding HeaderObdgoProBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView) {
        super(object, view, 0);
        this.header = HeaderObdgoProBinding;
        this.aboutLayout = linearLayout;
        this.bluetoothLayout = linearLayout2;
        this.updateLayout = linearLayout3;
        this.statusText = textView;
    }

    /**
     * The implementation stores the handler and triggers a rebind so the click listeners follow
     * it.
     */
    public abstract void setHandler(@Nullable TechSettingHandler handler);

    @NonNull
    public static ActTechSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and not attached, leaving that to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.act_tech_setting, null, false);
    }
}
