/*
 * A vertical, non-reversed linear layout manager that reports it cannot scroll vertically, so the
 * RecyclerView does not scroll vertically.
 */
package app.observer;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollingLayoutManager extends LinearLayoutManager
{

	public NonScrollingLayoutManager(Context context)
	{
		super(context, LinearLayoutManager.VERTICAL, false);
	}

	@Override
	public final boolean canScrollVertically() {
		return false;
	}
}
