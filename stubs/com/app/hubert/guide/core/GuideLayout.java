// Stand-in for com.app.hubert.guide.core.GuideLayout (NewbieGuide 2.x, in the shrunk form the app calls it: b is the
// page, a() dismisses it): not served by the registries here.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import guide.ExitClickListener;

/** The overlay of one page: dims the screen except the highlighted views and shows the page's layout. */
public class GuideLayout extends FrameLayout {
    private static final int BACKGROUND = 0xb2000000;
    /** The page shown. */
    public final GuidePage b;
    private final Controller controller;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.b = page;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        LayoutInflater inflater = LayoutInflater.from(context);
        if (page.layoutResId != 0) {
            View view = inflater.inflate(page.layoutResId, this, false);
            addView(view);
            if (page.clickToDismissIds != null) {
                for (int id : page.clickToDismissIds) {
                    View v = view.findViewById(id);
                    if (v != null) {
                        v.setOnClickListener(new ExitClickListener(this));
                    }
                }
            }
        }
        for (GuidePage.HighLight h : page.highLights) {
            if (h.hintLayoutRes != 0) {
                View hint = inflater.inflate(h.hintLayoutRes, this, false);
                addView(hint);
                h.view.post(() -> placeHint(h, hint));
            }
        }
        if (page.everywhereCancelable) {
            setOnClickListener(new ExitClickListener(this));
        }
    }

    private void placeHint(GuidePage.HighLight h, View hint) {
        RectF r = rectOf(h);
        hint.setTranslationX(r.left + h.hintOffsetX);
        hint.setTranslationY(r.bottom);
    }

    private RectF rectOf(GuidePage.HighLight h) {
        int[] me = new int[2];
        int[] it = new int[2];
        getLocationInWindow(me);
        h.view.getLocationInWindow(it);
        float left = it[0] - me[0] - h.padding;
        float top = it[1] - me[1] - h.padding;
        return new RectF(left, top, left + h.view.getWidth() + 2 * h.padding,
                top + h.view.getHeight() + 2 * h.padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(BACKGROUND);
        for (GuidePage.HighLight h : b.highLights) {
            RectF r = rectOf(h);
            switch (h.shape) {
                case 1:
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clearPaint);
                    break;
                case 3:
                    canvas.drawOval(r, clearPaint);
                    break;
                case 4:
                    canvas.drawRoundRect(r, h.round, h.round, clearPaint);
                    break;
                default:
                    canvas.drawRect(r, clearPaint);
                    break;
            }
        }
        canvas.restoreToCount(layer);
    }

    /** Dismisses the page: removes the overlay and lets the controller go on. */
    public void a() {
        // The overlay is removed at once and the page's exit animation is never played;
        // NewbieGuide's GuideLayout plays the exit animation first and removes the page when it
        // ends.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        controller.onPageDismissed(this);
    }
}
