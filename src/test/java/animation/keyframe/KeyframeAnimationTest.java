package animation.keyframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.animation.TimeInterpolator;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import value.Keyframe;
import value.ValueCallback;

/** How keyframe animations turn progress into values. Keyframes without a composition span 0..1. */
@RunWith(RobolectricTestRunner.class)
public class KeyframeAnimationTest {

    private static final TimeInterpolator LINEAR = t -> t;

    private static IntegerKeyframeAnimation animation(Keyframe<Integer> keyframe) {
        return new IntegerKeyframeAnimation(Collections.singletonList(keyframe));
    }

    private static Keyframe<Integer> keyframe(int start, int end, TimeInterpolator interpolator) {
        return new Keyframe<>(null, start, end, interpolator, null, null, 0f, null);
    }

    @Test
    public void integerBlendTruncatesTowardZero() {
        IntegerKeyframeAnimation up = animation(keyframe(10, 20, LINEAR));
        up.setProgress(0.55f);
        assertEquals(15, up.getValue());
        IntegerKeyframeAnimation down = animation(keyframe(0, -10, LINEAR));
        down.setProgress(0.55f);
        assertEquals(-5, down.getValue());
    }

    @Test
    public void theKeyframeInterpolatorShapesTheProgress() {
        IntegerKeyframeAnimation eased = animation(keyframe(0, 100, t -> t * t));
        eased.setProgress(0.5f);
        assertEquals(25, eased.getValue());
    }

    @Test
    public void aStaticKeyframeHoldsItsStartValue() {
        IntegerKeyframeAnimation held = animation(keyframe(7, 99, null));
        held.setProgress(0.8f);
        assertEquals(7, held.getValue());
    }

    @Test
    public void aMissingYInterpolatorFallsBackToTheSharedOne() {
        Keyframe<Integer> keyframe = new Keyframe<>(null, 0, 10, LINEAR, LINEAR, null, 0f, null);
        IntegerKeyframeAnimation split = animation(keyframe);
        split.setProgress(0.5f);
        assertEquals(5, split.getValue());
    }

    @Test
    public void aValueCallbackReplacesTheBlendUnlessItAnswersNull() {
        IntegerKeyframeAnimation animation = animation(keyframe(0, 10, LINEAR));
        animation.setProgress(0.5f);
        animation.setValueCallback((ValueCallback) (startFrame, endFrame, start, end, p, linear, overall) -> 42);
        assertEquals(42, animation.getValue());
        animation.setValueCallback((ValueCallback) (startFrame, endFrame, start, end, p, linear, overall) -> null);
        assertEquals(5, animation.getValue());
    }

    @Test
    public void theSameProgressIsServedFromTheCache() {
        AtomicInteger calls = new AtomicInteger();
        IntegerKeyframeAnimation animation = animation(keyframe(0, 10, t -> {
            calls.incrementAndGet();
            return t;
        }));
        animation.setProgress(0.5f);
        animation.getValue();
        animation.getValue();
        assertEquals(1, calls.get());
    }

    @Test
    public void listenersHearOnlyChangesOfAnAnimatedKeyframe() {
        AtomicInteger animatedCalls = new AtomicInteger();
        IntegerKeyframeAnimation animated = animation(keyframe(0, 10, LINEAR));
        animated.addUpdateListener(animatedCalls::incrementAndGet);
        animated.setProgress(0.3f);
        animated.setProgress(0.3f);
        assertEquals(1, animatedCalls.get());

        AtomicInteger staticCalls = new AtomicInteger();
        IntegerKeyframeAnimation held = animation(keyframe(0, 10, null));
        held.addUpdateListener(staticCalls::incrementAndGet);
        held.setProgress(0.3f);
        assertEquals(0, staticCalls.get());
    }

    @Test
    public void blurCallbackScalesPercentToAlphaAndKeepsNull() {
        ValueCallback<Float> percent = (startFrame, endFrame, start, end, p, linear, overall) -> 100f;
        assertEquals(255f, new BlurCallback(percent).getValue(0f, 1f, 0f, 0f, 0f, 0f, 0f), 0.01f);
        ValueCallback<Float> none = (startFrame, endFrame, start, end, p, linear, overall) -> null;
        assertNull(new BlurCallback(none).getValue(0f, 1f, 0f, 0f, 0f, 0f, 0f));
    }
}
