/*
 * Holds a list of float keyframes and builds a new FloatKeyframeAnimation from it on each call, so
 * every user gets its own animation object.
 */
package animatable;

import java.util.List;

import animation.keyframe.FloatKeyframeAnimation;
import value.Keyframe;

/**
 * Float keyframes, from which a fresh animation is made per use.
 */
public final class FloatData {
    public final List<Keyframe<Float>> keyframes;

    public FloatData(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    public FloatKeyframeAnimation createAnimation() {
        // The stored list is not copied here; every animation gets the same list instance.
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
