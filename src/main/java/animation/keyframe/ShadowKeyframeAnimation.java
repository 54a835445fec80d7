/*
 * Keeps a drop shadow in sync with five animations built from ShadowProperties. The constructor
 * registers itself as listener on each and adds each to the layer. Any change sets a dirty flag
 * and is forwarded to the outer listener. applyTo then recomputes offset, color and blur only when
 * dirty and passes them to setShadowLayer.
 */
package animation.keyframe;

import android.graphics.Color;

import androidx.annotation.Nullable;

import effects.ShadowProperties;
import graphics.CanvasWrapper;
import layer.BaseLayer;
import value.ValueCallback;

public final class ShadowKeyframeAnimation implements BaseKeyframeAnimation.UpdateListener {
    public final BaseKeyframeAnimation.UpdateListener listener;
    public final FloatKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation blurAnimation;
    public final FloatKeyframeAnimation angleAnimation;
    public final FloatKeyframeAnimation distanceAnimation;
    public final KeyframeAnimation colorAnimation;
    /**
     * Starts true, so the first applyTo always sets the shadow.
     */
    public boolean dirty = true;

    public ShadowKeyframeAnimation(BaseKeyframeAnimation.UpdateListener listener, BaseLayer layer, ShadowProperties shadowProperties) {
        this.listener = listener;
        this.colorAnimation = (KeyframeAnimation) shadowProperties.color.createAnimation();
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
        this.opacityAnimation = shadowProperties.opacity.createAnimation();
        this.opacityAnimation.addUpdateListener(this);
        layer.addAnimation(this.opacityAnimation);
        this.angleAnimation = shadowProperties.angle.createAnimation();
        this.angleAnimation.addUpdateListener(this);
        layer.addAnimation(this.angleAnimation);
        this.distanceAnimation = shadowProperties.distance.createAnimation();
        this.distanceAnimation.addUpdateListener(this);
        layer.addAnimation(this.distanceAnimation);
        this.blurAnimation = shadowProperties.blur.createAnimation();
        this.blurAnimation.addUpdateListener(this);
        layer.addAnimation(this.blurAnimation);
    }

    @Override
    public final void onValueChanged() {
        // Set before forwarding, so an applyTo triggered from within the listener call recomputes.
        this.dirty = true;
        this.listener.onValueChanged();
    }

    public final void applyTo(CanvasWrapper paint) {
        if (this.dirty) {
            // Cleared before reading values, so repeated calls with no change do no work.
            this.dirty = false;
            // angle in degrees converted to radians
            double angle = ((Float) this.angleAnimation.getValue()).floatValue() * 0.017453292519943295;
            float distance = (Float) this.distanceAnimation.getValue();
            // Angle 0 gives dx 0 and dy = -distance, since cos(angle + pi) is -cos(angle). Angle
            // 90 degrees gives dx = distance and dy about 0.
            float dx = (float) Math.sin(angle) * distance;
            float dy = (float) Math.cos(angle + 3.141592653589793) * distance;
            int color = (Integer) this.colorAnimation.getValue();
            // The rounded opacity value becomes the alpha; the color animation's own alpha is
            // dropped.
            int argb = Color.argb(Math.round(((Float) this.opacityAnimation.getValue()).floatValue()), Color.red(color), Color.green(color), Color.blue(color));
            paint.setShadowLayer(((Float) this.blurAnimation.getValue()).floatValue(), dx, dy, argb);
        }
    }

    /**
     * A null callback clears the override; any other callback is wrapped in OpacityCallback before
     * being set.
     */
    public final void setOpacityCallback(@Nullable ValueCallback<Float> callback) {
        if (callback == null) {
            this.opacityAnimation.setValueCallback(null);
        } else {
            this.opacityAnimation.setValueCallback(new OpacityCallback(callback));
        }
    }
}
