/*
 * Declares the select screen's views as final fields: two text buttons, an included header
 * binding, a layout holding a checkbox, and a RecyclerView. It also offers inflate, which builds
 * the binding from the layout resource.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public abstract class ActObdgoProDiagSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView defineButton;
    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerBinding;
    @NonNull
    public final LinearLayout multiLayout;
    @NonNull
    public final AppCompatCheckBox multiSelectCheck;
    @NonNull
    public final RecyclerView selectList;

    public ActObdgoProDiagSelectBinding(Object bindingComponent, View root,
                                           TextView cancelButton,
                                           TextView defineButton,
                                           LayoutHeaderNormalObdgoBinding headerBinding,
                                           LinearLayout multiLayout,
                                           AppCompatCheckBox multiSelectCheck,
                                           RecyclerView selectList)
    {
        // Passes 1 as the local field count. That one slot is where the implementation registers
        // the header binding so it hears the header's changes.
        super(bindingComponent, root, 1);
        this.cancelButton = cancelButton;
        this.defineButton = defineButton;
        this.headerBinding = headerBinding;
        this.multiLayout = multiLayout;
        this.multiSelectCheck = multiSelectCheck;
        this.selectList = selectList;
    }


    /**
     * Holds 0 after class initialization and is not used by inflate, which names the layout
     * resource directly.
     */
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    @NonNull
    public static ActObdgoProDiagSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the placement of the root view
        // to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_diag_select, null, false);
    }
}
