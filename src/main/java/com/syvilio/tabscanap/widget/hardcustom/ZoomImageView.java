/*
 * Keeps one Matrix as the image transform and hands every touch to two detectors. The scale
 * detector multiplies the matrix around the pinch focus; the gesture detector moves it on scroll
 * and reports confirmed single taps. scale tracks the total zoom, so the pinch can be clamped to
 * 1..MAX_SCALE and panning can be allowed only when zoomed in. setBitMap resets both the matrix
 * and scale.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user zooms with two fingers (1x to 4x) and moves with one; a single tap goes to
 * the zoomCallback.
 */
public class ZoomImageView extends AppCompatImageView {
    public static final float MAX_SCALE = 4f;

    public ZoomCallback zoomCallback;
    public float scale = 1f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the MATRIX scale type the ImageView draws with the matrix given to setImageMatrix
        // instead of fitting the image itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the new total rather than the step: at scale 3.5 a pinch factor of 1.5
                // would give 5.25, so target becomes 4 and the factor applied is 4/3.5, about
                // 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // onScroll's distances are the previous position minus the current one, so
                    // negating them moves the image with the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (zoomCallback != null) {
                    zoomCallback.onSingleTap();
                }
                return true;
            }
        });
    }

    /**
     * Shows the bitmap at its original size, any zoom undone.
     */
    public void setBitMap(Bitmap bitmap) {
        scale = 1f;
        matrix.reset();
        setImageMatrix(matrix);
        setImageBitmap(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Both detectors see every event, and returning true keeps the whole gesture coming to
        // this view.
        return true;
    }

    public interface ZoomCallback {
        default void onSingleTap() {
        }
    }
}
