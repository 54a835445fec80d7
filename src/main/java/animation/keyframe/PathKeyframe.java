/*
 * A keyframe over two points that also builds an android Path between them. It copies timing and
 * interpolators from another keyframe and reads that keyframe's control points.
 */
package animation.keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import value.Keyframe;

public final class PathKeyframe extends Keyframe<PointF> {
    /**
     * Source of pathCp1 and pathCp2, which createPath reads from here rather than from this
     * keyframe.
     */
    public final Keyframe<PointF> originalKeyframe;
    @Nullable
    public Path path;

    public PathKeyframe(com.airbnb.lottie.h_2 composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.originalKeyframe = keyframe;
        this.createPath();
    }

    /**
     * Leaves path null when either point is missing or the two points are equal.
     */
    public final void createPath() {
        boolean equalPoints;
        if (this.endValue != null && this.startValue != null && this.startValue.equals(this.endValue.x, this.endValue.y)) {
            equalPoints = true;
        } else {
            equalPoints = false;
        }

        if (this.startValue != null && this.endValue != null && !equalPoints) {
            PointF start = this.startValue;
            PointF end = this.endValue;
            PointF cp1 = this.originalKeyframe.pathCp1;
            PointF cp2 = this.originalKeyframe.pathCp2;
            Path newPath = new Path();
            newPath.moveTo(start.x, start.y);
            // Control points are offsets from the start and end points. Start (0,0), end (10,0),
            // cp1 (3,5) and cp2 (-3,5) give a cubic with controls (3,5) and (7,5). A straight line
            // is used when either point is missing or both have zero length.
            if (cp1 != null && cp2 != null && (cp1.length() != 0.0F || cp2.length() != 0.0F)) {
                newPath.cubicTo(start.x + cp1.x, start.y + cp1.y, end.x + cp2.x, end.y + cp2.y, end.x, end.y);
            } else {
                newPath.lineTo(end.x, end.y);
            }
            this.path = newPath;
        }

    }
}
