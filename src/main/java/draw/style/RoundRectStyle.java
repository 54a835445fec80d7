/*
 * Adds nothing to RectBaseStyle; it inherits the paint, config and the shared RectF.
 */
package draw.style;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import config.StyleConfig;

public final class RoundRectStyle extends RectBaseStyle {

    public RoundRectStyle(@NonNull Paint paint, @NonNull StyleConfig config) {
        super(paint, config);
    }
}
