/*
 * Adds a second, anti-aliased Paint in stroke mode next to the base paint. Its stroke width is
 * left at the Paint default, unlike StrokeStyle.
 */
package draw.style;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import config.StyleConfig;

public final class OutlineStyle extends BasePaintStyle {

    public final Paint strokePaint = new Paint();

    public OutlineStyle(@NonNull Paint paint, @NonNull StyleConfig config) {
        super(paint, config);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
