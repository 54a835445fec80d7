package graphics;

import android.graphics.Paint;

/**
 * The paint a layer draws with; the shadow is set on it through Paint.setShadowLayer.
 */
public class CanvasWrapper extends Paint {
}
