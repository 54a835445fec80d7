/*
 * Declares the views of the diag input screen as final fields: a header binding, two RecyclerViews
 * and a plain top view. It also offers inflate, which builds the binding from the layout resource
 * through DataBindingUtil.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public abstract class ActObdgoProDiagInputBinding extends ViewDataBinding {
    @NonNull
    public final HeaderObdgoProBinding header;
    @NonNull
    public final RecyclerView buttonsList;
    @NonNull
    public final RecyclerView inputsList;
    @NonNull
    public final View topViews;

    /**
     * Passes 0 as the local field count, so no observable fields are tracked.
     */
    public ActObdgoProDiagInputBinding(Object bindingComponent, View root,
                                          HeaderObdgoProBinding header,
                                          RecyclerView buttonsList,
                                          RecyclerView inputsList,
                                          View topViews)
    {
        super(bindingComponent, root, 0);
        this.header = header;
        this.buttonsList = buttonsList;
        this.inputsList = inputsList;
        this.topViews = topViews;
    }


    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    @NonNull
    public static ActObdgoProDiagInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must add the root
        // view to a view tree.
        return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_diag_input, null, false);
    }
}
