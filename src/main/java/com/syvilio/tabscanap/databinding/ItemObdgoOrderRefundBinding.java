/*
 * Wraps an inflated item_obdgo_order_refund layout so callers reach its seven child views through
 * typed fields instead of repeated lookups. inflate builds the view tree and always passes it to
 * bind. bind resolves each child by ID in a fixed order, and it either returns a binding holding
 * all of them or throws, naming the first ID it could not find. The constructor is private, so
 * bind is the only way instances are made, and every field is set once.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

public final class ItemObdgoOrderRefundBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvApply;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final AppCompatTextView btnExplain;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvReply;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvReason;

    private ItemObdgoOrderRefundBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvApply,
            @NonNull RecyclerView rvImage, @NonNull AppCompatTextView btnExplain,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvReply,
            @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvReason) {
        this.rootView = rootView;
        this.tvApply = tvApply;
        this.rvImage = rvImage;
        this.btnExplain = btnExplain;
        this.tvTime = tvTime;
        this.tvReply = tvReply;
        this.tvStatus = tvStatus;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemObdgoOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself while parent still
        // supplies its layout parameters; passing true would return parent instead, which bind
        // cannot use as the root. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_obdgo_order_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemObdgoOrderRefundBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id on the absent view; for
        // example, if title_text is found but item_list is not, the checks stop there and the
        // message reports item_list. Fields pair with IDs as written: tvApply takes title_text,
        // btnExplain takes order_no_text and tvReply takes amount_text.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.order_no_text;
            AppCompatTextView btnExplain = ViewBindings.findChildViewById(rootView, id);
            if (btnExplain == null) {
                break missingId;
            }

            id = R.id.time_text;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.amount_text;
            AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.remark_text;
            AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            return new ItemObdgoOrderRefundBinding((ConstraintLayout) rootView, tvApply, rvImage, btnExplain,
                    tvTime, tvReply, tvStatus, tvReason);
        }
        // getResourceName gives the full name in package:type/entry form, so the exception text
        // points to the exact missing entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
