// Stand-in for com.app.hubert.guide.core.Controller (NewbieGuide 2.x, in the shrunk form the app calls it: b the
// listener, c the label, d always-show, e the pages, f the page shown, h the parent view, i the preferences, b() shows
// the current page): not served by the registries here.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

import guide.GuideBuilder;
import guide.listener.GuideListener;
import guidestep.GuideStep;

/** Shows a guide's pages one after the other over the activity's content, and counts how often it was shown. */
public class Controller {
    public final Activity a;
    public final GuideListener b;
    public final String c;
    public final boolean d;
    public final List<GuidePage> e = new ArrayList<>();
    public int f;
    public final FrameLayout h;
    public final SharedPreferences i;
    private GuideLayout current;

    public Controller(GuideBuilder builder) {
        a = builder.activity;
        b = builder.listener;
        c = builder.label;
        d = builder.forceShow;
        for (Object page : builder.pages) {
            e.add(toPage(page));
        }
        h = a.findViewById(android.R.id.content);
        // Nothing in this class reads d or i after they are set here, so the guide appears every
        // time it is shown; NewbieGuide's Controller.show() first reads the stored show count
        // under the label and skips the guide once that count is reached, unless always-show is
        // set.
        i = a.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    /** showGuidePage: shows page f. */
    public void b() {
        GuidePage page = e.get(f);
        current = new GuideLayout(a, page, this);
        h.addView(current, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (page.enterAnimation != null) {
            current.startAnimation(page.enterAnimation);
        }
    }

    /** Ends the guide: removes the page shown and tells the listener. */
    public void complete() {
        if (current != null && current.getParent() != null) {
            h.removeView(current);
        }
        current = null;
        if (b != null) {
            b.onGuideDismissed();
        }
    }

    void onPageDismissed(GuideLayout layout) {
        if (layout != current) {
            return;
        }
        current = null;
        if (layout.b.onDismissed != null) {
            layout.b.onDismissed.run();
        } else if (f < e.size() - 1) {
            f++;
            b();
        } else if (b != null) {
            b.onGuideDismissed();
        }
    }

    /** The app's page types (guidestep.GuideStep, page.GuidePage) as a guide page. */
    private static GuidePage toPage(Object source) {
        GuidePage result = new GuidePage();
        if (source instanceof GuideStep) {
            GuideStep step = (GuideStep) source;
            for (GuideStep.Highlight h : step.highlights) {
                result.highLights.add(highLight(h));
            }
            result.everywhereCancelable = step.dismissOnTouch;
            result.layoutResId = step.layoutId;
            result.clickToDismissIds = step.clickIds;
            result.enterAnimation = step.enterAnimation;
            result.g = step.exitAnimation;
            if (step.onLayoutListener != null) {
                result.onDismissed = step.onLayoutListener::onComplete;
            }
        } else if (source instanceof page.GuidePage) {
            page.GuidePage p = (page.GuidePage) source;
            for (GuideStep.Highlight h : p.highlights) {
                result.highLights.add(highLight(h));
            }
            result.everywhereCancelable = p.cancelable;
            result.layoutResId = p.layoutResId;
            result.clickToDismissIds = p.clickViewIds;
        }
        return result;
    }

    private static GuidePage.HighLight highLight(GuideStep.Highlight h) {
        return new GuidePage.HighLight(h.view, h.shape, h.round, h.padding, h.hint == null ? 0 : h.hint.layoutRes,
                h.hint == null ? 0 : h.hint.offsetX);
    }
}
