/*
 * Main-thread runnable holding a kind and an untyped target; run casts the target only for kind 3
 * and ignores every other kind.
 */
package androidx.core.app;

import com.syvilio.tabscanap.fragment.tech.CodingAllFragment;

/**
 * Work posted to the main thread, chosen by kind: 3 ends the coding page's pull-to-refresh
 * (CodingAllFragment). Kind 4 is posted by DataStreamChartManager after it rebuilt its chart
 * data; no main-thread work for it is known, so it does nothing.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
        if (a == 3) {
            ((CodingAllFragment) b).binding.refreshLayout.finishRefresh();
        }
    }
}
