/*
 * Draws a view into a bitmap of the view's full width and a chosen height, paints the nearest
 * background found up its parent chain behind it, and writes the bitmap to a PNG file. The
 * scroll-view variants take the height from the children's heights and the view-group variants use
 * the view's laid-out height. Every public entry ends in save. The continuation-taking methods
 * return the Boolean itself, which a Kotlin caller receives as a result without suspending.
 */
package com.syvilio.tabscanap.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.coroutines.Continuation;

/**
 * Saves a view's whole content as a PNG image, for sharing a report. The saving functions are
 * coroutine functions for their callers; they finish at once and return whether the image was
 * written.
 */
public final class ViewCapture {
    public static final ViewCapture INSTANCE = new ViewCapture();
    /**
     * Both names refer to the one instance.
     */
    public static final ViewCapture instance = INSTANCE;

    /**
     * The scroll view's content, also the part scrolled out of sight.
     */
    public Object saveScrollViewImage(ViewGroup scrollView, String path, Continuation<? super Boolean> continuation) {
        return save(scrollView, contentHeight(scrollView), path);
    }

    /** As saveScrollViewImage, for callers without a continuation (it finishes at once anyway). */
    public static boolean saveScrollViewImage(ViewGroup scrollView, String path) {
        return save(scrollView, contentHeight(scrollView), path);
    }

    /** The view group as laid out on screen, for callers without a continuation. */
    public static boolean saveToFile(ViewGroup viewGroup, String path) {
        return save(viewGroup, viewGroup.getHeight(), path);
    }

    public Object saveAsImage(ViewGroup scrollView, String path, Continuation<? super Boolean> continuation) {
        return saveScrollViewImage(scrollView, path, continuation);
    }

    /**
     * The view group as laid out on screen.
     */
    public Object saveViewGroupImage(ViewGroup viewGroup, String path, Continuation<? super Boolean> continuation) {
        return save(viewGroup, viewGroup.getHeight(), path);
    }

    /**
     * The height of the scroll view's child, which holds the whole content; the view's own height
     * when it has none.
     */
    static int contentHeight(ViewGroup scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // Adds every child's height: one child of 2400 px in a 1200 px scroll view gives 2400,
            // and no children gives 1200 through the max.
            height += scrollView.getChildAt(i).getHeight();
        }
        return Math.max(height, scrollView.getHeight());
    }

    static Boolean save(View view, int height, String path) {
        // A view not yet laid out has width 0, so it yields false before anything is drawn or
        // written.
        if (view.getWidth() <= 0 || height <= 0) {
            return Boolean.FALSE;
        }
        // ARGB_8888 takes 4 bytes per pixel, so 1080 by 2400 px is about 10.4 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The screen's own background (the nearest one behind the view) under the whole content.
        for (View under = view; under != null; under = under.getParent() instanceof View ? (View) under.getParent() : null) {
            Drawable background = under.getBackground();
            if (background != null) {
                Rect bounds = background.copyBounds();
                background.setBounds(0, 0, bitmap.getWidth(), height);
                background.draw(canvas);
                // The bounds are restored so the drawable draws at its own size on screen again.
                background.setBounds(bounds);
                break;
            }
        }
        view.draw(canvas);
        File file = new File(path);
        FileUtils2.createParentDir(path, true);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on it.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return Boolean.FALSE;
        } finally {
            // Runs after compress on both outcomes, so the bitmap's pixels are freed whether or
            // not the write worked.
            bitmap.recycle();
        }
    }
}
