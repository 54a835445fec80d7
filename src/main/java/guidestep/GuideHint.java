/*
 * Immutable pair of a layout resource and a horizontal pixel shift, both fixed at construction.
 */
package guidestep;

import androidx.annotation.LayoutRes;

/**
 * A layout shown beside a highlighted view, moved sideways by offsetX pixels.
 */
public final class GuideHint {
    @LayoutRes
    public final int layoutRes;
    public final int offsetX;

    public GuideHint(@LayoutRes int layoutRes, int offsetX) {
        this.layoutRes = layoutRes;
        this.offsetX = offsetX;
    }
}
