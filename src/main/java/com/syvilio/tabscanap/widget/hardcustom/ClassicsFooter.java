/*
 * Implements the refresh layout's footer callbacks by switching a spinner and a text label.
 * Starting shows the spinner with TEXT_LOADING, finishing hides it and shows TEXT_FINISH or
 * TEXT_FAILED, and a finished refresh clears the text. The layout reads getView, getSpinnerStyle
 * and isSupportHorizontalDrag to place the footer and calls setPrimaryColors to theme it. The
 * texts are fixed English strings, not resources.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import constant.SpinnerStyle;
import ui.refresh.RefreshFooter;
import ui.refresh.RefreshLayout;
import ui.refresh.RefreshListener;

/**
 * The "load more" footer of a refresh layout: a spinner and a text while more items load, the
 * text alone when done. spinnerStyle tells the layout how the footer moves.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    public static final String TEXT_LOADING = "Loading...";
    public static final String TEXT_FINISH = "Loaded";
    public static final String TEXT_FAILED = "Failed to load";

    /**
     * Public and read on each getSpinnerStyle call, so a change takes effect from the next read.
     */
    public SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    public RefreshListener refreshListener;
    public final ProgressBar progress;
    public final TextView title;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        // Hidden until onStartAnimator, so an idle footer shows only its text, which starts empty.
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height) {
        progress.setVisibility(VISIBLE);
        // Resets the text from any earlier result to TEXT_LOADING.
        title.setText(TEXT_LOADING);
    }

    @Override
    public int onFinish(boolean success) {
        progress.setVisibility(GONE);
        title.setText(success ? TEXT_FINISH : TEXT_FAILED);
        // Always 0, whatever the outcome.
        return 0;
    }

    @Override
    public void onLoadFinished() {
        // Shows the same label as a successful finish.
        onFinish(true);
    }

    @Override
    public void onRefreshFinished() {
        progress.setVisibility(GONE);
        title.setText("");
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * The first color is the background, the second the text color.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        // No colors leaves both as they are; one color sets only the background.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
        }
    }

    @Override
    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void onInitialized(int maxDragHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }
}
