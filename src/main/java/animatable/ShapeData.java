/*
 * Keeps the caller's vertex list as given, without copying it.
 */
package animatable;

import android.graphics.PointF;

import java.util.List;

/**
 * The vertices of a shape, in drawing order.
 */
public final class ShapeData {
    public final List<PointF> vertices;

    public ShapeData(List<PointF> vertices) {
        this.vertices = vertices;
    }
}
