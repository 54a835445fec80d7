/*
 * Rolls random 17-character VIN-like text by reposting one Runnable every FRAME_MS. Its setText
 * override tells these frames apart from a text set from outside. valid gates both the loop and
 * that override, so once it is false neither a queued frame nor a later setText does anything.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Random;

/**
 * Shows rolling VIN characters while a VIN is read (startWheel); the first text set from outside
 * ends the rolling and tells the WheelFinishListeners; valid set false stops it silently.
 */
public class AutoWheelTextView extends AppCompatTextView {
    /**
     * VIN characters: the letters without I, O and Q, plus the digits, 33 in all.
     */
    public static final String VIN_CHARS = "ABCDEFGHJKLMNPRSTUVWXYZ0123456789";
    public static final int VIN_LENGTH = 17;
    public static final long FRAME_MS = 60;

    public ArrayList<WheelFinishListener> listenerView = new ArrayList<>();
    public boolean vinReading;
    /**
     * True while the wheel rolls; set false, it stops at its next frame.
     */
    public boolean valid;
    private boolean rollingText;
    private final Random random = new Random();
    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (!valid) {
                return;
            }
            StringBuilder text = new StringBuilder(VIN_LENGTH);
            for (int i = 0; i < VIN_LENGTH; i++) {
                text.append(VIN_CHARS.charAt(random.nextInt(VIN_CHARS.length())));
            }
            // Raised only around this call, which reaches the overridden setText.
            rollingText = true;
            setText(text);
            rollingText = false;
            // 60 ms per frame is about 16 frames a second.
            postDelayed(this, FRAME_MS);
        }
    };

    public AutoWheelTextView(Context context) {
        super(context);
    }

    public AutoWheelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWheel() {
        vinReading = true;
        valid = true;
        // Dropping any queued frame first keeps two startWheel calls from running two loops.
        removeCallbacks(roll);
        post(roll);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The view's own rolling frames, and texts set while it is built, do not end the wheel.
        if (rollingText || listenerView == null || !valid) {
            return;
        }
        valid = false;
        vinReading = false;
        removeCallbacks(roll);
        // Iterates a copy, so a listener may remove itself while being told.
        for (WheelFinishListener listener : new ArrayList<>(listenerView)) {
            listener.onWheelFinish();
        }
    }

    /**
     * The background color from a color resource.
     */
    public void setBackground(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(roll);
    }

    public interface WheelFinishListener {
        void onWheelFinish();
    }
}
