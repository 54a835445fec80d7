/*
 * Draws count dots in a row and highlights the one at selection. Either a ViewPager2 found among
 * this view's siblings drives the selection (notifyDataChanged reads its page count and registers
 * a page callback), or start does, by posting a runnable that moves the highlight every STEP_MS
 * and wraps after the last dot. onMeasure and onDraw share the same spacing of four radii per dot,
 * so the measured width fits the dots exactly.
 */
package com.syvilio.tabscanap.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Dots for the pages of a pager, the selected one highlighted: notifyDataChanged follows the
 * ViewPager2 beside it, start() moves the highlight from page to page on its own until the view
 * is detached.
 */
public class PageIndicatorView extends View {
    public static final long STEP_MS = 1500;

    public int count = 3;
    public int selection;
    public int selectedColor = Color.WHITE;
    public int unselectedColor = 0x80FFFFFF;
    /**
     * Dot radius: 4dp converted to pixels once, in the constructor.
     */
    private final float radius;
    private ViewPager2 followed;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Wraps to 0 after the last dot, and the max with 1 avoids a modulo by zero when count
            // is 0: with count 3 the highlight goes 0, 1, 2, 0.
            setSelection((selection + 1) % Math.max(count, 1));
            // Reposts itself, so it keeps stepping until removeCallbacks stops it.
            postDelayed(this, STEP_MS);
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setCount(int count) {
        this.count = count;
        // The width depends on count, so a new layout is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    /**
     * Counts the pages of the ViewPager2 beside this view again and follows its page from then
     * on.
     */
    public void notifyDataChanged() {
        // Only a ViewGroup parent can hold a sibling pager; otherwise nothing changes.
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewPager2) {
                ViewPager2 pager = (ViewPager2) child;
                if (pager.getAdapter() != null) {
                    setCount(pager.getAdapter().getItemCount());
                }
                // Registers only when the pager changes, so repeated calls do not add one callback
                // each.
                if (followed != pager) {
                    followed = pager;
                    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            setSelection(position);
                        }
                    });
                }
                // Syncs at once, because the callback fires only on later page changes.
                setSelection(pager.getCurrentItem());
                // Only the first ViewPager2 among the siblings is followed.
                return;
            }
        }
    }

    public void start() {
        // Removing first keeps repeated start calls from running several stepping loops at once.
        removeCallbacks(step);
        postDelayed(step, STEP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(step);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot gets four radii of width: with an 8px radius (4dp at twice density) and 3 dots
        // the view wants 96px by 16px.
        int width = (int) (count * radius * 4);
        int height = (int) (radius * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float spacing = radius * 4;
        // Centres the row: the first dot's centre sits half the leftover width in from the left
        // edge.
        float start = (getWidth() - spacing * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(start + spacing * i, getHeight() / 2f, radius, paint);
        }
    }
}
