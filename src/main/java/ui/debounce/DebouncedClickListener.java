/*
 * Drops repeat clicks. A click clears a flag shared by every subclass, posts a reset to the main
 * looper and runs onDebouncedClick. Clicks before the reset runs are ignored.
 */
package ui.debounce;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener
{
	public static final ResetRunnable resetRunnable = new ResetRunnable();
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static boolean enabled = true;

	@Override
	public final void onClick(View view) {
		if (enabled) {
			enabled = false;
			handler.post(resetRunnable);

			onDebouncedClick(view);
		}
	}

	public abstract void onDebouncedClick(View view);
}
