/*
 * Draws the same loading bar on a text view: the view's own text, then a background bitmap, the
 * part of a foreground bitmap inside bounds, and the text field under the bitmap, right-aligned to
 * bounds.right. onAttachedToWindow creates the bitmaps, the text paint and a single-thread
 * scheduler that runs a DispatchRunnable built with 2 and this view every 10 ms.
 * onDetachedFromWindow releases them, so each attach starts fresh. setProgress stores the value
 * and requests a redraw through invalidate.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.syvilio.tabscana1.R;

import app.dispatch2.ScreenInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.dialog2.DispatchRunnable;

public class LoadProgress extends AppCompatTextView {

    public ScheduledExecutorService scheduler;

    public Bitmap baseBitmap, srcBitmap;
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int bitmapWidth, bitmapHeight;
    public Rect bitmapRect;
    public Paint paint;

    public final Rect bounds = new Rect();

    /**
     * @see #setProgress(int)
     */
    public volatile int progress = 0;
    public int lastProgress = 0;
    public String text = "0%";

    public LoadProgress(Context context) {
        this(context, null);
    }

    public LoadProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDensity = (int) (ScreenInfo.screenDensity * 1.5);
        opts.inScaled = true;

        baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a1_loading_base_bg, opts);
        srcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a1_loading_base_src, opts);
        bitmapWidth = baseBitmap.getWidth();
        bitmapHeight = baseBitmap.getHeight();
        bitmapRect = new Rect(0, 0, bitmapWidth, bitmapHeight);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text paint copies the view's current text color and size at attach time; later
        // changes to them are not picked up until the next attach.
        paint.setColor(getCurrentTextColor());
        paint.setTextSize(getTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Runs from time zero every 10 ms on a background thread until onDetachedFromWindow shuts
        // the executor down.
        scheduler.scheduleAtFixedRate(new DispatchRunnable(2, this), 0, 10
                , TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (baseBitmap != null) {
            baseBitmap.recycle();
        }
        if (srcBitmap != null) {
            srcBitmap.recycle();
        }
        if (scheduler != null) {
            scheduler.shutdown();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measuring relies on onAttachedToWindow having already set the bitmap size; the height
        // adds the text size and 2 px below the text line.
        setMeasuredDimension(bitmapWidth, (int) (bitmapHeight + getTextSize() + 2));
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setProgress(int progress) {
        if (lastProgress > this.progress) {
            lastProgress = this.progress;
        } else {
            lastProgress = this.progress;
        }
        this.progress = progress;
        // invalidate schedules onDraw; lastProgress keeps the value from before this call.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super draws the TextView's own content first, so the bitmaps and progress text paint
        // over it.
        super.onDraw(canvas);
        canvas.drawBitmap(baseBitmap, bitmapRect, bitmapRect, bitmapPaint);
        canvas.drawBitmap(srcBitmap, bounds, bounds, bitmapPaint);
        int textWidth = getTextWidth();
        int left = bounds.right > textWidth ? bounds.right - textWidth : 0;
        // getTextSize returns a float in pixels, so the baseline sits that far below the bitmap's
        // bottom edge.
        canvas.drawText(text, left, bitmapRect.bottom + getTextSize(), paint);
    }

    private int getTextWidth() {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        float[] widths = new float[text.length()];
        paint.getTextWidths(text, widths);
        int textWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            textWidth += (int) Math.ceil(widths[i]);
        }
        return textWidth;
    }
}
