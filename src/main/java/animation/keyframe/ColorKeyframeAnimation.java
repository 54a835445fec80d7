/*
 * Produces an int color for a keyframe. A ValueCallback may override the result; otherwise the
 * clamped progress and both colors go to ScreenInfo.blendColors.
 */
package animation.keyframe;

import app.dispatch2.ScreenInfo;

import java.util.List;

import androidx.core.math.MathUtils;
import value.Keyframe;
import value.ValueCallback;

public final class ColorKeyframeAnimation extends KeyframeAnimation {
    public ColorKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object interpolateValue(Keyframe keyframe, float keyframeProgress) {
        return this.interpolateColor(keyframe, keyframeProgress);
    }

    /**
     * Throws IllegalStateException when either end value is missing. A callback returning null
     * falls through to the default blend.
     */
    public final int interpolateColor(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            ValueCallback<Integer> valueCallback = this.valueCallback;
            Object startValue = keyframe.startValue;
            if (valueCallback != null) {
                Integer value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, (Integer) startValue, keyframe.endValue, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.progress);
                if (value != null) {
                    return value;
                }
            }

            // Progress is clamped to [0, 1] first, so an interpolator that overshoots, e.g. to
            // 1.2, blends as 1.
            return ScreenInfo.blendColors(MathUtils.clamp(keyframeProgress, 0.0F, 1.0F), (Integer) startValue, keyframe.endValue.intValue());
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
