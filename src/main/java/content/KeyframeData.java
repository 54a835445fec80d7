/*
 * Immutable pairing of a shape with its alpha keyframes; both references are stored as passed.
 */
package content;

import animatable.FloatData;
import animatable.ShapeData;

/**
 * A shape with its alpha keyframes.
 */
public final class KeyframeData {
    public final ShapeData shape;
    public final FloatData alpha;

    public KeyframeData(ShapeData shape, FloatData alpha) {
        this.shape = shape;
        this.alpha = alpha;
    }
}
