/*
 * Declares the abstract data binding for the point header layout. It holds final references to the
 * root, the left and right containers, the top view, the right text and the title, all filled by a
 * subclass constructor, plus a bind helper for a view that is already inflated.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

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
        // The 0 tells the base class that this binding observes no fields, so it allocates no
        // field listeners.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.headerLeft = headerLeft;
        this.headerRight = headerRight;
        this.topViews = topViews;
        this.tvHeaderRight = tvHeaderRight;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    /** Binds an already inflated layout_header_point_obdgo view (an include) with the default component. */
    @NonNull
    public static LayoutHeaderPointObdgoBinding bind(@NonNull View view) {
        // The default component and the layout resource id let the data binding library pick the
        // implementation registered for this view's layout. The result is cast to this type.
        return (LayoutHeaderPointObdgoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.layout_header_point_obdgo);
    }
}
