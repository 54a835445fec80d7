/*
 * Each instance pairs an int code with a target, and run() casts the target to the type its case
 * expects, so a mismatched pair throws ClassCastException. Codes 0 to 3 dismiss a LoadingDialog2,
 * call reload() on a PurchaseRecordRepo, advance a LoadProgress by one step, or process an f8.c_2
 * under the shared f8.c_2.m monitor.
 */
package app.dialog2;

import androidx.appcompat.widget.y_2;

import com.syvilio.tabscanap.widget.hardcustom.LoadProgress;

import app.core.PurchaseRecordRepo;
import app.dialog.LoadingDialog2;

// Runs one of several small tasks, chosen by taskType, on the given target.
public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public DispatchRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                ((LoadingDialog2) target).dismiss();
                return;
            }
            case 1: {
                ((PurchaseRecordRepo) target).reload();
                return;
            }
            case 2: {
                final LoadProgress progressView = (LoadProgress) target;
                // The view moves one step per run, so it reaches progress only through repeated
                // runs and stops once lastProgress equals it. Example: bitmapWidth 200 and
                // lastProgress 50 give fillWidth 200 * 50 / 100 = 100. Integer division rounds
                // down, so a width of 199 gives 99.
                if (progressView.progress > progressView.lastProgress) {
                    progressView.lastProgress++;
                    int fillWidth = progressView.bitmapWidth * progressView.lastProgress / 100;
                    progressView.bounds.set(0, 0, fillWidth, progressView.bitmapHeight);
                    progressView.text = y_2.i(new StringBuilder(), progressView.lastProgress, "%");
                    progressView.invalidate();
                }
                return;
            }
            case 3: {
                final f8.c_2 task = (f8.c_2) target;
                h8.a_2 entry;
                synchronized (f8.c_2.m) {
                    final f7.d_2 app = task.a;
                    app.a();
                    final oc.g_2 lock = oc.g_2.a(app.a);
                    try {
                        entry = task.c.c();
                        final int c = entry.c;
                        // Only an entry whose c is 1 or 2 is rebuilt through the builder and
                        // written back through task.c, and any other entry passes through
                        // unchanged.
                        if (c == 2 || c == 1) {
                            final String e = task.e(entry);
                            final h8.c_2 d = task.c;
                            h8.a_2.a_3 builder = new h8.a_2.a_3(entry);
                            builder.a = e;
                            builder.b(3);
                            entry = builder.a();
                            d.b(entry);
                        }
                    } finally {
                        // b() is called in finally, so it runs even when reading or writing the
                        // entry throws, and a null result is skipped.
                        if (lock != null) {
                            lock.b();
                        }

                    }
                }

                // These calls run after the f8.c_2.m monitor is released, using the entry either
                // as rebuilt or as read.
                task.h(entry);
                task.i.execute(new f8.b_2(task));
                return;
            }
            // Any taskType not listed, including negatives, treats target as a Disposable and disposes
            // it.
            default: {
                ((io.reactivex.rxjava3.disposables.Disposable) target).dispose();
                return;
            }
        }
    }
}
