/*
 * Holds the nickname-editing screen's views, including the included header as its own binding
 * object, for a subclass constructor to fill. The base constructor is told there is one observable
 * local field, which ActObdgoProNicknameChangeBindingImpl uses for the header.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActObdgoProNicknameChangeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final LayoutHeaderNormalObdgoBinding header;

    @NonNull
    public final AppCompatImageView nickDel;

    @NonNull
    public final AppCompatEditText nickInput;

    @NonNull
    public final AppCompatTextView nickSure;

    /**
     * Unlike the other fields, this one may be null, so callers must check it before use.
     */
    @Nullable
    public final View topViews;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActObdgoProNicknameChangeBinding(Object _bindingComponent, View _root
        , LayoutHeaderNormalObdgoBinding header
        , AppCompatImageView nickDel
        , AppCompatEditText nickInput
        , AppCompatTextView nickSure
        , View topViews
    ) {
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.nickDel = nickDel;
        this.nickInput = nickInput;
        this.nickSure = nickSure;
        this.topViews = topViews;
    }

}
