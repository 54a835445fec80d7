/*
 * Declares the view fields of the appraisal dialog layout as final, non-null references and offers
 * an inflate factory. Subclasses cast the mapped views and pass them in constructor order, which
 * differs from the field declaration order. For example, headerLeftImage is declared fourth but
 * taken last.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.EllipsizeTextView;
import com.syvilio.tabscanap.widget.simplecustom.ShapeImageView;

public abstract class DialogObdgoProAppraiseBinding extends ViewDataBinding {

	@NonNull
	public final TextView dateText;
	@NonNull
	public final EllipsizeTextView detailText;
	@NonNull
	public final ShapeImageView headImage;
	@NonNull
	public final ImageView headerLeftImage;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final EllipsizeTextView replyText;
	@NonNull
	public final TextView replyTitleText;
	@NonNull
	public final AppCompatRatingBar starRatingBar;

	public static final int	defaultFlag = 0;

	public DialogObdgoProAppraiseBinding(Object obj, View view, TextView dateText,
	                                     EllipsizeTextView detailText, ShapeImageView headImage,
	                                     TextView nameText, EllipsizeTextView replyText,
	                                     TextView replyTitleText, AppCompatRatingBar starRatingBar,
	                                     ImageView headerLeftImage) {
		// Gives zero observable local fields, so the base class sets up no field listeners for
		// this binding.
		super(obj, view, defaultFlag);
		this.dateText = dateText;
		this.detailText = detailText;
		this.headImage = headImage;
		this.nameText = nameText;
		this.replyText = replyText;
		this.replyTitleText = replyTitleText;
		this.starRatingBar = starRatingBar;
		// Only the eight views passed in are kept; the constructor copies them into fields and
		// does nothing else.
		this.headerLeftImage = headerLeftImage;
	}

    @NonNull
    public static DialogObdgoProAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil picks the concrete subclass for this layout. The null parent and false
        // attach flag return a root that is not yet in any view hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_obdgo_pro_appraise, null, false);
    }
}
