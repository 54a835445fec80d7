/*
 * Declares the views of the coding program layouts and the tool listener their buttons use. A
 * subclass passes in the views it found, and the constructor stores them. The constructor then
 * gives three of the layouts a second name that refers to the same object. Storing the listener is
 * left to the concrete binding class through setListener.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.ToolActionListener;
import com.syvilio.tabscana1.R;

/**
 * Shared type of the coding program layouts: goods picture and name, the help block, the selection
 * list and the buttons that call the tool listener (open, and the three operation buttons).
 */
public abstract class FragmentObdgoProCodingProgramBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout operationLayout;
    @NonNull
    public final TextView viewA;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final TextView thirdButton;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final LinearLayout helpLayout;
    @NonNull
    public final TextView helpTitle;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final RecyclerView selectRecycler;
    @NonNull
    public final TextView goodsName;

    /** The same views under the names the Pro coding program page reads them by. */
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout helpContainer;

    /**
     * Marked bindable, so the layout's expressions can read it; the field starts out null.
     */
    @Bindable
    protected ToolActionListener mListener;

    /**
     * super receives 0 observed fields, so nothing here rebinds on a data change; the views are
     * then stored exactly as passed.
     */
    protected FragmentObdgoProCodingProgramBinding(Object _bindingComponent, View _root,
            LinearLayout operationLayout, TextView viewA, TextView secondButton, TextView thirdButton,
            TextView helpText, LinearLayout helpLayout, TextView helpTitle, LinearLayout headerLayout,
            TextView firstButton, ImageView goodsImage, RecyclerView selectRecycler, TextView goodsName) {
        super(_bindingComponent, _root, 0);
        this.operationLayout = operationLayout;
        this.viewA = viewA;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.helpText = helpText;
        this.helpLayout = helpLayout;
        this.helpTitle = helpTitle;
        this.headerLayout = headerLayout;
        this.firstButton = firstButton;
        this.goodsImage = goodsImage;
        this.selectRecycler = selectRecycler;
        this.goodsName = goodsName;
        // Aliases, not copies: bottomLayout is operationLayout, contentLayout is headerLayout and
        // helpContainer is helpLayout, so hiding one hides the other.
        this.bottomLayout = operationLayout;
        this.contentLayout = headerLayout;
        this.helpContainer = helpLayout;
    }

    /**
     * Abstract; the concrete binding class takes the tool listener through this call.
     */
    public abstract void setListener(@Nullable ToolActionListener listener);

    @NonNull
    public static FragmentObdgoProCodingProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching getRoot() to the caller; DataBindingUtil
        // returns the subclass for the inflated layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obdgo_pro_coding_program, null, false);
    }
}
