/*
 * Binds a media item whose root is a FrameLayout holding three AppCompatImageViews, a
 * RoundedImageView, a ConstraintLayout and a duration text view. All lookup happens inside
 * inflate: it inflates the layout, optionally attaches it, then finds each child by id in a fixed
 * order. If any lookup returns null, the code jumps out of a labeled block and throws a
 * NullPointerException naming that id. Otherwise the views go to the public constructor, which
 * only stores them.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemObdgoRefundMediaBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView addImage;

    @NonNull
    public final AppCompatImageView ivDel;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final ConstraintLayout rlContentView;

    @NonNull
    public final RoundedImageView ivImg;

    /**
     * Parameter order is not field order: ivImg comes third, and rlContentView comes before
     * durationText.
     */
    public ItemObdgoRefundMediaBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView addImage, @NonNull AppCompatImageView ivDel,
            @NonNull RoundedImageView ivImg, @NonNull AppCompatImageView ivPlay,
            @NonNull ConstraintLayout rlContentView, @NonNull AppCompatTextView durationText) {
        this.rootView = rootView;
        this.addImage = addImage;
        this.ivDel = ivDel;
        this.ivPlay = ivPlay;
        this.durationText = durationText;
        this.rlContentView = rlContentView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemObdgoRefundMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent only for layout params; attached below when attachToParent is set.
        View root = inflater.inflate(R.layout.item_obdgo_refund_media, parent, false);
        // parent is marked Nullable, but passing null with attachToParent true makes addView
        // throw. Attaching happens before the lookups, so a missing child still leaves the root
        // added to parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is updated before each lookup so that, on a break, it names the view that was not
        // found.
        missingId: {
            id = R.id.add_image;
            AppCompatImageView addImage = ViewBindings.findChildViewById(root, id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.iv_del;
            AppCompatImageView ivDel = ViewBindings.findChildViewById(root, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RoundedImageView ivImg = ViewBindings.findChildViewById(root, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(root, id);
            if (ivPlay == null) {
                break missingId;
            }

            // rl_content_view maps to the rlContentView field and tv_duration to durationText. The
            // other ids match their field names in snake case.
            id = R.id.rl_content_view;
            ConstraintLayout rlContentView = ViewBindings.findChildViewById(root, id);
            if (rlContentView == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            AppCompatTextView durationText = ViewBindings.findChildViewById(root, id);
            if (durationText == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, which is also the order of
            // the lookups above. The root cast requires the layout's top element to be a
            // FrameLayout.
            return new ItemObdgoRefundMediaBinding((FrameLayout) root, addImage, ivDel,
                    ivImg, ivPlay, rlContentView, durationText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
