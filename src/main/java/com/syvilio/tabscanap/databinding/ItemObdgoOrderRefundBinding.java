package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds direct references to the views of one refund order row, so callers skip repeated view
 * lookups.
 */
public final class ItemObdgoOrderRefundBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The row's top-level container, which getRoot hands back.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Nested list inside a single row; it needs its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView orderNoText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView remarkText;

    /**
     * Every view must already be inflated and non-null; the constructor only stores the references
     * it is given.
     */
    public ItemObdgoOrderRefundBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull AppCompatTextView titleText,
                                        @NonNull RecyclerView itemList,
                                        @NonNull AppCompatTextView orderNoText,
                                        @NonNull AppCompatTextView timeText,
                                        @NonNull AppCompatTextView amountText,
                                        @NonNull AppCompatTextView statusText,
                                        @NonNull AppCompatTextView remarkText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.orderNoText = orderNoText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.remarkText = remarkText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The stored ConstraintLayout is returned, so the root always matches the constructor
        // argument.
        return rootLayout;
    }
}
