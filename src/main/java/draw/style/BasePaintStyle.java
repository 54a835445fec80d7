/*
 * Pairs a Paint with a StyleConfig in final fields that the style subclasses inherit.
 */
package draw.style;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import config.StyleConfig;

public class BasePaintStyle {

    public final Paint paint;
    public final StyleConfig config;

    public BasePaintStyle(@NonNull Paint paint, @NonNull StyleConfig config) {
        this.paint = paint;
        this.config = config;
    }
}
