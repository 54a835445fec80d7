/*
 * Builds the photo filter dialog binding by looking up four child views under a LinearLayout root.
 * inflate creates the root and delegates to bind, which either returns a binding with every view
 * present or throws, naming the first ID it could not find.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

/**
 * Photo filter dialog binding: the three source rows and the cancel text.
 */
public final class DialogA1PhotoFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFilter0;

    @NonNull
    public final LinearLayout llFilter1;

    @NonNull
    public final LinearLayout llFilter2;

    @NonNull
    public final TextView dialogCancel;

    /**
     * Private, so bind is the single path, and it checks every view before construction.
     */
    private DialogA1PhotoFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFilter0,
            @NonNull LinearLayout llFilter1, @NonNull LinearLayout llFilter2, @NonNull TextView dialogCancel) {
        this.rootView = rootView;
        this.llFilter0 = llFilter0;
        this.llFilter1 = llFilter1;
        this.llFilter2 = llFilter2;
        this.dialogCancel = dialogCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogA1PhotoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach off returns the new root rather than the parent, and bind needs
        // that root; the root is added to the parent afterwards instead.
        View root = inflater.inflate(R.layout.dialog_a1_photo_filter, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogA1PhotoFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out leaves id naming the missing view.
        // For example, if ll_filter1 is absent, ll_filter2 and dialog_cancel are never checked and
        // the message names ll_filter1.
        missingId: {
            id = R.id.ll_filter0;
            LinearLayout llFilter0 = ViewBindings.findChildViewById(rootView, id);
            if (llFilter0 == null) {
                break missingId;
            }

            id = R.id.ll_filter1;
            LinearLayout llFilter1 = ViewBindings.findChildViewById(rootView, id);
            if (llFilter1 == null) {
                break missingId;
            }

            id = R.id.ll_filter2;
            LinearLayout llFilter2 = ViewBindings.findChildViewById(rootView, id);
            if (llFilter2 == null) {
                break missingId;
            }

            id = R.id.dialog_cancel;
            TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogCancel == null) {
                break missingId;
            }

            return new DialogA1PhotoFilterBinding((LinearLayout) rootView, llFilter0, llFilter1, llFilter2,
                    dialogCancel);
        }
        // getResourceName gives the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
