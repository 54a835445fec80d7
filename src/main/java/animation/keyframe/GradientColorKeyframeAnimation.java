/*
 * Animates a multi-stop gradient, blending each stop's position and color between a keyframe's
 * start and end gradients. Results go into one GradientColor allocated in the constructor, so
 * every call returns the same object with overwritten contents.
 */
package animation.keyframe;

import androidx.appcompat.widget.y_2;

import content.GradientColor;
import app.dispatch2.ScreenInfo;

import java.util.List;

import value.Keyframe;

public final class GradientColorKeyframeAnimation extends KeyframeAnimation {
    /**
     * Output buffer sized from the first keyframe's start gradient; a caller that keeps a result
     * must copy it before the next evaluation.
     */
    public final GradientColor colorGradient;

    public GradientColorKeyframeAnimation(List keyframes) {
        super(keyframes);
        // Size stays 0 when the first keyframe has no start value.
        int size = 0;
        GradientColor startValue = (GradientColor) ((Keyframe) keyframes.get(0)).startValue;
        if (startValue != null) {
            size = startValue.colors.length;
        }

        this.colorGradient = new GradientColor(new float[size], new int[size]);
    }

    @Override
    public final Object interpolateValue(Keyframe keyframe, float keyframeProgress) {
        GradientColor start = (GradientColor) keyframe.startValue;
        GradientColor end = (GradientColor) keyframe.endValue;
        GradientColor gradient = this.colorGradient;
        int[] startColors = start.colors;
        int[] endColors = end.colors;
        // Start and end must have the same number of colors; otherwise the exception reports both
        // counts.
        if (startColors.length != endColors.length) {
            throw new IllegalArgumentException(y_2.i(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                    .append(startColors.length).append(" vs "), endColors.length, ")"));
        }
        for (int i = 0; i < startColors.length; i++) {
            float startPosition = start.positions[i];
            float endPosition = end.positions[i];
            float position = androidx.appcompat.graphics.drawable.a_2.a(endPosition, startPosition, keyframeProgress, startPosition);
            gradient.positions[i] = position;
            // Unlike ColorKeyframeAnimation, progress reaches blendColors unclamped, and no
            // ValueCallback is consulted.
            int color = ScreenInfo.blendColors(keyframeProgress, startColors[i], endColors[i]);
            gradient.colors[i] = color;
        }
        return gradient;
    }
}
