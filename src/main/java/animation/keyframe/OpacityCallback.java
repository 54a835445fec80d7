/*
 * Wraps a ValueCallback<Float> and multiplies every value it returns by 2.55, turning an opacity
 * from 0 to 100 into an alpha from 0 to 255.
 */
package animation.keyframe;

import androidx.annotation.Nullable;

import value.ValueCallback;

/**
 * Hands on to a callback that answers in 0..100 and scales its answer to the 0..255 alpha range
 * the shadow uses; a null answer stays null.
 */
public final class OpacityCallback implements ValueCallback<Float> {
    public final ValueCallback<Float> callback;

    public OpacityCallback(ValueCallback<Float> callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public Float getValue(float startFrame, @Nullable Float endFrame, Float startValue, Float endValue, float keyframeProgress,
                          float linearProgress, float progress) {
        // All seven arguments are passed through unchanged; only the result is scaled.
        Float value = this.callback.getValue(startFrame, endFrame, startValue, endValue, keyframeProgress, linearProgress, progress);
        if (value == null) {
            return null;
        }
        // 100 gives 255 and 50 gives 127.5; values outside 0 to 100 are scaled without clamping.
        return value * 2.55F;
    }
}
