/*
 * Declares the views of the coding goods item layout. A concrete subclass supplies the ten views
 * it found, and the constructor stores them. inflate returns whichever subclass DataBindingUtil
 * picks for the inflated layout.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

/**
 * Shared type of the coding goods item: picture, name, recommend mark, price block and the
 * discount, free, test and open marks.
 */
public abstract class ItemObdgoProIndexCoding2Binding extends ViewDataBinding {
    @NonNull
    public final TextView discount;
    @NonNull
    public final TextView free;
    @NonNull
    public final TextView recommend;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView open;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView priceWas;
    @NonNull
    public final TextView test;

    /**
     * Passes 0 observed fields to the parent, so no data change marks this item for rebinding; the
     * ten views are then stored as given.
     */
    protected ItemObdgoProIndexCoding2Binding(Object _bindingComponent, View _root, TextView discount,
            TextView free, TextView recommend, ImageView image, TextView name, TextView open,
            TextView priceText, LinearLayout priceLayout, TextView priceWas, TextView test) {
        super(_bindingComponent, _root, 0);
        this.discount = discount;
        this.free = free;
        this.recommend = recommend;
        this.image = image;
        this.name = name;
        this.open = open;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.priceWas = priceWas;
        this.test = test;
    }

    /**
     * root and attachToRoot pass straight through: root lends layout parameters, and when
     * attachToRoot is true the item is added to root during inflation. Either way, the binding's
     * fields still refer to the item's own views.
     */
    @NonNull
    public static ItemObdgoProIndexCoding2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_obdgo_pro_index_coding2, root, attachToRoot);
    }
}
