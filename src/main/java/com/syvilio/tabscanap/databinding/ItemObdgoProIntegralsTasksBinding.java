/*
 * Builds a view binding for a task item. inflate creates the layout from
 * item_obdgo_pro_integrals_tasks, and bind looks up five text views and one image view by id under
 * the root. It stores them with the root in final fields. The lookups run in a fixed order, and
 * the first one that finds nothing aborts the bind with a NullPointerException naming that id's
 * resource name.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;

public final class ItemObdgoProIntegralsTasksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnTask;

    @NonNull
    public final AppCompatTextView tvDec;

    @NonNull
    public final AppCompatImageView imgTask;

    @NonNull
    public final AppCompatTextView textPoint;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvPoint;

    private ItemObdgoProIntegralsTasksBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnTask, @NonNull AppCompatTextView tvDec,
            @NonNull AppCompatImageView imgTask, @NonNull AppCompatTextView textPoint,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvPoint) {
        this.rootView = rootView;
        this.btnTask = btnTask;
        this.tvDec = tvDec;
        this.imgTask = imgTask;
        this.textPoint = textPoint;
        this.tvTitle = tvTitle;
        this.tvPoint = tvPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemObdgoProIntegralsTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root the parent's layout
        // params without adding it, and the explicit addView below does the attaching. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_obdgo_pro_integrals_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemObdgoProIntegralsTasksBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the id being
        // searched for. The message after the block therefore names exactly the first missing
        // view.
        missingId: {
            // Field names and ids differ: btnTask comes from action_text, tvDec from
            // description_text, imgTask from icon_image, textPoint from status_text, tvTitle from
            // title_text and tvPoint from value_text.
            id = R.id.action_text;
            AppCompatTextView btnTask = ViewBindings.findChildViewById(rootView, id);
            if (btnTask == null) {
                break missingId;
            }

            id = R.id.description_text;
            AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
            if (tvDec == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView imgTask = ViewBindings.findChildViewById(rootView, id);
            if (imgTask == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView textPoint = ViewBindings.findChildViewById(rootView, id);
            if (textPoint == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.value_text;
            AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast assumes the inflated root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ItemObdgoProIntegralsTasksBinding((ConstraintLayout) rootView, btnTask, tvDec,
                    imgTask, textPoint, tvTitle, tvPoint);
        }
        // For example, if status_text is absent, id still equals R.id.status_text here, and
        // getResourceName yields its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
