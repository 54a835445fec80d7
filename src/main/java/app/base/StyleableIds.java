/*
 * Attribute tables for five custom views. Each int[] lists attribute resource ids ordered by
 * attribute name, and each constant named after a view and attribute is that attribute's position
 * in the view's array. For example, MarqueeAutoTextView_speed = 2 selects R.attr.speed, the third
 * entry.
 */
package app.base;

import com.syvilio.tabscana1.R;

public final class StyleableIds {
    /**
     * Positions 0 and 1 of LoadingView; changing the array's order without renumbering these reads
     * the wrong attribute.
     */
    public static final int LoadingView_loadingText = 0;
    public static final int LoadingView_loadingTextAppearance = 1;
    /**
     * Positions 0 to 5 of MarqueeAutoTextView, in the same order as its array.
     */
    public static final int MarqueeAutoTextView_direction = 0;
    public static final int MarqueeAutoTextView_isRepeat = 1;
    public static final int MarqueeAutoTextView_speed = 2;
    public static final int MarqueeAutoTextView_startPoint = 3;
    public static final int MarqueeAutoTextView_txtColor = 4;
    public static final int MarqueeAutoTextView_txtSize = 5;
    /**
     * Positions 0 to 17 of PageIndicatorView; e.g. piv_radius = 10 picks R.attr.piv_radius, the
     * eleventh entry.
     */
    public static final int PageIndicatorView_piv_animationDuration = 0;
    public static final int PageIndicatorView_piv_animationType = 1;
    public static final int PageIndicatorView_piv_autoVisibility = 2;
    public static final int PageIndicatorView_piv_count = 3;
    public static final int PageIndicatorView_piv_dynamicCount = 4;
    public static final int PageIndicatorView_piv_fadeOnIdle = 5;
    public static final int PageIndicatorView_piv_idleDuration = 6;
    public static final int PageIndicatorView_piv_interactiveAnimation = 7;
    public static final int PageIndicatorView_piv_orientation = 8;
    public static final int PageIndicatorView_piv_padding = 9;
    public static final int PageIndicatorView_piv_radius = 10;
    public static final int PageIndicatorView_piv_rtl_mode = 11;
    public static final int PageIndicatorView_piv_scaleFactor = 12;
    public static final int PageIndicatorView_piv_select = 13;
    public static final int PageIndicatorView_piv_selectedColor = 14;
    public static final int PageIndicatorView_piv_strokeWidth = 15;
    public static final int PageIndicatorView_piv_unselectedColor = 16;
    public static final int PageIndicatorView_piv_viewPager = 17;
    /**
     * Positions 0 to 4 of TasksCompletedView; its radius and strokeWidth indices differ from the
     * PageIndicatorView ones, so use the view's own constant.
     */
    public static final int TasksCompletedView_circleColor = 0;
    public static final int TasksCompletedView_radius = 1;
    public static final int TasksCompletedView_ringBgColor = 2;
    public static final int TasksCompletedView_ringColor = 3;
    public static final int TasksCompletedView_strokeWidth = 4;
    /**
     * Positions 0 to 8 of ViewfinderView, alphabetical like its array.
     */
    public static final int ViewfinderView_inner_corner_color = 0;
    public static final int ViewfinderView_inner_corner_length = 1;
    public static final int ViewfinderView_inner_corner_width = 2;
    public static final int ViewfinderView_inner_height = 3;
    public static final int ViewfinderView_inner_margintop = 4;
    public static final int ViewfinderView_inner_scan_bitmap = 5;
    public static final int ViewfinderView_inner_scan_iscircle = 6;
    public static final int ViewfinderView_inner_scan_speed = 7;
    public static final int ViewfinderView_inner_width = 8;

    /**
     * The arrays hold resource ids from R.attr, so their values come from the resource build; only
     * the positions are fixed here.
     */
    public static final int[] LoadingView = new int[]{
            R.attr.loadingText,
            R.attr.loadingTextAppearance
    };
    public static final int[] MarqueeAutoTextView = new int[]{
            R.attr.direction,
            R.attr.isRepeat,
            R.attr.speed,
            R.attr.startPoint,
            R.attr.txtColor,
            R.attr.txtSize
    };
    /**
     * Inserting an attribute mid-array shifts every later constant above by one; a new entry after
     * piv_radius would move piv_rtl_mode from 11 to 12.
     */
    public static final int[] PageIndicatorView = new int[]{
            R.attr.piv_animationDuration,
            R.attr.piv_animationType,
            R.attr.piv_autoVisibility,
            R.attr.piv_count,
            R.attr.piv_dynamicCount,
            R.attr.piv_fadeOnIdle,
            R.attr.piv_idleDuration,
            R.attr.piv_interactiveAnimation,
            R.attr.piv_orientation,
            R.attr.piv_padding,
            R.attr.piv_radius,
            R.attr.piv_rtl_mode,
            R.attr.piv_scaleFactor,
            R.attr.piv_select,
            R.attr.piv_selectedColor,
            R.attr.piv_strokeWidth,
            R.attr.piv_unselectedColor,
            R.attr.piv_viewPager
    };
    public static final int[] TasksCompletedView = new int[]{
            R.attr.circleColor,
            R.attr.radius,
            R.attr.ringBgColor,
            R.attr.ringColor,
            R.attr.strokeWidth
    };
    public static final int[] ViewfinderView = new int[]{
            R.attr.inner_corner_color,
            R.attr.inner_corner_length,
            R.attr.inner_corner_width,
            R.attr.inner_height,
            R.attr.inner_margintop,
            R.attr.inner_scan_bitmap,
            R.attr.inner_scan_iscircle,
            R.attr.inner_scan_speed,
            R.attr.inner_width
    };

    /**
     * Private constructor keeps the class from being instantiated outside itself.
     */
    private StyleableIds() {
    }
}
