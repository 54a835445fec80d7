/*
 * Computes a value of type A for a normalized progress from a list of keyframes holding K values.
 * setProgress clamps progress to the span the keyframes cover. It then asks the KeyframeList
 * strategy whether the active keyframe or its output changed, and if so notifies the
 * UpdateListeners. getValue maps progress to a fraction within the current keyframe, applies that
 * keyframe's interpolators and hands the result to the subclass's interpolateValue or
 * getSplitValue. It reuses the last result when nothing changed and no ValueCallback is set. The
 * constructor picks one of three KeyframeList implementations by list size, and that object holds
 * the current-keyframe and cache state.
 */
package animation.keyframe;

import android.animation.TimeInterpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import value.Keyframe;
import value.ValueCallback;

public abstract class BaseKeyframeAnimation<K, A> {
    public final KeyframeList<K> keyframes;
    /**
     * Raw list; notifyListeners casts every element to UpdateListener, so only listeners may be
     * added.
     */
    public final ArrayList listeners = new ArrayList(1);
    /**
     * When true, getLinearCurrentKeyframeProgress returns 0 whatever the progress, so each
     * keyframe is evaluated at a linear fraction of 0.
     */
    public boolean ignoreProgress = false;
    /**
     * Overall progress as last accepted by setProgress, after clamping to the keyframes' span.
     */
    public float progress = 0.0f;
    @Nullable
    public ValueCallback<A> valueCallback;
    /**
     * Result of the last full computation in getValue, returned again while the KeyframeList
     * reports the same keyframe and linear progress.
     */
    @Nullable
    public A cachedValue = null;
    /**
     * -1 marks a value not read yet; setProgress fills it from the KeyframeList on first use and
     * keeps it from then on.
     */
    public float startProgress = -1.0f;
    /**
     * Same rule as startProgress, filled on the first getEndProgress call.
     */
    public float endProgress = -1.0f;

    /**
     * Strategy that tracks the active keyframe and keeps its own cache state, so one instance
     * serves one animation.
     */
    public interface KeyframeList<T> {
        Keyframe<T> getCurrentKeyframe();

        @FloatRange(
                from = 0.0D,
                to = 1.0D
        )
        float getEndProgress();

        @FloatRange(
                from = 0.0D,
                to = 1.0D
        )
        float getStartProgress();

        /**
         * Returns true when progress matches what the previous call recorded (for the same
         * keyframe); on a miss it records the new value, so each call changes what the next call
         * sees.
         */
        boolean isCachedProgress(float progress);

        boolean isEmpty();

        /**
         * Moves to the keyframe covering progress and returns whether listeners should be
         * notified.
         */
        boolean updateKeyframe(float progress);
    }

    public interface UpdateListener {
        void onValueChanged();
    }

