/*
 * Collects the keyframe animations of a layer in the order they are added.
 */
package layer;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import animation.keyframe.BaseKeyframeAnimation;

/**
 * A drawn layer and the animations that drive it.
 */
public class BaseLayer {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        // Null animations are dropped, so the list never holds null and callers may pass an
        // optional animation directly.
        if (animation != null) {
            this.animations.add(animation);
        }
    }
}
