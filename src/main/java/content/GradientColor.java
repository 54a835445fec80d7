/*
 * Holds two index-aligned arrays as given, without copying, so later changes to either array show
 * through.
 */
package content;

/**
 * Gradient stops: positions[i] holds the place of colors[i].
 */
public final class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
