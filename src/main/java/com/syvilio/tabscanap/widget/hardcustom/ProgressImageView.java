/*
 * Draws two stroked arcs over whatever image the ImageView draws: a full track of max degrees and,
 * on top of it, a part of it sized by progress. Both arcs share startPosition and one oval, inset
 * by half the stroke. The single-colour setters clear the matching colour array, while the array
 * setters leave the single colour as a fallback. drawArc picks a sweep gradient when an array has
 * two or more colours. Only setProgress redraws at once; the other setters take effect on the next
 * draw.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A meter ring over an image: a background arc of max degrees from startPosition, and over it the
 * part given by progress (0 to 1). Each arc takes one colour, or a sweep of colours.
 */
public class ProgressImageView extends AppCompatImageView {
    /**
     * Kept within 0..1 by setProgress; 1 means the progress arc covers the whole track.
     */
    private float progress = 1f;
    /** The ring's whole sweep, in degrees. */
    private int max = 270;
    /** The angle the ring starts at, in degrees clockwise from 3 o'clock. */
    private int startPosition = 135;
    private int bgColor = 0x33FFFFFF;
    private int progressColor = 0xFFFFFFFF;
    private int[] bgColors;
    private int[] progressColors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ProgressImageView(Context context) {
        super(context);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamped so the progress arc never outruns the track: setProgressInt(150) gives 1.5,
        // which is clamped to 1 and draws the full max degrees.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /** The progress in percent, for the intro animations. */
    public void setProgressInt(int percent) {
        setProgress(percent / 100f);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        // Clearing the array makes drawArc fall back to this single colour.
        this.bgColors = null;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        this.progressColors = null;
    }

    public void setBackgroundColors(int[] colors) {
        this.bgColors = colors;
    }

    public void setProgressColors(int[] colors) {
        this.progressColors = colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the shorter side, so a 120x96 view gets an 8px stroke; before
        // layout it is zero, hence the early return.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        if (stroke <= 0) {
            return;
        }
        // Canvas strokes are centred on the path, so insetting by half the stroke keeps the whole
        // stroke inside the view.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        drawArc(canvas, bgColors, bgColor, max);
        // Drawn second so it lies over the track; with max 270 and progress 0.5 it sweeps 135
        // degrees from the same start.
        drawArc(canvas, progressColors, progressColor, max * progress);
    }

    private void drawArc(Canvas canvas, int[] colors, int color, float sweep) {
        // A one-colour array counts as a plain colour; two or more colours build a gradient.
        if (colors != null && colors.length > 1) {
            float[] positions = new float[colors.length];
            for (int i = 0; i < colors.length; i++) {
                // Spreads the stops evenly over the track's share of the circle, not the full
                // turn: with max 270 and three colours the positions are 0, 0.375 and 0.75. The
                // progress arc uses the same stops, so its colours match the track beneath it
                // rather than stretching to its own length.
                positions[i] = max / 360f * i / (colors.length - 1);
            }
            SweepGradient gradient = new SweepGradient(oval.centerX(), oval.centerY(), colors, positions);
            Matrix matrix = new Matrix();
            // A SweepGradient starts at 3 o'clock; rotating it by startPosition lines its first
            // stop up with the start of the arc.
            matrix.setRotate(startPosition, oval.centerX(), oval.centerY());
            gradient.setLocalMatrix(matrix);
            paint.setShader(gradient);
        } else {
            paint.setShader(null);
            paint.setColor(colors != null && colors.length == 1 ? colors[0] : color);
        }
        canvas.drawArc(oval, startPosition, sweep, false, paint);
    }
}
