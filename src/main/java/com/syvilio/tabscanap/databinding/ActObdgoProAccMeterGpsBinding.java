package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscanap.widget.hardcustom.ProgressImageView;
import com.syvilio.tabscanap.widget.simplecustom.CustomGpsDirectionText;
import com.syvilio.tabscanap.widget.simplecustom.CustomValueTextView;

/**
 * Base binding for the acceleration meter GPS layout: two panels, an included state layout, three
 * progress images and a set of text and value views.
 */
public abstract class ActObdgoProAccMeterGpsBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final LayoutStateAccBinding stateAccLayout;
    @NonNull
    public final ProgressImageView progressImageOne;
    @NonNull
    public final ProgressImageView progressImageThree;
    @NonNull
    public final ProgressImageView progressImageTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final CustomGpsDirectionText gpsDirectionText;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final CustomValueTextView valueTextOne;
    @NonNull
    public final CustomValueTextView valueTextTwo;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final CustomValueTextView valueTextThree;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;

    /**
     * The parameter order differs from the field order (three comes before two), so callers must
     * pass views by position exactly as declared here.
     */
    public ActObdgoProAccMeterGpsBinding(Object bindingComponent, View root, LinearLayout leftPanel,
                                         LinearLayout rightPanel, LayoutStateAccBinding stateAccLayout,
                                         ProgressImageView progressImageOne,
                                         ProgressImageView progressImageThree,
                                         ProgressImageView progressImageTwo,
                                         TextView textOne, TextView textThree,TextView textTwo,
                                         CustomGpsDirectionText gpsDirectionText,
                                         TextView textFour, TextView textFive,
                                         CustomValueTextView valueTextOne, CustomValueTextView valueTextTwo,
                                         TextView textSix, TextView textSeven,
                                         CustomValueTextView valueTextThree, TextView textEight, TextView textNine) {
        // The 1 is the number of locally observed fields, which is only the included
        // stateAccLayout binding.
        super(bindingComponent, root, 1);
        this.leftPanel=leftPanel;
        this.rightPanel=rightPanel;
        this.stateAccLayout=stateAccLayout;
        this.progressImageOne=progressImageOne;
        this.progressImageThree=progressImageThree;
        this.progressImageTwo=progressImageTwo;
        this.textOne=textOne;
        // Assigned by name, so textTwo and textThree land in the right fields even though they
        // arrive swapped in the parameter list.
        this.textTwo=textTwo;
        this.textThree=textThree;
        this.gpsDirectionText=gpsDirectionText;
        this.textFour=textFour;
        this.textFive=textFive;
        this.valueTextOne=valueTextOne;
        this.valueTextTwo=valueTextTwo;
        this.textSix=textSix;
        this.textSeven=textSeven;
        this.valueTextThree=valueTextThree;
        this.textEight=textEight;
        this.textNine=textNine;

    }
}
