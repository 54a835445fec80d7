/*
 * Declares the three image fields shared by the welcome page layouts. A concrete subclass passes
 * in the views it found, and inflate returns whichever subclass matches the inflated layout.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

/**
 * Shared type of the welcome page layouts: a background, a picture and a text image, which each
 * welcome fragment fills with its own page's art.
 */
public abstract class FragmentWelcomePg01Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWelcomeBg;
    @NonNull
    public final ImageView ivWelcomeImg;
    @NonNull
    public final ImageView ivWelcomeText;

    /**
     * Passes 0 observed fields up, so changes in data never schedule a rebind here.
     */
    protected FragmentWelcomePg01Binding(Object _bindingComponent, View _root, ImageView ivWelcomeBg,
            ImageView ivWelcomeImg, ImageView ivWelcomeText) {
        super(_bindingComponent, _root, 0);
        this.ivWelcomeBg = ivWelcomeBg;
        this.ivWelcomeImg = ivWelcomeImg;
        this.ivWelcomeText = ivWelcomeText;
    }

    @NonNull
    public static FragmentWelcomePg01Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller must attach getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_pg01, null, false);
    }
}
