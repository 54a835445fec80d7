/*
 * Draws a round progress badge: a filled disc, a full ring around it, a clockwise arc from the top
 * proportional to progress out of 100, and the percentage text in the middle. The constructor
 * reads the styled attributes and builds one Paint per layer. onDraw recomputes the center on
 * every pass and paints the layers in order, so the arc covers the ring. setProgress stores the
 * value and requests a redraw.
 */
package com.syvilio.tabscanap.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.base.StyleableIds;

public class CompletedView extends View {

    public int progress;
    public int centerX;
    public int centerY;
    public float arcRadius;
    public Paint bgPaint;
    public Paint ringPaint;
    public Paint progressPaint;
    public Paint textPaint;
    public Paint percentPaint;
    public float textHeight;
    public float radius;

    public int bgColor;
    public int ringColor;
    public int progressColor;
    public float strokeWidth;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.TasksCompletedView, 0, 0);
        // Attributes are read by their index in StyleableIds.TasksCompletedView; without them the
        // radius is 14dp and the stroke 5 pixels.
        radius = a.getDimension(1, CommonHelper.dpToPx(14));
        strokeWidth = a.getDimension(4, 5);
        bgColor = a.getColor(0, 0xffefeff6);
        progressColor = a.getColor(3, 0xff0084ff);
        ringColor = a.getColor(2, 0xffefeff6);
        // The stroke is centered on arcRadius, so its inner edge touches the disc: radius 28 and
        // stroke 5 give 30.5, and the stroke spans 28 to 33.
        arcRadius = radius + strokeWidth / 2;

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(progressColor);
        textPaint.setTextSize(radius / 2);

        percentPaint = new Paint();
        percentPaint.setAntiAlias(true);
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setColor(progressColor);
        // Special mode uses a raw 18 pixel size, not a dp-scaled one.
        if (CommonHelper.isSpecialMode()){
            percentPaint.setTextSize(18);
        } else {
            percentPaint.setTextSize(CommonHelper.dpToPx(12));
        }
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The height comes from textPaint's metrics (size radius/2), rounded up to a whole pixel,
        // and sets the text baseline in onDraw.
        textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Recomputed on each draw so the badge stays centered after a size change.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        // draw bg
        canvas.drawCircle(centerX, centerY, radius, bgPaint);
        // draw ring
        RectF rectF = new RectF();
        rectF.left = centerX - arcRadius;
        rectF.top = centerY - arcRadius;
        rectF.right = centerX + arcRadius;
        rectF.bottom = centerY + arcRadius;
        canvas.drawArc(rectF, 0, 360, false, ringPaint);

        // draw progress
        if (progress >= 0) {
            RectF oval = new RectF();
            oval.left = centerX - arcRadius;
            oval.top = centerY - arcRadius;
            oval.right = centerX + arcRadius;
            oval.bottom = centerY + arcRadius;
            // For example, 25 gives 90 degrees. Starting at -90 begins the sweep at twelve
            // o'clock.
            float angle = progress / 100f * 360;
            canvas.drawArc(oval, -90, angle, false, progressPaint);

            // draw number
            String text = new StringBuilder().append(progress).append("%").toString();
            float width = percentPaint.measureText(text, 0, text.length());
            float textPadding = width / 2;
            // Subtracting half the measured width centers the text horizontally; the baseline sits
            // half a text height below the center.
            canvas.drawText(text, centerX - textPadding, centerY + textHeight / 2, percentPaint);
        }
    }

    /**
     * postInvalidate only schedules onDraw and can be called from a non-UI thread.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
