/*
 * Adds nothing to BasePaintStyle; the paint and config are stored by the base constructor.
 */
package draw.style;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import config.StyleConfig;

public final class FillStyle extends BasePaintStyle {

    public FillStyle(@NonNull Paint paint, @NonNull StyleConfig config) {
        super(paint, config);
    }
}
