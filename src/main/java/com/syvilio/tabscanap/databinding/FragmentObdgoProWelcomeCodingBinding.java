/*
 * Declares the welcome coding layout's binding, which holds one ImageView and provides a static
 * inflate that lets DataBindingUtil choose the concrete binding class.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public abstract class FragmentObdgoProWelcomeCodingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageWelcome;
    public FragmentObdgoProWelcomeCodingBinding(View _root, ImageView imageWelcome, Object _bindingComponent) {
        // Zero is the number of observed local fields, so onFieldChange receives no events from
        // this binding.
        super(_bindingComponent, _root, 0);
        this.imageWelcome = imageWelcome;
    }
    public static final int noId = 0;

    @NonNull
    public static FragmentObdgoProWelcomeCodingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent (null, false), so the returned root is not attached to any
        // view group.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obdgo_pro_welcome_coding, null, false);
    }
}
