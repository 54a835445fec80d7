/*
 * Wraps the refund request confirmation layout by looking up its one required child, btnOk, and
 * failing with the missing ID's resource name if it is absent.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

/**
 * Binding of the refund request confirmation: the root and the OK button.
 */
public final class ActObdgoProRefundApplySuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnOk;

    /**
     * Private, so instances come only from bind, which has already checked btnOk.
     */
    private ActObdgoProRefundApplySuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActObdgoProRefundApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return bind(inflater.inflate(R.layout.act_obdgo_pro_refund_apply_success, null, false));
    }

    @NonNull
    public static ActObdgoProRefundApplySuccessBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the return and falls through to the exception,
        // with id still holding the ID that was not found.
        missingId: {
            id = R.id.btn_ok;
            AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new ActObdgoProRefundApplySuccessBinding((ConstraintLayout) rootView, btnOk);
        }
        // Turns the numeric ID into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
