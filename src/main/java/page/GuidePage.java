/*
 * Collects one guide page's settings. addHighlight appends one GuideStep.Highlight per call, in
 * call order, while layoutResId, clickViewIds and cancelable are plain fields set directly.
 */
package page;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import guidestep.GuideHint;
import guidestep.GuideStep;

/**
 * One page of a guide: the views it highlights, the layout laid over them and the ids that close
 * it; a page that is not cancelable ignores touches elsewhere.
 */
public final class GuidePage {
    public final List<GuideStep.Highlight> highlights = new ArrayList<>();
    public boolean cancelable = true;
    @LayoutRes
    public int layoutResId;
    /**
     * Stays null until assigned, while cancelable starts out true.
     */
    public int[] clickViewIds;

    /** Highlights view with the given shape, corner radius and padding, and an optional hint. */
    public void addHighlight(View view, int shape, int round, int padding, @Nullable GuideHint hint) {
        this.highlights.add(new GuideStep.Highlight(view, shape, round, padding, hint));
    }
}
