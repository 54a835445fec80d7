/*
 * Draws a vertical list of strings spaced evenly over the view's height and turns a touch position
 * into an index into that list. setDataResource replaces the list and clears the highlight. The
 * touch handler highlights the letter under the finger, calls back only when the index changes,
 * and clears the highlight when the finger lifts. Drawing and hit-testing both split the height
 * into letters.size() equal rows, so they agree on which row is which.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The index bar beside a grouped list: its letters top to bottom; touching or dragging over a
 * letter reports it to the callback.
 */
public class SideBar extends View {
    public final ArrayList<String> letters = new ArrayList<>();
    public OnStrSelectCallBack callBack;
    /**
     * Index of the highlighted letter, or -1 for none.
     */
    public int selected = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setDataResource(ArrayList<String> data) {
        letters.clear();
        // Copies the entries, so later changes to the caller's list do not reach the bar.
        letters.addAll(data);
        selected = -1;
        invalidate();
    }

    public void setOnStrSelectCallBack(OnStrSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == selected ? Color.BLUE : Color.GRAY);
            // Centres the text in its row: ascent is negative, so subtracting half of descent plus
            // ascent moves the baseline down to where the glyphs sit mid-row.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        // Maps the finger to a row: with 26 letters on a 520px bar, y=130 gives 130/520*26 = 6.5,
        // truncated to index 6.
        int index = (int) (event.getY() / getHeight() * letters.size());
        // Clamps drags above or below the bar to the first or last letter, so the index stays in
        // range.
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Calls back only on a change of letter, so a drag within one row reports that
                // letter once.
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (callBack != null) {
                        callBack.onSelectStr(index, letters.get(index));
                    }
                }
                // Consuming DOWN is what lets the MOVE and UP events of the same gesture arrive
                // here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnStrSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }
}
