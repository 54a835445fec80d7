/*
 * A BasePaintStyle with one reusable RectF, created empty at construction and inherited by
 * subclasses such as RoundRectStyle.
 */
package draw.style;

import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import config.StyleConfig;

public class RectBaseStyle extends BasePaintStyle {

    public final RectF rect = new RectF();

    public RectBaseStyle(@NonNull Paint paint, @NonNull StyleConfig config) {
        super(paint, config);
    }
}
