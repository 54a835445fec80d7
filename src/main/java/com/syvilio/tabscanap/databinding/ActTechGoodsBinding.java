/*
 * Abstract binding base with no view fields, passing zero as its observed field count.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActTechGoodsBinding extends ViewDataBinding {

    public ActTechGoodsBinding(Object object, View view) {
        super(object, view, 0);
    }
}
