/*
 * Builds its bar in code (Views) inside the frame. Taps on the left image and text go to one
 * listener, and taps on the right image and text go to another, each first passing through
 * MiscUtils.isFastClick. Setting an icon also sets the word beside it, which wordOf looks up from
 * the drawable's resource id. The title sits in a weighted middle slot between 48dp side buttons.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.MiscUtils;

/**
 * A title bar: a left button, the title and, on the right, a text and an image button; an image
 * button shows the word of what it does beside it. The left
 * button goes to titleClickListener, the right ones to rightClickListener; a repeated fast tap is
 * dropped.
 */
public class AppTitleBar extends FrameLayout {
    public final Views binding;
    public final TextView titleView;
    /**
     * Each side has only one listener; the setters replace it, and a null listener makes taps do
     * nothing.
     */
    public LeftClickListener titleClickListener;
    public OnRightClickListener rightClickListener;

    public AppTitleBar(Context context) {
        this(context, null);
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new Views(context);
        titleView = binding.titleText;
        // The bar fills the frame, so the frame's size decides the bar's.
        addView(binding.root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        OnClickListener left = v -> {
            if (MiscUtils.isFastClick()) {
                return;
            }
            if (titleClickListener != null) {
                titleClickListener.onLeftClick(v);
            }
        };
        // The same lambda serves the image and the text, so both act as one button and share the
        // fast-tap rule.
        binding.leftImage.setOnClickListener(left);
        binding.leftText.setOnClickListener(left);
        OnClickListener right = v -> {
            if (MiscUtils.isFastClick()) {
                return;
            }
            if (rightClickListener != null) {
                rightClickListener.onRightClick(v);
            }
        };
        binding.rightImage.setOnClickListener(right);
        binding.rightText.setOnClickListener(right);
    }

    /**
     * The bar itself, which the status bar is laid out over.
     */
    public View getBarView() {
        // The inner LinearLayout, not this frame.
        return binding.root;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setLeftImage(int resId) {
        binding.leftImage.setImageResource(resId);
        binding.leftImage.setVisibility(VISIBLE);
        // leftText is never hidden, so an icon without a known word leaves it showing empty text
        // with no width.
        binding.leftText.setText(wordOf(resId));
    }

    public void setRightImage(int resId) {
        binding.rightImage.setImageResource(resId);
        binding.rightImage.setVisibility(VISIBLE);
        binding.rightText.setText(wordOf(resId));
        // The right text starts GONE and is shown only here; the right image starts INVISIBLE.
        binding.rightText.setVisibility(VISIBLE);
    }

    /** The word beside an icon, saying what it does (its art is a plain placeholder). */
    public static String wordOf(int art) {
        // Uses the application context, so the words come from the app's resources rather than an
        // activity's.
        Context context = com.blankj.utilcode.util.Utils.getApp();
        if (art == R.drawable.back_selector || art == R.drawable.back_normal || art == R.drawable.ic_obdgo_top_back) {
            return context.getString(R.string.back);
        } else if (art == R.drawable.ic_a1_top_close) {
            return context.getString(R.string.a1_close);
        } else if (art == R.drawable.ic_a1_top_setting) {
            return context.getString(R.string.setting);
        } else if (art == R.drawable.ic_a1_top_share) {
            return context.getString(R.string.share);
        } else if (art == R.mipmap.vci_status_connected || art == R.mipmap.vci_status_disconnection) {
            return context.getString(R.string.normal_title_vci);
        } else if (art == R.drawable.ic_garage_add1) {
            return context.getString(R.string.feedback_new);
        } else if (art == R.drawable.ic_a1_top_home) {
            return context.getString(R.string.main_home);
        } else if (art == R.drawable.ic_a1_top_lamp) {
            return context.getString(R.string.insure_flash);
        } else if (art == R.drawable.ic_a1_top_date) {
            return context.getString(R.string.a1_date);
        }
        // Any other resource id, including 0, gets an empty word.
        return "";
    }

    public void setBackGround(int color) {
        // Takes a color value, not a color resource id.
        binding.root.setBackgroundColor(color);
    }

    public void setOnLeftClickListener(LeftClickListener listener) {
        titleClickListener = listener;
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        rightClickListener = listener;
    }

    /**
     * The views of the bar.
     */
    public static final class Views {
        public final LinearLayout root;
        public final ImageView leftImage;
        public final TextView leftText;
        public final TextView titleText;
        public final TextView rightText;
        public final ImageView rightImage;

        Views(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            // 48dp converted to pixels and truncated: at density 3.0 it is 144 px.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                    context.getResources().getDisplayMetrics());
            leftImage = new ImageView(context);
            leftImage.setScaleType(ImageView.ScaleType.CENTER);
            // The left image keeps its 48dp even before an image is set, since it is never hidden.
            root.addView(leftImage, new LinearLayout.LayoutParams(size, size));
            leftText = new TextView(context);
            leftText.setGravity(Gravity.CENTER);
            root.addView(leftText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, size));
            titleText = new TextView(context);
            titleText.setGravity(Gravity.CENTER);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleText.setSingleLine(true);
            // A width of 0 with weight 1 gives the title whatever space the side views leave.
            root.addView(titleText, new LinearLayout.LayoutParams(0, size, 1f));
            rightText = new TextView(context);
            rightText.setGravity(Gravity.CENTER);
            rightText.setVisibility(GONE);
            root.addView(rightText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, size));
            rightImage = new ImageView(context);
            rightImage.setScaleType(ImageView.ScaleType.CENTER);
            // INVISIBLE rather than GONE keeps 48dp on the right to balance the left image, so the
            // title's slot stays centred while both side texts are empty.
            rightImage.setVisibility(INVISIBLE);
            root.addView(rightImage, new LinearLayout.LayoutParams(size, size));
        }
    }

    public interface LeftClickListener {
        void onLeftClick(View view);
    }

    /**
     * Adds nothing, so an implementation of either interface can be passed to
     * setOnLeftClickListener.
     */
    public interface OnLeftClickListener extends LeftClickListener {
    }

    public interface OnRightClickListener {
        void onRightClick(View view);
    }
}
