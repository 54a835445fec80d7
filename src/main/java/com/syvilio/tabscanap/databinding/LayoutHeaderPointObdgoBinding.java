package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the point-style header, holding the views looked up by id in the layout.
 */
public abstract class LayoutHeaderPointObdgoBinding extends ViewDataBinding {

    public static final int LAYOUT;

    static {
        LAYOUT = 0;
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final LinearLayout headerLeft;
    @NonNull
    public final LinearLayout headerRight;
    @NonNull
    public final View topViews;
    @NonNull
    public final TextView tvHeaderRight;
    @NonNull
    public final TextView tvHeaderTitle;

    public LayoutHeaderPointObdgoBinding(Object _bindingComponent, View _root
        , LinearLayoutCompat rootLayout
        , LinearLayout headerLeft
        , LinearLayout headerRight
        , View topViews
        , TextView tvHeaderRight
        , TextView tvHeaderTitle
    ) {
        // Zero observable local fields, so no field listeners are registered.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.headerLeft = headerLeft;
        this.headerRight = headerRight;
        this.topViews = topViews;
        this.tvHeaderRight = tvHeaderRight;
        this.tvHeaderTitle = tvHeaderTitle;
    }
}
