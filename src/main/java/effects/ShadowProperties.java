/*
 * Immutable bundle of a drop shadow's five animated properties, stored as passed. It holds no
 * evaluation logic, so readers take values from each FloatData or ColorData themselves.
 */
package effects;

import animatable.ColorData;
import animatable.FloatData;

/**
 * A drop shadow's animated properties: color, opacity (0..255), angle in degrees, distance and
 * blur radius.
 */
public final class ShadowProperties {
    public final ColorData color;
    public final FloatData opacity;
    public final FloatData angle;
    public final FloatData distance;
    public final FloatData blur;

    public ShadowProperties(ColorData color, FloatData opacity, FloatData angle, FloatData distance, FloatData blur) {
        this.color = color;
        this.opacity = opacity;
        this.angle = angle;
        this.distance = distance;
        this.blur = blur;
    }
}
