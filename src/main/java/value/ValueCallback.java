/*
 * Hook that overrides an animated value. It receives the keyframe's frame span, both values and
 * three progress readings to compute from.
 */
package value;

import androidx.annotation.Nullable;

/**
 * Supplies an animation's value in place of the keyframes' blend; null keeps the blended value.
 */
public interface ValueCallback<T> {
    @Nullable
    T getValue(float startFrame, @Nullable Float endFrame, T startValue, T endValue, float keyframeProgress,
               float linearProgress, float progress);
}
