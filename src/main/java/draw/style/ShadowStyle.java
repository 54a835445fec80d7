/*
 * Adds no state or behavior beyond BasePaintStyle; the constructor just forwards paint and config.
 */
package draw.style;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import config.StyleConfig;

public final class ShadowStyle extends BasePaintStyle {

    public ShadowStyle(@NonNull Paint paint, @NonNull StyleConfig config) {
        super(paint, config);
    }
}
