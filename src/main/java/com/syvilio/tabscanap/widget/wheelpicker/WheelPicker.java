/*
 * Holds its items in data with a selected index, and draws the selected item at the vertical
 * centre with its neighbours above and below, one itemHeight (twice the text size) apart. A drag
 * adds up in dragOffset; whenever that passes half an item, the selection moves by one and the
 * offset drops by a whole item, so the list scrolls smoothly while the index stays on the nearest
 * item. Lifting the finger snaps the offset back to zero and reports the selection. setData and
 * setSelectedItemPosition clamp the index to the data.
 */
package com.syvilio.tabscanap.widget.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the selected item in the middle, visibleItemCount items in view. It is
 * dragged up and down and settles on the nearest item, which the listener is told. curved draws
 * the items smaller away from the middle, curtain shades the middle row, indicator draws lines
 * around it.
 */
public class WheelPicker extends View {
    public final List<String> data = new ArrayList<>();
    /**
     * Kept within 0..data.size()-1 by the setters and the drag, and 0 while data is empty.
     */
    public int selectedPosition;
    public int visibleItemCount = 5;
    public boolean curtain;
    public boolean curved;
    public boolean indicator;
    public int indicatorColor = Color.LTGRAY;
    public OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float itemTextSize;
    /**
     * Pixels the rows are drawn shifted down from their rest positions during a drag; onTouchEvent
     * keeps it near zero except at the ends of the list.
     */
    private float dragOffset;
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setItemTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setData(List<String> items) {
        data.clear();
        data.addAll(items);
        // Keeps the old selection where it can: with 10 items and 8 selected, new data of 5 items
        // clamps it to 4. For empty data min gives -1 and max raises it to 0.
        selectedPosition = Math.max(0, Math.min(selectedPosition, data.size() - 1));
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setItemTextSize(float size) {
        itemTextSize = size;
        paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public void setCurtain(boolean curtain) {
        this.curtain = curtain;
        invalidate();
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Each row is twice the text size, so 16sp text at 48px gives 96px rows.
     */
    float itemHeight() {
        return itemTextSize * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height fits visibleItemCount rows (5 rows of 96px make 480px), and the width
        // is four text sizes.
        int height = (int) (itemHeight() * visibleItemCount);
        int width = (int) (itemTextSize * 4);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        if (curtain) {
            paint.setColor(0x11000000);
            canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
        // Draws one extra row beyond each visible edge, so rows sliding in during a drag are
        // already there: visibleItemCount 5 gives half 3 and rows -3..3.
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = selectedPosition + i;
            // Rows before the first item or after the last stay blank; the list does not wrap.
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + dragOffset;
            // Distance as a share of the drawn half-height: with half 3, a row two items from the
            // centre gives 2/3, and curved scales it to 1 - 1/3, about 0.67; the scale never drops
            // below 0.5.
            float distance = Math.abs(y - centerY) / (itemHeight * half);
            float scale = curved ? Math.max(0.5f, 1f - distance * 0.5f) : 1f;
            paint.setTextSize(itemTextSize * scale);
            // The centre row is dark only while it is still the item nearest the middle.
            paint.setColor(i == 0 && Math.abs(dragOffset) < itemHeight / 2 ? Color.BLACK : Color.GRAY);
            canvas.drawText(data.get(position), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        // Restores the base size that the curved scaling changed, so measuring and the next draw
        // start from it.
        paint.setTextSize(itemTextSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down gives a positive offset, which moves the selection toward
                // position 0.
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // A whole item dragged past the middle moves the selection by one.
                float itemHeight = itemHeight();
                // With 96px rows, a 150px downward drag from position 5 passes 48 twice, leaving
                // position 3 and an offset of -42. At the first or last item the loops stop, so
                // the offset can grow past half an item until release.
                while (dragOffset > itemHeight / 2 && selectedPosition > 0) {
                    selectedPosition--;
                    dragOffset -= itemHeight;
                }
                while (dragOffset < -itemHeight / 2 && selectedPosition < data.size() - 1) {
                    selectedPosition++;
                    dragOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps back to rest: the selection already points at the nearest item, so only
                // the offset is cleared.
                dragOffset = 0;
                invalidate();
                // Reported on every release, including a tap that moved nothing.
                if (onItemSelectedListener != null && !data.isEmpty()) {
                    onItemSelectedListener.onItemSelected(this, data.get(selectedPosition), selectedPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, String item, int position);
    }
}
