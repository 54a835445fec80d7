/*
 * Draws a round gauge: a dark background, two white concentric rings, dashed cross-hairs, the
 * labels BRAKE, R, L and ACC, and a yellow dot that moves up and down the centre line with the
 * current value. onMeasure derives every inset, centre and text offset from the measured size, and
 * onDraw reads them, so drawing relies on a measure pass having run first. setValue stores the
 * value and adds it to valueHistory, and that history decides which formula places the dot.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public class AccRoundView extends View {
    public final RectF rect = new RectF();
    public final Paint paint = new Paint();
    public final int accentColor = Color.parseColor("#E4CD00");
    /**
     * Holds every value passed to setValue; the 3 is only an initial capacity, not a size limit.
     */
    public final ArrayDeque<Float> valueHistory = new ArrayDeque<>(3);
    public DashPathEffect dashEffect;
    public int width;
    public int height;
    public float insetX;
    public float insetY;
    public float innerInsetX;
    public float innerInsetY;
    public float centerX;
    public float centerY;
    public float textOffsetX;
    public float textOffsetY;
    public float value;
    public int bgColor = Color.parseColor("#B2171717");
    public float scale = 1f;

    public AccRoundView(Context context) {
        super(context);
    }

    public AccRoundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds up the width of each character, each rounded up: widths 10.2 and 7.5 give 11 + 8 = 19.
     * Null or empty text gives 0.
     */
    public static int measureTextWidth(Paint paint, String text) {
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

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.paint;
        // The shared paint keeps the style, colour and path effect from the previous draw, so each
        // stage below sets what it needs before drawing.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);


        dashEffect = new DashPathEffect(new float[]{10.0f, 20.0f}, 0.0f);


        //外围大圆
        paint.setColor(bgColor);

        RectF rect = this.rect;
        rect.set(0, 0, width, height);
        // Radii equal to the full height and width are more than half the rectangle, so the
        // corners are clamped and the background becomes an oval or pill that fills the view.
        canvas.drawRoundRect(rect, rect.height(), rect.width(), paint);

        //外圆
        rect.set(insetX, insetY, width - insetX, height - insetY);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        //画圈的内壁
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rect, 0, 360, false, paint);

        //内圆
        rect.set(innerInsetX, innerInsetY, width - innerInsetX, height - innerInsetY);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        //画圈的内壁
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rect, 0, 360, false, paint);

        //刻度线
        //竖线
        paint.setPathEffect(dashEffect);
        // Both dashed lines (10 on, 20 off) span the outer ring's bounds and cross at the centre.
        canvas.drawLine(centerX, insetY, centerX, height - insetY, paint);
        //横线
        paint.setPathEffect(dashEffect);
        canvas.drawLine(insetX, centerY, width - insetX, centerY, paint);

        // Cleared so the text and the dot are not drawn dashed.
        paint.setPathEffect(null);


        //填充字体
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(26.f);
        // BRAKE is centred above and ACC below, R ends at textOffsetX and L starts at width -
        // textOffsetX; the added 13 and 26 push baselines down by half and a full text size.
        canvas.drawText("BRAKE", centerX - measureTextWidth(paint, "BRAKE") / 2.0f, textOffsetY, paint);
        canvas.drawText("R", textOffsetX - measureTextWidth(paint, "R"), centerY + 13.0f, paint);
        canvas.drawText("L", width - textOffsetX, centerY + 13.0f, paint);
        canvas.drawText("ACC", centerX - measureTextWidth(paint, "ACC") / 2.0f, height - textOffsetY + 26.0f, paint);

        //小圆点
        paint.setColor(accentColor);
        paint.setStrokeJoin(Paint.Join.ROUND);
        float yValue;
        // With scale 1, value is capped at 1 and offset by value * innerInsetY. At height 300,
        // innerInsetY is 100, so 1 gives y = 150 + 100 = 250, on the outer ring. With scale 1.5,
        // values up to 1 move at the same rate and the part above 1 continues at it: 1.5 gives
        // 150 + 100 + 50 = 300. Negative values move the dot above centre.
        if (scale == 1f) {
            yValue = centerY + Math.min(scale, value) * innerInsetY;
        } else {
            if (value > 1f) {
                yValue = centerY + innerInsetY + (value - 1f) * innerInsetY;
            } else {
                yValue = centerY + value * innerInsetY;
            }
        }
        // A 30 by 30 square centred at (centerX, yValue), filled with the accent colour because
        // FILL style is left over from the text step.
        rect.set(centerX - 15, yValue - 15, centerX + 15, yValue + 15);
        canvas.drawRoundRect(rect, centerX, yValue, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At 300 by 300 this gives insets of 50 and 100, a centre of 150 and text offsets of about
        // 42.9.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
        this.insetX = width / 6.0f;
        this.insetY = height / 6.0f;
        this.innerInsetX = width / 3.0f;
        this.innerInsetY = height / 3.0f;
        this.centerX = width / 2.0f;
        this.centerY = height / 2.0f;
        this.textOffsetX = width / 7.0f;
        this.textOffsetY = height / 7.0f;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    /**
     * scale becomes 1.5 if any recorded value, this one included, exceeds 1, and 1 otherwise.
     * onDraw uses it to decide whether values above 1 are capped. No redraw is requested here.
     */
    public void setValue(float value) {
        this.value = value;
        valueHistory.add(value);
        scale = 1f;
        for (Float v : valueHistory) {
            if (v > 1f) {
                scale = 1.5f;
                break;
            }
        }
    }
}
