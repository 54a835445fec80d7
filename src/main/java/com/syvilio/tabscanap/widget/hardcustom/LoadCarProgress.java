/*
 * Draws a loading bar on a SurfaceView: a background bitmap, the part of a foreground bitmap
 * inside bounds, and the text string under the bitmap, right-aligned to bounds.right. The
 * constructor prepares both bitmaps and the text paint through init, which also registers this
 * view for surface callbacks. While a surface exists, a single-thread scheduler runs a
 * UiActionRunnable built with 5 and this view every 13 ms. drawProgress is the public drawing step
 * that takes a canvas. bounds and text are plain public fields read on every drawProgress call,
 * and progress is volatile so a value stored by setProgress is visible to other threads.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.UiActionRunnable;
import com.syvilio.tabscanap.util.ResUtils;

import app.dispatch2.ScreenInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LoadCarProgress extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder holder;
    public ScheduledExecutorService scheduler;

    public Bitmap baseBitmap, srcBitmap;
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int bitmapWidth, bitmapHeight;
    public Rect bitmapRect;
    public Paint textPaint;

    public final Rect bounds = new Rect();
    public final int textSize;
    public final int textColor;

    /**
     * @see #setProgress(int)
     */
    public volatile int progress = 0;
    public int lastProgress = 0;
    public String text = "0%";

    public LoadCarProgress(Context context) {
        this(context, null);
    }

    public LoadCarProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Special mode uses the smaller sp_10 dimension, otherwise sp_16; the chosen size also
        // sets the extra height in onMeasure and the text baseline in drawProgress.
        if (ResUtils.isSpecialMode()) {
            textSize = ResUtils.getDimensionPx(R.dimen.sp_10);
        } else {
            textSize = ResUtils.getDimensionPx(R.dimen.sp_16);
        }

        textColor = ResUtils.getColorRes(R.color.white);
        init();
    }

    public final void init() {
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // With inScaled set, the decoder scales each image from this density to the target
        // density, so both bitmaps get the same scale factor.
        opts.inDensity = (int) (ScreenInfo.screenDensity * 1.5);
        opts.inScaled = true;
        baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a1_loading_base_bg, opts);
        srcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a1_loading_base_src, opts);
        bitmapWidth = baseBitmap.getWidth();
        bitmapHeight = baseBitmap.getHeight();
        bitmapRect = new Rect(0, 0, bitmapWidth, bitmapHeight);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

        getHolder().addCallback(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Bitmaps are decoded only in init from the constructor, so once they are recycled here
        // drawProgress must not run again on this instance.
        if (baseBitmap != null) {
            baseBitmap.recycle();
        }
        if (srcBitmap != null) {
            srcBitmap.recycle();
        }
        if (scheduler != null) {
            scheduler.shutdown();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs: a 200x40 px background with textSize 16 gives 200 by 58, with
        // 2 extra px below the text line.
        setMeasuredDimension(bitmapWidth, bitmapHeight + textSize + 2);
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setProgress(int progress) {
        // Both branches store the old progress, so lastProgress ends up as the value before this
        // call; for example 30 then setProgress(50) leaves lastProgress 30 and progress 50.
        if (lastProgress > this.progress) {
            lastProgress = this.progress;
        } else {
            lastProgress = this.progress;
        }
        this.progress = progress;
    }

    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {
        final SurfaceHolder sh = holder;
        // A translucent format lets cleared pixels stay transparent, and setZOrderOnTop places the
        // surface above its window.
        sh.setFormat(PixelFormat.TRANSLUCENT);
        setZOrderOnTop(true);
        this.holder = sh;
        // Starts the periodic task at once and repeats it every 13 ms on one background thread
        // until surfaceChanged replaces the executor or the surface or view goes away.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new UiActionRunnable(5, this), 0, 13
                , TimeUnit.MILLISECONDS);
    }

    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        this.holder = holder;
        // 先停止已有的定时绘制，避免多个线程同时绘制
        if (scheduler != null) {
            // shutdown stops further runs of the old task but lets a run already in progress
            // finish.
            scheduler.shutdown();
        }
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new UiActionRunnable(5, this), 0, 13
                , TimeUnit.MILLISECONDS);
    }

    @Override
    public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        scheduler.shutdown();
    }

    public final void drawProgress(Canvas canvas) {
        // CLEAR mode wipes the previous frame to transparent; without it, text drawn at earlier
        // positions would stay visible on the surface.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(baseBitmap, bitmapRect, bitmapRect, bitmapPaint);
        // Only the part of srcBitmap inside bounds is copied to the same place, so a larger
        // bounds.right shows more of the foreground; an empty bounds draws none of it.
        canvas.drawBitmap(srcBitmap, bounds, bounds, bitmapPaint);
        int textWidth = getTextWidth();
        // Right-aligns the text to the end of the filled part: bounds.right 150 and text width 23
        // give left 127, while bounds.right 20 puts the text at 0 so it stays inside the view.
        int left = bounds.right > textWidth ? bounds.right - textWidth : 0;
        canvas.drawText(text, left, bitmapRect.bottom + textSize, textPaint);
    }

    private int getTextWidth() {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        // Sums each character width rounded up, so "0%" with widths 9.2 and 12.4 counts as 10 + 13
        // = 23 px; empty or null text counts as 0.
        float[] widths = new float[text.length()];
        textPaint.getTextWidths(text, widths);
        int textWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            textWidth += (int) Math.ceil(widths[i]);
        }
        return textWidth;
    }
}
