/*
 * Declares the expert selection dialog's title, list and single button as typed fields and
 * provides an inflate factory. The constructor takes the button, then the title, then the list.
 * That order differs from the field declarations, and subclasses must follow it.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

public abstract class DialogObdgoProExpertSelectBinding extends ViewDataBinding {

	@NonNull
	public final TextView singleButton;
	@NonNull
	public final RecyclerView expertSelectList;
	@NonNull
	public final TextView titleText;

	public static final int defaultFlag = 0;

	public DialogObdgoProExpertSelectBinding(Object obj, View view, TextView singleButton,
	                                         TextView titleText, RecyclerView expertSelectList) {
		super(obj, view, defaultFlag);
		this.singleButton = singleButton;
		this.titleText = titleText;
		this.expertSelectList = expertSelectList;
	}

    @NonNull
    public static DialogObdgoProExpertSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent, so the caller must attach it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_obdgo_pro_expert_select, null, false);
    }
}
