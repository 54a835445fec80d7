/*
 * Animation keyframe data: a value pair, its easing and a frame span, plus progress bounds
 * relative to the composition. getStartProgress and getEndProgress compute their results lazily
 * and cache them in private fields. getEndProgress builds on getStartProgress. endValue and
 * endFrame are not final, so they can be filled in after construction.
 */
package value;

import android.animation.TimeInterpolator;
import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * One span of an animation: values from startValue to endValue between startFrame and endFrame,
 * eased by interpolator (or by xInterpolator and yInterpolator per dimension). A keyframe with no
 * interpolator is static and holds startValue.
 */
public class Keyframe<T> {
    @Nullable
    public final com.airbnb.lottie.h_2 composition;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public final TimeInterpolator interpolator;
    @Nullable
    public final TimeInterpolator xInterpolator;
    @Nullable
    public final TimeInterpolator yInterpolator;
    public final float startFrame;
    @Nullable
    public Float endFrame;
    /** Unboxed start and end values, read from the boxed ones on first use. */
    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /** Path control points, as offsets from the start and end values. */
    @Nullable
    public PointF pathCp1 = null;
    /**
     * Both control points start as null and are set separately from the constructor.
     */
    @Nullable
    public PointF pathCp2 = null;
    /**
     * Float.MIN_VALUE marks a progress that is not yet computed. Once set, the cached value is
     * returned on every later call, so changing endFrame afterwards no longer affects it.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    public Keyframe(@Nullable com.airbnb.lottie.h_2 composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable TimeInterpolator interpolator, @Nullable TimeInterpolator xInterpolator,
                    @Nullable TimeInterpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** Start of this keyframe as a fraction of the composition's frames; 0 without a composition. */
    public float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Offset from the composition's start frame divided by its duration. For example,
            // start frame 0, 100 duration frames and startFrame 25 give 0.25.
            this.startProgress = (this.startFrame - this.composition.getStartFrame()) / this.composition.getDurationFrames();
        }
        return this.startProgress;
    }

    /** End of this keyframe as a fraction; 1 without a composition or an end frame. */
    public float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            // Without an end frame, the keyframe runs to the end of the composition.
            if (this.endFrame == null) {
                this.endProgress = 1.0F;
            } else {
                // Continuing the example, endFrame 50 adds (50 - 25) / 100 = 0.25, so the end
                // progress is 0.5.
                float durationProgress = (this.endFrame - this.startFrame) / this.composition.getDurationFrames();
                this.endProgress = this.getStartProgress() + durationProgress;
            }
        }
        return this.endProgress;
    }

    public boolean isStatic() {
        // Any one of the three interpolators makes the keyframe animated.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }
}
