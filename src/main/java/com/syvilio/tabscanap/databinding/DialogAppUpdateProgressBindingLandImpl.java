/*
 * Repeats DialogAppUpdateProgressBindingImpl's id table, slot count and casts, giving a second
 * concrete binding for the same base type. Views are mapped into six slots, passed to the base
 * constructor, and the root is registered. After that the only state is the dirty flag, which
 * invalidateAll raises to 0x1 and executeBindings clears.
 */
package com.syvilio.tabscanap.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAppUpdateProgressBindingLandImpl extends DialogAppUpdateProgressBinding {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.update_txt, 1);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.update_pb, 2);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.update_progresTv1, 3);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.update_progresTv2, 4);
		sViewsWithIds.put(com.syvilio.tabscana1.R.id.retey_btn, 5);
	}

	/**
	 * Holds -1L before construction, 0x1 once invalidateAll has run, and 0 after executeBindings;
	 * hasPendingBindings only checks for non-zero.
	 */
	public long mDirtyFlags = -1L;

	public DialogAppUpdateProgressBindingLandImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	// Takes the views mapped once by the public constructor
	private DialogAppUpdateProgressBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
		super(bindingComponent, root
				, (android.widget.Button) bindings[5]
				, (android.widget.ProgressBar) bindings[2]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[1]
		);
		final android.widget.RelativeLayout rootLayout = ((android.widget.RelativeLayout) bindings[0]);
		rootLayout.setTag(null);
		// Stores this binding on the root view, so DataBindingUtil.getBinding can later find it
		// from that view.
		setRootTag(root);
		// Marks everything dirty and schedules the first pass, so hasPendingBindings reports true
		// until executeBindings runs.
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
