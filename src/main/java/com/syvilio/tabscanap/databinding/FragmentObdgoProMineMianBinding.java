/*
 * Provides typed access to every view of the mine layout, plus the header's own binding and a
 * bindable ViewClickListener. The constructor hands root and bindingComponent to ViewDataBinding
 * and then assigns each remaining argument, in parameter order, to its final field; it does no
 * other work. setViewModel is left abstract, and inflate is the only creation path in this class,
 * building the layout with no parent through DataBindingUtil.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.simplecustom.ObservableScrollView;
import com.syvilio.tabscanap.widget.simplecustom.ShapeImageView;

import app.ui.action.ViewClickListener;

/**
 * Base binding for the mine layout. It exposes its views and the included mine headerLayout binding, and
 * takes a ViewClickListener as its view model.
 */
public abstract class FragmentObdgoProMineMianBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    @Bindable
    public ViewClickListener viewModel;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ShapeImageView avatarImage;
    /**
     * This is the binding of the included header layout, not a view; its root sits inside this
     * layout's view tree.
     */
    @NonNull
    public final LayoutHeaderMineObdgoBinding headerLayout;
    @NonNull
    public final LinearLayout thirdSection;
    @NonNull
    public final TextView firstSectionTitle;
    @NonNull
    public final LinearLayout fourthSection;
    @NonNull
    public final LinearLayout sixthSection;
    @NonNull
    public final TextView secondSectionTitle;
    @NonNull
    public final TextView thirdSectionTitle;
    @NonNull
    public final LinearLayout firstSection;
    @NonNull
    public final TextView fourthSectionTitle;
    @NonNull
    public final View firstDivider;
    /**
     * The scroll view is kept with its own custom type rather than as a plain View.
     */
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

    public FragmentObdgoProMineMianBinding(Object bindingComponent, View root, RelativeLayout rootLayout,
            ShapeImageView avatarImage, LayoutHeaderMineObdgoBinding headerLayout, LinearLayout thirdSection,
            TextView firstSectionTitle, LinearLayout fourthSection, LinearLayout sixthSection, TextView secondSectionTitle, TextView thirdSectionTitle,
            LinearLayout firstSection, TextView fourthSectionTitle, View firstDivider, ObservableScrollView scrollView,
            LinearLayout fifthSection, LinearLayout secondSection, LinearLayout seventhSection, TextView logoutText,
            View secondDivider) {
        // One observed field, which is the contained headerLayout binding.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.thirdSection = thirdSection;
        this.firstSectionTitle = firstSectionTitle;
        this.fourthSection = fourthSection;
        this.sixthSection = sixthSection;
        this.secondSectionTitle = secondSectionTitle;
        this.thirdSectionTitle = thirdSectionTitle;
        this.firstSection = firstSection;
        this.fourthSectionTitle = fourthSectionTitle;
        this.firstDivider = firstDivider;
        this.scrollView = scrollView;
        this.fifthSection = fifthSection;
        this.secondSection = secondSection;
        this.seventhSection = seventhSection;
        this.logoutText = logoutText;
        this.secondDivider = secondDivider;
    }

    /**
     * Subclasses implement this; in the meter bindings above, the equivalent method stores the
     * model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ViewClickListener viewModel);

    @NonNull
    public static FragmentObdgoProMineMianBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is returned detached, and its
        // layout params are not generated from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obdgo_pro_mine_mian, null, false);
    }
}
