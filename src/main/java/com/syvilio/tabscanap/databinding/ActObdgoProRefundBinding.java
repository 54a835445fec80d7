/*
 * Wraps the refund form layout: it looks up a nested header binding, a name field, four reason
 * texts, an input box, a media list, a commit button and an image. bind checks the IDs in a fixed
 * order and stops at the first one that is missing. inflate builds the view tree with no parent
 * and passes it to bind.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

public final class ActObdgoProRefundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included header, built by that class's own bind.
     */
    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerObdgo;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView reason1;

    @NonNull
    public final TextView reason2;

    @NonNull
    public final TextView reason3;

    @NonNull
    public final TextView reason4;

    /**
     * Bound from R.id.reason_input, so the field name and the layout ID differ.
     */
    @NonNull
    public final AppCompatEditText reasonEdit;

    /**
     * Bound from R.id.refund_list.
     */
    @NonNull
    public final RecyclerView reasonMedia;

    @NonNull
    public final TextView commit;

    @NonNull
    public final ImageView image;

    /**
     * Private, so every instance has passed the null checks in bind.
     */
    private ActObdgoProRefundBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutHeaderNormalObdgoBinding headerObdgo, @NonNull TextView name,
            @NonNull TextView reason1, @NonNull TextView reason2, @NonNull TextView reason3,
            @NonNull TextView reason4, @NonNull AppCompatEditText reasonEdit, @NonNull RecyclerView reasonMedia,
            @NonNull TextView commit, @NonNull ImageView image) {
        this.rootView = rootView;
        this.headerObdgo = headerObdgo;
        this.name = name;
        this.reason1 = reason1;
        this.reason2 = reason2;
        this.reason3 = reason3;
        this.reason4 = reason4;
        this.reasonEdit = reasonEdit;
        this.reasonMedia = reasonMedia;
        this.commit = commit;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActObdgoProRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the caller attaches the root.
        return bind(inflater.inflate(R.layout.act_obdgo_pro_refund, null, false));
    }

    @NonNull
    public static ActObdgoProRefundBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break reports the ID that failed. For
        // example, if reason3 is absent, id holds R.id.reason3 and the message names that view,
        // and the later lookups are never tried.
        missingId: {
            id = R.id.header_obdgo;
            View headerObdgoView = ViewBindings.findChildViewById(rootView, id);
            if (headerObdgoView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a failure inside the header's own bind
            // surfaces first, before any missing view lower in this list.
            LayoutHeaderNormalObdgoBinding headerObdgo = LayoutHeaderNormalObdgoBinding.bind(headerObdgoView);

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.reason1;
            TextView reason1 = ViewBindings.findChildViewById(rootView, id);
            if (reason1 == null) {
                break missingId;
            }

            id = R.id.reason2;
            TextView reason2 = ViewBindings.findChildViewById(rootView, id);
            if (reason2 == null) {
                break missingId;
            }

            id = R.id.reason3;
            TextView reason3 = ViewBindings.findChildViewById(rootView, id);
            if (reason3 == null) {
                break missingId;
            }

            id = R.id.reason4;
            TextView reason4 = ViewBindings.findChildViewById(rootView, id);
            if (reason4 == null) {
                break missingId;
            }

            id = R.id.reason_input;
            AppCompatEditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
            if (reasonEdit == null) {
                break missingId;
            }

            id = R.id.refund_list;
            RecyclerView reasonMedia = ViewBindings.findChildViewById(rootView, id);
            if (reasonMedia == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = ViewBindings.findChildViewById(rootView, id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActObdgoProRefundBinding((ConstraintLayout) rootView, headerObdgo, name, reason1,
                    reason2, reason3, reason4, reasonEdit, reasonMedia, commit, image);
        }
        // The resource name of the last ID tried goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
