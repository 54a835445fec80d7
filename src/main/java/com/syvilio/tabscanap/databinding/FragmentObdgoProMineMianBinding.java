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
 * Base binding for the mine layout. It exposes its views and the included mine headerMine binding, and
 * takes a ViewClickListener as its view model.
 */
public abstract class FragmentObdgoProMineMianBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    @Bindable
    public ViewClickListener viewModel;
    @NonNull
    public final RelativeLayout diagSection;
    @NonNull
    public final ShapeImageView avatarImage;
    @NonNull
    public final LayoutHeaderMineObdgoBinding headerMine;
    @NonNull
    public final LinearLayout thirdSection;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final LinearLayout fourthSection;
    @NonNull
    public final LinearLayout sixthSection;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final LinearLayout firstSection;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final LinearLayout fifthSection;
    @NonNull
    public final LinearLayout secondSection;
    @NonNull
    public final LinearLayout seventhSection;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final View secondDivider;

    public FragmentObdgoProMineMianBinding(Object bindingComponent, View root, RelativeLayout diagSection,
            ShapeImageView avatarImage, LayoutHeaderMineObdgoBinding headerMine, LinearLayout thirdSection,
            TextView textOne, LinearLayout fourthSection, LinearLayout sixthSection, TextView textTwo, TextView textThree,
            LinearLayout firstSection, TextView textFour, View firstDivider, ObservableScrollView scrollView,
            LinearLayout fifthSection, LinearLayout secondSection, LinearLayout seventhSection, TextView logoutText,
            View secondDivider) {
        // One observed field, which is the contained headerMine binding.
        super(bindingComponent, root, 1);
        this.diagSection = diagSection;
        this.avatarImage = avatarImage;
        this.headerMine = headerMine;
        this.thirdSection = thirdSection;
        this.textOne = textOne;
        this.fourthSection = fourthSection;
        this.sixthSection = sixthSection;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.firstSection = firstSection;
        this.textFour = textFour;
        this.firstDivider = firstDivider;
        this.scrollView = scrollView;
        this.fifthSection = fifthSection;
        this.secondSection = secondSection;
        this.seventhSection = seventhSection;
        this.logoutText = logoutText;
        this.secondDivider = secondDivider;
    }

    /**
     * Subclasses store the listener and schedule a rebind so their views pick it up.
     */
    public abstract void setViewModel(@Nullable ViewClickListener viewModel);
}
