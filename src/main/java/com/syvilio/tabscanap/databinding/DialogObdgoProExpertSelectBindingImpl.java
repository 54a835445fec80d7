/*
 * Binds the expert selection dialog. Three id-mapped views plus the root fill a four-slot array,
 * and the private constructor casts the three views into the base fields. A dirty flag marks
 * whether a binding pass is pending, and executeBindings only clears it, because no variables are
 * bound.
 */
package com.syvilio.tabscanap.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogObdgoProExpertSelectBindingImpl extends DialogObdgoProExpertSelectBinding{

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots 1 to 3 for the ids and slot 0 for the root give the count of 4 passed to
		// mapBindings.
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.dialog_title, 1); sViewsWithIds.put(com.syvilio.tabscana1.R.id.expert_select, 2); sViewsWithIds.put(com.syvilio.tabscana1.R.id.btn_single, 3); }

	public long mDirtyFlags = -1L;

	public DialogObdgoProExpertSelectBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	// Takes the views mapped once by the public constructor
	private DialogObdgoProExpertSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
		// bindings[3] is the single button, [1] the title and [2] the list, matching the base
		// parameter order rather than slot order.
		super(bindingComponent, root
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[1]
				, (androidx.recyclerview.widget.RecyclerView) bindings[2]
		);
		// The layout's root must be a LinearLayout, or this cast throws.
		final android.widget.LinearLayout rootLayout = ((android.widget.LinearLayout) bindings[0]);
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
