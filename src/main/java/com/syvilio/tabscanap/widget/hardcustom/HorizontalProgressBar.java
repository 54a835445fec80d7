/*
 * Draws a horizontal progress line with an orange rounded label box above it, which shows the
 * percentage and has a small triangle pointing down toward the line. setProgress turns a 0–100
 * value into an x position using the width captured in onMeasure. It then clamps the label box so
 * it stays inside the view, formats the whole-number text and requests a redraw. onDraw paints
 * purely from those stored values. All sizes are fixed in dp or sp at construction and also define
 * the default height. Until an exact width has been measured, width is 0, so setProgress yields x
 * positions of 0.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;

public class HorizontalProgressBar extends View {

    public final Path trianglePath = new Path();
    public final Rect textBounds = new Rect();
    public final RectF indicatorRect = new RectF();
    public String progressText = "0";
    public int strokeWidth;
    public int barHeight;
    public int indicatorWidth;
    public int borderWidth;
    public int triangleHeight;
    public int cornerRadius;
    public int textSize;
    public int barOffsetY;
    public int width;
    public int height;
    public int defaultHeight;
    /**
     * Pixel x of the progress point along the line; also the right end of the orange progress
     * stroke.
     */
    public float progressX;
    public float indicatorLeft;
    public Paint backgroundPaint;
    public Paint progressPaint;
    public Paint indicatorPaint;
    public Paint textPaint;


    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        strokeWidth = dpToPx(4);
        barHeight = dpToPx(15);
        indicatorWidth = dpToPx(30);
        borderWidth = dpToPx(1);
        triangleHeight = dpToPx(3);
        cornerRadius = dpToPx(2);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        barOffsetY = dpToPx(8);
        // Default height stacks the label box, border, triangle, stroke and line offset; at
        // density 1 that is 15+1+3+4+8 = 31px.
        defaultHeight = barHeight + borderWidth + triangleHeight + strokeWidth + barOffsetY;

        backgroundPaint = createPaint(strokeWidth, 0xffe1e5e8, Paint.Style.STROKE);
        progressPaint = createPaint(strokeWidth, 0xfff66b12, Paint.Style.STROKE);
        indicatorPaint = createPaint(borderWidth, 0xfff66b12, Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    public static Paint createPaint(int width, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(style);
        return paint;
    }

    public final int dpToPx(int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    public final void setProgress(float progress) {
        // With width 600 and the 30px indicator at density 1: progress 50 gives x 300 and left
        // 285; x 10 pins left to 0; x 595 pins left to 570.
        progressX = width * progress / 100f;

        // Centers the indicator on the progress point while it fits. Near the left edge it pins to
        // 0; past the right limit it pins to the right edge.
        if (progressX >= indicatorWidth / 2 && progressX <= width - indicatorWidth / 2) {
            // indicatorWidth / 2 is integer division, so an odd indicator width centers up to half
            // a pixel off.
            indicatorLeft = progressX - indicatorWidth / 2;
        } else if (progressX < indicatorWidth / 2) {
            indicatorLeft = 0;
        } else {
            indicatorLeft = width - indicatorWidth;
        }
        DecimalFormat decimalFormat= new DecimalFormat("0");
        // The value is cast to int before formatting, so it is truncated, not rounded: 49.9 shows
        // as 49.
        progressText = decimalFormat.format((int) progress);//format 返回的是字符串

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both strokes share y = barHeight + barOffsetY, below the label box. The grey track spans
        // the full view and the orange one is painted over it up to progressX, with round caps.
        canvas.drawLine(getPaddingLeft(), barHeight + barOffsetY, getWidth(), barHeight + barOffsetY, backgroundPaint);
        canvas.drawLine(getPaddingLeft(), barHeight + barOffsetY, progressX, barHeight + barOffsetY, progressPaint);

        // The label box occupies y 0 to barHeight, starting at the clamped indicatorLeft.
        indicatorRect.set(indicatorLeft, 0, indicatorLeft + indicatorWidth, barHeight);
        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, indicatorPaint);

        // The triangle has a base of 2 × triangleHeight on the box's bottom edge and its tip
        // triangleHeight below it, centered under the box.
        trianglePath.moveTo(indicatorLeft + indicatorWidth / 2 - triangleHeight, barHeight);
        trianglePath.lineTo(indicatorLeft + indicatorWidth / 2, barHeight + triangleHeight);
        trianglePath.lineTo(indicatorLeft + indicatorWidth / 2 + triangleHeight, barHeight);

        canvas.drawPath(trianglePath, indicatorPaint);
        // The path is a reused field, so it must be reset after each draw; otherwise every frame
        // would append another triangle to it.
        trianglePath.reset();

        String text = progressText;
        float textX = indicatorLeft;
        textBounds.left = (int) textX;
        textBounds.top = 0;
        textBounds.right = (int) (textX + indicatorWidth);
        textBounds.bottom = barHeight;

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Vertical centering: baseline = (box top + box bottom − fm.top − fm.bottom) / 2. For
        // example, box 0..15 with fm.top −10 and fm.bottom 3 gives (15 + 10 − 3) / 2 = 11.
        int baseline = (textBounds.bottom + textBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        // With CENTER alignment, drawing at the box's centerX centers the percentage text
        // horizontally in the box.
        canvas.drawText(text + "%", textBounds.centerX(), baseline, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured width is also the width setProgress scales against, so progress set before
        // an exact width arrives must be set again afterwards.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // SpecMode=MeasureSpec.EXACTLY,用户指定尺寸
        // SpecMode=MeasureSpec.AT_MOST,尺寸范围在0~SpecSize之间,一般是使用wrap_content
        // SpecMode=MeasureSpec.UNSPECIFIED,没有限制尺寸范围,这种情况很少,一般是组件在滚动视图中

        // 获取宽度,仅在MeasureSpec.EXACTLY时更新,否则沿用原宽度
        if (widthMode == MeasureSpec.EXACTLY) {
            //MeasureSpec.EXACTLY的情况下测量宽度方式: 根据分配的空间确定.
            width = widthSize;
        }

        // 获取高度
        if (heightMode == MeasureSpec.EXACTLY) {
            //MeasureSpec.EXACTLY的情况下测量高度方式: 根据分配的空间确定.
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //MeasureSpec.AT_MOST的情况下使用默认高度.
            height = defaultHeight;
        } else {
            //MeasureSpec.UNSPECIFIED的情况下使用默认高度
            height = defaultHeight;
        }

        // 设置测量后的视图尺寸
        setMeasuredDimension(width, height);

    }
}
