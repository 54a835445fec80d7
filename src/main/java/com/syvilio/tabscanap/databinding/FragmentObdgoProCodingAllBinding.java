/*
 * Declares the views of the coding goods overview layouts and the menu listener that their click
 * handlers use. A subclass supplies the views found in the inflated layout, and the constructor
 * stores them. It then sets a second group of names that point to the same view objects, and
 * finally looks up the refresh frame itself from the root. The listener is stored through the
 * abstract setListener, and setClickListener forwards to it.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.MenuActionListener;
import com.syvilio.tabscana1.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvilio.tabscanap.widget.hardcustom.PlayerController;
import com.syvilio.tabscanap.widget.hardcustom.VideoPlayerIJK;

/**
 * Shared type of the coding goods overview layouts: goods picture and name, introduction, video,
 * ratings and appraisals, and the buttons that call the menu listener (appraisal list, write an
 * appraisal, the main action and the function tab).
 */
public abstract class FragmentObdgoProCodingAllBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final TextView summaryScoreText;
    @NonNull
    public final RecyclerView appraiseRecycler;
    @NonNull
    public final AppCompatRatingBar summaryRating;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView discountHint;
    @NonNull
    public final TextView introText;
    @NonNull
    public final ImageView introImage;
    @NonNull
    public final AppCompatRatingBar downloadRating;
    @NonNull
    public final PlayerController videoController;
    @NonNull
    public final TextView noAppraiseView;
    @NonNull
    public final VideoPlayerIJK videoPlayer;
    @NonNull
    public final TextView averageScoreText;
    @NonNull
    public final AppCompatRatingBar averageRating;
    @NonNull
    public final TextView buttonB;
    @NonNull
    public final TextView buttonA;
    @NonNull
    public final RelativeLayout videoLayout;
    @NonNull
    public final TextView programLayout;

    /** The same views under the names the Pro coding page reads them by. */
    @NonNull
    public final AppCompatRatingBar salesRating;
    @NonNull
    public final TextView purchasedLayout;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final AppCompatRatingBar scoreRating;
    /** The page's pull-to-refresh frame (id refresh_layout), which the coding pages close each slow tick. */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Marked bindable, so the layout's expressions can read it; the field starts out null.
     */
    @Bindable
    protected MenuActionListener mListener;

    /**
     * Calls super first with 0 observed fields, then stores the views; each alias is assigned
     * after its source field, so it refers to the same object as that source.
     */
    protected FragmentObdgoProCodingAllBinding(Object _bindingComponent, View _root, LinearLayout summaryLayout,
            TextView summaryScoreText, RecyclerView appraiseRecycler, AppCompatRatingBar summaryRating,
            TextView actionButton, ImageView goodsImage, TextView goodsName, TextView discountHint,
            TextView introText, ImageView introImage, AppCompatRatingBar downloadRating,
            PlayerController videoController, TextView noAppraiseView, VideoPlayerIJK videoPlayer,
            TextView averageScoreText, AppCompatRatingBar averageRating, TextView buttonB, TextView buttonA,
            RelativeLayout videoLayout, TextView programLayout) {
        super(_bindingComponent, _root, 0);
        this.summaryLayout = summaryLayout;
        this.summaryScoreText = summaryScoreText;
        this.appraiseRecycler = appraiseRecycler;
        this.summaryRating = summaryRating;
        this.actionButton = actionButton;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.discountHint = discountHint;
        this.introText = introText;
        this.introImage = introImage;
        this.downloadRating = downloadRating;
        this.videoController = videoController;
        this.noAppraiseView = noAppraiseView;
        this.videoPlayer = videoPlayer;
        this.averageScoreText = averageScoreText;
        this.averageRating = averageRating;
        this.buttonB = buttonB;
        this.buttonA = buttonA;
        this.videoLayout = videoLayout;
        this.programLayout = programLayout;
        // No view is copied here: salesRating and downloadRating, for example, are one rating bar,
        // so a change made through either name shows on the same widget.
        this.salesRating = downloadRating;
        this.purchasedLayout = programLayout;
        this.scoreLayout = summaryLayout;
        this.scoreText = summaryScoreText;
        this.scoreRating = summaryRating;
        // Found by id from the root rather than passed in, so the view must already be in the
        // hierarchy during construction; it is null when the inflated layout has no view with that
        // id, and unlike the other fields it carries no NonNull mark.
        this.refreshLayout = _root.findViewById(R.id.refresh_layout);
    }

    /**
     * Implemented by the concrete binding class; callers use it to supply the handler for the menu
     * buttons.
     */
    public abstract void setListener(@Nullable MenuActionListener listener);

    /**
     * Second name for the same call: it forwards to setListener, so both leave the binding in the
     * same state.
     */
    public void setClickListener(@Nullable MenuActionListener listener) {
        setListener(listener);
    }

    @NonNull
    public static FragmentObdgoProCodingAllBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil inflates with no parent and returns the concrete subclass that matches
        // the inflated layout; the caller must attach getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obdgo_pro_coding_all, null, false);
    }
}
