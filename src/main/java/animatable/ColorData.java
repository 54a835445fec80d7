/*
 * Holds a list of colour keyframes and builds a new ColorKeyframeAnimation from it on each call,
 * so every user gets its own animation object.
 */
package animatable;

import java.util.List;

import animation.keyframe.ColorKeyframeAnimation;
import value.Keyframe;

/**
 * Color keyframes (packed color ints), from which a fresh animation is made per use.
 */
public final class ColorData {
    public final List<Keyframe<Integer>> keyframes;

    public ColorData(List<Keyframe<Integer>> keyframes) {
        this.keyframes = keyframes;
    }

    public ColorKeyframeAnimation createAnimation() {
        // The stored list is not copied here; every animation gets the same list instance.
        return new ColorKeyframeAnimation(this.keyframes);
    }
}