    /**
     * Chooses by size: an empty list has no current keyframe, one keyframe needs no search, and
     * two or more enable a lookup by progress.
     */
    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframeList) {
        if (keyframeList.isEmpty()) {
            this.keyframes = new BaseKeyframeAnimation.EmptyKeyframeList<>();
        } else if (keyframeList.size() == 1) {
            this.keyframes = new BaseKeyframeAnimation.SingleKeyframeList<>(keyframeList);
        } else {
            this.keyframes = new BaseKeyframeAnimation.MultiKeyframeList<>(keyframeList);
        }

    }

    public final void addUpdateListener(BaseKeyframeAnimation.UpdateListener listener) {
        this.listeners.add(listener);
    }

    public final Keyframe<K> getCurrentKeyframe() {
        Keyframe<K> keyframe = this.keyframes.getCurrentKeyframe();
        com.airbnb.lottie.c_2.a();
        return keyframe;
    }

    /**
     * Fraction of the way through the current keyframe, before easing. Example: progress 0.3 in a
     * keyframe spanning 0.2 to 0.6 gives (0.3 - 0.2) / (0.6 - 0.2) = 0.25. A static keyframe gives
     * 0.
     */
    public final float getLinearCurrentKeyframeProgress() {
        if (this.ignoreProgress) {
            return 0.0F;
        } else {
            Keyframe<K> keyframe = this.getCurrentKeyframe();
            if (keyframe.isStatic()) {
                return 0.0F;
            } else {
                float currentProgress = this.progress;
                float start = keyframe.getStartProgress();
                float end = keyframe.getEndProgress();
                return (currentProgress - start) / (end - start);
            }
        }
    }

    /**
     * Runs the linear fraction through the keyframe's main interpolator; a null or static keyframe
     * gives 0.
     */
    public final float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = this.getCurrentKeyframe();
        if (keyframe != null && !keyframe.isStatic()) {
            return keyframe.interpolator.getInterpolation(this.getLinearCurrentKeyframeProgress());
        } else {
            return 0.0F;
        }
    }

    /**
     * Works on the linear fraction, choosing split x/y evaluation or the single eased fraction,
     * and stores whatever it computes in cachedValue.
     */
    public A getValue() {
        float linearProgress = this.getLinearCurrentKeyframeProgress();
        // The callback test comes first, so with a callback set isCachedProgress is not called and
        // its recorded state is left alone. Example with one keyframe: linear 0.5 misses on the
        // first call and is recorded; a second call at 0.5 hits and returns cachedValue.
        if (this.valueCallback == null && this.keyframes.isCachedProgress(linearProgress)) {
            return this.cachedValue;
        } else {
            Keyframe<K> keyframe = this.getCurrentKeyframe();
            TimeInterpolator xInterpolator = keyframe.xInterpolator;
            TimeInterpolator yInterpolator;
            A value;
            // Split mode needs both the x and y interpolators; each gets the same linear fraction,
            // which is also passed on unchanged.
            if (xInterpolator != null && (yInterpolator = keyframe.yInterpolator) != null) {
                value = this.getSplitValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
            } else {
                // Otherwise only the main interpolator is applied, through
                // getInterpolatedCurrentKeyframeProgress.
                value = this.interpolateValue(keyframe, this.getInterpolatedCurrentKeyframeProgress());
            }

            this.cachedValue = value;
            return value;
        }
    }

    /**
     * Default for subclasses that do not override it: a keyframe with both x and y interpolators
     * makes getValue throw here.
     */
    public A getSplitValue(Keyframe<K> keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public abstract A interpolateValue(Keyframe<K> keyframe, float keyframeProgress);

    public void notifyListeners() {
        for(int i = 0; i < this.listeners.size(); ++i) {
            ((BaseKeyframeAnimation.UpdateListener)this.listeners.get(i)).onValueChanged();
        }

    }

    /**
     * Clamps the request into [startProgress, getEndProgress()] and acts only when the clamped
     * value differs from the stored one. Example: keyframes spanning 0.1 to 0.9 turn 0.95 into 0.9
     * and 0.05 into 0.1.
     */
    public void setProgress(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float newProgress) {
        // An empty keyframe list leaves progress unchanged and notifies no one.
        if (!this.keyframes.isEmpty()) {
            if (this.startProgress == -1.0F) {
                this.startProgress = this.keyframes.getStartProgress();
            }

            if (newProgress < this.startProgress) {
                if (this.startProgress == -1.0F) {
                    this.startProgress = this.keyframes.getStartProgress();
                }

                newProgress = this.startProgress;
            } else if (newProgress > this.getEndProgress()) {
                newProgress = this.getEndProgress();
            }

            // Listeners fire only when progress moved and the KeyframeList reports that the move
            // matters, which excludes moving inside a static keyframe.
            if (newProgress != this.progress) {
                this.progress = newProgress;
                if (this.keyframes.updateKeyframe(newProgress)) {
                    this.notifyListeners();
                }
            }

        }
    }

    /**
     * Read once from the KeyframeList and cached; later calls return the stored value.
     */
    @FloatRange(
            from = 0.0D,
            to = 1.0D
    )
    public float getEndProgress() {
        if (this.endProgress == -1.0F) {
            this.endProgress = this.keyframes.getEndProgress();
        }

        return this.endProgress;
    }

    public final void setValueCallback(@Nullable ValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * Used for an empty keyframe list. getCurrentKeyframe and isCachedProgress throw, so getValue
     * fails on it, while setProgress returns before touching it.
     */
    public static final class EmptyKeyframeList<T> implements BaseKeyframeAnimation.KeyframeList<T> {
        @Override
        public final boolean isCachedProgress(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final boolean updateKeyframe(float progress) {
            return false;
        }

        @Override
        public final float getEndProgress() {
            return 1.0F;
        }

        @Override
        public final float getStartProgress() {
            return 0.0F;
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }
    }

    /**
     * One keyframe is always current, so no search is needed.
     */
    public static final class SingleKeyframeList<T> implements BaseKeyframeAnimation.KeyframeList<T> {
        @NonNull
        public final Keyframe<T> keyframe;
        public float cachedProgress = -1.0F;

        public SingleKeyframeList(List<? extends Keyframe<T>> keyframes) {
            this.keyframe = keyframes.get(0);
        }

        /**
         * Records only progress, since the keyframe never changes.
         */
        @Override
        public final boolean isCachedProgress(float progress) {
            if (this.cachedProgress == progress) {
                return true;
            } else {
                this.cachedProgress = progress;
                return false;
            }
        }

        /**
         * Every progress change is reported unless the only keyframe is static.
         */
        @Override
        public final boolean updateKeyframe(float progress) {
            return !this.keyframe.isStatic();
        }

        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            return this.keyframe;
        }

        @Override
        public final float getEndProgress() {
            return this.keyframe.getEndProgress();
        }

        @Override
        public final float getStartProgress() {
            return this.keyframe.getStartProgress();
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }
    }

    /**
     * Keeps the keyframe containing the current progress and searches only when progress leaves
     * it.
     */
    public static final class MultiKeyframeList<T> implements BaseKeyframeAnimation.KeyframeList<T> {
        public final List<? extends Keyframe<T>> keyframes;
        @NonNull
        public Keyframe<T> currentKeyframe;
        public Keyframe<T> cachedKeyframe = null;
        public float cachedProgress = -1.0F;

        /**
         * Starts at the keyframe for progress 0; currentKeyframe is still null while this search
         * runs.
         */
        public MultiKeyframeList(List<? extends Keyframe<T>> keyframes) {
            this.keyframes = keyframes;
            this.currentKeyframe = this.findKeyframe(0.0F);
        }

        /**
         * A hit needs the same keyframe object and the same progress, since one linear fraction
         * gives different values in different keyframes.
         */
        @Override
        public final boolean isCachedProgress(float progress) {
            if (this.cachedKeyframe == this.currentKeyframe && this.cachedProgress == progress) {
                return true;
            } else {
                this.cachedKeyframe = this.currentKeyframe;
                this.cachedProgress = progress;
                return false;
            }
        }

        @Override
        public final boolean updateKeyframe(float progress) {
            boolean inRange;
            // Ranges are half-open [start, end), so progress equal to a keyframe's end leaves it.
            if (progress >= this.currentKeyframe.getStartProgress() && progress < this.currentKeyframe.getEndProgress()) {
                inRange = true;
            } else {
                inRange = false;
            }

            if (inRange) {
                // Staying inside the keyframe is reported only if it is not static.
                return !this.currentKeyframe.isStatic();
            } else {
                // Any keyframe change reports true, even when the new keyframe is static.
                this.currentKeyframe = this.findKeyframe(progress);
                return true;
            }
        }

        @Override
        @NonNull
        public final Keyframe<T> getCurrentKeyframe() {
            return this.currentKeyframe;
        }

        @Override
        public final float getStartProgress() {
            return this.keyframes.get(0).getStartProgress();
        }

        @Override
        public final float getEndProgress() {
            return this.keyframes.get(this.keyframes.size() - 1).getEndProgress();
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        /**
         * Checks the last keyframe first, so progress at or past its start maps there. Then it
         * scans the middle keyframes from the back, skipping the current one, and otherwise falls
         * back to the first. Example with spans [0, 0.4), [0.4, 0.7), [0.7, 1]: 0.8 gives the
         * last, 0.5 the middle, 0.1 the first.
         */
        public final Keyframe<T> findKeyframe(float progress) {
            Keyframe<T> keyframe = this.keyframes.get(this.keyframes.size() - 1);
            if (progress >= keyframe.getStartProgress()) {
                return keyframe;
            } else {
                for(int i = this.keyframes.size() - 2; i >= 1; --i) {
                    keyframe = this.keyframes.get(i);
                    if (this.currentKeyframe != keyframe && progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                        return keyframe;
                    }
                }

                // Also taken for progress before the first keyframe's start or in a gap between
                // keyframes.
                return this.keyframes.get(0);
            }
        }
    }
}
