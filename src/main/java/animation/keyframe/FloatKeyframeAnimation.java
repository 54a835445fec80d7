/*
 * Produces float values for keyframes. A ValueCallback takes precedence, and start and end are
 * unboxed once and stored back on the keyframe.
 */
package animation.keyframe;

import java.util.List;

import value.Keyframe;
import value.ValueCallback;

public final class FloatKeyframeAnimation extends KeyframeAnimation {
    public FloatKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object interpolateValue(Keyframe keyframe, float keyframeProgress) {
        return this.interpolateFloat(keyframe, keyframeProgress);
    }

    /**
     * Evaluates the current keyframe directly, skipping getValue's cache and boxing, so it
     * recomputes on every call.
     */
    public final float getFloatValue() {
        return this.interpolateFloat(this.getCurrentKeyframe(), this.getInterpolatedCurrentKeyframeProgress());
    }

    /**
     * Throws IllegalStateException unless both end values exist; unlike the color animation,
     * progress is not clamped here.
     */
    public final float interpolateFloat(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            ValueCallback<Float> valueCallback = this.valueCallback;
            Object startValue = keyframe.startValue;
            if (valueCallback != null) {
                // The callback gets both frames, both values, the eased and linear keyframe
                // fractions and the overall progress; a non-null answer replaces the default.
                Float value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, (Float) startValue, keyframe.endValue, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.progress);
                if (value != null) {
                    return value;
                }
            }

            // cache the unboxed start and end values on the keyframe
            if (keyframe.startValueFloat == -3.9876458E06F) {
                // Written only while the field still holds the marker value, so the stored float
                // lives on the shared Keyframe and is reused by later calls.
                keyframe.startValueFloat = (Float) startValue;
            }
            float startValueFloat = keyframe.startValueFloat;
            if (keyframe.endValueFloat == -3.9876458E06F) {
                keyframe.endValueFloat = keyframe.endValue.floatValue();
            }
            float endValueFloat = keyframe.endValueFloat;
            return androidx.appcompat.graphics.drawable.a_2.a(endValueFloat, startValueFloat, keyframeProgress, startValueFloat);
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
