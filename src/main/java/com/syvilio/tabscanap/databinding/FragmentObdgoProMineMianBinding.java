package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;
import com.syvilio.tabscanap.widget.simplecustom.ShapeImageView;

import app.ui.action.ViewClickListener;

/**
 * Base binding for the mine layout. It exposes its views and the included mine header binding, and
 * takes a ViewClickListener as its view model.
 */
public abstract class FragmentObdgoProMineMianBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    @Bindable
    public ViewClickListener viewModel;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ShapeImageView shapeImageView;
    @NonNull
    public final LayoutHeaderMineObdgoBinding header;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final LinearLayout layoutFour;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final View viewOne;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final LinearLayout layoutFive;
    @NonNull
    public final LinearLayout layoutSix;
    @NonNull
    public final LinearLayout layoutSeven;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final View viewTwo;

    public FragmentObdgoProMineMianBinding(Object bindingComponent, View root, RelativeLayout relativeLayout,
            ShapeImageView shapeImageView, LayoutHeaderMineObdgoBinding header, LinearLayout layoutOne,
            TextView textOne, LinearLayout layoutTwo, LinearLayout layoutThree, TextView textTwo, TextView textThree,
            LinearLayout layoutFour, TextView textFour, View viewOne, ObservableScrollView scrollView,
            LinearLayout layoutFive, LinearLayout layoutSix, LinearLayout layoutSeven, TextView textFive,
            View viewTwo) {
        // One observed field, which is the contained header binding.
        super(bindingComponent, root, 1);
        this.relativeLayout = relativeLayout;
        this.shapeImageView = shapeImageView;
        this.header = header;
        this.layoutOne = layoutOne;
        this.textOne = textOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.layoutFour = layoutFour;
        this.textFour = textFour;
        this.viewOne = viewOne;
        this.scrollView = scrollView;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.textFive = textFive;
        this.viewTwo = viewTwo;
    }

    /**
     * Subclasses store the listener and schedule a rebind so their views pick it up.
     */
    public abstract void setViewModel(@Nullable ViewClickListener viewModel);
}
