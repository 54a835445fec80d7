/*
 * Wires the appraisal dialog layout to its typed fields. mapBindings collects the root and nine
 * id-tagged views into a ten-slot array, and the private constructor casts eight of them into the
 * base class. The root is then untagged and the binding registered on it. A dirty flag is the only
 * state: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view, since no variables are bound.
 */
package com.syvilio.tabscanap.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogObdgoProAppraiseBindingImpl extends DialogObdgoProAppraiseBinding {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Each id maps to a slot from 1 to 9, which gives the array size of 10 passed to
		// mapBindings below.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.header_left, 1);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.tv_header_title, 2);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.appraise_head, 3);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.appraise_name, 4);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.appraise_date, 5);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.appraise_star, 6);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.appraise_detail, 7);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.appraise_reply_title, 8);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.appraise_reply, 9);
	}

	public long mDirtyFlags = -1L;

	public DialogObdgoProAppraiseBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	// Takes the views mapped once by the public constructor
	private DialogObdgoProAppraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
		// Slots go to parameters by view, not by index: [5] date, [7] detail, [3] head image, [4]
		// name, [9] reply, [8] reply title, [6] rating bar and [1] header left image. A wrong cast
		// here fails with ClassCastException when the binding is built.
		super(bindingComponent, root
				, (android.widget.TextView) bindings[5]
				, (com.syvilio.tabscanap.widget.hardcustom.EllipsizeTextView) bindings[7]
				, (com.syvilio.tabscanap.widget.simplecustom.ShapeImageView) bindings[3]
				, (android.widget.TextView) bindings[4]
				, (com.syvilio.tabscanap.widget.hardcustom.EllipsizeTextView) bindings[9]
				, (android.widget.TextView) bindings[8]
				, (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
				, (android.widget.ImageView) bindings[1]
		);
		android.widget.TextView headerTitle = (android.widget.TextView) bindings[2];
		final android.widget.FrameLayout rootLayout = ((android.widget.FrameLayout) bindings[0]);
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
