/*
 * Holds either three raw values, or per keyframe a curve built from the shape's vertices plus an
 * alpha animation. The Object-typed fields change meaning with the constructor used.
 */
package animation.keyframe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import animatable.FloatData;
import animatable.ShapeData;
import content.KeyframeData;

public final class ShapeKeyframeData {
    public final Object shapeCurves;
    public final Serializable alphaValues;
    public final Object labelOrValue;

    /**
     * Stores the byte array, label and value as given.
     */
    public ShapeKeyframeData(String label, String value, byte[] curveRanges) {
        this.shapeCurves = curveRanges;
        this.alphaValues = label;
        this.labelOrValue = value;
    }

    public ShapeKeyframeData(List keyframes) {
        this.labelOrValue = keyframes;
        this.shapeCurves = new ArrayList(keyframes.size());
        this.alphaValues = new ArrayList(keyframes.size());
        // Index i in both lists matches keyframe i, and labelOrValue holds the input list itself.
        for(int value = 0; value < keyframes.size(); ++value) {
            ShapeData shape = ((KeyframeData)keyframes.get(value)).shape;
            ((List)this.shapeCurves).add(new ShapeCurve((List) shape.vertices));
            FloatData alpha = ((KeyframeData)keyframes.get(value)).alpha;
            ((List)this.alphaValues).add(alpha.createAnimation());
        }
    }
}
