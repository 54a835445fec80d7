/*
 * Estimates after drawing whether the current text would overflow the view's line budget, and
 * notifies a listener. Both setText and a change in measured width set a pending flag. The next
 * onDraw runs the estimate once, stores the result in ellipsized, fires the callback and clears
 * the flag. Several changes before one draw therefore produce a single callback.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizeTextView extends AppCompatTextView {
    /**
     * Result of the last estimate; the listener should read it when onEllipsize fires, because it
     * is only refreshed in onDraw.
     */
    public boolean ellipsized;
    public boolean needsMeasure;
    public int measuredWidth;
    public OnEllipsizeListener listener;
    public CharSequence text;

    public EllipsizeTextView(@NonNull Context context) {
        super(context);
    }

    public EllipsizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnEllipsizeListener getListener() {
        return listener;
    }

    public void setListener(OnEllipsizeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A width change re-arms the check because the available line width feeds the estimate.
        if (measuredWidth != getMeasuredWidth()) {
            needsMeasure = true;
        }
        measuredWidth = getMeasuredWidth();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measuredWidth > 0 && needsMeasure) {
            if (!TextUtils.isEmpty(text)) {
                int width = measuredWidth - getPaddingStart() - getPaddingEnd();
                // Rough estimate that counts each character as one text-size wide. For example, 20
                // characters at 40px give 800px, which exceeds 300px of width times 2 max lines
                // (600px), so ellipsized becomes true.
                float estimatedWidth = text.length() * getTextSize();
                ellipsized = estimatedWidth > (float) width * getMaxLines();
            } else {
                ellipsized = false;
            }
            if (listener != null) {
                listener.onEllipsize();
            }
            // Clearing here keeps the callback from firing on every later redraw until text or
            // width changes again.
            needsMeasure = false;
        }
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        needsMeasure = true;
        this.text = text;
    }

    public interface OnEllipsizeListener {
        void onEllipsize();
    }

}
