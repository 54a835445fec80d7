/*
 * Builds an android Path once, at construction, from an ordered list of points.
 */
package animation.keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * A closed path through a shape's vertices, in their order.
 */
public final class ShapeCurve {
    public final Path path = new Path();

    public ShapeCurve(List<PointF> vertices) {
        for (int i = 0; i < vertices.size(); i++) {
            PointF vertex = vertices.get(i);
            // The first vertex starts the path, and each later vertex adds a straight segment to
            // it.
            if (i == 0) {
                this.path.moveTo(vertex.x, vertex.y);
            } else {
                this.path.lineTo(vertex.x, vertex.y);
            }
        }
        // Vertices (0,0), (10,0) and (0,10) give a move, two lines and a close back to (0,0), a
        // triangle; an empty list leaves the path empty and unclosed.
        if (!vertices.isEmpty()) {
            this.path.close();
        }
    }
}
