/*
 * Mutable description of one guide page. addHighlight appends highlights in call order, the other
 * fields are set directly, and only dismissOnTouch has a default. Nothing here shows or animates
 * the page; it only carries the settings.
 */
package guidestep;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.guide.GuideCompleteListener;

/**
 * One page of a guide: the views it highlights, the layout laid over them, the ids that close it
 * and its animations.
 */
public final class GuideStep {
    /**
     * Kept in the order of the addHighlight calls, and the same view may be added more than once.
     */
    public final List<Highlight> highlights = new ArrayList<>();
    /** Whether a touch anywhere closes the page. */
    public boolean dismissOnTouch = true;
    @LayoutRes
    public int layoutId;
    /**
     * Null until it is assigned.
     */
    public int[] clickIds;
    public GuideCompleteListener onLayoutListener;
    public Animation enterAnimation;
    public Animation exitAnimation;

    /** Highlights view with the given shape, corner radius and padding, and an optional hint. */
    public void addHighlight(View view, int shape, int round, int padding, @Nullable GuideHint hint) {
        this.highlights.add(new Highlight(view, shape, round, padding, hint));
    }

    /**
     * One highlighted view with its shape code, corner radius and padding as given; hint is null
     * when there is no hint.
     */
    public static final class Highlight {
        public final View view;
        public final int shape;
        public final int round;
        public final int padding;
        @Nullable
        public final GuideHint hint;

        public Highlight(View view, int shape, int round, int padding, @Nullable GuideHint hint) {
            this.view = view;
            this.shape = shape;
            this.round = round;
            this.padding = padding;
            this.hint = hint;
        }
    }
}
