/*
 * Adds an anti-aliased stroke-mode Paint whose width is copied once from config.strokeWidth at
 * construction. Later changes to the config do not reach this paint.
 */
package draw.style;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import config.StyleConfig;

public final class StrokeStyle extends BasePaintStyle {

    public final Paint strokePaint = new Paint();

    public StrokeStyle(@NonNull Paint paint, @NonNull StyleConfig config) {
        super(paint, config);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(config.strokeWidth);
    }
}
