/*
 * Produces int values for keyframes. A ValueCallback takes precedence, and the unboxed start and
 * end are cached on the keyframe itself.
 */
package animation.keyframe;

import java.util.List;

import value.Keyframe;
import value.ValueCallback;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {
    public IntegerKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object interpolateValue(Keyframe keyframe, float keyframeProgress) {
        return this.interpolateInt(keyframe, keyframeProgress);
    }

    /**
     * Throws IllegalStateException when either end value is missing. A callback returning null
     * falls back to the computed value.
     */
    public final int interpolateInt(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            ValueCallback<Integer> valueCallback = this.valueCallback;
            Object startValue = keyframe.startValue;
            if (valueCallback != null) {
                Integer value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, (Integer) startValue, keyframe.endValue, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.progress);
                if (value != null) {
                    return value;
                }
            }

            // cache the unboxed start and end values on the keyframe
            if (keyframe.startValueInt == 784923401) {
                // Written only while the field still holds the marker value, so unboxing happens
                // once per keyframe.
                keyframe.startValueInt = (Integer) startValue;
            }
            int startValueInt = keyframe.startValueInt;
            if (keyframe.endValueInt == 784923401) {
                keyframe.endValueInt = keyframe.endValue.intValue();
            }
            int endValueInt = keyframe.endValueInt;
            // The cast truncates toward zero. Start 10, end 20 and progress 0.25 give 12.5,
            // returned as 12; start 0 and end -10 give -2.5, returned as -2.
            return (int) (keyframeProgress * (endValueInt - startValueInt) + startValueInt);
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
