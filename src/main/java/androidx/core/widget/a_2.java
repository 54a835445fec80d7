/*
 * Runnable posted by the splash screen; every instance, whatever its kind, moves from the splash
 * target to ProMainActivity through startActivityClearTop. The target is cast to ProSplashActivity
 * when the runnable runs, so it must be that activity.
 */
package androidx.core.widget;

import com.syvilio.tabscanap.activity.obdgopro.ProMainActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProSplashActivity;

/**
 * Work posted by the splash screen, chosen by kind: 5 leaves the splash for the main screen,
 * closing the screens below (ProSplashActivity).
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
        ((ProSplashActivity) b).startActivityClearTop(ProMainActivity.class, true);
    }
}
