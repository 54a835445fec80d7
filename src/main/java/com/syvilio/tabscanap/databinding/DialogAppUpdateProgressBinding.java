/*
 * Declares the typed view fields of the update progress dialog and an inflate entry point.
 * Concrete subclasses supply the views through the constructor, and DataBindingUtil creates the
 * subclass from the layout resource.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public abstract class DialogAppUpdateProgressBinding extends ViewDataBinding {

	@NonNull
	public final Button retryButton;
	@NonNull
	public final ProgressBar updateProgressBar;
	@NonNull
	public final TextView progressTextView1;
	@NonNull
	public final TextView progressTextView2;
	@NonNull
	public final TextView updateText;

	public static final int defaultFlag = 0;

	public DialogAppUpdateProgressBinding(Object obj, View view, Button retryButton,
	                                      ProgressBar updateProgressBar, TextView progressTextView1,
	                                      TextView progressTextView2, TextView updateText) {
		// defaultFlag is the local field count given to ViewDataBinding. A value of 0 means no
		// observable fields are watched.
		super(obj, view, defaultFlag);
		this.retryButton = retryButton;
		this.updateProgressBar = updateProgressBar;
		this.progressTextView1 = progressTextView1;
		this.progressTextView2 = progressTextView2;
		this.updateText = updateText;
	}

    @NonNull
    public static DialogAppUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached, so the caller must
        // attach it, for example as a dialog's content view.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_app_update_progress, null, false);
    }
}
