/*
 * Passes T for both type parameters of BaseKeyframeAnimation, so subclasses produce values of
 * their keyframes' own type and hand their keyframes straight to the base.
 */
package animation.keyframe;

import java.util.List;

import value.Keyframe;

/**
 * An animation whose value has the type of its keyframes.
 */
public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
